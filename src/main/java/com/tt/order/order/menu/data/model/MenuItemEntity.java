/*
 * Room entity stored in the table "recent_location", with a long primary key, three text columns,
 * two nullable Double columns and an image path. The constructor fills every column except id and
 * imagePath. id stays 0 until setId is called, and imagePath stays null until setImagePath is
 * called. The place getters at the end return the same fields under place names, so no separate
 * place columns exist.
 */
package com.tt.order.order.menu.data.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "recent_location")
public class MenuItemEntity {
    @PrimaryKey
    @ColumnInfo
    private long id;
    @ColumnInfo
    private String title;
    @ColumnInfo
    private String subtitle;
    @ColumnInfo
    private String code;

    /**
     * Boxed Doubles let both price columns hold null.
     */
    @ColumnInfo
    private Double lowPrice;

    @ColumnInfo
    private Double highPrice;
    @ColumnInfo
    private String imagePath;

    public Double getLowPrice() {
        return lowPrice;
    }

    public MenuItemEntity(String title, String subtitle, String code, Double lowPrice, Double highPrice) {
        this.title = title;
        this.subtitle = subtitle;
        this.code = code;
        this.lowPrice = lowPrice;
        this.highPrice = highPrice;
    }

    public long getId() {
        return id;
    }

    public Double getHighPrice() {
        return highPrice;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }


    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    // A recent place is saved as (place id, name, address, latitude, longitude) in the title,
    // subtitle, code, lowPrice and highPrice columns; FindLocationActivity reads it back under
    // these names.
    public String getPlaceId() { return title; }
    public String getPlaceName() { return subtitle; }
    public String getPlaceAddress() { return code; }
    public Double getLatitude() { return lowPrice; }
    public Double getLongitude() { return highPrice; }
    /**
     * Returns the imagePath column, which is null unless setImagePath was called after
     * construction.
     */
    public String getSource() { return imagePath; }
}
