// Play services' Feature (com.google.android.gms.common, served) under the written name features.ApiFeature: a feature of version 1.
package features;

import feature.Feature;

public class ApiFeature extends Feature {
    public ApiFeature(String name) {
        // Every instance carries version 1; only the name varies.
        super(name, 1L);
    }
}
