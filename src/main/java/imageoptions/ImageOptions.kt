package imageoptions

import com.bumptech.glide.request.RequestOptions

/**
 * Glide request options that the screens start from before adding their own placeholder and
 * error images.
 */
class ImageOptions {

    fun baseOptions(): RequestOptions = RequestOptions()
}
