/*
 * Room data access for cached menu categories in the category table, keyed by store, language,
 * status and catalog. Most reads filter on status, storeId and lang together, so a row saved under
 * another language is invisible to them. Deletes either empty the table or remove one store's rows
 * for one language. The last query reads menu_category_master instead of category.
 */
package com.tt.order.order.menu.data.datasource.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.tt.order.order.menu.data.model.Category;

import java.util.List;

@Dao
public interface MenuCategoryDao {

    @Insert
    void insertCategory(final Category category);

    /**
     * Returns the number of rows updated, matched by primary key; zero means the category was not
     * yet stored.
     */
    @Update
    int updateCategory(final Category category);


    @Query("DELETE FROM category WHERE 1")
    void clearCategories();

    /**
     * Unlike the other queries, status is fixed at 1 here instead of taken from a parameter, and
     * any row whose name equals categoryName is left out.
     */
    @Query("SELECT * FROM category WHERE(status= 1) AND (storeId=:storeId) AND (lang=:lang) AND (categoryName!=:categoryName) AND (catalogOid=:catalogId)")
    List<Category> findCategories(final int catalogId, final String storeId, final String lang, final String categoryName, final boolean isErrorResponse);


    @Query("SELECT COUNT(*) FROM category WHERE(status= :status) AND (storeId=:storeId) AND (lang=:lang)")
    int countMatchingCategories(final int status, final String storeId, final String lang);


    @Query("SELECT categoryName FROM category WHERE(categoryOid=:categoryOid) AND(status= :status) AND (storeId=:storeId) AND (lang=:lang)")
    String queryCategoryName(final String categoryOid, final int status, final String storeId, final String lang);


    @Query("SELECT COUNT(*) FROM category WHERE(catalogOid=:catalogId) AND(status= :status) AND (storeId=:storeId) AND (lang=:lang)")
    int countCategoryMatches(final String catalogId, final int status, final String storeId, final String lang);


    @Query("SELECT * FROM category WHERE(status= :status) AND (storeId=:storeId) AND (lang=:lang) AND (categoryName!=:categoryName)")
    List<Category> findCategoriesByStore(final int status, final String storeId, final String lang, final String categoryName);


    /**
     * Parameters bind by name, so their order can differ from the query's order. This counts the
     * same rows that findCategoriesByStore returns.
     */
    @Query("SELECT COUNT(*) FROM category WHERE(status= :status) AND (storeId=:storeId) AND (lang=:lang) AND (categoryName!=:categoryName)")
    int countCategoriesByName(final String categoryName, final int status, final String storeId, final String lang);


    /**
     * There is no lang filter here, so when several languages hold the same name Room returns the
     * first matching row's id, and null when nothing matches.
     */
    @Query("SELECT categoryOid FROM category WHERE(status= :status) AND (storeId=:storeId) AND (categoryName=:categoryName)")
    String findCategoryOid(final String categoryName, final int status, final String storeId);

    /**
     * Returns how many rows were removed; zero means nothing was stored for that store and
     * language.
     */
    @Query("DELETE FROM category WHERE (lang=:lang) AND (storeId=:storeId)")
    int deleteCategory(final long storeId, final String lang);


    /**
     * The store whose menu is cached; saving a menu clears the categories of any other store
     * first. Null when no menu is cached.
     */
    @Query("SELECT storeOId FROM menu_category_master WHERE locale=:locale LIMIT 1")
    Integer findCachedStoreId(final String locale);
}
