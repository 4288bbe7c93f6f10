/*
 * add inserts one row with a fresh key; queryAll returns every row, and its query fixes no order.
 */
package com.android.tangshi.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.android.tangshi.bean.MingjuBean;

import java.util.List;

@Dao
public interface MingJuDao {
    @Insert
    void add(MingjuBean bean);

    @Query("SELECT * FROM MingjuBean")
    List<MingjuBean> queryAll();
}
