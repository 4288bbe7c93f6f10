/*
 * Every layout pass scraps all attached views and rebuilds the stack from the adapter's current
 * data, so reordering the data and notifying the adapter reorders the deck. Nothing scrolls: the
 * cards only move when a view's translation is changed.
 */
package com.android.tangshi.utils;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the last CardConfig.SHOW_MAX_COUNT items out as a centred stack, the last item on top
 * (added last, so drawn last). A card's level is its distance from the top; the lowest drawn card
 * sits at the level above it, as ItemTouchHelperCallback.onChildDraw expects.
 */
public class CardLayoutManager extends RecyclerView.LayoutManager {

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = getItemCount();
        // Starting at count - SHOW_MAX_COUNT keeps only the last items, and Math.max starts at 0
        // when there are fewer. For example, with 20 items and a SHOW_MAX_COUNT of 4, positions 16
        // to 19 are laid out.
        for (int position = Math.max(count - CardConfig.SHOW_MAX_COUNT, 0); position < count; position++) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = getDecoratedMeasuredWidth(view);
            int height = getDecoratedMeasuredHeight(view);
            // Centring uses the decorated size, so decoration insets count toward the card's box.
            int left = (getWidth() - width) / 2;
            int top = (getHeight() - height) / 2;
            layoutDecorated(view, left, top, left + width, top + height);

            // Clamping at SHOW_MAX_COUNT - 2 gives the bottom card the same offset and scale as
            // the card above it, so it lies hidden underneath until the top card moves away. With
            // 4 cards, the levels from bottom to top are 2, 2, 1, 0.
            int level = Math.min(count - 1 - position, CardConfig.SHOW_MAX_COUNT - 2);
            view.setTranslationY(level * CardConfig.TRANSLATION_Y);
            view.setScaleX(1 - level * CardConfig.SCALE);
            view.setScaleY(1 - level * CardConfig.SCALE);
        }
    }
}
