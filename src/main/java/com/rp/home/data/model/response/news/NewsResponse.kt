/*
 * Mutable holder pairing a numeric timestamp with a list of press releases.
 */
package com.rp.home.data.model.response.news

import androidx.annotation.Keep

@Keep
class NewsResponse {
    var timestamp = 0L
    var pressReleaseList: MutableList<PressReleaseList> = mutableListOf()

}
