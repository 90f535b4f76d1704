// Stand-in for the StoryView library's omari.hamza.storyview.callback.StoryClickListeners (not served): the stories here have no header to click.
package omari.hamza.storyview.callback;

public interface StoryClickListeners {
}
