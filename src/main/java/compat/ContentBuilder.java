/*
 * A mutable builder: each setter changes its state in place, and build returns a ContentInfoCompat
 * made from what was set.
 */
package compat;

import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

/** The builder of a ContentInfoCompat (the library keeps its own builder interface private). */
public interface ContentBuilder {
    ContentInfoCompat build();

    void setExtras(Bundle extras);

    void setUri(Uri uri);

    void setFlags(int flags);
}
