package com.facebook.internal;

import java.util.List;

/**
 * Wheel picker items backed by a list; each item is shown as its text.
 */
public class ListWheelAdapter<T> {
    private final List<T> items;

    public ListWheelAdapter(List<T> items) {
        this.items = items;
    }

    /**
     * A null list counts as empty, so getItemText never reaches items.get on it.
     */
    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Indexes outside 0 to count-1 and null items both give an empty string instead of throwing.
     */
    public String getItemText(int index) {
        if (index < 0 || index >= getItemsCount()) {
            return "";
        }
        T item = items.get(index);
        return item == null ? "" : item.toString();
    }
}
