// Stand-in for the measurement SDK's base of every module (written app.ads.internal.HubComponent): it holds the hub.
package app.ads.internal;

public abstract class HubComponent {
    public final Object hub;

    public HubComponent(Object hub) {
        this.hub = hub;
    }

    public abstract void checkThread();
}
