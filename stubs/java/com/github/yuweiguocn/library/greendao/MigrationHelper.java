// Stand-in for GreenDaoUpgradeHelper's MigrationHelper (library not served here). It keeps the
// rows of the given DAO tables across a schema upgrade: each existing table is copied to a
// "<table>_TEMP" table, the listener drops and re-creates all tables, then the columns present in
// both the old and the new table are copied back and the temp table is dropped. New NOT NULL
// columns without a default get 0 (numeric types) or '' (others).
package com.github.yuweiguocn.library.greendao;

import android.database.Cursor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MigrationHelper {

    /** Drops and re-creates every table of the schema (the app delegates to DaoMaster). */
    public interface ReCreateAllTableListener {
        void onCreateAllTables(Database db, boolean ifNotExists);

        void onDropAllTables(Database db, boolean ifExists);
    }

    private MigrationHelper() {
    }

    /**
     * Only this listener form of migrate exists in the stub; the library also has overloads that
     * take just the DAO classes and drop and re-create those tables by itself.
     */
    @SafeVarargs
    public static void migrate(Database db, ReCreateAllTableListener listener,
                               Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<String> tables = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            tables.add(new DaoConfig(db, daoClass).tablename);
        }
        List<String> saved = new ArrayList<>();
        for (String table : tables) {
            if (!tableExists(db, table)) {
                continue;
            }
            String temp = table + "_TEMP";
            db.execSQL("DROP TABLE IF EXISTS " + q(temp));
            db.execSQL("CREATE TABLE " + q(temp) + " AS SELECT * FROM " + q(table));
            saved.add(table);
        }
        listener.onDropAllTables(db, true);
        listener.onCreateAllTables(db, false);
        for (String table : saved) {
            String temp = table + "_TEMP";
            Map<String, Column> oldCols = columns(db, temp);
            Map<String, Column> newCols = columns(db, table);
            StringBuilder into = new StringBuilder();
            StringBuilder select = new StringBuilder();
            for (Column c : newCols.values()) {
                String value;
                if (oldCols.containsKey(c.name)) {
                    value = q(c.name);
                } else if (c.notNull && c.defaultValue == null && !c.primaryKey) {
                    value = isNumeric(c.type) ? "0" : "''";
                } else {
                    continue;
                }
                if (into.length() > 0) {
                    into.append(',');
                    select.append(',');
                }
                into.append(q(c.name));
                select.append(value);
            }
            if (into.length() > 0) {
                db.execSQL("INSERT INTO " + q(table) + " (" + into + ") SELECT " + select + " FROM " + q(temp));
            }
            db.execSQL("DROP TABLE IF EXISTS " + q(temp));
        }
    }

    private static final class Column {
        String name;
        String type;
        boolean notNull;
        String defaultValue;
        boolean primaryKey;
    }

    private static boolean tableExists(Database db, String table) {
        try (Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name=?",
                new String[]{table})) {
            return c.moveToFirst();
        }
    }

    private static Map<String, Column> columns(Database db, String table) {
        Map<String, Column> result = new LinkedHashMap<>();
        try (Cursor c = db.rawQuery("PRAGMA table_info(" + q(table) + ")", null)) {
            while (c.moveToNext()) {
                Column col = new Column();
                col.name = c.getString(c.getColumnIndexOrThrow("name"));
                col.type = c.getString(c.getColumnIndexOrThrow("type"));
                col.notNull = c.getInt(c.getColumnIndexOrThrow("notnull")) != 0;
                int dflt = c.getColumnIndexOrThrow("dflt_value");
                col.defaultValue = c.isNull(dflt) ? null : c.getString(dflt);
                col.primaryKey = c.getInt(c.getColumnIndexOrThrow("pk")) != 0;
                result.put(col.name, col);
            }
        }
        return result;
    }

    private static boolean isNumeric(String type) {
        String t = type == null ? "" : type.toUpperCase();
        return t.contains("INT") || t.contains("REAL") || t.contains("FLOA") || t.contains("DOUB")
                || t.contains("NUM") || t.contains("BOOL");
    }

    private static String q(String name) {
        return "\"" + name.replace("\"", "\"\"") + "\"";
    }
}
