/*
 * Room maps each public field to a column. A null _id on insert lets SQLite assign the key;
 * programWorth is a nullable integer and value is kept as text.
 */
package com.tt.order.home.data_model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A loyalty programme, as cached in programs.
 */
@Entity(tableName = "programs")
public class Program {

    @PrimaryKey(autoGenerate = true)
    public Long _id;
    public Integer programId;
    public String rewardType;
    public String programName;
    public String imagePath;
    public Integer programWorth;
    public String value;
    public String currencyCode;
    public Integer program_map_id;
    public String userId;
    public String locale;
    public String region;
}
