package com.github.gzuliyujiang.wheelpicker.contract;

/**
 * Stand-in for AndroidPicker's OnDatePickedListener (part of the DatePicker stand-in): told the date
 * confirmed with OK.
 */
public interface OnDatePickedListener {
    void onDatePicked(int year, int month, int day);
}
