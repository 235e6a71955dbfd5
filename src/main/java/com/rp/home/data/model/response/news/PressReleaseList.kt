/*
 * Describes one press release as a Room table row, keyed by pressReleaseId.
 */
package com.rp.home.data.model.response.news

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Keep stops shrinking from renaming the fields, and every parameter has a default, so the class
 * also gets a no-argument constructor.
 */
@Keep
@Entity
data class PressReleaseList(
    @PrimaryKey
    var pressReleaseId: Int = 0,
    var pressReleaseOid: Int = 0,
    var brandOid: Int = 0,
    var title: String = "",
    var content: String = "",
    var imagePath: String = "",
    var publishFromDate: String = "",
    var publishToDate: String = "",
    var status: String = "",
    var userId: String = ""
)
