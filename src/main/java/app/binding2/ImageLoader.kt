/*
 * Loads images into ImageView widgets through Glide, with a data-binding entry point that falls
 * back to a bundled default drawable. It also holds small helpers that capitalize words, read a
 * string from the default shared preferences and read a country code from JSON in the app-private
 * preferences. loadImage only forwards to showImage, and the helpers share no state with it.
 */
package app.binding2

import android.content.Context
import android.graphics.drawable.Drawable
import android.preference.PreferenceManager
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import app.di2.App
import com.danbro.app.R
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.util.Locale
import java.util.regex.Pattern
import org.json.JSONException
import org.json.JSONObject

object ImageLoader {

        @BindingAdapter
        @JvmStatic fun loadImage(view: ImageView, s: String?) {
            // The application context's default_image serves as both placeholder and error image,
            // with animation left on.
            showImage(
                    view,
                    s,
                    App.mainAppContext.getDrawable(R.drawable.default_image),
                    true)
        }

    fun capitalizeWords(string: String?): String? {
        val sb = StringBuffer()
        // Each run of letters counts as a word: its first letter is upper-cased and the rest
        // lower-cased, so "hELLO wORLD-x" becomes "Hello World-X". appendTail keeps any trailing
        // non-letters.
        val p = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE)
        val m = p.matcher(string)
        while (m.find()) {
            m.appendReplacement(
                    sb,
                    m.group(1).uppercase(Locale.getDefault()) + m.group(2).lowercase(Locale.getDefault()))
        }
        return m.appendTail(sb).toString()
    }

    fun getStringPreference(context: Context?, key: String?): String? {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        // Returns "" when the key is absent.
        return prefs.getString(key, "")
    }

    // Reads the country code from the JSON object stored under "PREF_OBJECT"; empty if it cannot be parsed.
    val countryNameCode: String?
    get() {
        var country = ""
        try {
            val jsonObject: JSONObject?
            val preferences = App.mainAppContext.getSharedPreferences(App.mainAppContext.packageName, Context.MODE_PRIVATE)
            // A missing entry falls back to "", which JSONObject fails to parse, leaving the
            // result empty.
            val json = preferences.getString("PREF_OBJECT", "")
            jsonObject = JSONObject(json)
            // get throws JSONException when the key is missing, so the result also stays empty in
            // that case.
            country = jsonObject.get("countryNameCode").toString()
        } catch (e: JSONException) {
        }
        return country
    }

    fun showImage(img: ImageView, imgUrl: String?, defaultDrawable: Drawable?, animate: Boolean) {
        Glide.with(img.context)
                .load(imgUrl)
                .apply(RequestOptions()
                        .priority(Priority.IMMEDIATE)
                        .placeholder(defaultDrawable)
                        .error(defaultDrawable)
                        .let { if (animate) it else it.dontAnimate() }
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(img)
    }
}
