// Play services' Feature (com.google.android.gms.common, served) under the written name feature.Feature.
package feature;

public class Feature extends com.google.android.gms.common.Feature {
    /**
     * Passes name and version unchanged to the Play services class; adds nothing of its own.
     */
    public Feature(String name, long version) {
        super(name, version);
    }
}
