/*
 * Exposes the moreType text of a bound MoreTypeModel as LiveData for display.
 */
package app.viewmodel4

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import model.more.MoreTypeModel

class MoreViewModel : ViewModel() {
    val text = MutableLiveData<String>()

    fun bindModel(moreModel: MoreTypeModel) {
        text.value = moreModel.moreType
    }
}
