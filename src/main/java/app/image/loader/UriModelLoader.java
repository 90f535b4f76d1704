/*
 * Adapts string or URL models to a delegate Glide loader. Type 0 turns a string into a Uri and
 * passes it on only if the delegate handles that Uri; any other type wraps a URL in GlideUrl and
 * passes it on directly. handles accepts every model, so unsuitable ones are filtered out in
 * buildLoadData by returning null.
 */
package app.image.loader;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.net.URL;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;

public final class UriModelLoader implements ModelLoader {
    public final ModelLoader delegate;
    public final int type;

    public UriModelLoader(ModelLoader loader, int i) {
        this.type = i;
        this.delegate = loader;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object obj, int i, int i2, Options options) {
        int kind = this.type;
        Uri uri = null;
        if (kind != 0) {
            // No handles check is made on the delegate here, unlike the string path.
            URL url = (URL) obj;
            GlideUrl urlModel = new GlideUrl(url);
            return this.delegate.buildLoadData(urlModel, i, i2, options);
        }
        String str = (String) obj;
        if (!TextUtils.isEmpty(str)) {
            if (str.charAt(0) == '/') {
                uri = Uri.fromFile(new File(str));
            } else {
                Uri parse = Uri.parse(str);
                if (parse.getScheme() == null) {
                    parse = Uri.fromFile(new File(str));
                }
                uri = parse;
            }
        }
        if (uri != null) {
            ModelLoader loader = this.delegate;
            if (loader.handles(uri)) {
                return loader.buildLoadData(uri, i, i2, options);
            }
            return null;
        }
        return null;
    }

    @Override
    public final boolean handles(Object obj) {
        switch (this.type) {
            case 0: {
                String str = (String) obj;
                return true;
            }
            default: {
                URL url = (URL) obj;
                return true;
            }
        }
    }
}
