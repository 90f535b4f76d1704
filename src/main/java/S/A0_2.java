/*
 * Builds the system consent requests for trashing or restoring MediaStore items; both require API
 * 30.
 */
package S;

import android.app.PendingIntent;
import android.content.ContentResolver;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.Collection;

/** The API 30 MediaStore trash requests, called from the album screen's actions. */
public final class A0_2 {
    private A0_2() {}

    /** Asks the user to take the items back out of the trash. */
    public static PendingIntent u(ContentResolver contentResolver, Collection<Uri> uris) {
        // The PendingIntent must be launched, for example with startIntentSenderForResult; nothing
        // changes until the user accepts the dialog.
        return MediaStore.createTrashRequest(contentResolver, uris, false);
    }

    /** Asks the user to move the items to the trash. */
    public static PendingIntent q(ContentResolver contentResolver, Collection<Uri> uris) {
        return MediaStore.createTrashRequest(contentResolver, uris, true);
    }
}
