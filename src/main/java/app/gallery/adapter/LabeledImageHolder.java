/*
 * A folder row whose thumbnail and count text are found once, at construction, from the row view.
 */
package app.gallery.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import igallery.launcher.ios.photos.iphotogallery.R;

import kotlin.jvm.internal.Intrinsics;

public final class LabeledImageHolder extends RecyclerView.ViewHolder {
  public final ImageView image;
  
  public final TextView label;
  
  public LabeledImageHolder(View oView) {
    super(oView);
    // Both lookups throw if the inflated layout lacks folder_thumbnail or folder_count.
    View findViewById = oView.findViewById(R.id.folder_thumbnail);
    Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
    this.image = (ImageView)findViewById;
    View inflate = oView.findViewById(R.id.folder_count);
    Intrinsics.checkNotNullExpressionValue(inflate, "findViewById(...)");
    this.label = (TextView)inflate;
  }
}
