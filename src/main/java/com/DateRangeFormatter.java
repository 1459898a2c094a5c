/*
 * Builds a run of dates around a selected day, sorts them ascending and formats them as
 * day-month-year strings. collectWeekDays fills the instance's date list and returns the formatted
 * strings. formatRange and formatDate read that list afterwards, so collectWeekDays must run first
 * on the same instance. The static counters stateCounter and stateIndex are advanced throughout,
 * each set to the other plus a constant modulo 128, and their parity picks between paired
 * branches. decryptText builds the constructor's parse pattern from static tables.
 */
package com;

import android.net.ParseException;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;

/**
 * Builds a list of formatted dates around a selected day. The static state
 * counters change on every call, and the parity of each new value picks a
 * branch; some of those branches throw.
 */
public class DateRangeFormatter {
    private SimpleDateFormat compactFormat;
    private int dayCount;
    private SimpleDateFormat displayFormat;
    private int entryCount;
    private ArrayList<String> formattedDates;
    private int startIndex;
    ArrayList<String> textResults;
    private ArrayList<Date> dates;
    private ArrayList<Date> weekDates;
    ActivityHelper helper;
    private SimpleDateFormat parseFormat;
    /**
     * Added to decryptText's last argument to form the first character of its result.
     */
    private static int charOffset = 1842485690;
    /**
     * Read by decryptText only when byteTable is null.
     */
    private static short[] shortTable = null;
    private static int tableBase = -512566777;
    /**
     * Source values for decryptText, read from a computed index downward.
     */
    private static byte[] byteTable =  {-78,123,-25,-78,-123,-60,-78,-118,17,-78,-78,-78,91,5,-78,103,-10,-78,0};
    /**
     * Added to decryptText's textLength argument to give the number of characters produced.
     */
    private static int byteOffset = 110;
    /**
     * Static, so every instance and call shares and advances it. Updates add a positive constant
     * and take the result modulo 128, so it stays within 0 to 127. Because 128 is even, the modulo
     * keeps the parity of the sum.
     */
    private static int stateCounter = 1;
    private static int stateIndex = 0;

    public DateRangeFormatter() {
        displayFormat = new SimpleDateFormat("dd MMM yyyy");
        compactFormat = new SimpleDateFormat("dd-MM-yyyy");
        // The pattern string comes from decryptText and is interned before the formatter is built.
        parseFormat = new SimpleDateFormat(decryptText((byte) 124, (short) -54, 512566777, -91, -1842485590).intern());
        this.formattedDates = new ArrayList<>();
        this.textResults = new ArrayList<>();
        this.dates = new ArrayList<>();
        this.weekDates = new ArrayList<>();
        this.helper = new ActivityHelper();
    }

