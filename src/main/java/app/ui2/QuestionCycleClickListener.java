/*
 * Cycles through four entries shown on the favourites-layout binding: an answer hint, a question
 * text and a title from three parallel lists. Position, the three lists and the typed input are
 * held in shared Ref boxes, so listeners built over the same boxes move one common index. Each
 * click advances the index, wraps from 3 back to 0, and refreshes the hint, question and title at
 * the new index. Both action codes run the same steps.
 */
package app.ui2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import databinding.ActivityFavouritesBinding;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MediaShowActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.VaultActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class QuestionCycleClickListener implements View.OnClickListener {
    /**
     * Both 0 and any other value run identical steps.
     */
    public final int action;
    public final ActivityFavouritesBinding bindingQuestions;
    /**
     * Hints for the answer field. This list and the other two must each hold at least four
     * entries, or get throws for the higher indices.
     */
    public final Ref.ObjectRef hintList;
    public final Ref.ObjectRef inputText;
    /**
     * Shared index into the three lists, kept in the range 0 to 3 by the wrap below.
     */
    public final Ref.IntRef position;
    public final Ref.ObjectRef questionNumbers;
    public final Ref.ObjectRef questionTypes;

    /**
     * Constructor parameters come in a different order from the fields. The final int selects the
     * action.
     */
    public QuestionCycleClickListener(Ref.IntRef pos, ActivityFavouritesBinding bindingQuestions, Ref.ObjectRef hint_list, Ref.ObjectRef question_type, Ref.ObjectRef questionnumber_list, Ref.ObjectRef input, int i) {
        this.action = i;
        this.position = pos;
        this.bindingQuestions = bindingQuestions;
        this.hintList = hint_list;
        this.questionTypes = question_type;
        this.questionNumbers = questionnumber_list;
        this.inputText = input;
    }

    public final void onClick(View view) {
        Ref.ObjectRef placeHolder = this.inputText;
        Ref.ObjectRef placeHolder2 = this.questionNumbers;
        Ref.ObjectRef placeHolder3 = this.questionTypes;
        Ref.ObjectRef placeHolder4 = this.hintList;
        ActivityFavouritesBinding activityFavouritesBinding = this.bindingQuestions;
        Ref.IntRef pos = this.position;
        switch (this.action) {
            case 0:
                int i = MediaShowActivity.currentPosition;
                Intrinsics.checkNotNullParameter(pos, "$pos");
                // All six captured boxes are null-checked up front, so a missing one fails before
                // any view changes.
                Intrinsics.checkNotNullParameter(activityFavouritesBinding, "$bindingQuestions");
                Intrinsics.checkNotNullParameter(placeHolder4, "$hint_list");
                Intrinsics.checkNotNullParameter(placeHolder3, "$question_type");
                Intrinsics.checkNotNullParameter(placeHolder2, "$questionnumber_list");
                Intrinsics.checkNotNullParameter(placeHolder, "$input");
                // Advances to the next of the four questions, wrapping back to the first
                int i2 = pos.element + 1;
                pos.element = i2;
                TextView textView = (TextView) activityFavouritesBinding.questionText;
                TextView textView2 = (TextView) activityFavouritesBinding.titleText;
                if (i2 < 4) {
                    ((EditText) activityFavouritesBinding.answerInput).setHint((CharSequence) ((ArrayList) placeHolder4.element).get(i2));
                    // pos.element equals i2 here, so the hint and the question come from the same
                    // entry.
                    textView.setText((CharSequence) ((ArrayList) placeHolder3.element).get(pos.element));
                } else {
                    pos.element = 0;
                    ((EditText) activityFavouritesBinding.answerInput).setHint((CharSequence) ((ArrayList) placeHolder4.element).get(0));
                    textView.setText((CharSequence) ((ArrayList) placeHolder3.element).get(0));
                }
                // The title is set after the branch, so it reads the wrapped index. After position
                // 3 it shows entry 0, not entry 4.
                textView2.setText((CharSequence) ((ArrayList) placeHolder2.element).get(pos.element));
                ((CharSequence) placeHolder.element).length();
                return;
            default:
                Intrinsics.checkNotNullParameter(pos, "$pos");
                Intrinsics.checkNotNullParameter(activityFavouritesBinding, "$bindingQuestions");
                Intrinsics.checkNotNullParameter(placeHolder4, "$hint_list");
                Intrinsics.checkNotNullParameter(placeHolder3, "$question_type");
                Intrinsics.checkNotNullParameter(placeHolder2, "$questionnumber_list");
                Intrinsics.checkNotNullParameter(placeHolder, "$input");
                // Same advance-and-wrap as action 0.
                int i4 = pos.element + 1;
                pos.element = i4;
                TextView textView3 = (TextView) activityFavouritesBinding.questionText;
                TextView textView4 = (TextView) activityFavouritesBinding.titleText;
                if (i4 < 4) {
                    ((EditText) activityFavouritesBinding.answerInput).setHint((CharSequence) ((ArrayList) placeHolder4.element).get(i4));
                    textView3.setText((CharSequence) ((ArrayList) placeHolder3.element).get(pos.element));
                } else {
                    pos.element = 0;
                    ((EditText) activityFavouritesBinding.answerInput).setHint((CharSequence) ((ArrayList) placeHolder4.element).get(0));
                    textView3.setText((CharSequence) ((ArrayList) placeHolder3.element).get(0));
                }
                // Read after the wrap, like action 0, so the title stays in step with the hint and
                // question.
                textView4.setText((CharSequence) ((ArrayList) placeHolder2.element).get(pos.element));
                ((CharSequence) placeHolder.element).length();
                return;
        }
    }
}
