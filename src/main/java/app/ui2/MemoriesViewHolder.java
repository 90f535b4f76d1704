package app.ui2;

/**
 * The injector that Hilt generates for DuplicateActivity. It has nothing to inject, so the activity
 * component implements it with no members.
 */
public interface MemoriesViewHolder {
}
