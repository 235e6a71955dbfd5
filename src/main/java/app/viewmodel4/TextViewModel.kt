/*
 * Holds a title and subtitle as LiveData for a view to bind.
 */
package app.viewmodel4

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class TextViewModel : ViewModel() {
    val title = MutableLiveData<String>()
    val subtitle = MutableLiveData<String>()
}
