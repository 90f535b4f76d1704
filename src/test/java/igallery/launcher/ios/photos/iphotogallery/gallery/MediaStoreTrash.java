package igallery.launcher.ios.photos.iphotogallery.gallery;

import android.app.Activity;
import androidx.activity.ComponentActivity;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/**
 * The MediaStore's trash and files over the test's MediaStoreProvider: queries leave trashed rows out unless they
 * ask for them (MediaStore.QUERY_ARG_MATCH_TRASHED), a row's uri opens its file, and the trash and delete requests
 * an app makes are held until the test confirms them as the system's dialog does, then applied to the rows.
 */
public final class MediaStoreTrash extends ContentProvider {
    private static ContentProvider files;
    private static String method;
    private static Bundle request;

    /** Puts the trash in front of the MediaStore provider the AppRunner installed. */
    static void install(Context context) {
        try (ContentProviderClient client = context.getContentResolver().acquireContentProviderClient(MediaStore.AUTHORITY)) {
            files = client.getLocalContentProvider();
        }
        Robolectric.setupContentProvider(MediaStoreTrash.class, MediaStore.AUTHORITY);
    }

    /** The user agrees to the request the screen last sent, and the screen is told so. */
    static void confirm(ComponentActivity screen) {
        ClipData uris = request.getParcelable("clip_data");
        ContentValues values = request.getParcelable("content_values");
        for (int i = 0; i < uris.getItemCount(); i++) {
            Uri uri = uris.getItemAt(i).getUri();
            if (method.equals("create_delete_request")) files.delete(uri, null, null);
            else files.update(uri, values, null, null);
        }
        ShadowActivity.IntentSenderRequest sent = Shadows.shadowOf(screen).getLastIntentSenderRequest();
        screen.getActivityResultRegistry().dispatchResult(sent.requestCode, Activity.RESULT_OK, null);
        request = null;
    }

    /** The method of the request the screen last sent and has not had answered, or null. */
    static String pending() {
        return request == null ? null : method;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
        Bundle query = args == null ? new Bundle() : args;
        int match = query.getInt(MediaStore.QUERY_ARG_MATCH_TRASHED, MediaStore.MATCH_EXCLUDE);
        String trash = match == MediaStore.MATCH_ONLY ? "is_trashed = 1"
                : match == MediaStore.MATCH_EXCLUDE ? "is_trashed = 0" : null;
        String selection = query.getString(ContentResolver.QUERY_ARG_SQL_SELECTION);
        if (trash != null) selection = selection == null ? trash : "(" + selection + ") AND " + trash;
        return files.query(uri, projection, selection,
                query.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS),
                query.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return query(uri, projection, ContentResolver.createSqlQueryBundle(selection, selectionArgs, sortOrder), null);
    }

    /** A row's file, as the MediaStore opens it for reading. */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        Bundle row = new Bundle();
        row.putInt(MediaStore.QUERY_ARG_MATCH_TRASHED, MediaStore.MATCH_INCLUDE);
        try (Cursor cursor = query(uri, new String[] {MediaStore.MediaColumns.DATA}, row, null)) {
            if (!cursor.moveToFirst()) throw new FileNotFoundException(uri.toString());
            return ParcelFileDescriptor.open(new File(cursor.getString(0)), ParcelFileDescriptor.MODE_READ_ONLY);
        }
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        MediaStoreTrash.method = method;
        request = extras;
        Bundle result = new Bundle();
        result.putParcelable("result", PendingIntent.getActivity(getContext(), 0, new Intent(method),
                PendingIntent.FLAG_IMMUTABLE));
        return result;
    }

    @Override
    public String getType(Uri uri) {
        return files.getType(uri);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return files.insert(uri, values);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return files.delete(uri, selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return files.update(uri, values, selection, selectionArgs);
    }
}
