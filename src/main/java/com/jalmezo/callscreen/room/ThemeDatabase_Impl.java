/*
 * Concrete Room database. createOpenHelper builds the SQLite helper around a RoomOpenHelper and a
 * SchemaDelegate. The invalidation tracker and clearAllTables both cover the same four tables.
 * Each DAO accessor creates its DAO once and then keeps returning that instance, and init keeps
 * its own copy of the registered callbacks.
 */
package com.jalmezo.callscreen.room;

import android.content.Context;

import app.cache.dao.CategoryDao;
import app.cache.dao.Converters;
import app.cache.dao.HistoryDao;
import app.cache.dao.ThemeDao;

import app.database.schema.SchemaDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class ThemeDatabase_Impl extends ThemeDatabase {
  public static final int version=0;
  /**
   * Volatile so that a thread taking the unlocked fast path in an accessor sees a fully built DAO;
   * the same holds for the other two fields.
   */
  public volatile CategoryDao themeDao;
  public volatile ThemeDao historyDao;
  public volatile HistoryDao categoryDao;

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    // These four table names must match the schema's tables and the list in clearAllTables;
    // queries over them get change notifications through this tracker.
    return new InvalidationTracker(ThemeDatabase_Impl.this, shadowTablesMap, viewTables, "post_database","theme","category","history");
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Room compares these hashes with the ones recorded in the database file when it opens; they
    // must change whenever the schema does.
    RoomOpenHelper openCallback = new RoomOpenHelper(
            configuration  ,
            new SchemaDelegate(this, 4, 1),
            "21d508eee41bdab9f76ddc386dc6407f",
            "64ac7a371ef58805d45ccc620834225c");
    Context context = configuration.context;
    Intrinsics.checkNotNullParameter(context, "context");
    // A null configuration.name gives an in-memory database; the two false flags leave the
    // no-backup directory and data-loss recovery off.
    final SupportSQLiteOpenHelper.Configuration helperConfig = new SupportSQLiteOpenHelper.Configuration(context, configuration.name, openCallback, false, false);
    final SupportSQLiteOpenHelper helper = configuration.sqliteOpenHelperFactory.create(helperConfig);
    return helper;
  }

  @Override
  public final List getAutoMigrations(Map autoMigrationSpecs) {
    // No auto migrations; each call returns a new empty list.
    return new ArrayList<>();
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    return new HashSet<>();
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each class maps to an empty list, which tells Room that none of them needs a type converter
    // supplied through the builder.
    typeConvertersMap.put(Converters.class, Collections.<Class<?>>emptyList());
    typeConvertersMap.put(CategoryDao.class, Collections.<Class<?>>emptyList());
    typeConvertersMap.put(ThemeDao.class, Collections.<Class<?>>emptyList());
    typeConvertersMap.put(HistoryDao.class, Collections.<Class<?>>emptyList());
    return typeConvertersMap;
  }

  @Override
  public final CategoryDao themeDao() {
    if (themeDao != null) {
      return themeDao;
    } else {
      synchronized(this) {
        // Checked again under the lock: if two threads both saw null, the first creates the DAO
        // and the second finds it set and returns the same instance.
        if(themeDao == null) {
          themeDao = new CategoryDao(this);
        }
        return themeDao;
      }
    }
  }

  @Override
  public final HistoryDao categoryDao() {
    if (categoryDao != null) {
      return categoryDao;
    } else {
      synchronized(this) {
        if(categoryDao == null) {
          categoryDao = new HistoryDao(this);
        }
        return categoryDao;
      }
    }
  }

  @Override
  public final ThemeDao historyDao() {
    if (historyDao != null) {
      return historyDao;
    } else {
      synchronized(this) {
        if(historyDao == null) {
          historyDao = new ThemeDao(this);
        }
        return historyDao;
      }
    }
  }

  /** The registered callbacks, as SchemaDelegate walks them when the database opens. */
  public List<RoomDatabase.Callback> callbacks;

  /** The open database, set by SchemaDelegate.onOpen. */
  public volatile SupportSQLiteDatabase mDatabase;

  @Override
  public void init(DatabaseConfiguration configuration) {
    super.init(configuration);
    // A copy is kept so later changes to mCallbacks don't alter this list; when no callbacks are
    // registered the field stays null.
    callbacks = mCallbacks == null ? null : new ArrayList<RoomDatabase.Callback>(mCallbacks);
  }

  /** Called by SchemaDelegate.onOpen: sets up table invalidation on the opened database. */
  public void internalInitialize(SupportSQLiteDatabase db) {
    internalInitInvalidationTracker(db);
  }

  @Override
  public void clearAllTables() {
    // Deletes every row of the four tables; false tells Room the schema has no foreign keys to
    // suspend while clearing.
    performClear(false, "post_database", "theme", "category", "history");
  }
}
