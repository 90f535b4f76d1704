// Stand-in for Play services' LifecycleDelegate (R8 name l3.b_2) as the Maps SDK uses it: onCreate and onResume.
package l3;

public interface b_2 {
    /**
     * This takes no saved-state Bundle, unlike Play services' LifecycleDelegate.onCreate(Bundle).
     */
    void onCreate();

    void onResume();
}
