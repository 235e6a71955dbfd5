/*
 * States a page load can report; GiftCardDataSource posts only DONE.
 */
package app.giftcard.paging

public enum class LoadState {
    DONE, LOADING, ERROR
}
