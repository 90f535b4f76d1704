// Stand-in for the StoryView library's omari.hamza.storyview.callback.OnStoryChangedCallback (not served): told which story is now shown.
package omari.hamza.storyview.callback;

public interface OnStoryChangedCallback {
    void storyChanged(int position);
}
