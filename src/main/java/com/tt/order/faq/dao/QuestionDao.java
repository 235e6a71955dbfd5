/*
 * Room DAO interface for question data, declaring no query methods.
 */
package com.tt.order.faq.dao;

import androidx.room.Dao;

@Dao
public interface QuestionDao {
}
