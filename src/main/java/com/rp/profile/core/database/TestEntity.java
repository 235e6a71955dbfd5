package com.rp.profile.core.database;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The one table of Profile_database, test_class: an id and a locale.
 */
@Entity(tableName = "test_class")
public class TestEntity {
    @PrimaryKey(autoGenerate = true)
    public Integer primaryId;

    public String locale;
}
