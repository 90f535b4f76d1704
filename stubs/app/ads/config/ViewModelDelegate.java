// Stand-in for an R8-merged holder of the ads SDK (written app.ads.config.ViewModelDelegate): target holds the value.
package app.ads.config;

public final class ViewModelDelegate {
    public Object target;
}
