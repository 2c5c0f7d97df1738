package com.github.gzuliyujiang.wheelpicker.contract;

/**
 * Stand-in for AndroidPicker's DateFormatter (part of the DatePicker stand-in): the text a wheel
 * shows for a year, a month and a day.
 */
public interface DateFormatter {
    String formatYear(int year);

    String formatMonth(int month);

    String formatDay(int day);
}
