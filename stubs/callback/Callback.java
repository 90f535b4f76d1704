// Stand-in for the HorizontalWheelView library's HorizontalWheelView.Listener (written callback.Callback, not served): run() is called when the wheel turns.
package callback;

public class Callback {

    public void run() {
    }
}
