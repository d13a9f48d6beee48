/*
 * Bundles many unrelated background jobs into one Callable whose integer kind picks the work, with
 * owner holding the receiver and arg the input for that job. call dispatches on kind. Room insert
 * and query kinds are forwarded to insertEntity and queryAll, which switch on the same kind again,
 * while kind 10 and any kind call does not list reach sendCrashReports. Because each helper
 * rereads kind, a kind must match a branch in both call and the helper, or it lands in the
 * helper's default branch. The fields are final and set only in the constructors, so one instance
 * always runs the same job.
 */
package app.cache.dao;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebSettings;

import ads.Logger;

import base.CoreUtils;

import com.jalmezo.callscreen.room.model.CategoryCacheEntity;
import com.jalmezo.callscreen.room.model.HistoryCacheEntity;
import com.jalmezo.callscreen.room.model.ThemeCacheEntity;
import com.google.android.gms.internal.ads.li;
import com.google.android.gms.internal.measurement.ta_2;

import crashlytics.CrashlyticsController;
import crashlytics.CrashlyticsCore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import kotlin.Unit;

import measurement.AppMetadata;
import measurement.ConsentSettings;
import measurement.ConsentType;
import measurement.MeasurementManager;
import measurement.MeasurementService;
import measurement.MeasurementStore;

import persistence.FileStore;
import persistence.ReportCleaner;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import settings.SettingsProvider;

import shared.DataCollectionArbiter;
import shared.FlagRegistry;

import signals.ClickSignalSource;

import tasks.PendingTask;
import tasks.TaskResult;
import tasks.TaskSource;

public final class CacheCallable implements Callable {

    /**
     * Selects the job: values 0 to 11 are handled explicitly in call, and any other value runs the
     * crash-reporting default.
     */
    public final int kind;
    /**
     * Receiver of the job, such as a DAO, a Context or a measurement or crash-reporting object;
     * each branch casts it, so a wrong type for the kind fails with ClassCastException.
     */
    public final Object owner;
    /**
     * Input for the job, such as a prepared Room query, an entity to insert, a second Context or a
     * Boolean flag; its expected type also depends on kind.
     */
    public final Object arg;

