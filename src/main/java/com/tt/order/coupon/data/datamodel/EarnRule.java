/*
 * Room entity in which each row holds one rule. earnRulePId is a local key that Room assigns on
 * insert when it is 0. It is separate from the server's earnRuleId, so the same earnRuleId can be
 * stored more than once.
 */
package com.tt.order.coupon.data.datamodel;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * An earn rule of a loyalty programme, as cached in earn_rule_masters.
 */
@Entity(tableName = "earn_rule_masters")
public class EarnRule {

    @PrimaryKey(autoGenerate = true)
    public long earnRulePId;
    /**
     * Boxed Integer and Boolean fields can be null. By contrast, pageSize and page are primitives
     * and default to 0 when unset.
     */
    public Integer earnRuleId;
    public String status;
    public Integer programId;
    public String pointType;
    public Integer noOfRewards;
    public String ruleName;
    public String termsAndCondition;
    public String startDate;
    public String endDate;
    public Boolean isPerpectual;
    public String startTime;
    public String endTime;
    public String ruleDesc;
    public String ruleImgPath;
    public String actionType;
    public String action;
    public Boolean showButton;
    public String buttonLabel;
    public String buttonLinkTo;
    public String buttonLinkToRefer;
    public String rewardType;
    public String timeStamp;
    public String locale;
    public String userId;
    public int pageSize;
    public int page;
}
