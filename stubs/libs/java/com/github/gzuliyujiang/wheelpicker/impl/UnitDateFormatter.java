package com.github.gzuliyujiang.wheelpicker.impl;

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;

/**
 * Stand-in for AndroidPicker's UnitDateFormatter (part of the DatePicker stand-in): each value with
 * its unit, e.g. 2021年, 3月, 9日.
 */
public class UnitDateFormatter implements DateFormatter {
    @Override
    public String formatYear(int year) {
        return year + "年";
    }

    @Override
    public String formatMonth(int month) {
        return month + "月";
    }

    @Override
    public String formatDay(int day) {
        return day + "日";
    }
}
