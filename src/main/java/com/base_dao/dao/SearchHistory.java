/*
 * Keeps search text in search_history. Saving replaces any equal entry, reading returns the newest
 * first, and single or full deletes remove rows; each method opens and closes its own DbHelper.
 */
package com.base_dao.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.base_dao.DbHelper;
import com.base_dao.table.SearchhistoryTable;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索历史：同样的内容只留最新的一条，新的在前
 */
public class SearchHistory {

    public static void instepHistory(SearchhistoryTable table) {
        DbHelper helper = new DbHelper();
        SQLiteDatabase db = helper.getWritableDatabase();
        // Deleting equal content before inserting moves a repeated search to the top, because
        // AUTOINCREMENT gives the new row a larger _id than any earlier one.
        db.delete("search_history", "content = ?", new String[]{table.getContent()});
        ContentValues values = new ContentValues();
        values.put("content", table.getContent());
        // The row id from insert is written back to the table object so the caller can later pass
        // it to deleteById. SQLiteDatabase.insert returns -1 when the row could not be added.
        table.setId(db.insert("search_history", null, values));
        helper.close();
    }

    public static List<SearchhistoryTable> queryAll() {
        List<SearchhistoryTable> list = new ArrayList<>();
        DbHelper helper = new DbHelper();
        Cursor cursor = helper.getReadableDatabase().query("search_history", null, null, null, null, null, "_id DESC");
        while (cursor.moveToNext()) {
            SearchhistoryTable table = new SearchhistoryTable();
            table.setId(cursor.getLong(0));
            table.setContent(cursor.getString(1));
            list.add(table);
        }
        cursor.close();
        helper.close();
        return list;
    }

    public static void deleteById(Long id) {
        DbHelper helper = new DbHelper();
        helper.getWritableDatabase().delete("search_history", "_id = ?", new String[]{String.valueOf(id)});
        helper.close();
    }

    public static void deleteAll() {
        DbHelper helper = new DbHelper();
        helper.getWritableDatabase().delete("search_history", null, null);
        helper.close();
    }
}
