package injection;

/**
 * The singleton component's injector for MyApplication. MyApplication reads its binding from the
 * component itself, so the interface declares nothing.
 */
public interface AppInjector {
}
