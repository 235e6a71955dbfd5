/*
 * Crops an image in two steps. Builder.start launches CropActivity from a fragment, passing the
 * source uri and aspect ratio as extras under request code 203. CropActivity decodes the source,
 * cuts a centred region, writes it as a JPEG to the cache folder and returns its file uri.
 * getActivityResult then reads that uri back from the result intent, so the extra keys below must
 * match on both sides.
 */
package com.tt.util.cropper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Crops a picked or captured image to a given aspect ratio: start() opens CropActivity for a
 * result under CROP_REQUEST_CODE, and getActivityResult() reads the cropped file's uri from it.
 */
object CropHelper {
    const val CROP_REQUEST_CODE = 203
    internal const val EXTRA_SOURCE = "crop_source"
    internal const val EXTRA_ASPECT_X = "crop_aspect_x"
    internal const val EXTRA_ASPECT_Y = "crop_aspect_y"
    internal const val EXTRA_RESULT = "crop_result"

    fun activity(source: Uri?): Builder = Builder(source)

    /**
     * A null intent or a missing result extra gives a CropResult holding Uri.EMPTY, never a null
     * uri.
     */
    fun getActivityResult(data: Intent?): CropResult =
        CropResult(data?.getParcelableExtra<Uri>(EXTRA_RESULT) ?: Uri.EMPTY)

    class Builder(private val source: Uri?) {
        // A value of 0 on either side means no ratio, and CropActivity then keeps the whole image.
        private var aspectX = 0
        private var aspectY = 0

        fun setAspectRatio(x: Int, y: Int): Builder {
            aspectX = x
            aspectY = y
            return this
        }

        fun start(context: Context, fragment: Fragment) {
            val intent = Intent(context, CropActivity::class.java)
                .putExtra(EXTRA_SOURCE, source)
                .putExtra(EXTRA_ASPECT_X, aspectX)
                .putExtra(EXTRA_ASPECT_Y, aspectY)
            // The result comes back to this fragment's onActivityResult with CROP_REQUEST_CODE.
            fragment.startActivityForResult(intent, CROP_REQUEST_CODE)
        }
    }

    class CropResult(val uri: Uri)
}

/**
 * Cuts the largest centred area of the source image that has the requested aspect ratio, writes it
 * as a JPEG to the cache folder and returns its uri; an unreadable source cancels.
 */
class CropActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val source: Uri? = intent.getParcelableExtra(CropHelper.EXTRA_SOURCE)
        val bitmap = source?.let { uri ->
            try {
                // A null stream, a read or permission failure, or data that decodeStream cannot
                // decode all leave bitmap null, which cancels the crop.
                contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            } catch (e: IOException) {
                null
            } catch (e: SecurityException) {
                null
            }
        }
        if (bitmap == null) {
            setResult(RESULT_CANCELED)
        } else {
            val aspectX = intent.getIntExtra(CropHelper.EXTRA_ASPECT_X, 0)
            val aspectY = intent.getIntExtra(CropHelper.EXTRA_ASPECT_Y, 0)
            var width = bitmap.width
            var height = bitmap.height
            // Trims the side that is too long: 4000x3000 at 1:1 gives 4000 > 3000, so width
            // becomes 3000; 1000x1000 at 16:9 gives 9000 < 16000, so height becomes 562.
            if (aspectX > 0 && aspectY > 0) {
                if (width * aspectY > height * aspectX) width = height * aspectX / aspectY
                else height = width * aspectY / aspectX
            }
            // The offsets centre the region: 4000x3000 cut to 3000 wide starts at x = 500, and
            // 1000 cut to 562 high starts at y = 219.
            val cropped = Bitmap.createBitmap(bitmap, (bitmap.width - width) / 2, (bitmap.height - height) / 2, width, height)
            // The timestamp gives each crop its own file name in the cache folder.
            val file = File(cacheDir, "cropped_" + System.currentTimeMillis() + ".jpg")
            FileOutputStream(file).use { cropped.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            setResult(RESULT_OK, Intent().putExtra(CropHelper.EXTRA_RESULT, Uri.fromFile(file)))
        }
        // Finishes right away in both cases, since the activity sets no content of its own.
        finish()
    }
}
