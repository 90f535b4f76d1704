/*
 * Tells DiffUtil how two lists differ, with the int type choosing how elements are read: 0 and 1
 * treat them as MediaFile, 2 as VideoItem, and any other value as VaultItem. Sizes come straight
 * from the two lists. Identity is an id match for MediaFile and VideoItem and a path match for
 * VaultItem; content equality then compares further fields. Elements must match the chosen type,
 * or the casts throw ClassCastException. ListAdapter passes 0 and GridAdapter passes 1.
 */
package app.gallery.adapter;

import androidx.recyclerview.widget.DiffUtil;
import app.media.VideoItem;
import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaFile;
import igallery.launcher.ios.photos.iphotogallery.gallery.model.VaultItem;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class MediaDiffCallback extends DiffUtil.Callback {

    /**
     * Fixed at construction; every method switches on it.
     */
    public final int type;
    public final ArrayList oldList;
    public final ArrayList newList;

    /**
     * Types 1 and 2 check only the old list for null, while 3 and every other value, including 0,
     * check both; the lists are kept by reference, not copied.
     */
    public MediaDiffCallback(ArrayList list1, ArrayList list2, int type) {
        this.type = type;
        switch (type) {
            case 1:
                Intrinsics.checkNotNullParameter(list1, "oldlist");
                this.oldList = list1;
                this.newList = list2;
                break;
            case 2:
                Intrinsics.checkNotNullParameter(list1, "oldlist");
                this.oldList = list1;
                this.newList = list2;
                break;
            case 3:
                Intrinsics.checkNotNullParameter(list1, "oldlist");
                Intrinsics.checkNotNullParameter(list2, "newlist");
                this.oldList = list1;
                this.newList = list2;
                break;
            default:
                Intrinsics.checkNotNullParameter(list1, "oldlist");
                Intrinsics.checkNotNullParameter(list2, "newlist");
                this.oldList = list1;
                this.newList = list2;
                break;
        }
    }

    @Override
    public final int getOldListSize() {
        // All branches return oldList.size(), so the size does not depend on type.
        switch (type) {
            case 0:
                return oldList.size();
            case 1:
                return oldList.size();
            case 2:
                return oldList.size();
            default:
                return oldList.size();
        }
    }

    @Override
    public final int getNewListSize() {
        switch (type) {
            case 0:
                return newList.size();
            case 1:
                return newList.size();
            case 2:
                return newList.size();
            default:
                return newList.size();
        }
    }

    @Override
    public final boolean areItemsTheSame(int oldPosition, int newPosition) {
        switch (type) {
            case 0:
                // Identity for MediaFile rests on getId alone, so an item whose path or name
                // changed is still treated as the same item and checked for content changes.
                return ((MediaFile) oldList.get(oldPosition)).getId() == ((MediaFile) newList.get(newPosition)).getId();
            case 1:
                return ((MediaFile) oldList.get(oldPosition)).getId() == ((MediaFile) newList.get(newPosition)).getId();
            case 2:
                return ((VideoItem) oldList.get(oldPosition)).id == ((VideoItem) newList.get(newPosition)).id;
            default:
                // Vault items have no id check; two entries are the same item when their paths are
                // equal, with Intrinsics.areEqual treating two nulls as equal.
                return Intrinsics.areEqual(((VaultItem) oldList.get(oldPosition)).getPath(), ((VaultItem) newList.get(newPosition)).getPath());
        }
    }

    @Override
    public final boolean areContentsTheSame(int oldPosition, int newPosition) {
        switch (type) {
            case 0:
                // Lists of different sizes report the content as unchanged
                if (oldList.size() != newList.size()) {
                    // So when an item is added or removed, matched pairs raise no change events
                    // even if their fields differ; ListAdapter.setItems then rebinds all rows
                    // anyway.
                    return true;
                }
                // With equal sizes, content matches only when id, path, name, type, date, duration
                // and size all agree; && stops at the first difference.
                return ((MediaFile) oldList.get(oldPosition)).getId() == ((MediaFile) newList.get(newPosition)).getId()
                        && Intrinsics.areEqual(((MediaFile) oldList.get(oldPosition)).getPath(), ((MediaFile) newList.get(newPosition)).getPath())
                        && Intrinsics.areEqual(((MediaFile) oldList.get(oldPosition)).getName(), ((MediaFile) newList.get(newPosition)).getName())
                        && Intrinsics.areEqual(((MediaFile) oldList.get(oldPosition)).getType(), ((MediaFile) newList.get(newPosition)).getType())
                        && Intrinsics.areEqual(((MediaFile) oldList.get(oldPosition)).getDate(), ((MediaFile) newList.get(newPosition)).getDate())
                        && ((MediaFile) oldList.get(oldPosition)).getDuration() == ((MediaFile) newList.get(newPosition)).getDuration()
                        && Intrinsics.areEqual(((MediaFile) oldList.get(oldPosition)).getSize(), ((MediaFile) newList.get(newPosition)).getSize());
            case 1:
                // Type 1 applies the same seven-field check without the size shortcut, so a
                // changed item is reported even when the list grows or shrinks.
                return ((MediaFile) oldList.get(oldPosition)).getId() == ((MediaFile) newList.get(newPosition)).getId()
                        && Intrinsics.areEqual(((MediaFile) oldList.get(oldPosition)).getPath(), ((MediaFile) newList.get(newPosition)).getPath())
                        && Intrinsics.areEqual(((MediaFile) oldList.get(oldPosition)).getName(), ((MediaFile) newList.get(newPosition)).getName())
                        && Intrinsics.areEqual(((MediaFile) oldList.get(oldPosition)).getType(), ((MediaFile) newList.get(newPosition)).getType())
                        && Intrinsics.areEqual(((MediaFile) oldList.get(oldPosition)).getDate(), ((MediaFile) newList.get(newPosition)).getDate())
                        && ((MediaFile) oldList.get(oldPosition)).getDuration() == ((MediaFile) newList.get(newPosition)).getDuration()
                        && Intrinsics.areEqual(((MediaFile) oldList.get(oldPosition)).getSize(), ((MediaFile) newList.get(newPosition)).getSize());
            case 2:
                // Reads VideoItem's public fields directly, comparing the same seven properties as
                // the MediaFile check.
                return ((VideoItem) oldList.get(oldPosition)).id == ((VideoItem) newList.get(newPosition)).id
                        && Intrinsics.areEqual(((VideoItem) oldList.get(oldPosition)).path, ((VideoItem) newList.get(newPosition)).path)
                        && Intrinsics.areEqual(((VideoItem) oldList.get(oldPosition)).name, ((VideoItem) newList.get(newPosition)).name)
                        && Intrinsics.areEqual(((VideoItem) oldList.get(oldPosition)).type, ((VideoItem) newList.get(newPosition)).type)
                        && Intrinsics.areEqual(((VideoItem) oldList.get(oldPosition)).date, ((VideoItem) newList.get(newPosition)).date)
                        && ((VideoItem) oldList.get(oldPosition)).duration == ((VideoItem) newList.get(newPosition)).duration
                        && Intrinsics.areEqual(((VideoItem) oldList.get(oldPosition)).size, ((VideoItem) newList.get(newPosition)).size);
            default:
                // Vault content compares only path and name, so other VaultItem properties, if
                // any, are not compared.
                return Intrinsics.areEqual(((VaultItem) oldList.get(oldPosition)).getPath(), ((VaultItem) newList.get(newPosition)).getPath())
                        && Intrinsics.areEqual(((VaultItem) oldList.get(oldPosition)).getName(), ((VaultItem) newList.get(newPosition)).getName());
        }
    }
}
