/*
 * Computes, on each b() call, either a ViewModelProvider.Factory or the File that backs a named
 * preferences DataStore. For indexes 0 to 6 it reads the lazy provider's value and uses that
 * value's own factory when it is an androidx.lifecycle.i that supplies one, otherwise falling back
 * to the owner's d(). Any other index builds the path datastore/<name>.preferences_pb under the
 * application files directory.
 */
package app.gallery.ui;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.d0_2;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

/**
 * What owner and provider must be depends on index. For 0 to 6, provider must be a j6.c_2 and
 * owner a p0.y_2. For any other index, owner must be a Context and provider the data store's name. A mismatch
 * throws ClassCastException.
 */
public final class StoreProvider extends v6.h_2 implements u6.a_2 {

    /**
     * Cases 0 to 6 run identical code, so only the split between values below 7 and the rest
     * changes behaviour; negative values also take the default branch.
     */
    public final int index;

    public final Object owner;

    /**
     * Read through getValue() as a kotlin.Lazy in cases 0 to 6, and cast to String otherwise.
     */
    public final Object provider;

    public StoreProvider(Object owner, int index, Object provider) {
        super(0);
        this.index = index;
        this.owner = owner;
        this.provider = provider;
    }

    @Override
    public final Object b() {
        switch (this.index) {
            case 0: {
                // getValue() runs the lazy initializer only on first use, so later calls reuse the
                // same d0_2.
                d0_2 value = (d0_2) ((kotlin.Lazy) this.provider).getValue();
                androidx.lifecycle.i factoryOwner = value instanceof androidx.lifecycle.i ? (androidx.lifecycle.i) value : null;
                // The owner's d() is used in two cases: a value that is not an
                // androidx.lifecycle.i, or one whose d() returns null.
                ViewModelProvider.Factory a10 = factoryOwner != null ? factoryOwner.d() : null;
                return a10 == null ? ((p0.y_2) this.owner).d() : a10;
            }
            case 1: {
                d0_2 value = (d0_2) ((kotlin.Lazy) this.provider).getValue();
                androidx.lifecycle.i factoryOwner = value instanceof androidx.lifecycle.i ? (androidx.lifecycle.i) value : null;
                ViewModelProvider.Factory a11 = factoryOwner != null ? factoryOwner.d() : null;
                return a11 == null ? ((p0.y_2) this.owner).d() : a11;
            }
            case 2: {
                d0_2 value = (d0_2) ((kotlin.Lazy) this.provider).getValue();
                androidx.lifecycle.i factoryOwner = value instanceof androidx.lifecycle.i ? (androidx.lifecycle.i) value : null;
                ViewModelProvider.Factory a12 = factoryOwner != null ? factoryOwner.d() : null;
                return a12 == null ? ((p0.y_2) this.owner).d() : a12;
            }
            case 3: {
                d0_2 value = (d0_2) ((kotlin.Lazy) this.provider).getValue();
                androidx.lifecycle.i factoryOwner = value instanceof androidx.lifecycle.i ? (androidx.lifecycle.i) value : null;
                ViewModelProvider.Factory a13 = factoryOwner != null ? factoryOwner.d() : null;
                return a13 == null ? ((p0.y_2) this.owner).d() : a13;
            }
            case 4: {
                d0_2 value = (d0_2) ((kotlin.Lazy) this.provider).getValue();
                androidx.lifecycle.i factoryOwner = value instanceof androidx.lifecycle.i ? (androidx.lifecycle.i) value : null;
                ViewModelProvider.Factory a14 = factoryOwner != null ? factoryOwner.d() : null;
                return a14 == null ? ((p0.y_2) this.owner).d() : a14;
            }
            case 5: {
                d0_2 value = (d0_2) ((kotlin.Lazy) this.provider).getValue();
                androidx.lifecycle.i factoryOwner = value instanceof androidx.lifecycle.i ? (androidx.lifecycle.i) value : null;
                ViewModelProvider.Factory a15 = factoryOwner != null ? factoryOwner.d() : null;
                return a15 == null ? ((p0.y_2) this.owner).d() : a15;
            }
            case 6: {
                d0_2 value = (d0_2) ((kotlin.Lazy) this.provider).getValue();
                androidx.lifecycle.i factoryOwner = value instanceof androidx.lifecycle.i ? (androidx.lifecycle.i) value : null;
                ViewModelProvider.Factory a16 = factoryOwner != null ? factoryOwner.d() : null;
                return a16 == null ? ((p0.y_2) this.owner).d() : a16;
            }
            default: {
                // checkNotNullExpressionValue throws NullPointerException for a null owner, and
                // checkNotNullParameter does the same for a null name, before any path is built.
                Context context = (Context) this.owner;
                Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
                String name = (String) this.provider;
                Intrinsics.checkNotNullParameter(name, "name");
                // stringPlus concatenates, so the name "settings" becomes
                // "settings.preferences_pb", the extension that index 8 of PreferencesFileCheck
                // demands.
                String fileName = Intrinsics.stringPlus(name, ".preferences_pb");
                Intrinsics.checkNotNullParameter(fileName, "fileName");
                // getApplicationContext() is taken even though owner is already a Context, so an
                // activity owner still resolves to the app's files directory, for example
                // <filesDir>/datastore/settings.preferences_pb; a new File is made on every call.
                return new File(context.getApplicationContext().getFilesDir(), Intrinsics.stringPlus("datastore/", fileName));
            }
        }
    }
}
