package app.gallery.ui;

/**
 * AboutDeviceFragment's injector (DuplicateViewHolder) under the name the fragment component lists
 * it by.
 */
public interface ViewerCallback extends DuplicateViewHolder {
}
