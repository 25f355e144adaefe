package com.briroto.drama.ireel.tv.db.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.List;

/**
 * Stores a list of strings (a book's category and tags) in one TEXT column as a JSON array, so
 * values holding commas survive the round trip.
 */
public class StringConverter implements PropertyConverter<List<String>, String> {
    /**
     * One Gson shared by every call; Gson instances are thread-safe.
     */
    private static final Gson GSON = new Gson();

    @Override
    public List<String> convertToEntityProperty(String databaseValue) {
        // A NULL column stays null rather than becoming an empty list; convertToDatabaseValue maps
        // null back the same way.
        if (databaseValue == null) {
            return null;
        }
        // The TypeToken keeps the element type, so the result is a List<String> and not a raw
        // list.
        return GSON.fromJson(databaseValue, new TypeToken<List<String>>() {
        }.getType());
    }

    @Override
    public String convertToDatabaseValue(List<String> entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        return GSON.toJson(entityProperty);
    }
}
