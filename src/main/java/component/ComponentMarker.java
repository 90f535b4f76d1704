package component;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Marks a written-out component as Hilt's GeneratedComponent, so that EntryPoints hands it to the
 * entry-point casts directly.
 */
public interface ComponentMarker extends GeneratedComponent {
}
