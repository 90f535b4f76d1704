/*
 * Shows the details of one media file. onCreate styles the window bars, inflates the layout, and
 * confirms that each required child view exists. It then takes the first MediaFile from the
 * "pathdata" intent extra and fills the name, path, date, time and size labels. Finally it loads a
 * centre-cropped preview of the file's path with Glide. All of this happens once in onCreate, and
 * later view access goes through getBinding, which throws if the binding was never assigned.
 */
package igallery.launcher.ios.photos.iphotogallery.gallery.view.activity;

import androidx.viewbinding.ViewBindings;

import layouts.DetailsActivityBinding;

import app.gallery.scan.AppDirs;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import app.actionbar.HostActivity;

import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaFile;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import layouts.DetailsAppbarBinding;

import igallery.launcher.ios.photos.iphotogallery.R;

import kotlin.jvm.internal.Intrinsics;

public final class DetailsActivity extends HostActivity {
    public DetailsActivityBinding binding;
    /**
     * The item whose details are shown. It is set from the first element of the intent list in
     * onCreate.
     */
    public MediaFile mediaFile;

    /**
     * Returns the binding when it has been assigned. Otherwise the Kotlin runtime helper throws
     * UninitializedPropertyAccessException naming "binding", so callers never receive null.
     */
    public final DetailsActivityBinding getBinding() {
        DetailsActivityBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The window flags and system UI visibility are changed before the content is set. The
        // status bar and navigation bar then take colours from two separate colour resources.
        Window window = getWindow();
        window.clearFlags(67108864);
        window.addFlags(Integer.MIN_VALUE);
        window.getDecorView().setSystemUiVisibility(1040);
        window.setStatusBarColor(this.getResources().getColor(R.color.xl_background));
        window.setNavigationBarColor(this.getResources().getColor(R.color.background));
        View inflate = getLayoutInflater().inflate(R.layout.details_activity, null, false);
        // Holds the id being looked up. If a lookup fails, this id is what the exception at the
        // end reports.
        int i = R.id.appbar;
        View appbar = ViewBindings.findChildViewById(inflate, R.id.appbar);
        if (appbar != null) {
            DetailsAppbarBinding.bind(appbar);
            i = R.id.property_img;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.property_img);
            if (imageView != null) {
                i = R.id.property_layout;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.property_layout);
                if (linearLayout != null) {
                    i = R.id.property_txt;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.property_txt);
                    if (textView != null) {
                        i = R.id.time_txt;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.time_txt);
                        if (textView2 != null) {
                            i = R.id.title_txt;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.title_txt);
                            if (textView3 != null) {
                                i = R.id.txt_date;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_date);
                                if (textView4 != null) {
                                    i = R.id.size_txt;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.size_txt);
                                    if (textView5 != null) {
                                        // The root must be a LinearLayout or the cast throws. The
                                        // binding must be assigned before the getBinding calls
                                        // that follow.
                                        binding = new DetailsActivityBinding((LinearLayout) inflate, imageView, textView, textView2, textView3, textView4, textView5);
                                        setContentView((LinearLayout) getBinding().rootView);
                                        (getBinding().pathText).setSelected(true);
                                        ArrayList arrayList = new ArrayList();
                                        // A missing extra makes checkNotNull throw, and an empty
                                        // list makes get(0) throw IndexOutOfBoundsException. Only
                                        // the first element is displayed, even if the list holds
                                        // more.
                                        ArrayList<MediaFile> parcelableArrayListExtra = getIntent().getParcelableArrayListExtra("pathdata");
                                        Intrinsics.checkNotNull(parcelableArrayListExtra);
                                        mediaFile = parcelableArrayListExtra.get(0);
                                        Intrinsics.checkNotNull(mediaFile);
                                        mediaFile.getPath();
                                        DetailsActivityBinding localObject1 = getBinding();
                                        MediaFile media = mediaFile;
                                        Intrinsics.checkNotNull(media);
                                        String localObject2 = media.getName();
                                        (localObject1.nameText).setText(localObject2);
                                        DetailsActivityBinding pathBinding = getBinding();
                                        MediaFile mediaFile1 = mediaFile;
                                        Intrinsics.checkNotNull(mediaFile1);
                                        (pathBinding.pathText).setText(mediaFile1.getPath());
                                        DetailsActivityBinding localObject3 = getBinding();
                                        File appDir = AppDirs.baseDir;
                                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMM-yyyy");
                                        MediaFile mediaFile2 = mediaFile;
                                        Intrinsics.checkNotNull(mediaFile2);
                                        // getDate is parsed as a whole number of seconds and
                                        // multiplied by 1000 to get the milliseconds that Date
                                        // expects. For example, "90" becomes 90000 ms. Non-numeric
                                        // text throws NumberFormatException. The pattern prints
                                        // the day, the abbreviated month name in the default
                                        // locale, and the four-digit year.
                                        Date date = new Date(Long.parseLong(mediaFile2.getDate()) * 1000);
                                        (localObject3.dateText).setText(simpleDateFormat.format(date));
                                        DetailsActivityBinding localObject5 = getBinding();
                                        // The same seconds value is parsed again for the time
                                        // label. The pattern gives 12-hour time with two spaces
                                        // before the marker, so 13:05 prints as 01:05  PM in an
                                        // English locale.
                                        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("hh:mm  aa");
                                        MediaFile mediaFile3 = mediaFile;
                                        Intrinsics.checkNotNull(mediaFile3);
                                        Date date2 = new Date(Long.parseLong(mediaFile3.getDate()) * 1000);
                                        (localObject5.timeText).setText(simpleDateFormat2.format(date2));
                                        DetailsActivityBinding localObject7 = getBinding();
                                        MediaFile mediaFile4 = mediaFile;
                                        Intrinsics.checkNotNull(mediaFile4);
                                        (localObject7.sizeText).setText(mediaFile4.getSize());
                                        RequestManager requestManager = Glide.with(this);
                                        MediaFile mediaFile5 = mediaFile;
                                        Intrinsics.checkNotNull(mediaFile5);
                                        ((RequestBuilder) requestManager.load(mediaFile5.getPath()).centerCrop()).into((ImageView) getBinding().previewImage);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns i into its full resource
        // name so the exception identifies the missing view.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
