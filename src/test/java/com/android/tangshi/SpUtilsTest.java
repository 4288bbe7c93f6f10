/*
 * Checks that SpUtils keeps a string and a boolean after init, and that clear drops both, so later
 * reads fall back to the given defaults.
 */
package com.android.tangshi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.tangshi.model.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SpUtilsTest {

    @Test
    public void preferencesKeepStringsAndBooleansUntilCleared() {
        // The application context is passed before any other SpUtils call.
        SpUtils.init(RuntimeEnvironment.getApplication());
        SpUtils.putString("name", "李白");
        SpUtils.putBoolean("first", true);
        assertEquals("李白", SpUtils.getString("name", null));
        assertTrue(SpUtils.getBoolean("first", false));
        SpUtils.clear();
        assertEquals("none", SpUtils.getString("name", "none"));
        assertFalse(SpUtils.getBoolean("first", false));
    }
}
