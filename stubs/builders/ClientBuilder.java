// Stand-in for Play services' Api.AbstractClientBuilder (written builders.ClientBuilder; the int is R8's class-merge selector).
package builders;

public final class ClientBuilder {
    public final int kind;

    public ClientBuilder(int kind) {
        this.kind = kind;
    }
}
