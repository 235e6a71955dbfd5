/*
 * Room maps each public field of the class to a column of its table. The primitive long key counts
 * as unset when it is 0, so SQLite assigns a new id on insert. Boxed Integer and Boolean fields
 * can be stored as NULL.
 */
package com.tt.order.coupon.data.datamodel;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A reward the user can get, as cached in get_this_master.
 */
@Entity(tableName = "get_this_master")
public class GetThisModel {

    @PrimaryKey(autoGenerate = true)
    public long rewardsDetailPrimaryKey;
    public Integer burnRuleId;
    public String brandName;
    public String ruleName;
    public String ruleDesc;
    public String bgColor;
    public String rewardImage;
    public String rewardType;
    public String termsAndConditions;
    public Integer totalNumber;
    public Integer totalCount;
    public Integer accruedNumber;
    public Integer rewardQty;
    public String rewardQtyName;
    public String pastRewards;
    public Boolean isDisplayHomeScreen;
    public String locale;
    public String region;
    public String userId;
}
