/*
 * Turns a RecyclerView into a swipe-to-cycle card stack. Swipes work in all four directions and
 * dragging is off. A finished swipe moves the swiped item to the front of the shared list and
 * refreshes the whole adapter. While a card is being dragged, onChildDraw moves the cards below it
 * up and enlarges them in step with the drag distance, using CardConfig's offset and scale steps.
 * The list passed in must be the same instance the adapter reads, because this callback reorders
 * it directly.
 */
package com.android.tangshi.utils;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.android.tangshi.bean.MingjuBean;

import java.util.List;

public class ItemTouchHelperCallback extends ItemTouchHelper.Callback {
    private List<MingjuBean> mDatas;
    private RecyclerView.Adapter mAdapter;
    
    public ItemTouchHelperCallback(List<MingjuBean> mDatas, RecyclerView.Adapter mAdapter) {
        this.mDatas = mDatas;
        this.mAdapter = mAdapter;
    }

    /**
     * @param recyclerView The RecyclerView to which ItemTouchHelper is attached.
     * @param viewHolder   The ViewHolder for which the movement information is necessary.
     * @return 告诉recycleview，卡片可以向哪个方向滑动
     */
    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        //设置可以向上下左右滑动
        int swipeFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        // The drag flags are 0, so long-press reordering is disabled and only the swipe flags
        // apply.
        return makeMovementFlags(0, swipeFlags);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        return false;
    }
    
    /**
     * 当卡片滑动删除后调用
     * 当卡片删除时，remove掉划走的那个数据，
     * mDatas。add(0，马上要划走的下标对应的那个数据)
     * 最后调用notifyDataSetChanged();即能实现无限循环了
     *
     * @param viewHolder 生成卡片的viewholder
     * @param direction  方向
     */
    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // Removing and then inserting at 0 keeps the list size the same, so cards cycle and are
        // never lost: with A,B,C,D, swiping D gives D,A,B,C.
        MingjuBean data = mDatas.remove(viewHolder.getLayoutPosition());
        mDatas.add(0, data);
        mAdapter.notifyDataSetChanged();
    }
    
    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        //该方法在手指触碰到卡片后会调用，根据滑动距离调整下面卡片的位置和缩放
        
        //求出滑动比例点
        float swipeValue = (float) Math.hypot(dX, dY);
        
        // Progress is measured against half the RecyclerView width: on a 1080 px view, dX=216 and
        // dY=162 give a length of 270, so fraction is 0.5.
        final float fraction = swipeValue / (recyclerView.getWidth() / 2.0f);
        //边界修正 最大为1
        final float ratio = fraction > 1 ? 1 : fraction;
        //拿到RecyclerView当前屏幕所显示的子项的个数
        final int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // 拿到当前卡片
            final View itemView = recyclerView.getChildAt(i);
            //子项是反向显示的，用 4-当前位置-1 得到卡片所在的层级，0为最顶层
            int index = CardConfig.SHOW_MAX_COUNT - i - 1;
            // The layer depends only on child index i, so with four children i=3 is layer 0 and no
            // branch touches it; super moves it.
            if (index == 3) { // 最底层的卡片与上一层重叠，不随滑动变化
                index--;
                float s = index * CardConfig.SCALE;
                itemView.setTranslationY(index * CardConfig.TRANSLATION_Y);
                itemView.setScaleX(1 - s);
                itemView.setScaleY(1 - s);
            } else if (index > 0) {
                float s = index * CardConfig.SCALE;
                // With ratio 0.5, layer 1 moves from 80 to 40 px and its scale goes from 0.95 to
                // 0.975, halfway to the top card's place.
                itemView.setTranslationY(index * CardConfig.TRANSLATION_Y - CardConfig.TRANSLATION_Y * ratio);
                itemView.setScaleX(1 - s + ratio * CardConfig.SCALE);
                itemView.setScaleY(1 - s + ratio * CardConfig.SCALE);
            }
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
    
    @Override
    public float getSwipeThreshold(@NonNull RecyclerView.ViewHolder viewHolder) {
        //getSwipeThreshold(@NonNull RecyclerView.ViewHolder viewHolder)设置滑动删除的比率，范围（0-1）。
        //例如返回0.5，那么滑动删除的距离就要大于（recycleView宽 *0.5）。
        return 0.3f;
    }
}
