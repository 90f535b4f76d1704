package components;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The component-provider interface of the application, the activities and the fragments: Hilt's
 * GeneratedComponentManager, under the name the code implements and tests the application for.
 */
public interface ComponentProvider extends GeneratedComponentManager<Object> {
}
