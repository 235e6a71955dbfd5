/*
 * Starts camera capture or gallery picking for the given profile screen, each through
 * startActivityForResult with its own request code: 301 for the camera and 300 for the gallery.
 * openCamera first creates a file path under app-specific external storage and wraps it in a
 * FileProvider content URI whose authority is the package name plus ".fileprovider". It passes
 * that URI as the capture output and asks for the front camera. The URI is kept in capturedUri so
 * photoUri can return it once the result arrives. Reading photoUri before a successful openCamera
 * throws NullPointerException.
 */
package app.photo

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.hardware.Camera
import android.net.Uri
import android.util.Log
import androidx.core.content.FileProvider
import app2.ProfileApp
import com.rp.profile.presentation.view.fragment.EditProfileScreen
import java.io.File

class ProfilePhotoPicker(private val fragment: EditProfileScreen) {
    private val pickRequestCode = 300
    private val captureRequestCode = 301
    private val imageDirectory = "recproici"
    private var capturedUri: Uri? = null
    val photoUri: Uri
        get() = capturedUri!!

    fun openCamera(appContext: Context) {

        try {
            val captureIntent = Intent("android.media.action.IMAGE_CAPTURE")
            capturedUri =
                    FileProvider.getUriForFile(
                            ProfileApp.mainAppContext,
                            ProfileApp.mainAppContext.applicationInfo.packageName + ".fileprovider",
                            createImageFile()!!
                    )

            captureIntent.putExtra("output", capturedUri)
            // findFrontCameraId returns -1 when no camera faces front, and that -1 is still sent
            // as the extra.
            captureIntent.putExtra("android.intent.extras.CAMERA_FACING", findFrontCameraId())
            fragment.startActivityForResult(captureIntent, captureRequestCode)
        } catch (e: ActivityNotFoundException) {
            e.message
        } catch (e: Exception) {
            // This also catches the null from createImageFile, so the camera is not opened and the
            // earlier capturedUri is cleared.
            capturedUri = null
            Log.e("ProfilePhotoPicker", "Could not open camera", e)
        }
    }

    private fun findFrontCameraId(): Int {
        val numberOfCameras = Camera.getNumberOfCameras()
        run {
            var i = 0
            while (i < numberOfCameras) {
                val cameraInfo = Camera.CameraInfo()
                Camera.getCameraInfo(i, cameraInfo)
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    return i
                }
                i++
            }
        }
        return -1;
    }

    fun openGallery() {
        val pictureIntent = Intent()
        pictureIntent.setType("image/*")
        pictureIntent.setAction(Intent.ACTION_GET_CONTENT)
        try {
            fragment.startActivityForResult(
                    Intent.createChooser(pictureIntent, "Select File"),
                    pickRequestCode
            )
        } catch (e: ActivityNotFoundException) {
            e.message
        }
    }

    /**
     * The directory name is appended to the external files path with no separator. The image path
     * is that directory's path plus "_PROFILE_IMG.jpg", so the file is a sibling of the directory,
     * not a child. Returns null when the directory is missing and cannot be created.
     */
    private fun createImageFile(): File? {
        var f = File(
                (ProfileApp.mainAppContext.getExternalFilesDir(null).toString() + imageDirectory)
        )
        if (!f.exists()) {
            if (!f.mkdirs()) {
                return null
            }
        }
        return File(f.path + "_PROFILE_IMG.jpg")
    }
}
