/*
 * Room maps each public field to a column, so every boxed field can be stored as NULL. A null _id
 * on insert gets a key from SQLite. rewardWorth is the only fractional value; the other point and
 * stamp totals are whole numbers.
 */
package com.tt.order.home.data_model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The user's wallet and points summary per programme, as cached in tt_wallet.
 */
@Entity(tableName = "tt_wallet")
public class SummaryResModel {

    @PrimaryKey(autoGenerate = true)
    public Long _id;
    public Integer programId;
    public String rewardType;
    public String programImagePath;
    public Double rewardWorth;
    public Integer programAccruedValue;
    public Integer programWorth;
    public String currencyCode;
    public Integer currentTotalAccruedPoints;
    public Integer currentTotalRewardWorth;
    public Integer totalPointsEarnValue;
    public Integer totalPointsBurnValue;
    public Integer totalStampsEarnValue;
    public Integer totalStampsBurnValue;
    public String fullName;
    public String tierName;
    public String tierImagePath;
    public String userId;
    public String locale;
    public String region;
    public Long modifiedTime;
}
