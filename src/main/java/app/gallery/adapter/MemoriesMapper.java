/*
 * toJson walks the list in order and turns each MediaFile into one JSON object, so the array keeps
 * the list's order and an empty list gives "[]". The element type is unchecked: each item is cast,
 * and anything other than a MediaFile throws ClassCastException.
 */
package app.gallery.adapter;

import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaFile;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes media as the "memoriesMapJson" extra that the viewer and the album screen read back: a JSON array of
 * objects with uri, id, path, type, name, date, duration and size.
 */
public final class MemoriesMapper {
    public String toJson(List files) {
        JSONArray array = new JSONArray();
        try {
            for (Object item : files) {
                MediaFile file = (MediaFile) item;
                JSONObject object = new JSONObject();
                object.put("uri", file.getUri().toString());
                object.put("id", file.getId());
                object.put("path", file.getPath());
                object.put("type", file.getType());
                object.put("name", file.getName());
                object.put("date", file.getDate());
                object.put("duration", file.getDuration());
                object.put("size", file.getSize());
                array.put(object);
            }
        } catch (JSONException e) {
            // JSONException is checked, so it is rethrown unchecked and toJson needs no throws
            // clause.
            throw new IllegalStateException(e);
        }
        return array.toString();
    }
}
