package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import igallery.launcher.ios.photos.iphotogallery.R;

/**
 * View binding of layout dialog_security_question, the security-question dialog that the vault
 * and the viewer's hide action show (despite the class name).
 */
public final class ActivityFavouritesBinding {
    public final RelativeLayout root;
    public final TextView tvQuestionTitle;
    public final TextView tvQuestion;
    public final EditText etAnswer;
    public final ImageView ivClear;
    public final RelativeLayout rlNextQuestion;
    public final RelativeLayout rlSubmit;
    /** Label of the next-question button, coloured as active while no answer is typed. */
    public final TextView d;
    /** Label of the submit button, coloured as active once an answer is typed. */
    public final TextView e;
    // VaultActivity, the app.ui2 listeners and MediaShowActivity read the same views under these
    // names.
    public final TextView questionNumber;
    public final TextView titleText;
    public final TextView questionType;
    public final TextView questionText;
    public final EditText input;
    public final EditText answerInput;
    public final ImageView clearButton;
    public final RelativeLayout changeQuestionButton;
    public final RelativeLayout submitButton;

    private ActivityFavouritesBinding(RelativeLayout root) {
        this.root = root;
        tvQuestionTitle = find(root, R.id.tv_question_title);
        tvQuestion = find(root, R.id.tv_question);
        etAnswer = find(root, R.id.et_answer);
        ivClear = find(root, R.id.iv_clear);
        rlNextQuestion = find(root, R.id.rl_next_question);
        rlSubmit = find(root, R.id.rl_submit);
        d = find(root, R.id.tv_next_question);
        e = find(root, R.id.tv_submit);
        questionNumber = tvQuestionTitle;
        titleText = tvQuestionTitle;
        questionType = tvQuestion;
        questionText = tvQuestion;
        input = etAnswer;
        answerInput = etAnswer;
        clearButton = ivClear;
        changeQuestionButton = rlNextQuestion;
        submitButton = rlSubmit;
    }

    public static ActivityFavouritesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityFavouritesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_security_question, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityFavouritesBinding bind(View view) {
        return new ActivityFavouritesBinding((RelativeLayout) view);
    }

    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
