/*
 * A ViewModelProvider factory that builds ContactFormViewModel from a WriteUseCase passed in as an
 * untyped argument.
 */
package ui.obtaren

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import usecase.WriteUseCase

class RalnoLorPresenter(writeUseCase: Any?) : ViewModelProvider.Factory {
    private var writeUseCase: WriteUseCase? = null

    init {
        // Any other argument type leaves the field null, and create then throws
        // NullPointerException at the !!.
        if (writeUseCase is WriteUseCase) {
            this.writeUseCase = writeUseCase
        }
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ContactFormViewModel::class.java)) {
            return ContactFormViewModel(writeUseCase!!) as T
        }
        // Thrown for every class that ContactFormViewModel is not assignable to.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
