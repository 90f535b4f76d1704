/*
 * Handles the confirm button of the vault's security-question dialog. It reads the saved question
 * and answer from prefs5 and then takes one of two routes. With no saved question, it stores the
 * entered pair, closes the dialog and either finishes the activity or reveals the vault list. With
 * a saved question, it demands the same question text and, for a passcode reset, the matching
 * answer before switching on setup mode. Writes go through prefsEditor4, and showing the list
 * means revealing the RecyclerView, hiding the ScrollView and toggling emptyView by whether
 * vaultItems is empty.
 */
package app.ui2;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.gallery.adapter.VaultAdapter;
import databinding.ActivityFavouritesBinding;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.VaultActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class SecurityQuestionListener implements View.OnClickListener {
    /**
     * These are the views of the question dialog: questionText supplies the question and
     * answerInput supplies the answer.
     */
    public final ActivityFavouritesBinding bindings;
    public final Dialog dialog;
    /**
     * True when the dialog was opened to reset the passcode. It changes both the first-time save
     * path and the check against the saved answer.
     */
    public final boolean isPasscodeReset;
    /**
     * Shared mutable flag that is read at click time, not at construction. When it is false, every
     * save or check stops with a toast asking for an answer.
     */
    public final Ref.BooleanRef textDone;
    public final VaultActivity activity;

    public SecurityQuestionListener(VaultActivity vaultActivity, ActivityFavouritesBinding bindingQuestions, Ref.BooleanRef textDone, boolean isPasscodeReset, Dialog dialog) {
        this.activity = vaultActivity;
        this.bindings = bindingQuestions;
        this.textDone = textDone;
        this.isPasscodeReset = isPasscodeReset;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        VaultActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ActivityFavouritesBinding bindingQuestions = this.bindings;
        Intrinsics.checkNotNullParameter(bindingQuestions, "$bindingQuestions");
        Ref.BooleanRef textDone = this.textDone;
        Intrinsics.checkNotNullParameter(textDone, "$text_done");
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        SharedPreferences sharedPreferences = activity.prefs5;
        Intrinsics.checkNotNull(sharedPreferences);
        // Both keys default to an empty string, so a fresh install reads as having no saved
        // question.
        String string = sharedPreferences.getString("security_questions", "");
        SharedPreferences sharedPreferences2 = activity.prefs5;
        Intrinsics.checkNotNull(sharedPreferences2);
        String string2 = sharedPreferences2.getString("security_answer", "");
        Intrinsics.checkNotNull(string);
        // Blank means empty or whitespace only, so a stored question made of spaces also counts as
        // none.
        boolean hasQuestion = !StringsKt.isBlank(string);
        boolean isPasscodeReset = this.isPasscodeReset;
        EditText editText = (EditText) bindingQuestions.answerInput;
        TextView textView = (TextView) bindingQuestions.questionText;
        // No security question saved yet: store the entered question and answer
        if (!hasQuestion) {
            // The answer flag is checked before anything is saved or dismissed.
            if (!textDone.element) {
                Toast.makeText(activity, "PLease Enter Answer!", 0).show();
                return;
            }
            boolean showing = dialog.isShowing();
            // This is the reset variant of the first-time save. It commits at once and always
            // shows the vault list, with no mediaShowFlag check and no success toast.
            if (isPasscodeReset) {
                if (showing) {
                    dialog.dismiss();
                }
                SharedPreferences.Editor editor = activity.prefsEditor4;
                Intrinsics.checkNotNull(editor);
                editor.putString("security_questions", textView.getText().toString());
                SharedPreferences.Editor editor2 = activity.prefsEditor4;
                Intrinsics.checkNotNull(editor2);
                editor2.putString("security_answer", editText.getText().toString());
                SharedPreferences.Editor editor3 = activity.prefsEditor4;
                Intrinsics.checkNotNull(editor3);
                editor3.commit();
                ((ScrollView) activity.getBinding().scrollView).setVisibility(8);
                ((RecyclerView) activity.getBinding().recyclerView).setVisibility(0);
                VaultAdapter vaultAdapter = activity.adapter;
                Intrinsics.checkNotNull(vaultAdapter);
                vaultAdapter.updateItems(activity.vaultItems);
                // Visibility 0 is View.VISIBLE and 8 is View.GONE.
                if (activity.vaultItems.isEmpty()) {
                    activity.getBinding().emptyView.setVisibility(0);
                    return;
                }
                activity.getBinding().emptyView.setVisibility(8);
                return;
            }
            if (showing) {
                dialog.dismiss();
            }
            SharedPreferences.Editor editor4 = activity.prefsEditor4;
            Intrinsics.checkNotNull(editor4);
            editor4.putString("security_questions", textView.getText().toString());
            SharedPreferences.Editor editor5 = activity.prefsEditor4;
            Intrinsics.checkNotNull(editor5);
            editor5.putString("security_answer", editText.getText().toString());
            SharedPreferences.Editor editor6 = activity.prefsEditor4;
            Intrinsics.checkNotNull(editor6);
            editor6.commit();
            // When mediaShowFlag is exactly "yes", the activity finishes after o().c() instead of
            // showing the list. Either way, the success toast follows.
            if (Intrinsics.areEqual(activity.mediaShowFlag, "yes")) {
                activity.o().c();
                activity.finish();
            } else {
                ((ScrollView) activity.getBinding().scrollView).setVisibility(8);
                ((RecyclerView) activity.getBinding().recyclerView).setVisibility(0);
                VaultAdapter vaultAdapter2 = activity.adapter;
                Intrinsics.checkNotNull(vaultAdapter2);
                vaultAdapter2.updateItems(activity.vaultItems);
                if (activity.vaultItems.isEmpty()) {
                    activity.getBinding().emptyView.setVisibility(0);
                } else {
                    activity.getBinding().emptyView.setVisibility(8);
                }
            }
            Toast.makeText(activity, "Passcode & security question has been set successfully", 0).show();
            return;
        }
        String enteredQuestion = textView.getText().toString();
        // The match is exact and case-sensitive: a saved "Pet?" against an entered "pet?" is
        // rejected before the answer flag is looked at.
        if (!string.equals(enteredQuestion)) {
            Toast.makeText(activity, "this is not your security question!", 0).show();
            return;
        }
        if (!textDone.element) {
            Toast.makeText(activity, "PLease Enter Answer!", 0).show();
            return;
        }
        if (isPasscodeReset) {
            // areEqual also handles a null saved answer. Only an exact match closes the dialog and
            // sets isSetupMode, and nothing is written to preferences on this path.
            if (Intrinsics.areEqual(string2, editText.getText().toString())) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                activity.isSetupMode = true;
                Toast toast = Toast.makeText(activity, "now you can reset for passcode", 0);
                toast.show();
                return;
            }
            Toast.makeText(activity, "please enter correct answer!", 0).show();
            return;
        }
        // This is the non-reset path with a matching question. The answer is not compared here,
        // and the entered pair replaces the stored one.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        SharedPreferences.Editor editor7 = activity.prefsEditor4;
        Intrinsics.checkNotNull(editor7);
        editor7.putString("security_questions", textView.getText().toString());
        SharedPreferences.Editor editor8 = activity.prefsEditor4;
        Intrinsics.checkNotNull(editor8);
        editor8.putString("security_answer", editText.getText().toString());
        // This block does not return, so after finish() the commit and list updates below still
        // run.
        if (Intrinsics.areEqual(activity.mediaShowFlag, "yes")) {
            activity.o().c();
            activity.finish();
        }
        // The two putString calls above are only staged until this commit.
        SharedPreferences.Editor editor9 = activity.prefsEditor4;
        Intrinsics.checkNotNull(editor9);
        editor9.commit();
        ((ScrollView) activity.getBinding().scrollView).setVisibility(8);
        ((RecyclerView) activity.getBinding().recyclerView).setVisibility(0);
        VaultAdapter vaultAdapter3 = activity.adapter;
        Intrinsics.checkNotNull(vaultAdapter3);
        vaultAdapter3.updateItems(activity.vaultItems);
        if (activity.vaultItems.isEmpty()) {
            activity.getBinding().emptyView.setVisibility(0);
            return;
        }
        activity.getBinding().emptyView.setVisibility(8);
    }
}
