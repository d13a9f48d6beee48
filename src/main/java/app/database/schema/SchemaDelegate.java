/*
 * Creates, checks and opens one of three Room SQLite schemas, chosen by the variant number given
 * at construction: variant 0 holds the androidx.work job tables centred on WorkSpec, variant 1
 * holds post, theme, category and history tables, and any other value holds a single requests
 * table with URL, file and byte-count columns. RoomOpenHelper drives the calls: createAllTables
 * and then onCreate on a fresh file, onValidateSchema to compare the live tables with the expected
 * shape, and onOpen once the connection is ready. Every method switches on the same variant and
 * casts the shared database field to that variant's implementation class, so the two constructor
 * arguments must agree. onPostMigrate runs the same cleanup for all three.
 */
package app.database.schema;


import com.jalmezo.callscreen.room.ThemeDatabase_Impl;
import com.tonyodev.fetch2.database.DownloadDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import androidx.room.RoomDatabase.Callback;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.sqlite.db.SupportSQLiteDatabase;
import tables.Column;
import tables.ForeignKey;
import tables.Index;
import tables.TableInfo;

/**
 * Delegate handed to RoomOpenHelper; the version goes to the parent class, while the variant alone
 * decides which schema each callback works on.
 */
public final class SchemaDelegate extends RoomOpenHelper.Delegate {
    /**
     * Selects the schema: 0 and 1 pick their own cases, and every other value, negative ones
     * included, falls to the requests branch.
     */
    public final int variant;
    /**
     * Owning database; each method casts it to the _Impl class matching variant, so a mismatched
     * pair throws ClassCastException on the first call that reaches a cast.
     */
    public final RoomDatabase database;

    /**
     * Only stores its arguments; nothing is checked here, so a bad variant or database shows up
     * later, inside the callbacks.
     */
    public SchemaDelegate(final RoomDatabase database, final int version, final int variant) {
        super(version);
        this.variant = variant;
        this.database = database;
    }

