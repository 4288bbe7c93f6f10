/*
 * Static helpers that read and write strings and booleans in one private SharedPreferences file
 * named "sp", and that can erase every key in it.
 */
package com.android.tangshi.model;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * sp工具类
 */
public class SpUtils {
    public static SharedPreferences sp;

    /**
     * Call this before any other method here, because each one uses sp and throws
     * NullPointerException while sp is still null.
     */
    public static void init(Context ct){
        sp = ct.getSharedPreferences("sp", Context.MODE_PRIVATE);
    }

    public static void putString(String key,String value){
        // commit writes to disk synchronously on the calling thread, and its success flag is
        // dropped.
        sp.edit().putString(key,value).commit();
    }
    public static String getString(String key,String defValue){
        return sp.getString(key, defValue);
    }

    public static void putBoolean(String key,boolean value){
        sp.edit().putBoolean(key,value).commit();
    }
    public static boolean getBoolean(String key,boolean defValue){
        return sp.getBoolean(key, defValue);
    }

    public static void clear(){
        sp.edit().clear().commit();
    }
}
