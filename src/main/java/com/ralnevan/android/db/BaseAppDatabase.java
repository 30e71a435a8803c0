/*
 * Declares the Room database type whose only DAO is EventPointDao.
 */
package com.ralnevan.android.db;

import androidx.room.RoomDatabase;

import app.event.dao.EventPointDao;

public abstract class BaseAppDatabase extends RoomDatabase {

    public abstract EventPointDao eventPointDao();
}
