/*
 * Maps AssetStationInfoBean objects to rows of the ASSETSTATION SQLite table for greenDAO.
 * createTable and dropTable manage the table. On write, greenDAO fills the statement through
 * bindValues and then copies the new row id back through updateKeyAfterInsert; on read, it calls
 * readKey and readEntity with the cursor offset where this entity's columns begin. Columns are
 * matched by position, so the column order in createTable, the bind indexes 1 to 7, the cursor
 * offsets 0 to 6 and the Property ordinals 0 to 6 must stay in the same order.
 */
package com.minonix.integrated.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.minonix.integrated.resp.station.AssetStationInfoBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class AssetStationInfoBeanDao extends AbstractDao<AssetStationInfoBean, Long> {
    /**
     * Must match the table name that createTable and dropTable repeat as a literal in their SQL.
     */
    public static final String TABLENAME = "ASSETSTATION";
    public AssetStationInfoBeanDao(DaoConfig config) {
        super(config);
    }

    public AssetStationInfoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * 创建数据库表
     * @param db
     * @param ifNotExists
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL reads CREATE TABLE IF NOT EXISTS, so running it on a
        // database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // NUMID is INTEGER PRIMARY KEY AUTOINCREMENT, so a row inserted with NUMID left NULL gets
        // a fresh id that SQLite does not reuse after deletion.
        db.execSQL("CREATE TABLE " + constraint + "\"ASSETSTATION\" (" +
                "\"NUMID\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"SHOPNAME\" TEXT,"+
                "\"SHOPID\" TEXT,"+
                "\"SITETYPEMERGER\" TEXT,"+
                "\"COUNTYNAME\" TEXT,"+
                "\"SHOPMANAGERNAME\" TEXT,"+
                "\"DEPTNAME\" TEXT);"
        );
    }

    /* *
     * 删除数据库表
     * @param db
     * @param ifExists
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ASSETSTATION\"";
        db.execSQL(sql);
    }
    @Override
    protected final void bindValues(SQLiteStatement stmt, AssetStationInfoBean entity) {
        // The statement is reused from one entity to the next. A null field is skipped below, and
        // without this clear it would keep the previous entity's value; cleared parameters are
        // written as NULL.
        stmt.clearBindings();

        Long NUMID = entity.getNumId();
        // A null NUMID stays unbound, so SQLite assigns the key. For example, inserting a new bean
        // with numId null yields the next row id, which updateKeyAfterInsert then stores on the
        // bean.
        if (NUMID != null) {
            stmt.bindLong(1, NUMID);
        }

        String SHOPNAME = entity.getShopName();
        if (SHOPNAME != null) {
            stmt.bindString(2, SHOPNAME);
        }

        String SHOPID = entity.getShopId();
        if (SHOPID != null) {
            stmt.bindString(3, SHOPID);
        }

        String SITETYPEMERGER = entity.getSiteTypeMerger();
        if (SITETYPEMERGER != null) {
            stmt.bindString(4, SITETYPEMERGER);
        }

        String COUNTYNAME = entity.getCountyName();
        if (COUNTYNAME != null) {
            stmt.bindString(5, COUNTYNAME);
        }

        String SHOPMANAGERNAME = entity.getShopManagerName();
        if (SHOPMANAGERNAME != null) {
            stmt.bindString(6, SHOPMANAGERNAME);
        }

        String DEPTNAME = entity.getDeptName();
        if (DEPTNAME != null) {
            stmt.bindString(7, DEPTNAME);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AssetStationInfoBean entity) {
        // Same bindings as the SQLiteStatement overload, made through greenDAO's
        // DatabaseStatement; any column change must be made in both.
        stmt.clearBindings();

        Long NUMID = entity.getNumId();
        if (NUMID != null) {
            stmt.bindLong(1, NUMID);
        }

        String SHOPNAME = entity.getShopName();
        if (SHOPNAME != null) {
            stmt.bindString(2, SHOPNAME);
        }

        String SHOPID = entity.getShopId();
        if (SHOPID != null) {
            stmt.bindString(3, SHOPID);
        }

        String SITETYPEMERGER = entity.getSiteTypeMerger();
        if (SITETYPEMERGER != null) {
            stmt.bindString(4, SITETYPEMERGER);
        }

        String COUNTYNAME = entity.getCountyName();
        if (COUNTYNAME != null) {
            stmt.bindString(5, COUNTYNAME);
        }

        String SHOPMANAGERNAME = entity.getShopManagerName();
        if (SHOPMANAGERNAME != null) {
            stmt.bindString(6, SHOPMANAGERNAME);
        }

        String DEPTNAME = entity.getDeptName();
        if (DEPTNAME != null) {
            stmt.bindString(7, DEPTNAME);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is this entity's first column in the cursor, so NUMID is read at offset + 0. The
        // isNull check makes a NULL id come back as null rather than the 0 that getLong would
        // give.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AssetStationInfoBean readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order. With offset 3, for instance, SHOPNAME comes
        // from cursor column 4 and DEPTNAME from column 9, and each NULL column becomes a null
        // field.
        AssetStationInfoBean entity = new AssetStationInfoBean(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // NUMID
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // SHOPNAME
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // SHOPID
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // SITETYPEMERGER
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // COUNTYNAME
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // SHOPMANAGERNAME
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6)
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AssetStationInfoBean entity, int offset) {
        // Refreshes an existing bean in place, overwriting every field, numId included, with the
        // row's values.
        entity.setNumId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setShopName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setShopId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSiteTypeMerger(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCountyName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setShopManagerName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDeptName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    @Override
    protected final Long updateKeyAfterInsert(AssetStationInfoBean entity, long rowId) {
        // Gives a just-inserted bean its row id. A bean inserted with numId null therefore carries
        // its new key afterwards, so later update or delete calls find its row.
        entity.setNumId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AssetStationInfoBean entity) {
        if(entity != null) {
            return entity.getNumId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AssetStationInfoBean entity) {
        return entity.getNumId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Properties of entity AssetStationInfoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals and column names here follow the createTable order, and numId is flagged as the
         * primary key. The managers build their where and order clauses from these constants, for
         * example ShopName.like.
         */
        public final static Property NumId = new Property(0, Long.class, "numId", true, "NUMID");
        public final static Property ShopName = new Property(1, String.class, "shopName", false, "SHOPNAME");
        public final static Property ShopId = new Property(2, String.class, "shopId", false, "SHOPID");
        public final static Property SiteTypeMerger = new Property(3, String.class, "siteTypeMerger", false, "SITETYPEMERGER");
        public final static Property CountyName = new Property(4, String.class, "countyName", false, "COUNTYNAME");
        public final static Property ShopManagerName = new Property(5, String.class, "shopManagerName", false, "SHOPMANAGERNAME");
        public final static Property DeptName = new Property(6, String.class, "deptName", false, "DEPTNAME");
    }
}
