/*
 * Turns a map of duplicate-file lists into a flat list of MediaImageGroup rows: for each non-empty
 * list, a header group holding the file count, then a group holding copies of the files. g builds
 * a fresh instance through l, sharing the same map, output list and activity, then runs n with
 * Unit. While copying, n adds every file to DuplicateActivity.pendingDeletes and every file but
 * the first to selectedItems, adding their on-disk byte sizes into lastShownTime.
 */
package app.ui2;

import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaImageFile;
import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaImageGroup;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.DuplicateActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DuplicateGroupCollector extends o6.h_2 implements u6.p {
    public final Map<?, ArrayList<MediaImageFile>> groups;
    public final List<MediaImageGroup> output;
    public final DuplicateActivity activity;

    public DuplicateGroupCollector(Map<?, ArrayList<MediaImageFile>> groups, ArrayList<MediaImageGroup> output, DuplicateActivity activity, m6.d_2 completion) {
        super(2, completion);
        this.groups = groups;
        this.output = output;
        this.activity = activity;
    }

    @Override
    public final Object g(Object first, Object second) {
        return ((DuplicateGroupCollector) l((F6.v_2) first, (m6.d_2) second)).n(Unit.INSTANCE);
    }

    @Override
    public final m6.d_2 l(Object obj, m6.d_2 completion) {
        // The cast only holds because the constructor's output parameter is an ArrayList.
        return new DuplicateGroupCollector(this.groups, (ArrayList) this.output, this.activity, completion);
    }

    @Override
    public final Object n(Object $result) {
        w3.e_2.H($result);
        Intrinsics.checkNotNullExpressionValue(this.groups, "$it");
        for (Map.Entry<?, ArrayList<MediaImageFile>> entry : this.groups.entrySet()) {
            ArrayList value = (ArrayList) entry.getValue();
            // Empty lists are skipped, so no header with a count of zero is ever emitted.
            if (!value.isEmpty()) {
                // Header row: flag true, the group's file count and no files of its own.
                MediaImageGroup group = new MediaImageGroup(true,value.size(), new ArrayList<>());
                output.add(group);

                ArrayList<MediaImageFile> filesToShow = new ArrayList<>();
                filesToShow.clear();
                for (MediaImageFile file : (ArrayList<MediaImageFile>) value) {
                    MediaImageFile copy = new MediaImageFile(file.getUri(), file.getId(), file.getPath(), file.getName(), file.getDate(), file.getSize());

                    // every file after the first one of a group is selected and its size counted
                    if (!(!filesToShow.isEmpty())) {
                    } else {
                        DuplicateActivity.selectedItems.add(copy);

                        // File.length gives 0 for a path that does not exist, so missing files add
                        // nothing.
                        DuplicateActivity.lastShownTime += new File(file.getPath()).length();
                    }
                    DuplicateActivity.pendingDeletes.add(copy);
                    filesToShow.add(copy);
                    // Runs once per copied file, not once per group.
                    this.activity.startDuplicateScan();
                }
                // The file row always directly follows its header row in output.
                output.add(new MediaImageGroup(false, 0, filesToShow));
            }
        }
        return Unit.INSTANCE;
    }
}
