// Stand-in for the measurement SDK's R8-merged Runnable (written app.manager.AdManager; the int is R8's class-merge selector): the timer's timeout, which records nothing.
package app.manager;

public final class AdManager implements Runnable {
    public final Object owner;
    public final int kind;

    public AdManager(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
