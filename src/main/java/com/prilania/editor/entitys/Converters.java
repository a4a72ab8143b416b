/*
 * Room type converters. Dates are stored as epoch milliseconds in a Long, and RichViewInfo lists
 * are stored as a Gson JSON string.
 */
package com.prilania.editor.entitys;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;

public class Converters {
    public Gson gson = new Gson();

    @TypeConverter
    public Long convert(Date date) {
        return date.getTime();
    }

    @TypeConverter
    public Date revert(Long date) {
        return new Date(date);
    }

    @TypeConverter
    public String convert(List<RichViewInfo> richViewInfoList) {
        return gson.toJson(richViewInfoList);
    }

    @TypeConverter
    public List<RichViewInfo> revert(String jsonString) {
        // The anonymous subclass captures List<RichViewInfo> at runtime, which List.class would
        // lose. This makes Gson build RichViewInfo objects instead of generic maps.
        Type listType = new TypeToken<List<RichViewInfo>>() {
        }.getType();
        return gson.fromJson(jsonString, listType);
    }
}
