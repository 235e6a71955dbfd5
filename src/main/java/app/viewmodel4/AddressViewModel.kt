/*
 * Holds the fields of an address form as LiveData, fills them from per-field TextWatchers, and
 * checks them when the submit button is clicked. Each watcher copies the whole current text of its
 * field into the matching LiveData on every change, so the values track the latest typed text. On
 * submit, validateAddress checks the fields in a fixed order and posts at most one ApiResult error
 * to validationResult for the view to observe.
 */
package app.viewmodel4

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.context.OrderApplication
import app.home.repository.CouponParser
import app.home.repository.HomeViewModel as HomeRemoteUseCase
import com.danbro.app.R
import app.order2.ApiResult
import app.util.AppEvent

class AddressViewModel(homeRemoteUseCase: HomeRemoteUseCase,
                       homeUseCase: CouponParser) : ViewModel() {

    private var draftLine: String? = null
    private var draftNote: String? = null

    val name = MutableLiveData<String>()
    val addressLine = MutableLiveData<String>()
    val city = MutableLiveData<String>()
    val postalCode = MutableLiveData<String>()
    val addressType = MutableLiveData<String>()
    val addressTypeOther = MutableLiveData<String>()
    val visibility = MutableLiveData(View.GONE)
    val distance = MutableLiveData<Float>()
    val enabled = MutableLiveData<Boolean>()

    /**
     * Carries the validation error for the view: an ApiResult with AppEvent.ADDRESS_ERROR, a
     * localized message from the string resources, and null as its third argument; nothing is
     * posted when validation passes.
     */
    val validationResult = MutableLiveData<ApiResult>()

    /**
     * Reacts only to the view with id submit_button; clicks from any other view bound to this
     * handler do nothing.
     */
    fun onClick(view: View) {
        if (view.id == R.id.submit_button) {
            // validateAddress posts its own error to validationResult, so a failed check needs no
            // further handling here.
            if(validateAddress()){
                val title = draftLine
                if (title.isNullOrEmpty()) return
                val message = draftNote
                if (message.isNullOrEmpty()) return
            }
        }
    }

    /**
     * Returns a new watcher on each call, so each EditText gets its own instance. It writes with
     * setValue, which LiveData allows only on the main thread, where EditText text changes are
     * reported.
     */
    fun createCityWatcher(): TextWatcher? {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Copies the full text, not just the changed span, so city matches the field after
                // each edit, including an empty string once the field is cleared.
                city.value = s.toString()
            }

            override fun afterTextChanged(s: Editable) {

            }

        }
    }

    /**
     * Checks the fields top to bottom and stops at the first failure, so the user sees one message
     * at a time. For example, with both addressLine and city empty, only address_line_error is
     * posted. TextUtils.isEmpty treats null as empty, so a field the user never touched fails its
     * check.
     */
    private fun validateAddress(): Boolean {
        when {
            TextUtils.isEmpty(addressLine.value) -> {
                validationResult.value = ApiResult(
                    AppEvent.ADDRESS_ERROR,
                    OrderApplication.appContext.getString(R.string.address_line_error),
                    null
                )
                return false
            }
            TextUtils.isEmpty(city.value) -> {
                validationResult.value = ApiResult(
                    AppEvent.ADDRESS_ERROR,
                    OrderApplication.appContext.getString(R.string.city_error),
                    null
                )
                return false
            }
            TextUtils.isEmpty(postalCode.value) -> {
                validationResult.value = ApiResult(
                    AppEvent.ADDRESS_ERROR,
                    OrderApplication.appContext.getString(R.string.postal_code_error),
                    null
                )
                return false
            }
            TextUtils.isEmpty(addressType.value) -> {
                validationResult.value = ApiResult(
                    AppEvent.ADDRESS_ERROR,
                    OrderApplication.appContext.getString(R.string.address_type_error),
                    null
                )
                return false
            }
            // Reached only after addressType passed the branch above, so it is non-empty here. The
            // value OTHER in any letter case, such as other, then requires addressTypeOther to be
            // filled.
            !TextUtils.isEmpty(addressType.value)
                    && addressType.value.equals("OTHER", ignoreCase = true)
                    && TextUtils.isEmpty(addressTypeOther.value) -> {
                validationResult.value = ApiResult(
                    AppEvent.ADDRESS_ERROR,
                    OrderApplication.appContext.getString(R.string.address_type_other_error),
                    null
                )
                return false
            }
        }

        // Returns true without posting anything, so validationResult keeps whatever error it held
        // from an earlier failed check.
        return true
    }

    /**
     * Same pattern as createCityWatcher: each change copies the whole text into addressLine, which
     * is the first field validateAddress checks.
     */
    fun createAddressLineWatcher(): TextWatcher? {
        return object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                addressLine.value = charSequence.toString()
            }

            override fun afterTextChanged(editable: Editable) {
            }
        }
    }

    fun createPostalCodeWatcher(): TextWatcher? {
        return object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                postalCode.value = charSequence.toString()
            }

            override fun afterTextChanged(editable: Editable) {
            }
        }
    }

    /**
     * addressType holds free text from this field; validateAddress compares it to OTHER, ignoring
     * case, to decide whether addressTypeOther is required.
     */
    fun createAddressTypeWatcher(): TextWatcher? {
        return object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                addressType.value = charSequence.toString()
            }

            override fun afterTextChanged(editable: Editable) {
            }
        }
    }

    /**
     * addressTypeOther matters to validation only when addressType is OTHER; with any other type
     * its value is ignored.
     */
    fun createAddressTypeOtherWatcher(): TextWatcher? {
        return object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                addressTypeOther.value = charSequence.toString()
            }

            override fun afterTextChanged(editable: Editable) {
            }
        }
    }
}
