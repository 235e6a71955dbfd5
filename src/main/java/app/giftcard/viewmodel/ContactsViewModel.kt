/*
 * Holds the state of the contacts screen in two LiveData streams: one carries Resource states
 * (add-contact click, loaded contacts, search text, load failure) and the other carries
 * share-click events. loadContacts subscribes to the loader's contact list and writes the result
 * or a failure into the contact state. The subscription is kept in a CompositeDisposable that
 * onCleared disposes. The search watcher reposts the bound search text as a search state after
 * every edit.
 */
package app.giftcard.viewmodel

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.giftcard2.ContactsLoader
import contacts.ContactItem
import io.reactivex.disposables.CompositeDisposable
import model.result.Resource
import model.result.ResultStatus
import model.result.StatusResult
import io.reactivex.observers.DisposableSingleObserver

class ContactsViewModel(private val giftCardUseCase: ContactsLoader) : ViewModel() {
    private val disposables = CompositeDisposable()

    /**
     * The data type depends on the status: ALL_CONTACTS carries a List<ContactItem>, while
     * ADD_CONTACT_CLICK, DEFAULT_MSG and ALL_CONTACTS_SEARCH carry a String.
     */
    private val contactState = MutableLiveData<Resource>()
    private val eventsLiveData = MutableLiveData<StatusResult>()
    /**
     * Starts empty; afterTextChanged reads this field, not the Editable it is handed.
     */
    private val searchText = ObservableField("")

    fun onAddContactClick() {
        contactState.value = Resource(ResultStatus.ADD_CONTACT_CLICK, "", null)
    }
    fun getSearchText(): ObservableField<String> {
        return searchText
    }

    fun onShareClick() {
        eventsLiveData.value = StatusResult(ResultStatus.ON_CLICK_SHARE, null)
    }
    /**
     * Returned as MutableLiveData, so callers can also write states into it.
     */
    fun getContactState(): MutableLiveData<Resource> {
        return contactState
    }

    fun getEvents(): LiveData<StatusResult> {
        return eventsLiveData
    }
    /**
     * Each call adds another subscription, and earlier ones stay in disposables until onCleared.
     * On error the Throwable is dropped and only an empty DEFAULT_MSG state is posted.
     */
    fun loadContacts() {
        disposables.add(
            giftCardUseCase.getContactList2()
                .subscribeWith(object : DisposableSingleObserver<List<ContactItem>>() {
                    override fun onSuccess(allContacts: List<ContactItem>) {
                        contactState.value = Resource(ResultStatus.ALL_CONTACTS, allContacts, null)

                    }

                    override fun onError(e: Throwable) {
                        contactState.value = Resource(ResultStatus.DEFAULT_MSG, "", null)
                    }
                })
        )
    }

    fun getSearchWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                if (TextUtils.isEmpty(charSequence.toString())) {

                }
            }

            /**
             * Posts ALL_CONTACTS_SEARCH with the field's text as a String on every edit, including
             * when the text becomes empty.
             */
            override fun afterTextChanged(editable: Editable) {
                contactState.setValue(
                    Resource(
                        ResultStatus.ALL_CONTACTS_SEARCH,
                        searchText.get()
                            .toString(), null
                    )
                )
            }
        }
    }

    /**
     * Disposing cancels a pending contact load, so its callbacks stop writing states once the
     * ViewModel is cleared.
     */
    override fun onCleared() {
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
        super.onCleared()
    }

}
