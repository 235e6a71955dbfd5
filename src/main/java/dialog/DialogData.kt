/*
 * Immutable holder for a dialog's title, message and two optional button labels.
 */
package dialog

data class DialogData(val title: String, val message: String, val positiveButtonText: String?, val negativeButtonText: String?)
