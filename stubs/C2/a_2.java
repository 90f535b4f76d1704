// Stand-in for the ads SDK's AdLoadCallback (R8 name C2.a_2): b(error) no ad was loaded, d(ad) an ad was loaded.
package C2;

import A2.j_2;

public abstract class a_2 {

    public void b(j_2 adError) {
    }

    public void d(Object ad) {
    }
}
