/*
 * Tuning constants for the card stack, read by ItemTouchHelperCallback when it positions the lower
 * cards.
 */
package com.android.tangshi.utils;

public class CardConfig {
    public static final int SHOW_MAX_COUNT = 4;//展示卡片总数
    public static final float TRANSLATION_Y = 80f;//展示卡片y轴偏移量
    public static final float SCALE = 0.05f;//展示卡片缩放
}
