/*
 * greenDAO converter: split on read, join on write, and null stays null both ways.
 */
package com.fenbetra.yuh.lzu.model;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stores a list of strings (the weeks of a course) as one comma-separated TEXT column.
 */
public class StringConverter implements PropertyConverter<List<String>, String> {

    @Override
    public List<String> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        // An empty column gives a new empty list, so an empty list round-trips.
        if (databaseValue.isEmpty()) {
            return new ArrayList<>();
        }
        // Limit -1 keeps trailing empty items: "1,2," gives ["1", "2", ""]. Copying into an
        // ArrayList makes the result modifiable.
        return new ArrayList<>(Arrays.asList(databaseValue.split(",", -1)));
    }

    @Override
    public String convertToDatabaseValue(List<String> entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        // Items must not contain commas: one item "a,b" reads back as two items.
        return String.join(",", entityProperty);
    }
}
