// Stand-in for the ads SDK's AdListener (R8 name A2.c_2): b(error) failed to load, h() loaded, the other events unused here.
package A2;

public abstract class c_2 {

    public void a() {
    }

    public void b(j_2 adError) {
    }

    public void g() {
    }

    public void h() {
    }

    public void j() {
    }

    public void k() {
    }
}
