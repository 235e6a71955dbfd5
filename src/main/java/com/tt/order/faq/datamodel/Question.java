package com.tt.order.faq.datamodel;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * An FAQ question and its answer, as cached in faq_question.
 */
@Entity(tableName = "faq_question")
public class Question {

    @PrimaryKey(autoGenerate = true)
    public Long sl_index;
    public Integer quesId;
    public String question;
    public String answer;
    public String status;
    public int ques_cat_id;
    public Long modifiedTime;
    public String locale;
}
