/*
 * Shows twenty built-in famous lines as a swipeable card stack. Each card displays the title, the
 * author and the line split into two halves. Swiping goes through ItemTouchHelperCallback, which
 * moves the card to the front of the same list. Each card's favourite view inserts its item into
 * the mingju.db Room database on a background thread, and ScMingju later reads that database.
 */
package com.android.tangshi.view.fragment;

import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.room.Room;

import com.android.tangshi.R;
import com.android.tangshi.base.BaseFragment;
import com.android.tangshi.base.BaseViewModel;
import com.android.tangshi.bean.MingjuBean;
import com.android.tangshi.databinding.MingjuBinding;
import com.android.tangshi.db.MingJuDB;
import com.android.tangshi.utils.CardLayoutManager;
import com.android.tangshi.utils.ItemTouchHelperCallback;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

public class MingJu extends BaseFragment<BaseViewModel, MingjuBinding> {

    private ArrayList<MingjuBean> list;
    private MingJuDB db;

    @Override
    protected void initData() {
        // Built once per initData call and reused by every favourite click below.
        db= Room.databaseBuilder(getActivity(),MingJuDB.class,"mingju.db").build();

        // Each entry holds the title, author and line, in the order read back by getName,
        // getAuther and getRhesis.
        list=new ArrayList<>();
        list.add(new MingjuBean("七律·长征","毛泽东","红军不怕远征难，万水千山只等闲",null));
        list.add(new MingjuBean("勤学","汪洙","学问勤中得，萤窗万卷书",null));
        list.add(new MingjuBean("示秬秸","张耒","城头月落霜如雪，楼头五更声欲绝",null));
        list.add(new MingjuBean("题张司业诗","王安石","苏州司业诗名老，乐府皆言妙入神",null));
        list.add(new MingjuBean("隋宫","李商隐","紫泉宫殿锁烟霞，欲取芜城作帝家",null));
        list.add(new MingjuBean("落日忆山中","李白","雨后烟景绿，晴天散馀霞",null));
        list.add(new MingjuBean("下终南山过斛斯山人宿置酒","李白","暮从碧山下，山月随人归",null));
        list.add(new MingjuBean("七夕","徐凝","一道鹊桥横渺渺，千声玉佩过玲玲",null));
        list.add(new MingjuBean("黄岩舟中","戴复古","满船明月浸虚空，绿水无痕夜气冲",null));
        list.add(new MingjuBean("题龙阳县青草湖","唐珙","西风吹老洞庭波，一夜湘君白发多",null));
        list.add(new MingjuBean("白头吟","卓文君","愿得一心人，白头不相离",null));
        list.add(new MingjuBean("登科后","孟郊","昔日龌龊不足夸，今朝放荡思无涯",null));
        list.add(new MingjuBean("寄黄几复","黄庭坚","我居北海君南海，寄雁传书谢不能",null));
        list.add(new MingjuBean("金陵晚望","高蟾","曾伴浮云归晚翠，犹陪落日泛秋声",null));
        list.add(new MingjuBean("南陵别儿童入京","李白","白酒新熟山中归，黄鸡啄黍秋正肥",null));
        list.add(new MingjuBean("寒菊","郑思肖","花开不并百花丛，独立疏篱趣未穷",null));
        list.add(new MingjuBean("山圆小梅二首","林逋","澄鲜只共邻僧惜，冷落犹嫌俗客看",null));
        list.add(new MingjuBean("绝句","志南","古木阴中系短篷，杖藜扶我过桥东",null));
        list.add(new MingjuBean("题都城南庄","崔护","去年今日此门中，人面桃花相映红",null));
        list.add(new MingjuBean("断句","苏麟","近水楼台先得月，向阳花木易为春",null));

        dataBinding.rec.setLayoutManager(new CardLayoutManager());
        dataBinding.rec.setAdapter(new CommonAdapter<MingjuBean>(getActivity(),R.layout.item_recyclerview,list) {
            @Override
            protected void convert(ViewHolder holder, MingjuBean mingjuBean, int position) {
                holder.setText(R.id.tvName,list.get(position).getName());
                holder.setText(R.id.tvAuthor,list.get(position).getAuther());
                // Every seeded line has exactly one full-width comma, so 愿得一心人，白头不相离 yields arr[0]
                // and arr[1]. A line without that comma leaves only arr[0], and reading arr[1]
                // would then throw.
                String[] arr = list.get(position).getRhesis().split("，");
                holder.setText(R.id.tvRhesis1,arr[0]);
                holder.setText(R.id.tvRhesis2,arr[1]);
                
                // The listener is set on every bind, so a recycled card saves the item it
                // currently shows, not the one it was created for.
                holder.getView(R.id.tvSC).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // The insert runs off the main thread because Room rejects
                                // main-thread writes by default.
                                db.dao().add(mingjuBean);
                                Log.i("mmm","1111");
                            }
                        }).start();
                    }
                });
            }
        });
        // Passes the adapter's own list, so the reorder done in onSwiped is what the adapter shows
        // after notifyDataSetChanged.
        ItemTouchHelper.Callback callback=new ItemTouchHelperCallback(list,dataBinding.rec.getAdapter());
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(dataBinding.rec);
    }

    @Override
    protected int initLayout() {
        return R.layout.mingju;
    }

    @Override
    public void onChanged(@Nullable Object o) {

    }

}