    /**
     * Arguments come as owner, kind, arg, while the other constructor takes arg, owner, kind, so
     * callers must follow the order of the one they call.
     */
    public CacheCallable(Object owner, int kind, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    // The kind selects the work: Room writes and queries, ad and measurement helpers, Crashlytics report handling.
    @Override
    public final Object call() {
        // Write jobs return Kotlin's Unit singleton as their result.
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        switch (kind) {
            // Kinds 0 and 2 both insert: insertEntity treats 0 as a category row and any other
            // kind, here 2, as a history row.
            case 0:
                insertEntity();
                return unit;
            // Kinds 1, 3 and 4 read whole tables: 1 maps category rows, 3 history rows, and 4
            // theme rows through queryAll's default branch.
            case 1:
                return queryAll();
            case 2:
                insertEntity();
                return unit;
            case 3:
                return queryAll();
            case 4:
                return queryAll();
            case 5:
                // When a second Context is given, its preferences are read but never written;
                // otherwise the caller's own preferences act as a write-back cache for the user
                // agent.
                Context context = (Context) this.owner;
                Context gmsContext = (Context) this.arg;
                boolean persist = true;
                SharedPreferences sharedPreferences;
                if (gmsContext != null) {
                    Logger.debug("Attempting to read user agent from Google Play Services.");
                    sharedPreferences = gmsContext.getSharedPreferences("admob_user_agent", 0);
                    persist = false;
                } else {
                    Logger.debug("Attempting to read user agent from local cache.");
                    sharedPreferences = context.getSharedPreferences("admob_user_agent", 0);
                }
                // A missing key returns the empty default, so a first run falls through to the
                // WebSettings lookup below.
                String userAgent = sharedPreferences.getString("user_agent", "");
                if (TextUtils.isEmpty(userAgent)) {
                    Logger.debug("Reading user agent from WebSettings");
                    userAgent = WebSettings.getDefaultUserAgent(context);
                    // Only the local-cache path stores the value, so later calls with a null
                    // second Context hit the cache instead of WebSettings.
                    if (persist) {
                        sharedPreferences.edit().putString("user_agent", userAgent).apply();
                        Logger.debug("Persisting user agent.");
                    }
                }
                return userAgent;
            case 6:
                // Configures the passed WebSettings in place and returns true: database storage
                // points at a file in the app's database directory, DOM storage and pinch zoom are
                // on without on-screen zoom buttons, and content access is off.
                String absolutePath = ((Context) this.owner).getDatabasePath("com.google.android.gms.ads.db").getAbsolutePath();
                WebSettings webSettings = (WebSettings) this.arg;
                webSettings.setDatabasePath(absolutePath);
                webSettings.setDatabaseEnabled(true);
                webSettings.setDomStorageEnabled(true);
                webSettings.setDisplayZoomControls(false);
                webSettings.setBuiltInZoomControls(true);
                webSettings.setSupportZoom(true);
                // Text zoom is pinned to 100 percent only when this registry flag is set;
                // otherwise the system text scale still applies.
                if (((Boolean) FlagRegistry.instance.flags.get(li.B0)).booleanValue()) {
                    webSettings.setTextZoom(100);
                }
                webSettings.setAllowContentAccess(false);
                return true;
            case 7:
                // Delegates to the signal source in arg, passing the string held in owner.
                return ((ClickSignalSource) this.arg).getClickSignals((String) this.owner);
            case 8:
                MeasurementService service = (MeasurementService) this.owner;
                // ensureReady runs before the database is read, and checkInitialized checks the
                // store before rows are queried for the app id in arg.
                service.manager.ensureReady();
                MeasurementStore store = service.manager.database;
                MeasurementManager.checkInitialized(store);
                return store.queryByAppId((String) this.arg);
            case 9:
                MeasurementManager manager = (MeasurementManager) this.owner;
                AppMetadata metadata = (AppMetadata) this.arg;
                String appId = metadata.appId;
                CoreUtils.checkNotEmpty(appId);
                ConsentSettings consentSettings = manager.getConsent(appId);
                ConsentType consentType = ConsentType.ANALYTICS_STORAGE;
                String appInstanceId = null;
                // Both the stored consent for this app and the consent string carried in the
                // metadata must allow analytics storage; if either denies it, a warning is logged
                // and null is returned instead of an instance id.
                if (!consentSettings.isAllowed(consentType) || !ConsentSettings.parse(100, metadata.consent).isAllowed(consentType)) {
                    manager.getLogger().warning.log("Analytics storage consent denied. Returning null app instance id");
                } else {
                    appInstanceId = manager.getAppInfo(metadata).getAppInstanceId();
                }
                return appInstanceId;
            case 10:
                return sendCrashReports();
            case 11:
                // Opens a session on the controller for the string in arg and returns null.
                CrashlyticsController.openSession((CrashlyticsController) this.owner, (String) this.arg);
                return null;
            default:
                return sendCrashReports();
        }
    }

    /**
     * Handles kind 10, where arg is a Boolean choosing between sending and deleting cached
     * reports, and any other kind, which starts background initialization with the core in owner
     * and the settings provider in arg.
     */
    public final TaskResult sendCrashReports() {
        int kind = this.kind;
        Object owner = this.owner;
        Object arg = this.arg;
        switch (kind) {
            case 10:
                // True sends: it first completes the arbiter's data-collection task with a null
                // result, then chains follow-up work on the background executor after the pending
                // task held by owner succeeds, returning that chained task.
                if (((Boolean) arg).booleanValue()) {
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
                    }
                    boolean enabled = ((Boolean) arg).booleanValue();
                    DataCollectionArbiter arbiter = ((CrashlyticsController) ((ta_2) owner).C).dataCollectionArbiter;
                    if (!enabled) {
                        throw new IllegalStateException("An invalid data collection token was used.");
                    }
                    ((TaskSource) arbiter.dataCollectionTask).trySetResult(null);
                    Executor executor = (Executor) ((CrashlyticsController) ((ta_2) owner).C).backgroundWorker.executor;
                    return ((PendingTask) ((ta_2) owner).B).thenOnSuccess(executor, new ta_2(this, 12, executor));
                }
                // False deletes instead: marker files matching the controller's report filter go
                // first, then the files in the regular, priority and native report directories.
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
                }
                // File.listFiles returns null when a directory is missing or unreadable, and its
                // result passes through safeArrayToList before the loop.
                for (File file : (List<File>) FileStore.safeArrayToList(((File) ((CrashlyticsController) ((ta_2) owner).C).markerFiles.directory).listFiles(CrashlyticsController.reportFilter))) {
                    file.delete();
                }
                FileStore fileStore = ((CrashlyticsController) ((ta_2) owner).C).reportingCoordinator.reportPersistence.fileStore;
                ReportCleaner.deleteAll(FileStore.safeArrayToList(((File) fileStore.reportsDir).listFiles()));
                ReportCleaner.deleteAll(FileStore.safeArrayToList(((File) fileStore.priorityReportsDir).listFiles()));
                ReportCleaner.deleteAll(FileStore.safeArrayToList(((File) fileStore.nativeReportsDir).listFiles()));
                ((CrashlyticsController) ((ta_2) owner).C).unsentReportsHandled.trySetResult(null);
                return CoreUtils.forResult(null);
            default:
                return CrashlyticsCore.initializeInBackground((CrashlyticsCore) owner, (SettingsProvider) arg);
        }
    }

    /**
     * Kind 0 inserts a category row and every other kind inserts a history row, each in its own
     * transaction, with the DAO taken from owner and the row from arg.
     */
    public final Unit insertEntity() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object arg = this.arg;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                CategoryDao categoryDao = (CategoryDao) owner;
                RoomDatabase categoryDatabase = categoryDao.database;
                RoomDatabase categoryEndDatabase = categoryDao.database;
                // setTransactionSuccessful is reached only if insert returns normally; if insert
                // throws, endTransaction in finally rolls the insert back and the exception
                // propagates to the caller.
                categoryDatabase.beginTransaction();
                try {
                    categoryDao.insertionAdapter.insert((CategoryCacheEntity) arg);
                    categoryDao.database.setTransactionSuccessful();
                    return unit;
                } finally {
                    categoryEndDatabase.endTransaction();
                }
            default:
                HistoryDao historyDao = (HistoryDao) owner;
                RoomDatabase historyDatabase = historyDao.database;
                RoomDatabase historyEndDatabase = historyDao.database;
                historyDatabase.beginTransaction();
                try {
                    historyDao.insertionAdapter.insert((HistoryCacheEntity) arg);
                    historyDao.database.setTransactionSuccessful();
                    break;
                } finally {
                    historyEndDatabase.endTransaction();
                }
        }
        return unit;
    }

    /**
     * Runs the prepared query in arg against the DAO in owner and copies each cursor row into a
     * new entity: kind 1 builds categories, kind 3 history rows and any other kind themes. The
     * list is presized from the row count, and the cursor is closed and the query released in
     * finally whether mapping succeeds or throws, so the query object must not be reused
     * afterwards.
     */
    public final ArrayList queryAll() {
        int kind = this.kind;
        Object arg = this.arg;
        Object owner = this.owner;
        switch (kind) {
            case 1:
                RoomDatabase categoryDatabase = ((CategoryDao) owner).database;
                Cursor categoryCursor = DBUtil.query(categoryDatabase, (RoomSQLiteQuery) arg, false, null);
                try {
                    // Column indexes are looked up by name once, so mapping does not depend on
                    // column order, and a missing column throws before any row is read.
                    int idColumn = CursorUtil.getColumnIndexOrThrow(categoryCursor, "id");
                    int nameColumn = CursorUtil.getColumnIndexOrThrow(categoryCursor, "name");
                    int urlColumn = CursorUtil.getColumnIndexOrThrow(categoryCursor, "url");
                    ArrayList categories = new ArrayList(categoryCursor.getCount());
                    while (categoryCursor.moveToNext()) {
                        // id is read as a plain int, while name and url become null when their
                        // column is null.
                        categories.add(new CategoryCacheEntity(categoryCursor.getInt(idColumn), categoryCursor.isNull(nameColumn) ? null : categoryCursor.getString(nameColumn), categoryCursor.isNull(urlColumn) ? null : categoryCursor.getString(urlColumn)));
                    }
                    return categories;
                } finally {
                    categoryCursor.close();
                    ((RoomSQLiteQuery) arg).release();
                }
            case 3:
                RoomDatabase historyDatabase = ((HistoryDao) owner).database;
                Cursor historyCursor = DBUtil.query(historyDatabase, (RoomSQLiteQuery) arg, false, null);
                try {
                    int historyIdColumn = CursorUtil.getColumnIndexOrThrow(historyCursor, "id");
                    int historyUrlColumn = CursorUtil.getColumnIndexOrThrow(historyCursor, "url");
                    int answerColumn = CursorUtil.getColumnIndexOrThrow(historyCursor, "answer");
                    int cancelColumn = CursorUtil.getColumnIndexOrThrow(historyCursor, "cancel");
                    int historyTypeColumn = CursorUtil.getColumnIndexOrThrow(historyCursor, "type");
                    int jsonAnswerColumn = CursorUtil.getColumnIndexOrThrow(historyCursor, "jsonAnswer");
                    int jsonCancelColumn = CursorUtil.getColumnIndexOrThrow(historyCursor, "jsonCancel");
                    int isAnimationColumn = CursorUtil.getColumnIndexOrThrow(historyCursor, "isAnimation");
                    ArrayList history = new ArrayList(historyCursor.getCount());
                    while (historyCursor.moveToNext()) {
                        // Nullable integer columns become boxed Integers or null; isAnimation is
                        // read twice, once to test for null and once to map it, so 0 gives false,
                        // 5 gives true and a null column gives null.
                        history.add(new HistoryCacheEntity(historyCursor.getInt(historyIdColumn), historyCursor.isNull(historyUrlColumn) ? null : historyCursor.getString(historyUrlColumn), historyCursor.isNull(answerColumn) ? null : Integer.valueOf(historyCursor.getInt(answerColumn)), historyCursor.isNull(cancelColumn) ? null : Integer.valueOf(historyCursor.getInt(cancelColumn)), historyCursor.isNull(historyTypeColumn) ? null : Integer.valueOf(historyCursor.getInt(historyTypeColumn)), historyCursor.isNull(jsonAnswerColumn) ? null : historyCursor.getString(jsonAnswerColumn), historyCursor.isNull(jsonCancelColumn) ? null : historyCursor.getString(jsonCancelColumn), (historyCursor.isNull(isAnimationColumn) ? null : Integer.valueOf(historyCursor.getInt(isAnimationColumn))) == null ? null : Boolean.valueOf(historyCursor.getInt(isAnimationColumn) != 0)));
                    }
                    return history;
                } finally {
                    historyCursor.close();
                    ((RoomSQLiteQuery) arg).release();
                }
            default:
                RoomDatabase themeDatabase = ((ThemeDao) owner).database;
                Cursor themeCursor = DBUtil.query(themeDatabase, (RoomSQLiteQuery) arg, false, null);
                try {
                    int themeIdColumn = CursorUtil.getColumnIndexOrThrow(themeCursor, "id");
                    int themeUrlColumn = CursorUtil.getColumnIndexOrThrow(themeCursor, "url");
                    int thumbColumn = CursorUtil.getColumnIndexOrThrow(themeCursor, "thumb");
                    int idCategoryColumn = CursorUtil.getColumnIndexOrThrow(themeCursor, "idCategory");
                    int themeTypeColumn = CursorUtil.getColumnIndexOrThrow(themeCursor, "type");
                    int totalColumn = CursorUtil.getColumnIndexOrThrow(themeCursor, "total");
                    ArrayList themes = new ArrayList(themeCursor.getCount());
                    while (themeCursor.moveToNext()) {
                        // Only url and thumb are null-checked here; idCategory, type and total are
                        // read with getInt directly.
                        themes.add(new ThemeCacheEntity(themeCursor.getInt(themeIdColumn), themeCursor.isNull(themeUrlColumn) ? null : themeCursor.getString(themeUrlColumn), themeCursor.isNull(thumbColumn) ? null : themeCursor.getString(thumbColumn), themeCursor.getInt(idCategoryColumn), themeCursor.getInt(themeTypeColumn), themeCursor.getInt(totalColumn)));
                    }
                    return themes;
                } finally {
                    themeCursor.close();
                    ((RoomSQLiteQuery) arg).release();
                }
        }
    }

    /**
     * Sets the same fields as the first constructor but takes its arguments in arg, owner, kind
     * order.
     */
    public CacheCallable(Object arg, Object owner, int kind) {
        this.kind = kind;
        this.arg = arg;
        this.owner = owner;
    }
}
