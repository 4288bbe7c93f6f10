/*
 * Lists the sentences saved in the mingju.db Room database. A worker thread loads every row and
 * closes the database. The UI thread then binds the rows to a vertical list that shows each
 * sentence with its author. The MingJu fragment's favourite button writes to the same file name.
 */
package com.android.tangshi.view.activity;

import android.util.Log;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.android.tangshi.R;
import com.android.tangshi.base.BaseActivity;
import com.android.tangshi.base.BaseViewModel;
import com.android.tangshi.bean.MingjuBean;
import com.android.tangshi.databinding.ScmingjuBinding;
import com.android.tangshi.db.MingJuDB;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ScMingju extends BaseActivity<BaseViewModel, ScmingjuBinding> {
    private MingJuDB db;
    private List<MingjuBean> list;

    @Override
    protected void initData() {
        // The database is opened on each visit and closed once the rows are read, so every launch
        // reads the current saved rows.
        db= Room.databaseBuilder(this,MingJuDB.class,"mingju.db").build();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Room rejects main-thread queries by default, so the load runs here. The posted
                // runnable reads list only after this assignment has finished.
                list=db.dao().queryAll();//必须放在子线程内
                db.close();
                
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("mmm",list.size()+"");
                        dataBinding.rec.setAdapter(new CommonAdapter<MingjuBean>(ScMingju.this,R.layout.mingju_item,list) {
                            @Override
                            protected void convert(ViewHolder holder, MingjuBean mingjuBean, int position) {
                                holder.setText(R.id.juzi,list.get(position).getRhesis());
                                holder.setText(R.id.zuozhe,list.get(position).getAuther());
                            }
                        });
                        dataBinding.rec.setLayoutManager(new LinearLayoutManager(ScMingju.this,RecyclerView.VERTICAL,false));
                    }
                });
            }
        }).start();
    }

    @Override
    protected int initLayout() {
        return R.layout.scmingju;
    }

    @Override
    public void onChanged(@Nullable Object o) {

    }

}
