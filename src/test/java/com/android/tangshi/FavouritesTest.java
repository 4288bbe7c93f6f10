/*
 * Checks that saving from a deck writes rows that the favourites screens then list. Saves run on
 * the app's own threads, so each test polls the database file through a second Room instance
 * before it opens a list. A list screen is built from the exact Intent the tap started and then
 * awaited until its adapter is set.
 */
package com.android.tangshi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.android.tangshi.db.MingJuDB;
import com.android.tangshi.view.activity.MainActivity;
import com.android.tangshi.view.activity.ScMingju;
import com.android.tangshi.view.activity.ScTangShi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    /** Taps an entry of the favourites page and returns the screen it opens, once it lists. */
    private static RecyclerView open(MainActivity activity, int entry, Class<? extends Activity> screen) throws Exception {
        // Page 2 is the favourites page; entry is the id of the view tapped on it.
        App.page(activity, 2).findViewById(entry).performClick();
        // Robolectric records started activities but does not launch them, so the test checks the
        // target class and builds the screen itself.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        RecyclerView rec = Robolectric.buildActivity(screen, intent).setup().get().findViewById(R.id.rec);
        // The adapter is set only once the screen's load has finished on its own thread. The extra
        // idle then lets the list lay out its rows before getChildCount is read.
        App.until(() -> rec.getAdapter() != null);
        App.idle();
        return rec;
    }

    /** Waits until the app's own save threads have written rows rows into database name. */
    private static void awaitSaved(String name, int rows) throws Exception {
        // A second connection to the same file. allowMainThreadQueries lets the poll query on the
        // test's main thread, which Room refuses otherwise.
        MingJuDB db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), MingJuDB.class, name)
                .allowMainThreadQueries().build();
        App.until(() -> db.dao().queryAll().size() >= rows);
        db.close();
    }

    @Test
    public void savedLinesAreListedWithTheirAuthors() throws Exception {
        MainActivity activity = App.start();
        RecyclerView deck = App.page(activity, 0).findViewById(R.id.rec);
        App.top(deck).findViewById(R.id.tvSC).performClick();
        // Waiting for the first row before the second save keeps the two inserts in order, and the
        // row order checked below relies on that.
        awaitSaved("mingju.db", 1);
        // The swipe brings the next line to the top, so the second save stores a different entry.
        App.swipe(deck, deck.getWidth(), 0);
        App.top(deck).findViewById(R.id.tvSC).performClick();
        awaitSaved("mingju.db", 2);

        RecyclerView list = open(activity, R.id.mingju, ScMingju.class);
        assertEquals(2, list.getChildCount());
        // Rows come in save order, and each row shows the two halves of a line joined by a comma.
        assertEquals("近水楼台先得月，向阳花木易为春", App.text(list.getChildAt(0), R.id.juzi));
        assertEquals("苏麟", App.text(list.getChildAt(0), R.id.zuozhe));
        assertEquals("去年今日此门中，人面桃花相映红", App.text(list.getChildAt(1), R.id.juzi));
        assertEquals("崔护", App.text(list.getChildAt(1), R.id.zuozhe));
    }

    @Test
    public void savedPoemsAreListedUnderTheirOwnTitle() throws Exception {
        MainActivity activity = App.start();
        RecyclerView deck = App.page(activity, 1).findViewById(R.id.rec);
        // Five swipes bring up the poem that started five cards below the top.
        for (int i = 0; i < 5; i++) {
            App.swipe(deck, deck.getWidth(), 0);
        }
        App.top(deck).findViewById(R.id.tsSC).performClick();
        awaitSaved("tangshi.db", 1);

        RecyclerView list = open(activity, R.id.tangshi, ScTangShi.class);
        // The heading beside the list has the id mingju on the poems screen too; only its text
        // tells the two screens apart.
        assertEquals("唐诗收藏", App.text((View) list.getParent(), R.id.mingju));
        assertEquals(1, list.getChildCount());
        View row = list.getChildAt(0);
        assertEquals("《赠花卿》", App.text(row, R.id.tsName));
        assertEquals("杜甫", App.text(row, R.id.tsAuthor));
        assertEquals("半入江风半入云", App.text(row, R.id.tsRhesis2));
        assertEquals("此曲只应天上有", App.text(row, R.id.tsRhesis3));
    }

    @Test
    public void eachEntryOpensItsEmptyListWhenNothingIsSaved() throws Exception {
        MainActivity activity = App.start();
        // Robolectric gives each test fresh app storage, so nothing is saved here, yet both
        // screens still set an adapter, an empty one.
        assertEquals(0, open(activity, R.id.mingju, ScMingju.class).getAdapter().getItemCount());
        assertEquals(0, open(activity, R.id.tangshi, ScTangShi.class).getAdapter().getItemCount());
    }
}
