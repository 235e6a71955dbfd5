/*
 * Room maps each public field to a column. Primitive fields such as burnRuleId become NOT NULL
 * columns, so a missing value is stored as 0. The boxed Integer fields may hold NULL, and
 * isDisplayHomeScreen is kept as text here.
 */
package com.tt.order.coupon.data.datamodel;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A loyalty reward, as cached in rewards_master.
 */
@Entity(tableName = "rewards_master")
public class RewardsModelList {

    @PrimaryKey(autoGenerate = true)
    public long rewardsPrimaryKey;
    public int burnRuleId;
    public String isDisplayHomeScreen;
    public String brandName;
    public String ruleName;
    public String ruleDesc;
    public String bgColor;
    public String rewardImage;
    public String brandLogo;
    public String programImage;
    public String rewardType;
    public String termsAndConditions;
    public Integer rewardQty;
    public String rewardQtyName;
    public Integer totalNumber;
    public Integer accruedNumber;
    public String region;
    public String locale;
    public String userId;
    public Integer totalCount;
    public Integer brandOid;
    public String freeProductType;
    public String pastRewards;
}
