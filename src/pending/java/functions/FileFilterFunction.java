package functions;

import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.CompressActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Told the value of the compress screen's quality slider (kind 4): keeps it as the JPEG quality the
 * compression uses.
 */
public final class FileFilterFunction implements Function1<Integer, Unit> {
    public final CompressActivity activity;
    public final int kind;

    public FileFilterFunction(CompressActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Integer value) {
        activity.quality = value;
        return Unit.INSTANCE;
    }
}
