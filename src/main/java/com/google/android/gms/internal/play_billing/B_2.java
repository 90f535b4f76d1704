/*
 * i returns the named column's index in the cursor and throws when the cursor has no such column,
 * instead of returning -1 as Cursor.getColumnIndex does.
 */
package com.google.android.gms.internal.play_billing;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/**
 * Not a billing class: a holder of static helpers that the build put under this name. i is Room's
 * CursorUtil.getColumnIndexOrThrow, which the DAO code calls for every column it reads.
 */
public final class B_2 {

    private B_2() {
    }

    public static int i(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
