package app.ui2;

/**
 * MediaShowActivity's injector (MediaShowComponent) under the name the activity component lists it
 * by.
 */
public interface ApplicationComponent extends MediaShowComponent {
}
