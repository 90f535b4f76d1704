// Stand-in for the StoryView library's PullDismissLayout.Listener (written app.ui.DismissListener, not served).
package app.ui;

public interface DismissListener {
}
