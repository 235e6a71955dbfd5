/*
 * Room entity class that declares no columns or members.
 */
package com.tt.order.order.menu.data.model

import androidx.room.Entity

@Entity
class MenuEntity {
}
