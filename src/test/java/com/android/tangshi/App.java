/*
 * Test helpers that drive the app through Robolectric. start builds MainActivity through its whole
 * lifecycle, page taps a tab and returns that page's view, and drag and swipe feed a synthetic
 * touch sequence to a card deck. Helpers that expect the UI to react call idle, so the main-thread
 * work they queued has run before the test looks.
 */
package com.android.tangshi;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.tangshi.view.activity.MainActivity;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** What the tests do as a user would: start the app, tap, swipe, wait for the app's own threads. */
final class App {
    private App() {
    }

    static MainActivity start() {
        // setup() runs create, start, postCreate, resume and visible, so the views are attached
        // and laid out when this returns.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Runs what the main thread has due in the next second: page scrolls, animations, layouts. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Idles the main thread until the condition holds, waiting for the app's worker threads. */
    static void until(BooleanSupplier condition) throws InterruptedException {
        // Gives up without failing after 500 rounds, roughly five seconds of sleeping plus idling;
        // the caller's next assertion then reports the failure.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
    }

    /** Taps the tab of a page and returns that page's view. */
    static View page(MainActivity activity, int index) {
        ((View) activity.findViewById(new int[]{R.id.btn1, R.id.btn2, R.id.btn3}[index])).performClick();
        // Lets the pager's page change and the new page's layout run before the view is read.
        idle();
        ViewPager vp = activity.findViewById(R.id.vp);
        return ((FragmentPagerAdapter) vp.getAdapter()).getItem(index).getView();
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static View top(RecyclerView rec) {
        // The last child is the top card because CardLayoutManager adds the stack from the bottom
        // up.
        return rec.getChildAt(rec.getChildCount() - 1);
    }

    /** Puts a finger on the top card and drags it by (dx, dy) without lifting it. */
    static long drag(RecyclerView rec, float dx, float dy) {
        View top = top(rec);
        // Starts from the card's centre in the RecyclerView's coordinates, since getLeft and
        // getTop are relative to the parent.
        float x = top.getLeft() + top.getWidth() / 2f;
        float y = top.getTop() + top.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        touch(rec, t, MotionEvent.ACTION_DOWN, x, y);
        // Event times step by 10 ms so each event is later than the one before. The returned down
        // time lets swipe place its lift after both moves.
        touch(rec, t + 10, MotionEvent.ACTION_MOVE, x + dx / 10, y + dy / 10);
        touch(rec, t + 20, MotionEvent.ACTION_MOVE, x + dx, y + dy);
        return t;
    }

    /** Drags the top card by (dx, dy) and lets go. */
    static void swipe(RecyclerView rec, float dx, float dy) {
        View top = top(rec);
        float x = top.getLeft() + top.getWidth() / 2f + dx;
        float y = top.getTop() + top.getHeight() / 2f + dy;
        // The lift comes 30 ms after the down, so it follows both moves, and it lands at the
        // dragged position.
        touch(rec, drag(rec, dx, dy) + 30, MotionEvent.ACTION_UP, x, y);
        idle();
    }

    private static void touch(RecyclerView rec, long time, int action, float x, float y) {
        // obtain takes the event from a shared pool, so it is recycled once dispatched.
        MotionEvent event = MotionEvent.obtain(time - 20, time, action, x, y, 0);
        rec.dispatchTouchEvent(event);
        event.recycle();
    }
}
