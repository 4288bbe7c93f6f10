/*
 * Room database of MingjuBean rows that hands out its dao. Changing the entity requires raising
 * the version, and Room then expects a migration.
 */
package com.android.tangshi.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.android.tangshi.bean.MingjuBean;

/**
 * The saved lines ("mingju.db") and the saved poems ("tangshi.db") are two files of this schema.
 */
@Database(entities = {MingjuBean.class}, version = 1, exportSchema = false)
public abstract class MingJuDB extends RoomDatabase {
    public abstract MingJuDao dao();
}
