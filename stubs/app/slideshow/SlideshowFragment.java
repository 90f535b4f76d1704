// Stand-in for the StoryView library's StoryView (written app.slideshow.SlideshowFragment, not served): a full-screen dialog that shows the IMAGES argument's pictures in turn, each for DURATION ms (a tap moves on), tells dismissListener which one is shown, and closes after the last.
package app.slideshow;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import app.slides.SlideImage;
import omari.hamza.storyview.callback.OnStoryChangedCallback;
import omari.hamza.storyview.callback.StoryClickListeners;
import story.StoryDialog;

public class SlideshowFragment extends StoryDialog {
    public ArrayList entries = new ArrayList();
    public long stepDuration = 2000L;
    public int currentPosition;
    public int previousPosition;
    public boolean paused;
    public boolean touching;
    public long touchStartTime;
    public boolean swiping;
    public float touchX;
    public float touchY;
    public StoryClickListeners playerCallback;
    public OnStoryChangedCallback dismissListener;
    public boolean cancelable = true;
    public boolean showsDialog = true;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            show(currentPosition + 1);
        }
    };
    private ImageView imageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(cancelable);
        setShowsDialog(showsDialog);
        Bundle arguments = getArguments();
        if (arguments != null) {
            Object images = arguments.getSerializable("IMAGES");
            if (images instanceof List) {
                entries.clear();
                entries.addAll((List) images);
            }
            stepDuration = arguments.getLong("DURATION", stepDuration);
            currentPosition = arguments.getInt("STARTING_INDEX", currentPosition);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(inflater.getContext());
        frame.setBackgroundColor(Color.BLACK);
        imageView = new ImageView(inflater.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        frame.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        frame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handler.removeCallbacks(next);
                // Any tap moves forward; unlike StoryView, tapping the left part never goes back
                // to the previous picture.
                show(currentPosition + 1);
            }
        });
        return frame;
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        show(currentPosition);
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
        handler.removeCallbacks(next);
    }

    @Override
    public void onDragCancelled() {
        handler.removeCallbacks(next);
        handler.postDelayed(next, stepDuration);
    }

    private void show(int position) {
        if (position >= entries.size()) {
            V(true, false);
            return;
        }
        previousPosition = currentPosition;
        currentPosition = position;
        if (imageView != null) {
            // Only the picture is drawn; StoryView's progress bars, header and description are not
            // shown here.
            Glide.with(this).load(((SlideImage) entries.get(position)).path).into(imageView);
        }
        if (dismissListener != null) {
            dismissListener.storyChanged(position);
        }
        handler.removeCallbacks(next);
        if (!paused) {
            handler.postDelayed(next, stepDuration);
        }
    }
}
