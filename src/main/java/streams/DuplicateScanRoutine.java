/*
 * Wraps an input stream in Glide's buffered stream, which takes its buffers from the given array
 * pool; it adds nothing of its own.
 */
package streams;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.InputStream;

/** Glide's RecyclableBufferedInputStream under the name the callers use. */
public final class DuplicateScanRoutine extends RecyclableBufferedInputStream {
    public DuplicateScanRoutine(InputStream in, ArrayPool byteArrayPool) {
        super(in, byteArrayPool);
    }
}
