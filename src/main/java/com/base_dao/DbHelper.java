/*
 * Opens the local housing.db database (version 1) with the InitApplication context and creates the
 * search and city history tables the first time it is created.
 */
package com.base_dao;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import lmy.com.utilslib.app.InitApplication;

/**
 * 本机数据库：搜索历史与城市历史
 */
public class DbHelper extends SQLiteOpenHelper {

    public DbHelper() {
        super(InitApplication.getContext(), "housing.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE search_history (_id INTEGER PRIMARY KEY AUTOINCREMENT, content TEXT)");
        // The DAOs read columns by index, so _id, name and city_id must stay in this order.
        db.execSQL("CREATE TABLE city_history (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, city_id INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
