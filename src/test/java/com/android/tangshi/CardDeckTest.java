/*
 * Checks the card decks on the first two pages: which items are stacked and in what order, the
 * offset and scale at each level, how the cards beneath react while the top card is held, and that
 * a swipe in each of the four directions sends the top card to the bottom of the data. Each test
 * starts a fresh activity, so every deck begins in its initial order.
 */
package com.android.tangshi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.tangshi.utils.CardConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CardDeckTest {

    @Test
    public void linesDeckStacksTheLastLinesWithTheLastOnTop() {
        RecyclerView rec = App.page(App.start(), 0).findViewById(R.id.rec);
        // Having every slot filled means the lines deck holds at least SHOW_MAX_COUNT items, since
        // the layout manager lays out no more than that.
        assertEquals(CardConfig.SHOW_MAX_COUNT, rec.getChildCount());
        View top = App.top(rec);
        assertEquals("断句", App.text(top, R.id.tvName));
        assertEquals("苏麟", App.text(top, R.id.tvAuthor));
        assertEquals("近水楼台先得月", App.text(top, R.id.tvRhesis1));
        assertEquals("向阳花木易为春", App.text(top, R.id.tvRhesis2));
        assertEquals("题都城南庄", App.text(rec.getChildAt(2), R.id.tvName));
        // levels from the top: 0, 1, 2, and the lowest drawn card held at level 2
        int[] levels = {2, 2, 1, 0};
        // Child 0 is the lowest card. The expected translation and scale use the same level
        // formula as CardLayoutManager.
        for (int i = 0; i < levels.length; i++) {
            View card = rec.getChildAt(i);
            assertEquals(levels[i] * CardConfig.TRANSLATION_Y, card.getTranslationY(), 0.01f);
            assertEquals(1 - levels[i] * CardConfig.SCALE, card.getScaleX(), 0.001f);
        }
    }

    @Test
    public void draggingTheTopCardMovesTheCardsBeneathUpALevel() {
        RecyclerView rec = App.page(App.start(), 0).findViewById(R.id.rec);
        App.drag(rec, rec.getWidth(), 0);
        // Drawing the RecyclerView runs the draw callbacks of its item decorations, including the
        // touch helper's, and that is where the cards beneath are rescaled during a drag.
        rec.draw(new Canvas(Bitmap.createBitmap(rec.getWidth(), rec.getHeight(), Bitmap.Config.ARGB_8888)));
        // Before the drag the three lower cards stood at levels 2, 2, 1. Dragging the top card a
        // full width leaves the hidden card at 2 and lifts the other two by one level.
        int[] levels = {2, 1, 0};
        for (int i = 0; i < levels.length; i++) {
            assertEquals(levels[i] * CardConfig.TRANSLATION_Y, rec.getChildAt(i).getTranslationY(), 0.01f);
            assertEquals(1 - levels[i] * CardConfig.SCALE, rec.getChildAt(i).getScaleY(), 0.001f);
        }
    }

    @Test
    public void aSwipeInAnyDirectionPutsTheTopCardUnderTheDeck() {
        RecyclerView rec = App.page(App.start(), 0).findViewById(R.id.rec);
        float w = rec.getWidth(), h = rec.getHeight();
        // Right, left, up and down, each covering a full width or height from the card's centre.
        float[][] moves = {{w, 0}, {-w, 0}, {0, -h}, {0, h}};
        // Each swipe puts the top card under the deck, so the new top is the card that was second
        // from the top.
        String[] next = {"题都城南庄", "绝句", "山圆小梅二首", "寒菊"};
        for (int i = 0; i < moves.length; i++) {
            App.swipe(rec, moves[i][0], moves[i][1]);
            assertEquals(next[i], App.text(App.top(rec), R.id.tvName));
        }
        // A fresh holder bound at position 0 shows the bottom of the data: after four swipes it is
        // the last card swiped away. The count stays 20, so swiping reorders the cards and never
        // removes one.
        RecyclerView.ViewHolder bottom = rec.getAdapter().createViewHolder(rec, 0);
        rec.getAdapter().bindViewHolder(bottom, 0);
        assertEquals("山圆小梅二首", App.text(bottom.itemView, R.id.tvName));
        assertEquals(20, rec.getAdapter().getItemCount());
    }

    @Test
    public void poemsDeckShowsTheLastPoemWholeOnTop() {
        RecyclerView rec = App.page(App.start(), 1).findViewById(R.id.rec);
        View top = App.top(rec);
        assertEquals("《惠州一绝》", App.text(top, R.id.tsName));
        assertEquals("苏轼", App.text(top, R.id.tsAuthor));
        assertEquals("罗浮山下四时春", App.text(top, R.id.tsRhesis1));
        assertEquals("卢橘杨梅次第新", App.text(top, R.id.tsRhesis2));
        assertEquals("日啖荔枝三百颗", App.text(top, R.id.tsRhesis3));
        assertEquals("不辞长作岭南人", App.text(top, R.id.tsRhesis4));
        assertEquals("罗浮山下四季都是春天，枇杷和黄梅天天都有新鲜的。\n如果每天吃三百颗荔枝，我愿意永远都做岭南的人。",
                App.text(top, R.id.tsYiwen));
        // An upward swipe cycles the poems deck too.
        App.swipe(rec, 0, -rec.getHeight());
        assertEquals("《阳关曲·中秋月》", App.text(App.top(rec), R.id.tsName));
    }

    @Test
    public void everyPoemFillsItsFourLinesOnARecycledCard() {
        RecyclerView rec = App.page(App.start(), 1).findViewById(R.id.rec);
        RecyclerView.Adapter adapter = rec.getAdapter();
        // One holder is bound to every position in turn, so a line left over from the previous
        // poem on the reused card would fail the checks.
        RecyclerView.ViewHolder card = adapter.createViewHolder(rec, 0);
        String first = "", last = "";
        for (int position = 0; position < adapter.getItemCount(); position++) {
            adapter.bindViewHolder(card, position);
            String name = App.text(card.itemView, R.id.tsName);
            String line1 = App.text(card.itemView, R.id.tsRhesis1);
            String line4 = App.text(card.itemView, R.id.tsRhesis4);
            // assertNotEquals takes the message first: the title only labels a failure, and each
            // poem's first and last lines must differ from the previous poem's.
            assertNotEquals(name, first, line1);
            assertNotEquals(name, last, line4);
            first = line1;
            last = line4;
        }
    }
}
