/*
 * Glide model loader whose behaviour depends on type: 0 forwards any model to the shared
 * UnitModelLoader, 1 reads File models through a new ByteBufferFileLoader on each request, and any
 * other type handles nothing and builds no load data. DEFAULT is a shared type 0 instance.
 */
package app.image.loader;

import java.io.File;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ByteBufferFileLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.UnitModelLoader;

public final class FileModelLoader implements ModelLoader {
    public static final FileModelLoader DEFAULT = new FileModelLoader(0);
    public final int type;

    public FileModelLoader(int i) {
        this.type = i;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object obj, int i, int i2, Options options) {
        switch (this.type) {
            case 0:
                return UnitModelLoader.getInstance().buildLoadData(obj, i, i2, options);
            case 1: {
                File file = (File) obj;
                return new ByteBufferFileLoader().buildLoadData(file, i, i2, options);
            }
            default:
                return null;
        }
    }

    @Override
    public final boolean handles(Object obj) {
        switch (this.type) {
            case 0:
                return true;
            case 1: {
                // Every model is claimed here, but a model that is not a File fails with
                // ClassCastException rather than returning false.
                File file = (File) obj;
                return true;
            }
            default:
                return false;
        }
    }
}
