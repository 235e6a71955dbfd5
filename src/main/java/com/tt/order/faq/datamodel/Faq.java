/*
 * Room maps each public field to a column. A null sl_index on insert lets SQLite assign the key.
 */
package com.tt.order.faq.datamodel;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * An FAQ category, as cached in faq_category.
 */
@Entity(tableName = "faq_category")
public class Faq {

    @PrimaryKey(autoGenerate = true)
    public Long sl_index;
    public Integer faqCategoryId;
    public String status;
    public String faqCategoryTitle;
    public String imagePath;
    public Long modifiedTime;
    public String locale;
}
