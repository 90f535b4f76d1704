package app.image.loader;

import java.io.File;

import keys.ValueKey;
import load.LoadOptions;

/**
 * Type 0 passes any model through and type 1 takes File models. Any other type rejects everything
 * and builds no load data.
 */
public final class FileModelLoader implements DuplicateViewHolder {
    public static final FileModelLoader DEFAULT = new FileModelLoader(0);
    public final int type;

    public FileModelLoader(int i) {
        this.type = i;
    }

    @Override
    public final LoadResult buildLoadData(Object obj, int i, int i2, LoadOptions options) {
        switch (this.type) {
            case 0:
                // The key wraps the model itself, so cache hits depend on the model's own
                // equality.
                return new LoadResult(new ValueKey(obj), new ModelFetcher(obj, 1));
            case 1: {
                File file = (File) obj;
                return new LoadResult(new ValueKey(file), new ModelFetcher(file, 0));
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
                File file = (File) obj;
                return true;
            }
            default:
                return false;
        }
    }
}
