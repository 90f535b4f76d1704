/*
 * Maps a click to one language row of LanguageActivity: the action number fixed at construction
 * picks one ImageView from the activity's binding, and that view is passed to highlightSelected.
 * Actions 0 to 14 each pick their own view, and any other value falls back to selectEnglish. Every
 * branch runs the same two null checks before the call.
 */
package app.ui2;

import android.view.View;
import android.widget.ImageView;

import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.LanguageActivity;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageSelectClickListener implements View.OnClickListener {
    /**
     * Values 0 to 14 pick a specific view; any other number, including a negative one, ends in the
     * English default.
     */
    public final int action;
    public final LanguageActivity activity;

    public LanguageSelectClickListener(LanguageActivity languageActivity, int action) {
        this.action = action;
        this.activity = languageActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        LanguageActivity languageActivity = this.activity;
        switch (action) {
            case 0: {
                int index = LanguageActivity.DEFAULT_INDEX;
                // Throws a NullPointerException naming "this$0" when the listener holds a null
                // activity.
                Intrinsics.checkNotNullParameter(languageActivity, "this$0");
                ImageView imageView = languageActivity.getBinding().selectHindi;
                // Throws with the view's name as its message if the binding field is null, so
                // highlightSelected never receives null.
                Intrinsics.checkNotNullExpressionValue(imageView, "selectHindi");
                // Passes the Hindi view; how the selection is shown is decided entirely by
                // highlightSelected.
                languageActivity.highlightSelected(imageView);
                return;
            }
            // Action 1 picks selectVietnamese, with the same checks as action 0.
            case 1: {
                int index = LanguageActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(languageActivity, "this$0");
                ImageView imageView = languageActivity.getBinding().selectVietnamese;
                Intrinsics.checkNotNullExpressionValue(imageView, "selectVietnamese");
                languageActivity.highlightSelected(imageView);
                return;
            }
            // Action 2 hands selectRussian to highlightSelected after the same checks.
            case 2: {
                int index = LanguageActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(languageActivity, "this$0");
                ImageView imageView = languageActivity.getBinding().selectRussian;
                Intrinsics.checkNotNullExpressionValue(imageView, "selectRussian");
                languageActivity.highlightSelected(imageView);
                return;
            }
            // Action 3 picks selectPortuguese; a null binding field throws before the highlight.
            case 3: {
                int index = LanguageActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(languageActivity, "this$0");
                ImageView imageView = languageActivity.getBinding().selectPortuguese;
                Intrinsics.checkNotNullExpressionValue(imageView, "selectPortuguese");
                languageActivity.highlightSelected(imageView);
                return;
            }
            // Action 4 picks selectSpanish, with the same checks and call as the other actions.
            case 4: {
                int index = LanguageActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(languageActivity, "this$0");
                ImageView imageView = languageActivity.getBinding().selectSpanish;
                Intrinsics.checkNotNullExpressionValue(imageView, "selectSpanish");
                languageActivity.highlightSelected(imageView);
                return;
            }
            // Action 5 picks selectIndonesian and passes it to highlightSelected.
            case 5: {
                int index = LanguageActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(languageActivity, "this$0");
                ImageView imageView = languageActivity.getBinding().selectIndonesian;
                Intrinsics.checkNotNullExpressionValue(imageView, "selectIndonesian");
                languageActivity.highlightSelected(imageView);
                return;
            }
            // Action 6 picks selectChina; the name given to the null check matches the field.
            case 6: {
                int index = LanguageActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(languageActivity, "this$0");
                ImageView imageView = languageActivity.getBinding().selectChina;
                Intrinsics.checkNotNullExpressionValue(imageView, "selectChina");
                languageActivity.highlightSelected(imageView);
                return;
            }
            // Action 7 picks selectKorean, with the same checks as action 0.
            case 7: {
                int index = LanguageActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(languageActivity, "this$0");
                ImageView imageView = languageActivity.getBinding().selectKorean;
                Intrinsics.checkNotNullExpressionValue(imageView, "selectKorean");
                languageActivity.highlightSelected(imageView);
                return;
            }
            // Action 8 picks selectJapanese and highlights it after both null checks.
            case 8: {
                int index = LanguageActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(languageActivity, "this$0");
                ImageView imageView = languageActivity.getBinding().selectJapanese;
                Intrinsics.checkNotNullExpressionValue(imageView, "selectJapanese");
                languageActivity.highlightSelected(imageView);
                return;
            }
            // Action 9 picks selectFrench, with the same pattern as the branches above.
            case 9: {
                int index = LanguageActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(languageActivity, "this$0");
                ImageView imageView = languageActivity.getBinding().selectFrench;
                Intrinsics.checkNotNullExpressionValue(imageView, "selectFrench");
                languageActivity.highlightSelected(imageView);
                return;
            }
            // Action 10 picks selectItalian and passes it to highlightSelected.
            case 10: {
                int index = LanguageActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(languageActivity, "this$0");
                ImageView imageView = languageActivity.getBinding().selectItalian;
                Intrinsics.checkNotNullExpressionValue(imageView, "selectItalian");
                languageActivity.highlightSelected(imageView);
                return;
            }
            // Action 11 picks selectKazakh, with the same null checks first.
            case 11: {
                int index = LanguageActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(languageActivity, "this$0");
                ImageView imageView = languageActivity.getBinding().selectKazakh;
                Intrinsics.checkNotNullExpressionValue(imageView, "selectKazakh");
                languageActivity.highlightSelected(imageView);
                return;
            }
            // Action 12 picks selectTurkish, with the same checks and call.
            case 12: {
                int index = LanguageActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(languageActivity, "this$0");
                ImageView imageView = languageActivity.getBinding().selectTurkish;
                Intrinsics.checkNotNullExpressionValue(imageView, "selectTurkish");
                languageActivity.highlightSelected(imageView);
                return;
            }
            // Action 13 picks selectGerman and highlights it after both checks.
            case 13: {
                int index = LanguageActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(languageActivity, "this$0");
                ImageView imageView = languageActivity.getBinding().selectGerman;
                Intrinsics.checkNotNullExpressionValue(imageView, "selectGerman");
                languageActivity.highlightSelected(imageView);
                return;
            }
            // Action 14 picks selectThai; this is the last number with its own view.
            case 14: {
                int index = LanguageActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(languageActivity, "this$0");
                ImageView imageView = languageActivity.getBinding().selectThai;
                Intrinsics.checkNotNullExpressionValue(imageView, "selectThai");
                languageActivity.highlightSelected(imageView);
                return;
            }
            // Any number outside 0 to 14 lands here and highlights selectEnglish.
            default: {
                int index = LanguageActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(languageActivity, "this$0");
                ImageView imageView = languageActivity.getBinding().selectEnglish;
                Intrinsics.checkNotNullExpressionValue(imageView, "selectEnglish");
                languageActivity.highlightSelected(imageView);
                return;
            }
        }
    }
}
