/*
 * Routes clicks from several screens through one listener: the kind given at construction picks a
 * branch, and first and second are cast to the objects that branch needs. Kind 0 runs image
 * compression behind a progress dialog. Kind 1 stores and applies the chosen language. Kind 2
 * requests notification permission. Any other kind shares a file. A kind paired with the wrong
 * arguments fails with ClassCastException at the first cast.
 */
package app.ui2

import app.ui2.MultiStepCallback as DuplicateResultCallback
import ads.banner.AdBannerHelper
import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.PorterDuff
import android.net.Uri
import android.view.View
import android.view.Window
import android.widget.ProgressBar
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import app.gallery.scan.AppDirs
import utils.CursorUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import igallery.launcher.ios.photos.iphotogallery.gallery.R
import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaFile
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.CompressActivity
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.GuideActivity
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.LanguageActivity
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MainActivity
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.OutputActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.util.ArrayList
import kotlin.jvm.internal.Ref

class ActionClickListener(val first: Any, val kind: Int, val second: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            // kind 0: first is a CompressActivity, second the list of images (MediaFile).
            0 -> {
                val activity = first as CompressActivity
                val list = second as ArrayList<MediaFile>
                // Creates the output directory and any missing parents before compression writes
                // into it.
                AppDirs.directory.let { if (!File(it.absolutePath).exists()) File(it.absolutePath).mkdirs() }

                val dialog = Dialog(activity, R.style.Theme_Dialog)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                // Not cancelable, so back presses and outside touches cannot close the dialog
                // while the task runs.
                dialog.setCancelable(false)
                dialog.setContentView(R.layout.dialog_progress)
                val progressBar = dialog.findViewById<ProgressBar>(R.id.progressBar)
                progressBar.indeterminateDrawable.setColorFilter(activity.resources.getColor(R.color.leabackground), PorterDuff.Mode.MULTIPLY)
                if (!dialog.isShowing) dialog.show()
                // Compression runs off the main thread in the activity's lifecycle scope. The
                // callback receives the activity, code 0 and the dialog, and runs whether the job
                // completes, fails or is cancelled.
                activity.lifecycleScope.launch(Dispatchers.IO) { CompressImagesTask(activity, list, null).invokeSuspend(Unit) }.invokeOnCompletion(DuplicateResultCallback(activity, 0, dialog) as (Throwable?) -> Unit)
            }
            1 -> {
                val editor = first as SharedPreferences.Editor
                val activity = second as LanguageActivity
                editor.putString("key_prefs_lang", activity.languageCodes[activity.selectedIndex])
                // commit writes synchronously, so the language is stored before the locale changes
                // and the next screen starts.
                editor.commit()
                AppDirs.directory
                CursorUtils.setLocale(activity, activity.languageCodes[activity.selectedIndex])
                activity.languageCodes[activity.selectedIndex].toString()
                // When arriving from the splash, the flag is cleared and the guide opens;
                // otherwise the main screen opens.
                val intent = if (activity.fromSplash) {
                    editor.putBoolean("fromsplash", false)
                    editor.commit()
                    Intent(activity, GuideActivity::class.java)
                } else {
                    Intent(activity, MainActivity::class.java)
                }
                activity.startActivity(intent)
                // finish drops the language screen so back does not return to it.
                activity.finish()
            }
            2 -> {
                val activity = first as MainActivity
                val dialog = second as BottomSheetDialog
                // The flag is set before the permission request is launched.
                AdBannerHelper.adRequested = true
                activity.settingsLauncher.launch("android.permission.POST_NOTIFICATIONS")
                dialog.cancel()
            }
            else -> {
                val imagePath = first as Ref.ObjectRef<*>
                val context = second as OutputActivity
                try {
                    // The authority is the package name plus ".provider". getUriForFile throws if
                    // the path lies outside the provider's roots, and the catch turns that into a
                    // short toast.
                    CursorUtils.shareUri(context, FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", File(imagePath.element as String)))
                    AppDirs.directory
                } catch (exception: Exception) {
                    Toast.makeText(context, "try again later!", 0).show()
                }
            }
        }
    }
}