    /**
     * Runs the CREATE statements for the chosen schema and then stamps room_master_table with that
     * schema's identity hash, which Room reads on later opens to decide whether the file matches
     * its entities. Every statement uses IF NOT EXISTS, so running it on a file that already holds
     * some tables does not fail; tables already present are left as they are, not reshaped.
     */
    @Override
    public final void createAllTables(final SupportSQLiteDatabase db) {
        switch (variant) {
            case 0:
                // Dependency names WorkSpec in its foreign keys before WorkSpec is created; SQLite
                // accepts this because parent tables are only looked up when rows are written with
                // enforcement on. Both keys cascade, so deleting or changing a WorkSpec id removes
                // or rewrites the Dependency rows that use it in either column.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // onValidateSchema expects exactly these two index names on Dependency, so
                // removing either one here makes validation fail on the next check.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
                // WorkSpec is the parent of every foreign key in this variant; only
                // input_merger_class_name, required_network_type and content_uri_triggers may be
                // NULL, which onValidateSchema mirrors with false as the last Column argument.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
                // WorkTag and WorkName use composite primary keys, so one tag or name may attach
                // to many WorkSpec rows, but each exact pair can appear only once.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
                // SystemIdInfo keys on work_spec_id alone, so each WorkSpec has at most one
                // system_id row; WorkProgress below follows the same rule for progress.
                db.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Preference is the only table in this variant with no link to WorkSpec;
                // long_value may be NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
                // room_master_table gets the same shape in every branch; only the hash written
                // next differs.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id keeps a single row, so running again replaces
                // the stored hash instead of adding a second row. The hash must equal the one the
                // generated database class expects, or later opens reject the file.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
                break;
            case 1:
                // post_database has an AUTOINCREMENT key ids beside a separate NOT NULL id column,
                // so SQLite assigns ids while id is data supplied by the caller; ids carries no
                // NOT NULL, which validation mirrors with false.
                db.execSQL("CREATE TABLE IF NOT EXISTS `post_database` (`ids` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER NOT NULL, `body` TEXT NOT NULL, `title` TEXT NOT NULL, `userId` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `theme` (`id` INTEGER NOT NULL, `url` TEXT NOT NULL, `thumb` TEXT NOT NULL, `idCategory` INTEGER NOT NULL, `type` INTEGER NOT NULL, `total` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `category` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // Unlike the other tables here, history declares its id both AUTOINCREMENT and NOT
                // NULL, and leaves every other column nullable.
                db.execSQL("CREATE TABLE IF NOT EXISTS `history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT, `answer` INTEGER, `cancel` INTEGER, `type` INTEGER, `jsonAnswer` TEXT, `jsonCancel` TEXT, `isAnimation` INTEGER)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '21d508eee41bdab9f76ddc386dc6407f')");
                break;
            // Any variant other than 0 or 1 lands here, so this branch serves as the fallback as
            // well as the requests schema.
            default:
                // requests uses _id as a plain primary key without AUTOINCREMENT, so callers
                // supply the id; _tag is its only nullable column.
                db.execSQL("CREATE TABLE IF NOT EXISTS `requests` (`_id` INTEGER NOT NULL, `_namespace` TEXT NOT NULL, `_url` TEXT NOT NULL, `_file` TEXT NOT NULL, `_group` INTEGER NOT NULL, `_priority` INTEGER NOT NULL, `_headers` TEXT NOT NULL, `_written_bytes` INTEGER NOT NULL, `_total_bytes` INTEGER NOT NULL, `_status` INTEGER NOT NULL, `_error` INTEGER NOT NULL, `_network_type` INTEGER NOT NULL, `_created` INTEGER NOT NULL, `_tag` TEXT, `_enqueue_action` INTEGER NOT NULL, `_identifier` INTEGER NOT NULL, `_download_on_enqueue` INTEGER NOT NULL, `_extras` TEXT NOT NULL, `_auto_retry_max_attempts` INTEGER NOT NULL, `_auto_retry_attempts` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
                // The unique index rejects a second request pointing at the same _file value; such
                // an insert fails with a constraint error unless the statement names a conflict
                // policy.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_requests__file` ON `requests` (`_file`)");
                // The composite index serves queries that filter on _group, or on _group and
                // _status together; a filter on _status alone cannot use it.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_requests__group__status` ON `requests` (`_group`, `_status`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '460643a974555d792b8f5a6e1a5d323c')");
                break;
        }
    }

    /**
     * Drops every table of the chosen schema; Room calls this when it discards an old file during
     * destructive migration. room_master_table is not dropped, and SQLite removes each table's
     * indexes along with the table, so no DROP INDEX is needed.
     */
    @Override
    public final void dropAllTables(final SupportSQLiteDatabase db) {
        switch (variant) {
            case 0:
                // With foreign keys on, SQLite deletes all rows of a table it drops, which would
                // cascade into child tables still present; Dependency is removed before WorkSpec,
                // the table its keys point at.
                db.execSQL("DROP TABLE IF EXISTS `Dependency`");
                db.execSQL("DROP TABLE IF EXISTS `WorkSpec`");
                db.execSQL("DROP TABLE IF EXISTS `WorkTag`");
                db.execSQL("DROP TABLE IF EXISTS `SystemIdInfo`");
                db.execSQL("DROP TABLE IF EXISTS `WorkName`");
                db.execSQL("DROP TABLE IF EXISTS `WorkProgress`");
                db.execSQL("DROP TABLE IF EXISTS `Preference`");
                // The cast comes only after the drops, so a database of the wrong class throws
                // here with the tables already gone.
                if (((WorkDatabase_Impl) database).callbacks != null) {
                    // the registered callbacks are only walked, no action is taken on them
                    for (int i = 0, size = ((WorkDatabase_Impl) database).callbacks.size(); i < size; i++) {
                        final Callback callback = (Callback) ((WorkDatabase_Impl) database).callbacks.get(i);
                    }
                }
                break;
            case 1:
                // No foreign keys link these four tables, so their drop order has no effect.
                db.execSQL("DROP TABLE IF EXISTS `post_database`");
                db.execSQL("DROP TABLE IF EXISTS `theme`");
                db.execSQL("DROP TABLE IF EXISTS `category`");
                db.execSQL("DROP TABLE IF EXISTS `history`");
                if (((ThemeDatabase_Impl) database).callbacks != null) {
                    // the registered callbacks are only walked, no action is taken on them
                    for (Callback callback0 : (List<Callback>) ((ThemeDatabase_Impl) database).callbacks) {
                    }
                }
                break;
            default:
                // This schema has one table; its two indexes disappear with it.
                db.execSQL("DROP TABLE IF EXISTS `requests`");
                if (((DownloadDatabase_Impl) database).callbacks != null) {
                    // the registered callbacks are only walked, no action is taken on them
                    for (int i = 0, size = ((DownloadDatabase_Impl) database).callbacks.size(); i < size; i++) {
                        final Callback callback1 = (Callback) ((DownloadDatabase_Impl) database).callbacks.get(i);
                    }
                }
                break;
        }
    }

    /**
     * Room calls this right after createAllTables on a new file; each branch reaches the callback
     * list through the variant's cast, so a mismatched database fails here.
     */
    @Override
    public final void onCreate(final SupportSQLiteDatabase db) {
        switch (variant) {
            case 0:
                if (((WorkDatabase_Impl) database).callbacks != null) {
                    // the registered callbacks are only walked, no action is taken on them
                    for (int i = 0, size = ((WorkDatabase_Impl) database).callbacks.size(); i < size; i++) {
                        final Callback callback = (Callback) ((WorkDatabase_Impl) database).callbacks.get(i);
                    }
                }
                break;
            case 1:
                if (((ThemeDatabase_Impl) database).callbacks != null) {
                    // the registered callbacks are only walked, no action is taken on them
                    for (Callback callback0 : (List<Callback>) ((ThemeDatabase_Impl) database).callbacks) {
                    }
                }
                break;
            default:
                if (((DownloadDatabase_Impl) database).callbacks != null) {
                    // the registered callbacks are only walked, no action is taken on them
                    for (int i = 0, size = ((DownloadDatabase_Impl) database).callbacks.size(); i < size; i++) {
                        final Callback callback1 = (Callback) ((DownloadDatabase_Impl) database).callbacks.get(i);
                    }
                }
                break;
        }
    }

    /**
     * Wires the opened connection into the database object before anything else uses it: the
     * connection is stored in mDatabase, internalInitialize runs on it, and only then do
     * registered callbacks receive onOpen, so callbacks see a database that is already set up.
     */
    @Override
    public final void onOpen(final SupportSQLiteDatabase db) {
        switch (variant) {
            case 0:
                ((WorkDatabase_Impl) database).mDatabase = db;
                // Foreign key enforcement is off by default on each SQLite connection, so it is
                // set on every open, before internalInitialize or any callback touches data;
                // without it the CASCADE clauses in createAllTables do nothing. The other two
                // branches do not set it, and their tables declare no foreign keys.
                db.execSQL("PRAGMA foreign_keys = ON");
                ((WorkDatabase_Impl) database).internalInitialize(db);
                // A null list skips the loop entirely; otherwise callbacks run in list order.
                if (((WorkDatabase_Impl) database).callbacks != null) {
                    for (int i = 0, size = ((WorkDatabase_Impl) database).callbacks.size(); i < size; i++) {
                        final Callback callback = (Callback) ((WorkDatabase_Impl) database).callbacks.get(i);
                        // Called once per registered callback, so three callbacks mean three calls
                        // with the same db.
                        callback.onOpen(db);
                    }
                }
                break;
            case 1:
                ((ThemeDatabase_Impl) database).mDatabase = db;
                ((ThemeDatabase_Impl) database).internalInitialize(db);
                if (((ThemeDatabase_Impl) database).callbacks != null) {
                    // The enhanced for loop visits the list in the same order as the indexed loops
                    // in the other two branches.
                    for (Callback callback0 : (List<Callback>) ((ThemeDatabase_Impl) database).callbacks) {
                        callback0.onOpen(db);
                    }
                }
                break;
            default:
                ((DownloadDatabase_Impl) database).mDatabase = db;
                ((DownloadDatabase_Impl) database).internalInitialize(db);
                if (((DownloadDatabase_Impl) database).callbacks != null) {
                    for (int i = 0, size = ((DownloadDatabase_Impl) database).callbacks.size(); i < size; i++) {
                        final Callback callback1 = (Callback) ((DownloadDatabase_Impl) database).callbacks.get(i);
                        callback1.onOpen(db);
                    }
                }
                break;
        }
    }

    /**
     * No variant prepares anything before a migration.
     */
    @Override
    public final void onPreMigrate(final SupportSQLiteDatabase db) {

    }

    /**
     * After migrations run, DBUtil removes Room's full-text-search sync triggers from the file;
     * the same call is made for all three variants, and none of the three schemas creates an FTS
     * table.
     */
    @Override
    public final void onPostMigrate(final SupportSQLiteDatabase db) {
        switch (variant) {
            case 0:
                androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
                break;
            case 1:
                androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
                break;
            default:
                androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
                break;
        }
    }

    /**
     * Compares each expected table with what is really in the file and reports the first mismatch.
     * For every table it builds a TableInfo from columns, foreign keys and indexes, reads the live
     * one with TableInfo.read, and returns false with an Expected/Found message when equals fails,
     * so tables after a failing one are never checked. A true result with a null message comes
     * back only after every table of the variant has matched.
     */
    @Override
    public final ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Tables are checked in the order createAllTables creates them, so a report names the
        // earliest failing table in that order.
        switch (variant) {
            case 0:
                // The map capacity is only a sizing hint; the entries put below decide the
                // comparison.
                final HashMap<String, Column> columns = new HashMap<String, Column>(2);
                // In each Column call the first argument follows the column's place in the PRIMARY
                // KEY clause, 1 and 2 here for the composite key and 0 for columns outside it, and
                // the last argument is true where the CREATE statement says NOT NULL.
                columns.put("work_spec_id", new Column(1, 1, "work_spec_id", "TEXT", null, true));
                columns.put("prerequisite_id", new Column(2, 1, "prerequisite_id", "TEXT", null, true));
                final HashSet<ForeignKey> foreignKeys = new HashSet<ForeignKey>(2);
                // Each ForeignKey lists the parent table, the two CASCADE actions, then the child
                // and parent column lists; the two entries differ only in the child column, so the
                // set keeps both.
                foreignKeys.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                foreignKeys.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("prerequisite_id"), Arrays.asList("id")));
                final HashSet<Index> indices = new HashSet<Index>(2);
                // false marks a non-unique index, matching the plain CREATE INDEX statements; the
                // requests table passes true for its UNIQUE index.
                indices.add(new Index("index_Dependency_work_spec_id", Arrays.asList("work_spec_id"), false));
                indices.add(new Index("index_Dependency_prerequisite_id", Arrays.asList("prerequisite_id"), false));
                final TableInfo _info = new TableInfo("Dependency", columns, foreignKeys, indices);
                // Reads the live shape of Dependency from the open connection for the comparison
                // below.
                final TableInfo existing = TableInfo.read(db, "Dependency");
                // When the two differ, validation stops at this table and the message prints both
                // descriptions side by side.
                if (!_info.equals(existing)) {
                    return new ValidationResult(false, "Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + _info + "\n Found:\n" + existing);
                }
                // WorkSpec has 25 columns with id as its only key, so only id carries position 1;
                // its foreign key set stays empty because WorkSpec references no other table.
                final HashMap<String, Column> columns17 = new HashMap<String, Column>(25);
                columns17.put("id", new Column(1, 1, "id", "TEXT", null, true));
                columns17.put("state", new Column(0, 1, "state", "INTEGER", null, true));
                columns17.put("worker_class_name", new Column(0, 1, "worker_class_name", "TEXT", null, true));
                // false matches the nullable input_merger_class_name in the CREATE statement;
                // required_network_type and content_uri_triggers below do the same.
                columns17.put("input_merger_class_name", new Column(0, 1, "input_merger_class_name", "TEXT", null, false));
                columns17.put("input", new Column(0, 1, "input", "BLOB", null, true));
                columns17.put("output", new Column(0, 1, "output", "BLOB", null, true));
                columns17.put("initial_delay", new Column(0, 1, "initial_delay", "INTEGER", null, true));
                columns17.put("interval_duration", new Column(0, 1, "interval_duration", "INTEGER", null, true));
                columns17.put("flex_duration", new Column(0, 1, "flex_duration", "INTEGER", null, true));
                columns17.put("run_attempt_count", new Column(0, 1, "run_attempt_count", "INTEGER", null, true));
                columns17.put("backoff_policy", new Column(0, 1, "backoff_policy", "INTEGER", null, true));
                columns17.put("backoff_delay_duration", new Column(0, 1, "backoff_delay_duration", "INTEGER", null, true));
                columns17.put("period_start_time", new Column(0, 1, "period_start_time", "INTEGER", null, true));
                columns17.put("minimum_retention_duration", new Column(0, 1, "minimum_retention_duration", "INTEGER", null, true));
                columns17.put("schedule_requested_at", new Column(0, 1, "schedule_requested_at", "INTEGER", null, true));
                columns17.put("run_in_foreground", new Column(0, 1, "run_in_foreground", "INTEGER", null, true));
                columns17.put("out_of_quota_policy", new Column(0, 1, "out_of_quota_policy", "INTEGER", null, true));
                columns17.put("required_network_type", new Column(0, 1, "required_network_type", "INTEGER", null, false));
                columns17.put("requires_charging", new Column(0, 1, "requires_charging", "INTEGER", null, true));
                columns17.put("requires_device_idle", new Column(0, 1, "requires_device_idle", "INTEGER", null, true));
                columns17.put("requires_battery_not_low", new Column(0, 1, "requires_battery_not_low", "INTEGER", null, true));
                columns17.put("requires_storage_not_low", new Column(0, 1, "requires_storage_not_low", "INTEGER", null, true));
                columns17.put("trigger_content_update_delay", new Column(0, 1, "trigger_content_update_delay", "INTEGER", null, true));
                columns17.put("trigger_max_content_delay", new Column(0, 1, "trigger_max_content_delay", "INTEGER", null, true));
                columns17.put("content_uri_triggers", new Column(0, 1, "content_uri_triggers", "BLOB", null, false));
                final HashSet<ForeignKey> foreignKeys17 = new HashSet<ForeignKey>(0);
                final HashSet<Index> indices17 = new HashSet<Index>(2);
                indices17.add(new Index("index_WorkSpec_schedule_requested_at", Arrays.asList("schedule_requested_at"), false));
                indices17.add(new Index("index_WorkSpec_period_start_time", Arrays.asList("period_start_time"), false));
                final TableInfo _info17 = new TableInfo("WorkSpec", columns17, foreignKeys17, indices17);
                final TableInfo existing17 = TableInfo.read(db, "WorkSpec");
                // The message pairs the table name with its entity class name, so the mismatching
                // model can be located.
                if (!_info17.equals(existing17)) {
                    return new ValidationResult(false, "WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + _info17 + "\n Found:\n" + existing17);
                }
                final HashMap<String, Column> columns18 = new HashMap<String, Column>(2);
                columns18.put("tag", new Column(1, 1, "tag", "TEXT", null, true));
                columns18.put("work_spec_id", new Column(2, 1, "work_spec_id", "TEXT", null, true));
                final HashSet<ForeignKey> foreignKeys18 = new HashSet<ForeignKey>(1);
                foreignKeys18.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                final HashSet<Index> indices18 = new HashSet<Index>(1);
                indices18.add(new Index("index_WorkTag_work_spec_id", Arrays.asList("work_spec_id"), false));
                final TableInfo _info18 = new TableInfo("WorkTag", columns18, foreignKeys18, indices18);
                final TableInfo existing18 = TableInfo.read(db, "WorkTag");
                if (!_info18.equals(existing18)) {
                    return new ValidationResult(false, "WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + _info18 + "\n Found:\n" + existing18);
                }
                // SystemIdInfo has a foreign key but an empty index set, matching createAllTables,
                // which issues no CREATE INDEX for it.
                final HashMap<String, Column> columns19 = new HashMap<String, Column>(2);
                columns19.put("work_spec_id", new Column(1, 1, "work_spec_id", "TEXT", null, true));
                columns19.put("system_id", new Column(0, 1, "system_id", "INTEGER", null, true));
                final HashSet<ForeignKey> foreignKeys19 = new HashSet<ForeignKey>(1);
                foreignKeys19.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                final HashSet<Index> indices19 = new HashSet<Index>(0);
                final TableInfo _info19 = new TableInfo("SystemIdInfo", columns19, foreignKeys19, indices19);
                final TableInfo existing19 = TableInfo.read(db, "SystemIdInfo");
                if (!_info19.equals(existing19)) {
                    return new ValidationResult(false, "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + _info19 + "\n Found:\n" + existing19);
                }
                final HashMap<String, Column> columns20 = new HashMap<String, Column>(2);
                columns20.put("name", new Column(1, 1, "name", "TEXT", null, true));
                columns20.put("work_spec_id", new Column(2, 1, "work_spec_id", "TEXT", null, true));
                final HashSet<ForeignKey> foreignKeys20 = new HashSet<ForeignKey>(1);
                foreignKeys20.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                final HashSet<Index> indices20 = new HashSet<Index>(1);
                indices20.add(new Index("index_WorkName_work_spec_id", Arrays.asList("work_spec_id"), false));
                final TableInfo _info20 = new TableInfo("WorkName", columns20, foreignKeys20, indices20);
                final TableInfo existing20 = TableInfo.read(db, "WorkName");
                if (!_info20.equals(existing20)) {
                    return new ValidationResult(false, "WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + _info20 + "\n Found:\n" + existing20);
                }
                final HashMap<String, Column> columns21 = new HashMap<String, Column>(2);
                columns21.put("work_spec_id", new Column(1, 1, "work_spec_id", "TEXT", null, true));
                columns21.put("progress", new Column(0, 1, "progress", "BLOB", null, true));
                final HashSet<ForeignKey> foreignKeys21 = new HashSet<ForeignKey>(1);
                foreignKeys21.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                final HashSet<Index> indices21 = new HashSet<Index>(0);
                final TableInfo _info21 = new TableInfo("WorkProgress", columns21, foreignKeys21, indices21);
                final TableInfo existing21 = TableInfo.read(db, "WorkProgress");
                if (!_info21.equals(existing21)) {
                    return new ValidationResult(false, "WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + _info21 + "\n Found:\n" + existing21);
                }
                // Preference is checked last; it has no foreign keys or indexes, so only its two
                // columns decide the result.
                final HashMap<String, Column> columns22 = new HashMap<String, Column>(2);
                columns22.put("key", new Column(1, 1, "key", "TEXT", null, true));
                columns22.put("long_value", new Column(0, 1, "long_value", "INTEGER", null, false));
                final HashSet<ForeignKey> foreignKeys22 = new HashSet<ForeignKey>(0);
                final HashSet<Index> indices22 = new HashSet<Index>(0);
                final TableInfo _info22 = new TableInfo("Preference", columns22, foreignKeys22, indices22);
                final TableInfo existing22 = TableInfo.read(db, "Preference");
                if (!_info22.equals(existing22)) {
                    return new ValidationResult(false, "Preference(androidx.work.impl.model.Preference).\n Expected:\n" + _info22 + "\n Found:\n" + existing22);
                }
                // Reached only when all seven tables of variant 0 have matched.
                return new ValidationResult(true, null);
            case 1:
                // Variant 1 checks its four tables in creation order: post_database, theme,
                // category, history.
                final HashMap<String, Column> columns0 = new HashMap<String, Column>(5);
                // ids takes key position 1 but false for not-null, because its CREATE statement
                // gives PRIMARY KEY AUTOINCREMENT without NOT NULL; adding NOT NULL on only one
                // side would break the match.
                columns0.put("ids", new Column(1, 1, "ids", "INTEGER", null, false));
                columns0.put("id", new Column(0, 1, "id", "INTEGER", null, true));
                columns0.put("body", new Column(0, 1, "body", "TEXT", null, true));
                columns0.put("title", new Column(0, 1, "title", "TEXT", null, true));
                columns0.put("userId", new Column(0, 1, "userId", "INTEGER", null, true));
                final HashSet<ForeignKey> foreignKeys0 = new HashSet<ForeignKey>(0);
                final HashSet<Index> indices0 = new HashSet<Index>(0);
                final TableInfo _info0 = new TableInfo("post_database", columns0, foreignKeys0, indices0);
                final TableInfo existing0 = TableInfo.read(db, "post_database");
                if (!_info0.equals(existing0)) {
                    return new ValidationResult(false, "post_database(com.jalmezo.callscreen.room.model.PostCacheEntity).\n Expected:\n" + _info0 + "\n Found:\n" + existing0);
                }
                final HashMap<String, Column> columns1 = new HashMap<String, Column>(6);
                columns1.put("id", new Column(1, 1, "id", "INTEGER", null, true));
                columns1.put("url", new Column(0, 1, "url", "TEXT", null, true));
                columns1.put("thumb", new Column(0, 1, "thumb", "TEXT", null, true));
                columns1.put("idCategory", new Column(0, 1, "idCategory", "INTEGER", null, true));
                columns1.put("type", new Column(0, 1, "type", "INTEGER", null, true));
                columns1.put("total", new Column(0, 1, "total", "INTEGER", null, true));
                final HashSet<ForeignKey> foreignKeys1 = new HashSet<ForeignKey>(0);
                final HashSet<Index> indices1 = new HashSet<Index>(0);
                final TableInfo _info1 = new TableInfo("theme", columns1, foreignKeys1, indices1);
                final TableInfo existing1 = TableInfo.read(db, "theme");
                if (!_info1.equals(existing1)) {
                    return new ValidationResult(false, "theme(com.jalmezo.callscreen.room.model.ThemeCacheEntity).\n Expected:\n" + _info1 + "\n Found:\n" + existing1);
                }
                final HashMap<String, Column> columns2 = new HashMap<String, Column>(3);
                columns2.put("id", new Column(1, 1, "id", "INTEGER", null, true));
                columns2.put("name", new Column(0, 1, "name", "TEXT", null, true));
                columns2.put("url", new Column(0, 1, "url", "TEXT", null, true));
                final HashSet<ForeignKey> foreignKeys2 = new HashSet<ForeignKey>(0);
                final HashSet<Index> indices2 = new HashSet<Index>(0);
                final TableInfo _info2 = new TableInfo("category", columns2, foreignKeys2, indices2);
                final TableInfo existing2 = TableInfo.read(db, "category");
                if (!_info2.equals(existing2)) {
                    return new ValidationResult(false, "category(com.jalmezo.callscreen.room.model.CategoryCacheEntity).\n Expected:\n" + _info2 + "\n Found:\n" + existing2);
                }
                final HashMap<String, Column> columns3 = new HashMap<String, Column>(8);
                // Unlike ids above, history's id is declared NOT NULL, so it passes true while the
                // seven other columns pass false.
                columns3.put("id", new Column(1, 1, "id", "INTEGER", null, true));
                columns3.put("url", new Column(0, 1, "url", "TEXT", null, false));
                columns3.put("answer", new Column(0, 1, "answer", "INTEGER", null, false));
                columns3.put("cancel", new Column(0, 1, "cancel", "INTEGER", null, false));
                columns3.put("type", new Column(0, 1, "type", "INTEGER", null, false));
                columns3.put("jsonAnswer", new Column(0, 1, "jsonAnswer", "TEXT", null, false));
                columns3.put("jsonCancel", new Column(0, 1, "jsonCancel", "TEXT", null, false));
                columns3.put("isAnimation", new Column(0, 1, "isAnimation", "INTEGER", null, false));
                final HashSet<ForeignKey> foreignKeys3 = new HashSet<ForeignKey>(0);
                final HashSet<Index> indices3 = new HashSet<Index>(0);
                final TableInfo _info3 = new TableInfo("history", columns3, foreignKeys3, indices3);
                final TableInfo existing3 = TableInfo.read(db, "history");
                if (!_info3.equals(existing3)) {
                    return new ValidationResult(false, "history(com.jalmezo.callscreen.room.model.HistoryCacheEntity).\n Expected:\n" + _info3 + "\n Found:\n" + existing3);
                }
                return new ValidationResult(true, null);
            default:
                // The fallback variant validates only the requests table, with its 20 columns, no
                // foreign keys and two indexes.
                final HashMap<String, Column> columns4 = new HashMap<String, Column>(20);
                columns4.put("_id", new Column(1, 1, "_id", "INTEGER", null, true));
                columns4.put("_namespace", new Column(0, 1, "_namespace", "TEXT", null, true));
                columns4.put("_url", new Column(0, 1, "_url", "TEXT", null, true));
                columns4.put("_file", new Column(0, 1, "_file", "TEXT", null, true));
                columns4.put("_group", new Column(0, 1, "_group", "INTEGER", null, true));
                columns4.put("_priority", new Column(0, 1, "_priority", "INTEGER", null, true));
                columns4.put("_headers", new Column(0, 1, "_headers", "TEXT", null, true));
                columns4.put("_written_bytes", new Column(0, 1, "_written_bytes", "INTEGER", null, true));
                columns4.put("_total_bytes", new Column(0, 1, "_total_bytes", "INTEGER", null, true));
                columns4.put("_status", new Column(0, 1, "_status", "INTEGER", null, true));
                columns4.put("_error", new Column(0, 1, "_error", "INTEGER", null, true));
                columns4.put("_network_type", new Column(0, 1, "_network_type", "INTEGER", null, true));
                columns4.put("_created", new Column(0, 1, "_created", "INTEGER", null, true));
                columns4.put("_tag", new Column(0, 1, "_tag", "TEXT", null, false));
                columns4.put("_enqueue_action", new Column(0, 1, "_enqueue_action", "INTEGER", null, true));
                columns4.put("_identifier", new Column(0, 1, "_identifier", "INTEGER", null, true));
                columns4.put("_download_on_enqueue", new Column(0, 1, "_download_on_enqueue", "INTEGER", null, true));
                columns4.put("_extras", new Column(0, 1, "_extras", "TEXT", null, true));
                columns4.put("_auto_retry_max_attempts", new Column(0, 1, "_auto_retry_max_attempts", "INTEGER", null, true));
                columns4.put("_auto_retry_attempts", new Column(0, 1, "_auto_retry_attempts", "INTEGER", null, true));
                final HashSet<ForeignKey> foreignKeys4 = new HashSet<ForeignKey>(0);
                final HashSet<Index> indices4 = new HashSet<Index>(2);
                // true marks the unique _file index; a live index on _file that is not unique
                // makes the comparison fail.
                indices4.add(new Index("index_requests__file", Arrays.asList("_file"), true));
                indices4.add(new Index("index_requests__group__status", Arrays.asList("_group", "_status"), false));
                final TableInfo _info4 = new TableInfo("requests", columns4, foreignKeys4, indices4);
                final TableInfo existing4 = TableInfo.read(db, "requests");
                if (!_info4.equals(existing4)) {
                    return new ValidationResult(false, "requests(com.tonyodev.fetch2.database.DownloadInfo).\n Expected:\n" + _info4 + "\n Found:\n" + existing4);
                }
                // Reached only when requests matches its expected shape.
                return new ValidationResult(true, null);
        }
    }
}
