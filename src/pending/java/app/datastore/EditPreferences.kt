package app.datastore

internal suspend fun MutablePreferences.editPreferences(block: suspend (MutablePreferences) -> MutablePreferences): MutablePreferences {
    // The block may return this or another instance. Only the returned one is marked committed,
    // and that is the one the caller gets.
    val edited = block(this)
    // Mark the edited mutable preferences as committed after running the edit.
    edited.committed.set(true)
    return edited
}
