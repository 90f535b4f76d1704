/*
 * Handles the crop screen's button clicks, choosing the behaviour from the action code fixed at
 * construction. Codes 0, 1 and 2 go back or switch the crop view's mode. Any other code shows a
 * progress dialog and submits a load task for the activity's image file to the crop view's
 * executor. That task gets a callback holding the activity, the dialog and an empty result holder.
 */
package app.ui2

import android.app.Dialog
import android.graphics.PorterDuff
import android.net.Uri
import android.view.View
import android.widget.ProgressBar
import callbacks.CropLoadTask
import callbacks.CropSaveCallback as SplashBinding
import igallery.launcher.ios.photos.iphotogallery.gallery.R
import igallery.launcher.ios.photos.iphotogallery.gallery.simplecrop.CropImageView
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.CropActivity
import kotlin.jvm.internal.Ref.ObjectRef as o_2
import java.io.File

internal class CropActionListener(public val activity: CropActivity, public val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val cropActivity = this.activity
        when (this.action) {
            0 -> cropActivity.onBackPressedDispatcher.onBackPressed()
            1 -> (cropActivity.binding.cropImageView as CropImageView).setCropMode(4)
            2 -> (cropActivity.binding.cropImageView as CropImageView).setCropMode(1)
            else -> {
                val dialog = Dialog(cropActivity, R.style.Theme_Cleaner)
                // Feature 1 is the no-title window feature.
                dialog.requestWindowFeature(1)
                // Not cancelable, so the back key cannot close the dialog.
                dialog.setCancelable(false)
                dialog.setContentView(R.layout.progresslayout)
                (dialog.findViewById<View>(R.id.progress1) as ProgressBar).getIndeterminateDrawable().setColorFilter(cropActivity.getResources().getColor(R.color.selected_color), PorterDuff.Mode.MULTIPLY)
                if (!dialog.isShowing()) {
                    dialog.show()
                }

                // Ref holder whose element starts null, shared with the callback below.
                val result = o_2<Any?>()
                val uri = Uri.fromFile(File(cropActivity.imagePath))
                val cropImageView = cropActivity.binding.cropImageView as CropImageView
                val splashId = SplashBinding(cropActivity, result, dialog, 28)
                cropImageView.offsetX = 0
                cropImageView.offsetY = 0

                val task = CropLoadTask(cropImageView, uri, splashId, 18)
                // Runs on the view's executor, so onClick returns without waiting.
                cropImageView.executor.submit(task)
            }
        }
    }
}