    /**
     * Fills dates with consecutive days around selectedDate, sorts them, and returns compact
     * strings for them. The returned list is this instance's own formattedDates, which later calls
     * clear and refill.
     */
    public ArrayList<String> collectWeekDays(Calendar selectedDate, boolean startFromSunday) {
        int counter = stateIndex + 93;
        stateCounter = counter % 128;
        if (counter % 2 == 0) {
            this.formattedDates.clear();
            this.dates.clear();
            Object[] objectArray6 = null;
            int n6 = objectArray6.length;
        } else {
            this.formattedDates.clear();
            this.dates.clear();
        }
        this.weekDates.clear();
        this.helper.getCalendar();
        counter = stateCounter + 95;
        stateIndex = counter % 128;
        Calendar startDate;
        Calendar endDate;
        if (counter % 2 != 0) {
            // Two separate calendars are used so that stepping one backward and the other forward
            // do not affect each other.
            startDate = Calendar.getInstance();
            endDate = Calendar.getInstance();
            Object[] objectArray5 = null;
            int n5 = objectArray5.length;
        } else {
            startDate = Calendar.getInstance();
            endDate = Calendar.getInstance();
        }
        counter = stateIndex + 41;
        stateCounter = counter % 128;
        Date date;
        if (counter % 2 == 0) {
            // Only selectedDate's time is read, so the caller's calendar is left unchanged.
            endDate.setTime(selectedDate.getTime());
            date = selectedDate.getTime();
            int n4 = 43 / 0;
        } else {
            endDate.setTime(selectedDate.getTime());
            date = selectedDate.getTime();
        }
        counter = stateCounter + 13;
        stateIndex = counter % 128;
        startDate.setTime(date);
        // First day 1 is Calendar.SUNDAY, which makes the offset below count back to Sunday.
        startDate.setFirstDayOfWeek(1);
        endDate.setFirstDayOfWeek(1);
        counter = stateIndex + 67;
        stateCounter = counter % 128;
        int firstDay;
        int currentDay;
        if (counter % 2 != 0) {
            firstDay = startDate.getFirstDayOfWeek();
            // Field 7 is Calendar.DAY_OF_WEEK, which runs from 1 for Sunday to 7 for Saturday.
            currentDay = startDate.get(7);
        } else {
            firstDay = startDate.getFirstDayOfWeek();
            currentDay = startDate.get(62);
        }
        counter = stateCounter + 9;
        stateIndex = counter % 128;
        int dayOffset;
        if (counter % 2 != 0) {
            dayOffset = firstDay >>> currentDay;
        } else {
            // With Sunday as the first day, this gives 0 on Sunday down to -6 on Saturday.
            dayOffset = firstDay - currentDay;
        }
        // Without the Sunday start, the run is the selected day plus the six days after it.
        if (!startFromSunday) {
            this.startIndex = 0;
            this.dayCount = 7;
            counter = stateCounter + 51;
            stateIndex = counter % 128;
        } else {
            if (dayOffset > 0) {
                counter = stateIndex + 89;
                stateCounter = counter % 128;
                this.dayCount = dayOffset;
                int negatedCount = -this.dayCount;
                counter = stateIndex + 55;
                stateCounter = counter % 128;
                this.startIndex = negatedCount + 7;
                counter = stateCounter + 95;
                stateIndex = counter % 128;
            }
            // Example: a Wednesday has DAY_OF_WEEK 4, so dayOffset is -3. That gives startIndex 3
            // and dayCount 4, which is three days back to Sunday, then Wednesday through Saturday.
            if (dayOffset < 0) {
                counter = stateCounter + 17;
                stateIndex = counter % 128;
                int negatedDaysOffset;
                int daysToStartDate;
                if (counter % 2 == 0) {
                    // Negating the offset gives the number of days back to Sunday.
                    this.startIndex = dayOffset * -1;
                    negatedDaysOffset = this.startIndex;
                    daysToStartDate = 7;
                } else {
                    this.startIndex = dayOffset + 1;
                    negatedDaysOffset = this.startIndex;
                    daysToStartDate = 96;
                }
                counter = stateIndex + 73;
                stateCounter = counter % 128;
                if (counter % 2 != 0) {
                    // On the path through the previous branch, this leaves 7 minus the days
                    // already taken back, so the total is seven.
                    this.dayCount = daysToStartDate - negatedDaysOffset;
                } else {
                    this.dayCount = daysToStartDate + negatedDaysOffset;
                }
            }
            // The selected day is already a Sunday, so no days are needed before it.
            if (dayOffset == 0) {
                counter = stateCounter + 31;
                stateIndex = counter % 128;
                this.startIndex = 0;
                this.dayCount = 7;
                counter = stateIndex + 97;
                stateCounter = counter % 128;
            }
        }
        counter = stateCounter + 47;
        stateIndex = counter % 128;
        // Field 5 is Calendar.DATE. Each pass moves one day earlier, so these dates are added
        // newest first, for example Tue, Mon, Sun for a Wednesday.
        for (int dayIndex = 0; dayIndex < this.startIndex; dayIndex++) {
            startDate.add(5, -1);
            counter = stateCounter + 27;
            stateIndex = counter % 128;
            this.dates.add(startDate.getTime());
            counter = stateCounter + 65;
            stateIndex = counter % 128;
        }
        counter = stateCounter + 43;
        stateIndex = counter % 128;
        // endDate still holds the selected day, so the selected day is added after the earlier
        // days.
        this.dates.add(endDate.getTime());
        counter = stateCounter + 55;
        stateIndex = counter % 128;
        counter = stateCounter + 35;
        stateIndex = counter % 128;
        // Adds dayCount minus 1 following days, so the list holds startIndex plus dayCount dates
        // in all.
        for (int dayIndex = 1; dayIndex < this.dayCount; dayIndex++) {
            endDate.add(5, 1);
            Date nextDay = endDate.getTime();
            counter = stateCounter + 17;
            stateIndex = counter % 128;
            this.dates.add(nextDay);
            counter = stateCounter + 5;
            stateIndex = counter % 128;
        }

        // Orders the collected dates, using weekDates as a working copy.
        counter = stateCounter + 41;
        stateIndex = counter % 128;
        int size = this.dates.size();
        counter = stateIndex + 27;
        stateCounter = counter % 128;
        this.weekDates.addAll(this.dates);
        counter = stateIndex + 101;
        stateCounter = counter % 128;
        int outer = 0;
        // This is an exchange sort. For each pair with outer before inner, a later-or-equal date
        // at outer is swapped with the one at inner in weekDates. For the list Tue, Mon, Sun, Wed,
        // outer 0 swaps first with Mon and then with Sun, which leaves Sun first.
        while (outer < size) {
            int inner = outer + 1;
            counter = stateCounter + 35;
            stateIndex = counter % 128;
            while (inner < size) {
                Date first = this.dates.get(outer);
                counter = stateIndex + 117;
                stateCounter = counter % 128;
                Date second = this.dates.get(inner);
                counter = stateCounter + 63;
                stateIndex = counter % 128;
                // Using greater-or-equal also swaps equal dates, which leaves equal values where
                // they were.
                if (first.compareTo(second) >= 0) {
                    counter = stateIndex + 5;
                    stateCounter = counter % 128;
                    this.weekDates.set(outer, this.dates.get(inner));
                    counter = stateIndex + 67;
                    stateCounter = counter % 128;
                    Date swapped;
                    if (counter % 2 != 0) {
                        swapped = this.dates.get(outer);
                    } else {
                        swapped = this.dates.get(outer);
                        Object[] objectArray3 = null;
                        int n3 = objectArray3.length;
                    }
                    this.weekDates.set(inner, swapped);
                    counter = stateIndex + 111;
                    stateCounter = counter % 128;
                } else {
                    counter = stateIndex + 125;
                    stateCounter = counter % 128;
                    Date kept;
                    if (counter % 2 != 0) {
                        kept = this.dates.get(outer);
                    } else {
                        kept = this.dates.get(outer);
                        ((DateRangeFormatter) null).superHashCode();
                    }
                    counter = stateCounter + 95;
                    stateIndex = counter % 128;
                    if (counter % 2 == 0) {
                        this.weekDates.set(outer, kept);
                    } else {
                        this.weekDates.set(outer, kept);
                        int n2 = 89 / 0;
                    }
                }
                // Copying weekDates back after each comparison means the next comparison sees the
                // swap just made.
                this.dates.clear();
                counter = stateCounter + 93;
                stateIndex = counter % 128;
                this.dates.addAll(this.weekDates);
                inner += (counter % 2 != 0) ? 31 : 1;
                counter = stateIndex + 25;
                stateCounter = counter % 128;
            }
            counter = stateCounter + 29;
            stateIndex = counter % 128;
            outer += (counter % 2 != 0) ? 62 : 1;
        }

        counter = stateIndex + 105;
        stateCounter = counter % 128;
        try {
            Iterator<Date> iterator;
            if (counter % 2 == 0) {
                iterator = this.dates.iterator();
                ((DateRangeFormatter) null).superHashCode();
            } else {
                iterator = this.dates.iterator();
            }
            counter = stateCounter + 95;
            stateIndex = counter % 128;
            while (iterator.hasNext()) {
                Date next = iterator.next();
                counter = stateIndex + 125;
                stateCounter = counter % 128;
                // The compact pattern gives two-digit day and month with a four-digit year, joined
                // by hyphens.
                String formatted = compactFormat.format(next);
                counter = stateCounter + 119;
                stateIndex = counter % 128;
                this.formattedDates.add(formatted);
                counter = stateCounter + 71;
                stateIndex = counter % 128;
            }
            counter = stateIndex + 63;
            stateCounter = counter % 128;
        } catch (ParseException e) {
            // android.net.ParseException is unchecked. It is logged here, and formattedDates keeps
            // the strings added before it was thrown.
            Logger.error(Log.getStackTraceString(e));
        }
        // The same list object is returned, not a copy, so a caller that holds it sees it change
        // on the next call.
        ArrayList<String> result = this.formattedDates;
        counter = stateIndex + 33;
        stateCounter = counter % 128;
        if (counter % 2 == 0) {
            Object[] objectArray7 = null;
            int n7 = objectArray7.length;
        }
        return result;
    }

