/*
 * Room entity whose four text fields are set only through the constructor and read through
 * getters; id is public and starts at 0, so Room assigns a new key on every insert.
 */
package com.android.tangshi.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A line or a poem: its title, author, text and translation. Room generates the key, so each save
 * adds a row.
 */
@Entity
public class MingjuBean {
    @PrimaryKey(autoGenerate = true)
    public int id;
    private String name;
    private String auther;
    private String rhesis;
    private String translation;

    /**
     * Room builds each row read back through this constructor, matching its parameter names to the
     * field names.
     */
    public MingjuBean(String name, String auther, String rhesis, String translation) {
        this.name = name;
        this.auther = auther;
        this.rhesis = rhesis;
        this.translation = translation;
    }

    public String getName() {
        return name;
    }

    public String getAuther() {
        return auther;
    }

    public String getRhesis() {
        return rhesis;
    }

    public String getTranslation() {
        return translation;
    }
}
