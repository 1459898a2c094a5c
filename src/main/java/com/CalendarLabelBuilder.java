package com;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class CalendarLabelBuilder {

    public ArrayList<String> buildLabels(Calendar calendar) {
        String[] weekdaySymbols = new DateFormatSymbols(new Locale(Locale.getDefault().getLanguage())).getShortWeekdays();
        ArrayList<String> labels = new ArrayList<>();
        // Index 0 of the short weekday names is empty, so start at 1.
        for (int symbolIndex = 1; symbolIndex < weekdaySymbols.length; symbolIndex++) {
            labels.add(weekdaySymbols[symbolIndex]);
        }

        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

        // Blank cells before the weekday of the calendar's current date.
        for (int i = 1; i < dayOfWeek; i++) {
            labels.add("");
        }

        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        for (int day = 1; day <= maxDay; day++) {
            labels.add(String.valueOf(day));
        }
        return labels;
    }
}