    /**
     * Joins the first and last collected dates in the day, short month and year pattern with " - "
     * between them. After sorting, these are the earliest and latest dates. On an empty list,
     * dates.get(0) throws IndexOutOfBoundsException.
     */
    public String formatRange() {
        this.entryCount = this.dates.size();
        StringBuilder rangeBuilder = new StringBuilder(String.valueOf(this.displayFormat.format(this.dates.get(0))));
        int counter = stateIndex + 13;
        stateCounter = counter % 128;
        StringBuilder separated = rangeBuilder.append(" - ");
        if (counter % 2 == 0) {
            Object[] objectArray2 = null;
            int n2 = objectArray2.length;
        }
        counter = stateCounter + 25;
        stateIndex = counter % 128;
        String lastDate;
        if (counter % 2 != 0) {
            lastDate = this.displayFormat.format(this.dates.get(this.entryCount));
        } else {
            // entryCount minus 1 is the index of the last element.
            lastDate = this.displayFormat.format(this.dates.get(this.entryCount - 1));
        }
        String range = separated.append(lastDate).toString();
        counter = stateIndex + 79;
        stateCounter = counter % 128;
        return range;
    }

    /**
     * Returns one collected date in the compact pattern. On the odd-counter path it is index 0,
     * which is the earliest date after sorting.
     */
    public String formatDate() {
        int counter = stateIndex + 57;
        stateCounter = counter % 128;
        Date date;
        if (counter % 2 != 0) {
            date = this.dates.get(0);
        } else {
            date = this.dates.get(1);
        }
        counter = stateIndex + 59;
        stateCounter = counter % 128;
        String formatted = this.compactFormat.format(date);
        if (counter % 2 == 0) {
            int n = 0 / 0;
        }
        return formatted;
    }

