package com.facebook.internal;

/**
 * Wheel picker events: the wheel settled on an item, or it started moving.
 */
public interface OnWheelItemSelectedListener {
    void onItemSelected(int index);

    /**
     * Carries no index; the final position comes only through onItemSelected.
     */
    void onSelectionChanging();
}
