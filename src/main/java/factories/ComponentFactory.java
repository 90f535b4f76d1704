/*
 * Supplies the application's top-level Dagger component: get builds a SingletonComponent around an
 * AdsModule created from the stored context. The context and kind are set once in the constructor.
 */
package factories;

import android.content.Context;

import ads.loader.SingletonComponent;

import app.ads.internal.AdsModule;

import dagger.hilt.android.internal.managers.ComponentSupplier;

/**
 * The application's component supplier: builds the singleton component on the application when
 * the component manager first asks for it. Kind 28 is the only kind the application passes.
 */
public final class ComponentFactory implements ComponentSupplier {
    public final Context application;
    public final int kind;

    public ComponentFactory(Context application, int kind) {
        this.application = application;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // Builds a new component and module on every call. Nothing is cached here, so the caller
        // must keep the first result for the component to stay single.
        return new SingletonComponent(new AdsModule(application));
    }
}
