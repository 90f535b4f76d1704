package utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The purchase state. The billing listeners write it after each purchase query; the licence and ad
 * checks in CursorUtils read it. It starts unpaid and only a purchase the billing client reports
 * makes it paid.
 */
public final class PlayerCallback {
    public static final String PREFS_NAME = "igallery";
    public static final String KEY_PURCHASED = "isPurchased";

    private static PlayerCallback instance;
    private final SharedPreferences preferences;

    private PlayerCallback(Context context) {
        this.preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, 0);
    }

    public static synchronized PlayerCallback getInstance(Context context) {
        if (instance == null) {
            instance = new PlayerCallback(context);
        }
        return instance;
    }

    /**
     * Stores what the last purchase query answered. Does nothing before getInstance has been
     * called, since there is no store to write to yet.
     */
    public static synchronized void setPurchased(boolean purchased) {
        if (instance != null) {
            instance.preferences.edit().putBoolean(KEY_PURCHASED, purchased).apply();
        }
    }

    public static boolean isPurchased(Context context) {
        return getInstance(context).preferences.getBoolean(KEY_PURCHASED, false);
    }
}
