/*
 * Binds the dialog's views by looking each required id up under the root in a fixed order, failing
 * on the first one missing. A binding that is returned therefore always holds all eight views, and
 * they never change afterwards since the fields are final. inflate builds the view first, while
 * bind works on any view that is already inflated.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import igallery.launcher.ios.photos.iphotogallery.R;

/**
 * View binding of dialog_security_questions, the security-question dialog that the viewer and the vault show
 * (the code names it ActivityFavouritesBinding). d is the next-question label and e the submit label, whose
 * colours the answer watcher swaps.
 */
public final class ActivityFavouritesBinding {
    public final RelativeLayout root;
    public final EditText answerInput;
    public final TextView questionText;
    public final TextView titleText;
    public final ImageView clearButton;
    public final RelativeLayout changeQuestionButton;
    public final RelativeLayout submitButton;
    public final TextView d;
    public final TextView e;

    public ActivityFavouritesBinding(RelativeLayout root, EditText answerInput, TextView questionText, TextView titleText,
            ImageView clearButton, RelativeLayout changeQuestionButton, RelativeLayout submitButton, TextView d, TextView e) {
        this.root = root;
        this.answerInput = answerInput;
        this.questionText = questionText;
        this.titleText = titleText;
        this.clearButton = clearButton;
        this.changeQuestionButton = changeQuestionButton;
        this.submitButton = submitButton;
        this.d = d;
        this.e = e;
    }

    public static ActivityFavouritesBinding inflate(LayoutInflater inflater) {
        // The null parent with attachToRoot false means the root's layout_ attributes are not
        // turned into layout params here, and the view is not attached to anything.
        return bind(inflater.inflate(R.layout.dialog_security_questions, null, false));
    }

    public static ActivityFavouritesBinding bind(View view) {
        // id is set before each lookup so the message below names the view that failed: with
        // et_answer present but tv_question missing, the throw reports tv_question and stops
        // there.
        int id = R.id.et_answer;
        // findChildViewById searches below view and returns null when no descendant has the id.
        EditText answerInput = ViewBindings.findChildViewById(view, id);
        if (answerInput != null) {
            id = R.id.tv_question;
            TextView questionText = ViewBindings.findChildViewById(view, id);
            if (questionText != null) {
                id = R.id.tv_question_title;
                TextView titleText = ViewBindings.findChildViewById(view, id);
                if (titleText != null) {
                    id = R.id.iv_clear;
                    ImageView clearButton = ViewBindings.findChildViewById(view, id);
                    if (clearButton != null) {
                        id = R.id.rl_next_question;
                        RelativeLayout changeQuestionButton = ViewBindings.findChildViewById(view, id);
                        if (changeQuestionButton != null) {
                            id = R.id.rl_submit;
                            RelativeLayout submitButton = ViewBindings.findChildViewById(view, id);
                            if (submitButton != null) {
                                id = R.id.tv_next_question;
                                TextView d = ViewBindings.findChildViewById(view, id);
                                if (d != null) {
                                    id = R.id.tv_submit;
                                    TextView e = ViewBindings.findChildViewById(view, id);
                                    if (e != null) {
                                        // Reached only when all eight lookups succeed; the root is
                                        // cast to RelativeLayout, so a layout whose root is
                                        // another type throws ClassCastException here rather than
                                        // the missing-view message.
                                        return new ActivityFavouritesBinding((RelativeLayout) view, answerInput, questionText,
                                                titleText, clearButton, changeQuestionButton, submitButton, d, e);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns id into its full package:type/entry name for the message, and
        // would itself throw Resources.NotFoundException for an id the resources lack.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
