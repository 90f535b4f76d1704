// Stand-in for the ads SDK's com.google.ads.mediation.AbstractAdViewAdapter.
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