    /**
     * Builds a string one character at a time. The first character is charOffsetVal plus
     * charOffset. Each later character adds to the previous one the value (table entry plus
     * byteAdjust) XOR xorMask, while the table index moves down by one each step.
     */
    private static String decryptText(byte xorMask, short byteAdjust, int baseIndex, int textLength, int charOffsetVal) {
        StringBuilder result = new StringBuilder();
        int actualLength = textLength + byteOffset;
        int extraStep = 0;
        int position = 1;
        // When textLength plus byteOffset equals -1, the length is read from the table instead.
        boolean lengthFromTable = actualLength == -1;
        if (lengthFromTable) {
            if (byteTable == null) {
                actualLength = (short) (shortTable[tableBase + baseIndex] + byteOffset);
            } else {
                int counter = stateCounter + 71;
                stateIndex = counter % 128;
                actualLength = (byte) (byteTable[tableBase + baseIndex] + byteOffset);
            }
        }
        // A length of zero or less produces an empty string.
        if (actualLength > 0) {
            int counter = stateIndex + 109;
            stateCounter = counter % 128;
            int adjustedIndex;
            if (counter % 2 == 0) {
                int calculatedOffset = (baseIndex << actualLength) + 3;
                adjustedIndex = calculatedOffset >>> tableBase;
            } else {
                // Computes the table position of the first entry read in the loop. extraStep
                // shifts it by one when the length itself came from the table.
                adjustedIndex = baseIndex + actualLength - 2 + tableBase;
            }
            if (lengthFromTable) {
                counter = stateIndex + 27;
                stateCounter = counter % 128;
                extraStep = 1;
            }
            int tableIndex = adjustedIndex + extraStep;
            char current = (char) (charOffsetVal + charOffset);
            result.append(current);
            counter = stateCounter + 7;
            stateIndex = counter % 128;
            // Runs actualLength minus 1 times, so the result has actualLength characters including
            // the first.
            while (position < actualLength) {
                counter = stateCounter + 73;
                stateIndex = counter % 128;
                short value;
                if (byteTable == null) {
                    value = (short) (shortTable[tableIndex] + byteAdjust);
                } else {
                    value = (byte) (byteTable[tableIndex] + byteAdjust);
                }
                tableIndex--;
                // The compound assignment narrows the sum back to char, so values wrap within 16
                // bits.
                current += value ^ xorMask;
                result.append(current);
                position++;
            }
        }
        return result.toString();
    }

    /**
     * The class extends Object directly, so this returns Object's hashCode for the instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
