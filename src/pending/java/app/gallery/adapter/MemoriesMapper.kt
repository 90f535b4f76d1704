package app.gallery.adapter

import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaFile
import org.json.JSONArray
import org.json.JSONObject

/**
 * Writes a list of photos and videos as the JSON array the viewer and the album screen read back
 * from their "memoriesMapJson" extra: one object per file with its uri, id, path, type, name, date,
 * duration and size.
 */
class MemoriesMapper {
    fun toJson(files: List<*>): String {
        val array = JSONArray()
        for (item in files) {
            val file = item as MediaFile
            array.put(
                JSONObject()
                    .put("uri", file.uri.toString())
                    .put("id", file.id)
                    .put("path", file.path)
                    .put("type", file.type)
                    .put("name", file.name)
                    .put("date", file.date)
                    .put("duration", file.duration)
                    .put("size", file.size)
            )
        }
        return array.toString()
    }
}
