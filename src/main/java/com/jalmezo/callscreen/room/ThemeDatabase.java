/*
 * Abstract Room database with three DAO accessors whose names differ from their return types; go
 * by the types.
 */
package com.jalmezo.callscreen.room;

import app.cache.dao.CategoryDao;
import app.cache.dao.HistoryDao;
import app.cache.dao.ThemeDao;

import androidx.room.RoomDatabase;

public abstract class ThemeDatabase extends RoomDatabase {
    public abstract CategoryDao themeDao();

    public abstract HistoryDao categoryDao();

    public abstract ThemeDao historyDao();

}
