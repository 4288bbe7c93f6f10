/*
 * Renders each page of the main screen at a fixed 480 by 800, walking the tabs in order, and
 * prints each page's visible text. NATIVE graphics mode makes Robolectric draw real pixels, so the
 * PNG files show the actual layouts rather than blank images.
 */
package com.android.tangshi;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.android.tangshi.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start: builds MainActivity as Android would, taps each tab in turn, prints what the page shows
 * and draws the window to target/page-N.png. Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        MainActivity activity = App.start();
        RadioGroup rg = activity.findViewById(R.id.rg);
        View decor = activity.getWindow().getDecorView();
        // The tab count sets the page count, so a new tab gets its own printout and image.
        for (int page = 0; page < rg.getChildCount(); page++) {
            View shown = App.page(activity, page);
            // The window is measured and laid out at a fixed size, so every image is 480 by 800
            // whatever screen is emulated.
            decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 480, 800);
            System.out.println("page " + page + " (" + ((TextView) rg.getChildAt(page)).getText() + "):");
            print(shown);
            Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            // FileOutputStream does not create folders, so target must already exist, as it does
            // once Maven has compiled the tests.
            try (FileOutputStream out = new FileOutputStream("target/page-" + page + ".png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    private static void print(View view) {
        // isShown is false when the view or any ancestor is not visible, so text hidden on the
        // page is left out.
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + ((TextView) view).getText().toString().replace("\n", " "));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
