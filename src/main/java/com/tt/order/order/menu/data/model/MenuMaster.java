package com.tt.order.order.menu.data.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A store's menu as JSON, as cached in menu_master.
 */
@Entity(tableName = "menu_master")
public class MenuMaster {

    @PrimaryKey(autoGenerate = true)
    public long id;
    public String store_id;
    public String menu_data;
    public String last_modified_time;
}
