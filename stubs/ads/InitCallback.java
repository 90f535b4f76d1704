// Stand-in for the ads SDK's init-status callback (written ads.InitCallback; the int is R8's class-merge selector).
package ads;

public final class InitCallback {
    public final AdsInitializer owner;
    public final int kind;

    public InitCallback(AdsInitializer owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
