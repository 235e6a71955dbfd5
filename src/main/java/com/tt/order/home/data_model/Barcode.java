package com.tt.order.home.data_model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The user's membership barcode per locale, as cached in tt_barcode.
 */
@Entity(tableName = "tt_barcode")
public class Barcode {

    @PrimaryKey(autoGenerate = true)
    public Long _id;
    public String userId;
    public String locale;
    public String barcode;
}
