package utils;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;

import com.android.volley.toolbox.HttpHeaderParser;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import app.gallery.scan.MediaScanner;
import dagger.hilt.internal.Preconditions;

/**
 * The app's static helpers: the purchase check the screens ask before showing ads or the purchase
 * screen (under the several names its callers use), the app language, sharing one item, and a few
 * formatting helpers.
 */
public final class CursorUtils {
    private CursorUtils() {
    }

    /**
     * True once the billing client has reported a purchase; false until then.
     */
    public static boolean isPurchased(Context context) {
        return PlayerCallback.isPurchased(context);
    }

    public static boolean isLicensed(Context context) {
        return isPurchased(context);
    }

    public static boolean isPremium(Context context) {
        return isPurchased(context);
    }

    public static boolean hasPremium(Context context) {
        return isPurchased(context);
    }

    public static boolean isAdFree(Context context) {
        return isPurchased(context);
    }

    public static boolean shouldSkipAds(Context context) {
        return isPurchased(context);
    }

    public static boolean isAdsAllowed(Context context) {
        return isPurchased(context);
    }

    public static boolean isEnabled(Context context) {
        return isPurchased(context);
    }

    /**
     * Makes the given language the default and applies it to the context's resources.
     */
    public static void setLocale(Context context, String languageCode) {
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public static void shareImage(Context context, Uri uri) {
        share(context, uri, "image/*");
    }

    public static void shareVideo(Context context, Uri uri) {
        share(context, uri, "video/*");
    }

    public static void shareUri(Context context, Uri uri) {
        share(context, uri, "image/*");
    }

    private static void share(Context context, Uri uri, String type) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(type);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, "Share To:"));
    }

    /**
     * The day label of a MediaStore date, given in seconds.
     */
    public static String formatDate(long seconds) {
        return new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date(seconds * 1000L));
    }

    public static String formatSize(long bytes) {
        return MediaScanner.Companion.formatSize(bytes);
    }

    public static String parseCharset(Map<String, String> headers) {
        return HttpHeaderParser.parseCharset(headers);
    }

    public static long parseDate(String date) {
        return HttpHeaderParser.parseDateAsEpoch(date);
    }

    public static void checkState(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }

    public static void require(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }
}
