// Stand-in for the StoryView library's story page holder (written story.StoryHolder, not served): a is its view.
package story;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class StoryHolder extends RecyclerView.ViewHolder {
    public final View a;

    public StoryHolder(View view) {
        super(view);
        this.a = view;
    }
}
