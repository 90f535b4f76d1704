/*
 * Immutable carrier that groups five views and a kind code so they travel as one value. Every
 * field is set once in the constructor and never checked, so a null or wrongly typed view fails
 * only when a caller casts or uses it.
 */
package holders;

/**
 * Views of the compress screen layout (kind 5) as CompressActivity hands them over: the root, the
 * preview container, the share button, the quality slider and the pager. The callers cast each
 * field to the type they need.
 */
public final class ObjectHolder {
    public final int kind;
    public final Object root;
    public final Object previewContainer;
    public final Object shareButton;
    public final Object seekBar;
    public final Object viewPager;

    /**
     * The argument order puts kind last, though it is the first field declared.
     */
    public ObjectHolder(Object root, Object previewContainer, Object shareButton, Object seekBar, Object viewPager, int kind) {
        this.kind = kind;
        this.root = root;
        this.previewContainer = previewContainer;
        this.shareButton = shareButton;
        this.seekBar = seekBar;
        this.viewPager = viewPager;
    }
}
