// Stand-in for GreenDaoUpgradeHelper (com.github.yuweiguocn:GreenDaoUpgradeHelper), not served:
// MigrationHelper.migrate keeps the rows of the given DAOs' tables across a drop and re-create.
package com.github.yuweiguocn.library.greendao;

import android.database.Cursor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Only the form of migrate that takes a Database and a listener is here. The library also has
 * forms that take an SQLiteDatabase or no listener, and those drop and create the tables through
 * the DAO classes themselves.
 */
public final class MigrationHelper {

    public interface ReCreateAllTableListener {
        void onCreateAllTables(Database db, boolean ifNotExists);

        void onDropAllTables(Database db, boolean ifExists);
    }

    /**
     * Copies each table into a temporary one, drops and re-creates all tables through the
     * listener, then copies back the columns both versions have; a new NOT NULL column gets 0 or
     * ''.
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
            if (columns(db, table).isEmpty()) {
                continue;
            }
            String temp = temp(table);
            db.execSQL("DROP TABLE IF EXISTS \"" + temp + "\"");
            db.execSQL("CREATE TEMPORARY TABLE \"" + temp + "\" AS SELECT * FROM \"" + table + "\"");
            saved.add(table);
        }
        listener.onDropAllTables(db, true);
        listener.onCreateAllTables(db, false);
        for (String table : saved) {
            String temp = temp(table);
            Set<String> old = new HashSet<>(columns(db, temp));
            StringBuilder into = new StringBuilder();
            StringBuilder select = new StringBuilder();
            Cursor c = db.rawQuery("PRAGMA table_info(\"" + table + "\")", null);
            try {
                while (c.moveToNext()) {
                    String name = c.getString(c.getColumnIndex("name"));
                    String value;
                    if (old.contains(name)) {
                        value = "\"" + name + "\"";
                    } else if (c.getInt(c.getColumnIndex("notnull")) == 1 && c.getInt(c.getColumnIndex("pk")) == 0) {
                        value = c.getString(c.getColumnIndex("type")).toUpperCase().contains("TEXT") ? "''" : "0";
                    } else {
                        continue;
                    }
                    into.append(into.length() > 0 ? "," : "").append('"').append(name).append('"');
                    select.append(select.length() > 0 ? "," : "").append(value);
                }
            } finally {
                c.close();
            }
            if (into.length() > 0) {
                db.execSQL("INSERT INTO \"" + table + "\" (" + into + ") SELECT " + select + " FROM \"" + temp + "\"");
            }
            db.execSQL("DROP TABLE \"" + temp + "\"");
        }
    }

    private static String temp(String table) {
        return table + "_TEMP";
    }

    /** The column names of a table (main or temp schema); empty when it does not exist. */
    private static List<String> columns(Database db, String table) {
        List<String> names = new ArrayList<>();
        Cursor c = db.rawQuery("PRAGMA table_info(\"" + table + "\")", null);
        try {
            while (c.moveToNext()) {
                names.add(c.getString(c.getColumnIndex("name")));
            }
        } finally {
            c.close();
        }
        return names;
    }
}
