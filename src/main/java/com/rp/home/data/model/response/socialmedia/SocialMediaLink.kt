/*
 * Room entity caching one social media link, its image path and owning user id.
 */
package com.rp.home.data.model.response.socialmedia

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
@Keep
data class SocialMediaLink(

    @field:PrimaryKey
    var id: Int = 0,
    var link: String = "",
    var imagePath: String = "",
    var userId: String = ""
)
