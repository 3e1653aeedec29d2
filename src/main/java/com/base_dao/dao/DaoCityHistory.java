/*
 * Stores chosen cities in city_history and reads them back newest first. Each call opens its own
 * DbHelper and closes it before returning.
 */
package com.base_dao.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.base_dao.DbHelper;
import com.base_dao.table.CityHistoryTable;

import java.util.ArrayList;
import java.util.List;

/**
 * 选过的城市：同一城市只留最新的一条，新的在前
 */
public class DaoCityHistory {

    public static void instepCity(CityHistoryTable table) {
        DbHelper helper = new DbHelper();
        SQLiteDatabase db = helper.getWritableDatabase();
        // Deleting the old row with the same city_id before inserting gives the city a new, higher
        // _id. Example: choose city 10, then 20, then 10 again; the rows become 20 and then 10
        // with the larger _id, so queryAll returns 10, 20.
        db.delete("city_history", "city_id = ?", new String[]{String.valueOf(table.getCityHistoryId())});
        ContentValues values = new ContentValues();
        values.put("name", table.getCityHistoryName());
        values.put("city_id", table.getCityHistoryId());
        db.insert("city_history", null, values);
        helper.close();
    }

    public static List<CityHistoryTable> queryAll() {
        List<CityHistoryTable> list = new ArrayList<>();
        DbHelper helper = new DbHelper();
        Cursor cursor = helper.getReadableDatabase().query("city_history", null, null, null, null, null, "_id DESC");
        while (cursor.moveToNext()) {
            CityHistoryTable table = new CityHistoryTable();
            // Reads by position: index 1 is name and index 2 is city_id, following the CREATE
            // TABLE column order.
            table.setCityHistoryName(cursor.getString(1));
            table.setCityHistoryId(cursor.getInt(2));
            list.add(table);
        }
        cursor.close();
        helper.close();
        return list;
    }
}
