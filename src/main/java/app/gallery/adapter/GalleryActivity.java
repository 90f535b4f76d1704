package app.gallery.adapter;

/**
 * Marks the activity that hosts a VaultAdapter; VaultAdapter keeps it as its callback.
 */
public interface GalleryActivity {
}
