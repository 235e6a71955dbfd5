/*
 * Copies a PressReleaseList's brand id and title into LiveData for one list row.
 */
package app.viewmodel4

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rp.home.data.model.response.news.PressReleaseList

class PressReleaseItemViewModel : ViewModel() {
    private val brandOid: MutableLiveData<Int> = MutableLiveData<Int>()
    val title: MutableLiveData<String> = MutableLiveData<String>()


    fun bind(model: PressReleaseList) {

        // brandOid is private and has no getter, so only the title is observable.
        brandOid.setValue(model.brandOid)
        title.setValue(model.title)
    }
}
