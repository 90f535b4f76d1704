/*
 * Switches on type to act as several Glide pieces: a factory that picks a model loader, an Encoder
 * that writes ByteBuffers to files, a byte-array converter, and a file opener with matching
 * cleanup. Types 2 and 4 build ByteArrayLoaders over new instances of types 1 and 3, so the
 * converter yields a ByteBuffer or an InputStream. Type 8 is the ParcelFileDescriptor variant for
 * getDataClass, openFile and cleanup; for openFile and cleanup every other type uses an
 * InputStream.
 */
package app.image.loader;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Base64;

import com.bumptech.glide.util.ByteBufferUtil;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ByteArrayLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.UrlUriLoader;

public final class ImageStreamLoader implements ModelLoaderFactory, Encoder, ByteArrayLoader.Converter {
    public static final ImageStreamLoader DEFAULT = new ImageStreamLoader(0);
    public final int type;

    public ImageStreamLoader(int i) {
        this.type = i;
    }

    /**
     * Accepts only base64 image data URLs: the text must start with data:image, contain a comma
     * (char 44), and have a header ending in ;base64 before the first comma. The rest is
     * Base64-decoded with default flags. data:image/png,abc fails the last check with
     * IllegalArgumentException.
     */
    public static ByteArrayInputStream decodeDataUrl(String str) {
        if (!str.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        int indexOf = str.indexOf(44);
        if (indexOf == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }
        if (str.substring(0, indexOf).endsWith(";base64")) {
            return new ByteArrayInputStream(Base64.decode(str.substring(indexOf + 1), 0));
        }
        throw new IllegalArgumentException("Not a base64 image data URL.");
    }

    public final Class getDataClass() {
        switch (this.type) {
            case 1:
                return ByteBuffer.class;
            case 3:
                return InputStream.class;
            case 8:
                return ParcelFileDescriptor.class;
            default:
                return InputStream.class;
        }
    }

    @Override
    public final boolean encode(Object obj, File file, Options options) {
        // An IOException while writing the buffer is reported as false instead of being thrown.
        try {
            ByteBufferUtil.toFile((ByteBuffer) obj, file);
            return true;
        } catch (IOException ignored) {
            return false;
        }
    }

    public final Object openFile(File file) throws FileNotFoundException {
        switch (this.type) {
            case 8:
                return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            default:
                return new FileInputStream(file);
        }
    }

    public final Object convert(byte[] bytes) {
        switch (this.type) {
            case 1:
                return ByteBuffer.wrap(bytes);
            default:
                return new ByteArrayInputStream(bytes);
        }
    }

    @Override
    public final ModelLoader build(MultiModelLoaderFactory homeFragment2) {
        int i = this.type;
        // Mapping by type: 0 gives the shared file loader, 2 and 4 give byte-array loaders, 6
        // reads File into ByteBuffer, 11, 12 and 13 give string loaders over Uri to
        // AssetFileDescriptor, ParcelFileDescriptor or InputStream, and any other type gives a Uri
        // loader over GlideUrl streams.
        if (i == 0) {
            return FileModelLoader.DEFAULT;
        }
        if (i == 2) {
            return new ByteArrayLoader(new ImageStreamLoader(1));
        }
        if (i == 4) {
            return new ByteArrayLoader(new ImageStreamLoader(3));
        }
        if (i != 6) {
            if (i != 11) {
                if (i != 12) {
                    if (i != 13) {
                        return new UrlUriLoader(homeFragment2.build(GlideUrl.class, InputStream.class));
                    }
                    return new UriModelLoader(homeFragment2.build(Uri.class, InputStream.class), 0);
                }
                return new UriModelLoader(homeFragment2.build(Uri.class, ParcelFileDescriptor.class), 0);
            }
            return new UriModelLoader(homeFragment2.build(Uri.class, AssetFileDescriptor.class), 0);
        }
        return new FileModelLoader(1);
    }

    @Override
    public final void teardown() {
    }

    /**
     * Must receive the object that openFile made for the same type, or the cast fails.
     */
    public final void cleanup(Object obj) throws IOException {
        switch (this.type) {
            case 8:
                ((ParcelFileDescriptor) obj).close();
                return;
            default:
                ((InputStream) obj).close();
                return;
        }
    }
}
