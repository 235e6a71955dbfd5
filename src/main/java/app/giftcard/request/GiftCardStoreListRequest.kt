/*
 * Mutable paged store-list request whose fields all have defaults, so it can be built with no
 * arguments.
 */
package app.giftcard.request

data class GiftCardStoreListRequest(
    var requestTime: String? = "",
    var languageCode: String? = "",
    var pageIndex: Int? = 0,
    var keywords: Array<Any> = arrayOf(),
    var pageRowCount: Int? = 0,
    var countryCode: String? = ""
)
