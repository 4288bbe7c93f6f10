/*
 * Shows poems stored in the tangshi.db Room database, reusing the scmingju favourites layout with
 * a different heading. Rows load on a worker thread and the database is then closed. The UI thread
 * binds each poem's title, author and four rhesis lines to item_tangshi rows in a vertical list.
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

public class ScTangShi extends BaseActivity<BaseViewModel, ScmingjuBinding> {
    private MingJuDB db;
    private List<MingjuBean> list;
    
    @Override
    protected void initData() {
        // Sets the heading of the shared scmingju layout, which ScMingju leaves unchanged.
        dataBinding.mingju.setText("唐诗收藏");
        // Uses the same MingJuDB class and dao as ScMingju but a different file, so the two
        // screens show separate data.
        db= Room.databaseBuilder(this,MingJuDB.class,"tangshi.db").build();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Room rejects main-thread queries by default. The UI runnable below reads list
                // only after this assignment completes.
                list=db.dao().queryAll();//必须放在子线程内
                db.close();
    
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("mmm",list.size()+"");
                        dataBinding.rec.setAdapter(new CommonAdapter<MingjuBean>(ScTangShi.this,R.layout.item_tangshi,list) {
                            @Override
                            protected void convert(ViewHolder holder, MingjuBean mingjuBean, int position) {
                                holder.setText(R.id.tsName,list.get(position).getName());
                                holder.setText(R.id.tsAuthor,list.get(position).getAuther());
                                // Each rhesis must split on the full-width comma, or a full stop
                                // and newline, into at least four parts. With fewer parts, binding
                                // the row throws ArrayIndexOutOfBoundsException.
                                String[] arr = list.get(position).getRhesis().split("，|。\n");
                                // For A，B。\nC，D。 the split gives A, B, C and D。. The final full
                                // stop stays because no newline follows it.
                                holder.setText(R.id.tsRhesis1,arr[0]);
                                holder.setText(R.id.tsRhesis2,arr[1]);
                                holder.setText(R.id.tsRhesis3,arr[2]);
                                holder.setText(R.id.tsRhesis4,arr[3]);
                            }
                        });
                        dataBinding.rec.setLayoutManager(new LinearLayoutManager(ScTangShi.this,RecyclerView.VERTICAL,false));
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
