package app.gallery.media

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The month label of a MediaStore date given in seconds, such as "March 2024". */
fun Long.toDocumentDate(): String = SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(Date(this * 1000L))

/** The year label of a MediaStore date given in seconds, such as "2024". */
fun Long.toSecondaryDocumentDate(): String = SimpleDateFormat("yyyy", Locale.getDefault()).format(Date(this * 1000L))
