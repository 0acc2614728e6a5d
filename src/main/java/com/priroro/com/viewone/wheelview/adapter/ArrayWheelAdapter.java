/*
 * Serves a fixed array to a wheel picker as an item count and a display text for each index.
 */
package com.priroro.com.viewone.wheelview.adapter;

import android.content.Context;

/**
 * Items of a WheelView from an array; each item shows as its toString().
 */
public class ArrayWheelAdapter<T> {

    private final T[] items;

    /** context is not needed to show text items; it is taken for the callers' form. */
    public ArrayWheelAdapter(Context context, T[] items) {
        this.items = items;
    }

    public int getItemsCount() {
        return items == null ? 0 : items.length;
    }

    /** The text of item index, or null if there is no such item. */
    public CharSequence getItemText(int index) {
        // Out of range gives null, but a null element gives an empty string: with items {"a",
        // null}, index 1 yields the empty string and index 2 yields null.
        if (index < 0 || index >= getItemsCount()) return null;
        T item = items[index];
        return item == null ? "" : item.toString();
    }
}
