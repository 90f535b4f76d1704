package igallery.launcher.ios.photos.iphotogallery.gallery;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import androidx.activity.ComponentActivity;
import androidx.exifinterface.media.ExifInterface;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The device's MediaStore under Robolectric, which has none: one SQLite table of files behind the "media"
 * authority, answering content://media/VOLUME/file, /images/media and /video/media (with or without an id) with
 * the columns the app reads. Queries leave trashed rows out unless they ask for them
 * (MediaStore.QUERY_ARG_MATCH_TRASHED), a row's uri opens its file, and the trash, delete and write requests an
 * app makes are held until the user confirms them in the system's dialog (a test's confirm), then applied.
 */
public final class MediaStoreProvider extends ContentProvider {

    /**
     * The one outstanding request, held statically so a test can reach it without the provider
     * instance; a new call replaces an unanswered one.
     */
    private static String method;
    private static Bundle request;
    /**
     * Created in onCreate with no file name, so the table lives in memory and only for this
     * provider instance.
     */
    private SQLiteOpenHelper helper;

    /** Registers the provider with the test's content resolver. */
    public static MediaStoreProvider install() {
        // Clears a request left from an earlier test; method is left as it is, but pending reports
        // null until a new call arrives.
        request = null;
        return Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
    }

    /**
     * Copies each image of a folder into the device's DCIM/Camera and adds it to the MediaStore with its size,
     * dates and, from its EXIF, the time taken and location.
     */
    public static int addPhotos(Context context, File folder) throws IOException {
        File camera = new File(android.os.Environment.getExternalStoragePublicDirectory(
                android.os.Environment.DIRECTORY_DCIM), "Camera");
        camera.mkdirs();
        // Takes only names ending in .jpg, .jpeg or .png, in any case; listFiles gives null for a
        // missing or unreadable folder, which counts as zero photos.
        File[] files = folder.listFiles((dir, name) -> name.toLowerCase(Locale.ROOT).matches(".*\\.(jpe?g|png)"));
        if (files == null) return 0;
        // Sorting makes the inserts, and so the row ids, follow file name order.
        java.util.Arrays.sort(files);
        for (File source : files) {
            File target = new File(camera, source.getName());
            // REPLACE_EXISTING lets the same folder be added again, though each call still inserts
            // a new row for every file.
            Files.copy(source.toPath(), target.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, describe(target));
        }
        return files.length;
    }

