/*
 * Upper-cases text shown in a single-line view using the locale field, after the superclass's
 * single-line transformation; a null result stays null.
 */
package app.pager;

import android.text.method.SingleLineTransformationMethod;
import android.view.View;

import java.util.Locale;

public final class AllCapsTransformation extends SingleLineTransformationMethod {
  public Locale locale;

  @Override
  public final CharSequence getTransformation(CharSequence source, View view) {
    CharSequence result = super.getTransformation(source, view);
    Locale locale = this.locale;
    return result != null ? result.toString().toUpperCase(locale) : null;
  }
}
