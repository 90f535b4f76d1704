package app.ui2;

/**
 * DuplicateActivity's injector (MemoriesViewHolder) under the name the activity component lists it
 * by.
 */
public interface ScopedComponent extends MemoriesViewHolder {
}