    /** The uris of the request a screen last sent and has not had answered. */
    static List<Uri> requested() {
        List<Uri> uris = new ArrayList<>();
        // A request without clip data, or no request at all, yields an empty list.
        ClipData clip = request == null ? null : request.getParcelable("clip_data");
        for (int i = 0; clip != null && i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        return uris;
    }

    /** What the system does once the user allows the request: a delete takes the files and their rows. */
    static void approve(Context context) {
        ContentValues values = request.getParcelable("content_values");
        for (Uri uri : requested()) {
            // A delete request removes each file first, then its rows. The query includes trashed
            // rows so that a trashed item's file is found too. Any other method updates each uri
            // with the request's content values, and does nothing when it carries none.
            if (method.equals("create_delete_request")) {
                Bundle row = new Bundle();
                row.putInt(MediaStore.QUERY_ARG_MATCH_TRASHED, MediaStore.MATCH_INCLUDE);
                try (Cursor cursor = context.getContentResolver().query(uri, new String[] {MediaStore.MediaColumns.DATA}, row, null)) {
                    while (cursor.moveToNext()) new File(cursor.getString(0)).delete();
                }
                context.getContentResolver().delete(uri, null, null);
            } else if (values != null) {
                context.getContentResolver().update(uri, values, null, null);
            }
        }
        // Once the request is answered, pending gives null and requested gives an empty list.
        request = null;
    }

    /** The user agrees to the request the screen last sent, and the screen is told so. */
    static void confirm(ComponentActivity screen) {
        // The changes are applied before the result is dispatched, so the screen's callback
        // already sees the updated rows; the request code comes from the last intent sender the
        // activity started.
        approve(screen);
        ShadowActivity.IntentSenderRequest sent = Shadows.shadowOf(screen).getLastIntentSenderRequest();
        screen.getActivityResultRegistry().dispatchResult(sent.requestCode, Activity.RESULT_OK, null);
    }

    /** The method of the request a screen last sent and has not had answered, or null. */
    static String pending() {
        return request == null ? null : method;
    }

    static ContentValues describe(File file) throws IOException {
        ContentValues values = new ContentValues();
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only the header is read, which gives width, height and mime
        // type without decoding pixels; when no mime type is found, image/jpeg is used below.
        BitmapFactory.decodeFile(file.getPath(), bounds);
        ExifInterface exif = new ExifInterface(file.getPath());
        // The file's own modified time is kept when the EXIF has no original time or the time
        // fails to parse.
        long taken = file.lastModified();
        String stamp = exif.getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL);
        if (stamp != null) {
            try {
                // The EXIF stamp has no zone, so it is read in the default time zone; getTime
                // gives milliseconds.
                taken = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.ROOT).parse(stamp).getTime();
            } catch (ParseException e) {
                // keeps the file's own time
            }
        }
        // The file's modified time is set to the same moment, so the file and its row agree.
        file.setLastModified(taken);
        String name = file.getName();
        values.put(MediaStore.MediaColumns.DATA, file.getPath());
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        // Only the last extension is stripped: IMG_1.jpg gives IMG_1, and a.tar.gz gives a.tar.
        values.put(MediaStore.MediaColumns.TITLE, name.replaceFirst("\\.[^.]*$", ""));
        values.put(MediaStore.MediaColumns.MIME_TYPE, bounds.outMimeType != null ? bounds.outMimeType : "image/jpeg");
        values.put(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        // The added and modified dates are in seconds, while datetaken stays in milliseconds:
        // 1_500_000_000_999 ms stores 1_500_000_000 and 1_500_000_000_999.
        values.put(MediaStore.MediaColumns.DATE_ADDED, taken / 1000);
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, taken / 1000);
        values.put(MediaStore.MediaColumns.DATE_TAKEN, taken);
        values.put(MediaStore.MediaColumns.SIZE, file.length());
        values.put(MediaStore.MediaColumns.WIDTH, bounds.outWidth);
        values.put(MediaStore.MediaColumns.HEIGHT, bounds.outHeight);
        // The bucket is the folder: hashing its lower-cased path puts every file of one folder
        // under one id, with the folder's name for display.
        values.put(MediaStore.MediaColumns.BUCKET_ID, file.getParent().toLowerCase(Locale.ROOT).hashCode());
        values.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, file.getParentFile().getName());
        // The relative path always starts with DCIM/ and names only the file's immediate folder.
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/" + file.getParentFile().getName() + "/");
        // getLatLong gives null when the EXIF has no usable position, and then the location
        // columns stay null.
        double[] latLong = exif.getLatLong();
        if (latLong != null) {
            values.put(MediaStore.Images.ImageColumns.LATITUDE, latLong[0]);
            values.put(MediaStore.Images.ImageColumns.LONGITUDE, latLong[1]);
        }
        return values;
    }

    @Override
    public boolean onCreate() {
        // A null database name makes SQLiteOpenHelper open an in-memory database, which onCreate
        // builds at version 1 on first use.
        helper = new SQLiteOpenHelper(getContext(), null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // The column names match the MediaStore constants the app and these helpers put
                // and read. With the defaults, a plain insert is not trashed, not a favourite, not
                // pending, of media type 0, and on the primary external volume.
                db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _display_name TEXT,"
                        + " title TEXT, mime_type TEXT, media_type INTEGER DEFAULT 0, date_added INTEGER,"
                        + " date_modified INTEGER, datetaken INTEGER, _size INTEGER, width INTEGER, height INTEGER,"
                        + " duration INTEGER, orientation INTEGER DEFAULT 0, bucket_id INTEGER,"
                        + " bucket_display_name TEXT, latitude REAL, longitude REAL, relative_path TEXT,"
                        + " volume_name TEXT DEFAULT 'external_primary', is_trashed INTEGER DEFAULT 0,"
                        + " is_favorite INTEGER DEFAULT 0, is_pending INTEGER DEFAULT 0)");
            }

            // The version is fixed at 1, so this is never called.
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    /** The table's rows that a uri names: the media type of its collection, and its id if it has one. */
    private static String where(Uri uri, String selection) {
        // Takes the path segments after the authority: external/images/media/5 gives media_type =
        // 1 AND _id = 5, while external/file adds no type filter and matches every kind.
        List<String> path = uri.getPathSegments();
        StringBuilder where = new StringBuilder();
        if (path.size() >= 3 && path.get(1).equals("images")) where.append("media_type = 1");
        if (path.size() >= 3 && path.get(1).equals("video")) where.append("media_type = 3");
        String last = path.isEmpty() ? "" : path.get(path.size() - 1);
        if (last.matches("\\d+")) {
            if (where.length() > 0) where.append(" AND ");
            where.append("_id = ").append(Long.parseLong(last));
        }
        // The caller's selection goes in parentheses, so an OR inside it cannot widen the type and
        // id limits.
        if (selection != null && !selection.isEmpty()) {
            if (where.length() > 0) where.append(" AND ");
            where.append('(').append(selection).append(')');
        }
        // With no limits at all, it returns null, which the database reads as every row.
        return where.length() == 0 ? null : where.toString();
    }

    @Override
    public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
        Bundle query = args == null ? new Bundle() : args;
        // Trashed rows are excluded unless the arguments say otherwise: MATCH_ONLY keeps only
        // trashed rows, and MATCH_INCLUDE drops the filter.
        int match = query.getInt(MediaStore.QUERY_ARG_MATCH_TRASHED, MediaStore.MATCH_EXCLUDE);
        String trash = match == MediaStore.MATCH_ONLY ? "is_trashed = 1"
                : match == MediaStore.MATCH_EXCLUDE ? "is_trashed = 0" : null;
        String selection = query.getString(ContentResolver.QUERY_ARG_SQL_SELECTION);
        // The trash clause is ANDed after the caller's selection, and where then adds the uri's
        // own limits in front of both.
        if (trash != null) selection = selection == null ? trash : "(" + selection + ") AND " + trash;
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables("files");
        // Selection args from the bundle bind to the caller's placeholders; the type, id and trash
        // limits are literals, so the positions still line up.
        Cursor cursor = builder.query(helper.getReadableDatabase(), projection, where(uri, selection),
                query.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS), null, null,
                query.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER));
        // Watching the query uri lets the notifyChange calls made by insert, update and delete
        // reach this cursor's observers.
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The older signature is turned into the bundle form, so it gets the same trash default.
        return query(uri, projection, ContentResolver.createSqlQueryBundle(selection, selectionArgs, sortOrder), null);
    }

    /** A row's file, as the MediaStore opens it for reading. */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Trashed rows are included, so a trashed item still opens by its uri; the mode is not
        // read, and the file always opens read-only.
        Bundle row = new Bundle();
        row.putInt(MediaStore.QUERY_ARG_MATCH_TRASHED, MediaStore.MATCH_INCLUDE);
        try (Cursor cursor = query(uri, new String[] {MediaStore.MediaColumns.DATA}, row, null)) {
            // A uri that names no row gives a missing-file error instead of null.
            if (!cursor.moveToFirst()) throw new FileNotFoundException(uri.toString());
            return ParcelFileDescriptor.open(new File(cursor.getString(0)), ParcelFileDescriptor.MODE_READ_ONLY);
        }
    }

    /** A trash, delete or write request: held for the user's answer, as the system's dialog holds it. */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        // arg is not read; only the method and its extras are kept, replacing any earlier request.
        MediaStoreProvider.method = method;
        request = extras;
        Bundle result = new Bundle();
        // The pending intent carries the method name as its action and is returned under result;
        // nothing is applied until approve runs.
        result.putParcelable("result", PendingIntent.getActivity(getContext(), 0, new Intent(method),
                PendingIntent.FLAG_IMMUTABLE));
        return result;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Values are copied, so filling in the media type leaves the caller's values unchanged; a
        // MEDIA_TYPE the caller gave wins over the one taken from the path.
        ContentValues row = new ContentValues(values);
        List<String> path = uri.getPathSegments();
        if (!row.containsKey(MediaStore.Files.FileColumns.MEDIA_TYPE) && path.size() >= 3) {
            if (path.get(1).equals("images")) row.put(MediaStore.Files.FileColumns.MEDIA_TYPE, 1);
            if (path.get(1).equals("video")) row.put(MediaStore.Files.FileColumns.MEDIA_TYPE, 3);
        }
        long id = helper.getWritableDatabase().insert("files", null, row);
        // Observers of the collection are told before the new row's uri is returned: images/media
        // with row 7 gives images/media/7.
        getContext().getContentResolver().notifyChange(uri, null);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // The uri's type and id limits are combined with the selection, so deleting images/media/5
        // removes only row 5; deleting a file uri with no selection removes every row.
        int count = helper.getWritableDatabase().delete("files", where(uri, selection), selectionArgs);
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Narrowed the same way as delete; update and delete do not filter on is_trashed, so they
        // reach trashed rows too.
        int count = helper.getWritableDatabase().update("files", values, where(uri, selection), selectionArgs);
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }
}
