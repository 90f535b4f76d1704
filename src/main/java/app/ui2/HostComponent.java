package app.ui2;

/**
 * MainActivity's injector (MainComponent) under the name the activity component lists it by.
 */
public interface HostComponent extends MainComponent {
}
