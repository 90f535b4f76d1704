/*
 * Runs block on the MutablePreferences returned by toMutablePreferences and returns that object;
 * the block's own result is ignored.
 */
package app.datastore

import androidx.datastore.preferences.core.MutablePreferences
import java.util.Collections
import java.util.LinkedHashMap

internal suspend fun MutablePreferences.snapshotPreferences(
    block: suspend (MutablePreferences) -> Any,
): MutablePreferences {
    val snapshot = toMutablePreferences().apply {
        block(this)
    }
    return snapshot
}
