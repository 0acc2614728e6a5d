/*
 * Gets the wheel that changed and the old and new index of its current item.
 */
package com.priroro.com.viewone.wheelview;

/**
 * Told when a WheelView's current item changes, by the user or by setCurrentItem.
 */
public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
