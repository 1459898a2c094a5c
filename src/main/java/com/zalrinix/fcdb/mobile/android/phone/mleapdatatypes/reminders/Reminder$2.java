/*
 * Item-click handler for the owning Reminder's calendar grid, where each cell is a RelativeLayout
 * whose second child is a TextView holding the day. A click on a numeric day does three things. It
 * repaints the cell returned by access$1600 (todayShape if that cell is today, defaultShape
 * otherwise). It rebuilds the chosen date from the day text and the month/year label. It passes
 * that date to the access$2100 adapter's selectItem and attaches the adapter to the access$1200
 * list. Unless the cell lacks a second child, dateField and timeField are then rewritten from the
 * working Calendar, which still holds the current time when no date was chosen.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.reminders;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ActivityHelper;
import com.Logger;
import com.ReminderAdapter3;
import com.FieldDescriptor;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

class Reminder$2
  implements AdapterView.OnItemClickListener
{
  // Counters stepped on every call; their parity picks the branch taken.
  private static int branchSeed = 1;
  private static int branchState;
  final Reminder this$0;

  Reminder$2(Reminder reminder)
  {
    try
    {
      this$0 = reminder;
    }
    catch (ClassCastException e)
    {
      throw e;
    }
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    // Defaults used when the cell isn't a numeric day or a parse fails: the current date and time.
    Date selectedDate = new Date();
    Calendar calendar = Calendar.getInstance();
    int i = branchState + 20 - 1;
    branchSeed = i % 128;
    int j = i % 2;
    RelativeLayout row = (RelativeLayout)view;
    // The first child's result is discarded; only the second child carries the day text.
    row.getChildAt(0);
    View dayView = row.getChildAt(1);
    i = branchSeed;
    j = i & 0x1D;
    int k = -(-(i ^ 0x1D | j));
    int m = ((j | k) << 1) - (k ^ j);
    branchState = m % 128;
    if ((m % 2 != 0 ? 76 : 48) != 48)
      m = 23 / 0;
    // A row without a second child ends the click before any field is written.
    if (dayView == null)
    {
      // The net step here is branchSeed + 49.
      i = branchSeed + 50 - 0 - 1;
      branchState = i % 128;
      if ((i % 2 != 0 ? 1 : 0) != 1)
        return;
      m = ((Object[])null).length;
      return;
    }
    // The cast to String requires getText to return a String rather than another CharSequence.
    String dayText = (String)((TextView)dayView).getText();
    i = branchSeed;
    j = i | 0x13;
    k = j << 1;
    m = -(~(i & 0x13) & j);
    int n = ((k | m) << 1) - (m ^ k);
    branchState = n % 128;
    n %= 2;
    // Highlights the clicked cell with reminder.shape; only the boolean argument differs between
    // the two branches.
    Context context = this$0.context;
    Reminder reminder = this$0;
    i = branchSeed;
    // (i & c) + (i | c) equals i + c, so branchState becomes branchSeed + 35, modulo 128.
    j = (i & 0x23) + (i | 0x23);
    branchState = j % 128;
    if ((j % 2 != 0 ? 61 : 13) != 61)
      ActivityHelper.applyBackground(context, view, reminder.shape, false);
    else
      ActivityHelper.applyBackground(context, view, reminder.shape, true);
    // Cells whose text the access$1900 helper rejects as a number skip date selection and only get
    // the field rewrite at the end.
    if (Reminder.access$1900(this$0).isNumber(dayText))
    {
      i = branchSeed;
      j = (i ^ 0x6A) + ((i & 0x6A) << 1) - 1;
      branchState = j % 128;
      boolean hasPrevious;
      if ((j % 2 != 0 ? 46 : 16) != 46)
      {
        hasPrevious = Reminder.access$1600() != null;
      }
      else
      {
        View previousView = Reminder.access$1600();
        k = 3 / 0;
        hasPrevious = previousView != null;
      }
      // Repaints the cell returned by access$1600 before access$1500 is called with the clicked
      // cell.
      if (hasPrevious)
      {
        i = branchState;
        j = (i ^ 0x77) + ((i & 0x77) << 1);
        branchSeed = j % 128;
        j %= 2;
        TextView previousDayView = (TextView)((RelativeLayout)Reminder.access$1600()).getChildAt(1);
        i = branchSeed;
        j = i ^ 0x7;
        k = (i & 0x7 | j) << 1;
        m = -j;
        n = (k ^ m) + ((k & m) << 1);
        branchState = n % 128;
        String previousDay;
        Calendar today;
        Calendar previousDate;
        if ((n % 2 != 0 ? 0 : 1) != 0)
        {
          previousDay = (String)previousDayView.getText();
          today = Calendar.getInstance();
          previousDate = Calendar.getInstance();
        }
        else
        {
          previousDay = (String)previousDayView.getText();
          today = Calendar.getInstance();
          previousDate = Calendar.getInstance();
          k = 47 / 0;
        }
        // If dateField can't be parsed, shownDate stays at now, and the earlier cell is placed in
        // the current month.
        Date shownDate = new Date();
        try
        {
          SimpleDateFormat shownFormat = Reminder.access$100(this$0);
          i = branchState;
          j = i & 0xB;
          k = i ^ 0xB | j;
          m = ((j | k) << 1) - (j ^ k);
          branchSeed = m % 128;
          m %= 2;
          shownDate = shownFormat.parse(this$0.dateField.getText().toString());
          i = branchState;
          j = (i & 0x2) + (i | 0x2);
          k = ~j + ((j & ~0) << 1);
          branchSeed = k % 128;
          k %= 2;
          i = branchState;
          j = i & 0x73;
          k = (i | 0x73) & ~j;
          m = j << 1;
          n = (k & m) + (k | m);
          branchSeed = n % 128;
        }
        catch (ParseException e)
        {
          Logger.log(Log.getStackTraceString(e));
        }
        previousDate.setTime(shownDate);
        // parseInt throws NumberFormatException if the earlier cell's text is not a plain integer,
        // which ends the click.
        int day = Integer.parseInt(previousDay);
        i = branchState;
        j = i & 0x45;
        k = ((i | 0x45) & ~j) + (j << 1);
        branchSeed = k % 128;
        k %= 2;
        // Calendar fields 1 and 2 are YEAR and MONTH, so the date keeps the shown year and month
        // and takes the earlier cell's day. For example, a shown date on day 20 with earlier cell
        // text "7" yields day 7 of that same month and year.
        previousDate.set(previousDate.get(1), previousDate.get(2), day);
        i = branchState;
        j = (i & ~0x2D | ~i & 0x2D) - ~-(-((i & 0x2D) << 1)) - 1;
        branchSeed = j % 128;
        j %= 2;
        // Both dates go through the same access$100 format, so they are compared only as precisely
        // as that pattern keeps; equal text means the earlier cell is today.
        String todayText = Reminder.access$100(this$0).format(today.getTime());
        i = branchState;
        j = i & 0x55;
        k = (i ^ 0x55 | j) << 1;
        m = -((i | 0x55) & ~j);
        n = (k & m) + (m | k);
        branchSeed = n % 128;
        n %= 2;
        String previousText = Reminder.access$100(this$0).format(previousDate.getTime());
        i = branchState;
        j = (i ^ 0x28) + ((i & 0x28) << 1);
        k = ~j + ((j & ~0) << 1);
        branchSeed = k % 128;
        boolean isToday;
        if ((k % 2 == 0 ? 0 : 1) != 1)
        {
          isToday = todayText.equals(previousText);
          m = ((Object[])null).length;
        }
        else
        {
          isToday = todayText.equals(previousText);
        }
        // Today's cell gets todayShape back; any other cell gets defaultShape.
        if (isToday)
        {
          Context previousContext = this$0.context;
          View previousView = Reminder.access$1600();
          FieldDescriptor todayShape = this$0.todayShape;
          i = branchSeed;
          j = i & 0x69;
          k = (i | 0x69) & ~j;
          m = j << 1;
          n = (k ^ m) + ((k & m) << 1);
          branchState = n % 128;
          if ((n % 2 != 0 ? 0 : 1) != 1)
            ActivityHelper.applyBackground(previousContext, previousView, todayShape, false);
          else
            ActivityHelper.applyBackground(previousContext, previousView, todayShape, false);
        }
        else
        {
          Context previousContext = this$0.context;
          View previousView = Reminder.access$1600();
          i = branchSeed;
          j = ((i | 0x1A) << 1) - (i ^ 0x1A) - 1;
          branchState = j % 128;
          j %= 2;
          ActivityHelper.applyBackground(previousContext, previousView, this$0.defaultShape, false);
          i = branchSeed + 2 - 1;
          branchState = i % 128;
          i %= 2;
        }
      }
      Reminder.access$1500(view);
      TextView monthView = this$0.monthYearLabel;
      i = branchSeed;
      j = ((i | 0x29) << 1) - (i ^ 0x29);
      branchState = j % 128;
      // Month and year come from the label rather than from dateField, parsed with the access$000
      // format.
      String monthText = (String)monthView.getText();
      Date monthDate;
      try
      {
        if ((j % 2 != 0 ? 0 : 1) != 1)
          k = 27 / 0;
        monthDate = Reminder.access$000(this$0).parse(monthText);
        i = branchState;
        j = (i ^ 0x1D | i & 0x1D) << 1;
        k = -(~i & 0x1D | i & ~0x1D);
        m = ((j | k) << 1) - (k ^ j);
        branchSeed = m % 128;
        m %= 2;
      }
      catch (Exception e)
      {
        // Any parse failure falls back to the current month.
        Logger.log(Log.getStackTraceString(e));
        monthDate = new Date();
      }
      // getMonth is zero-based: 0 for January through 11 for December.
      int month = monthDate.getMonth();
      reminder = this$0;
      i = branchState;
      j = i & 0x17;
      k = -(-(i ^ 0x17 | j));
      m = (j ^ k) + ((k & j) << 1);
      branchSeed = m % 128;
      String yearText;
      int monthNumber;
      if ((m % 2 == 0 ? 1 : 0) != 1)
      {
        yearText = Reminder.access$200(reminder).format(monthDate);
        k = ((month | 0xFFFFFFEA) << 1) - ~-(month ^ 0xFFFFFFEA) - 1;
        n = k ^ 0x17;
        int carry = -(-((k & 0x17) << 1));
        monthNumber = (n ^ carry) + ((n & carry) << 1);
      }
      else
      {
        yearText = Reminder.access$200(reminder).format(monthDate);
        monthNumber = (month ^ 0x6A) + ((month & 0x6A) << 1);
      }
      // valueOf(parseInt(dayText)) drops leading zeros; e.g. "07" becomes "7". The builder then
      // holds day, month and year joined by hyphens.
      StringBuilder builder = new StringBuilder(String.valueOf(Integer.parseInt(dayText)));
      i = branchState;
      j = ((i | 0x9) << 1) - (i ^ 0x9);
      branchSeed = j % 128;
      if ((j % 2 == 0 ? 1 : 0) != 0)
      {
        builder.append("-");
        builder.append(monthNumber);
        k = 18 / 0;
      }
      else
      {
        builder.append("-");
        builder.append(monthNumber);
      }
      builder.append("-");
      // The year text from the access$200 format is parsed as an integer, so it must hold only
      // digits.
      builder.append(Integer.parseInt(yearText));
      i = branchState;
      j = (i & ~0x49 | ~i & 0x49) - ~((i & 0x49) << 1) - 1;
      branchSeed = j % 128;
      try
      {
        String dateText;
        SimpleDateFormat dateTextFormat;
        if ((j % 2 == 0 ? 1 : 0) != 1)
        {
          dateText = builder.toString();
          dateTextFormat = Reminder.access$100(this$0);
        }
        else
        {
          dateText = builder.toString();
          dateTextFormat = Reminder.access$100(this$0);
          k = ((Object[])null).length;
        }
        // On ParseException, selectedDate keeps the current date, so the adapter and the fields
        // show today.
        selectedDate = dateTextFormat.parse(dateText);
        i = branchSeed;
        j = (i ^ 0x5D) + ((i & 0x5D) << 1);
        branchState = j % 128;
      }
      catch (ParseException e)
      {
        Logger.log(Log.getStackTraceString(e));
      }
      calendar.setTime(selectedDate);
      ListView listView = Reminder.access$1200(this$0);
      i = branchSeed;
      j = i & 0x27;
      k = -(-(i ^ 0x27 | j));
      m = ((j | k) << 1) - (k ^ j);
      branchState = m % 128;
      if ((m % 2 != 0 ? 59 : 67) != 67)
        listView.setCacheColorHint(0);
      else
        listView.setCacheColorHint(0);
      // selectItem receives the chosen date formatted with access$100, the same pattern later used
      // for dateField and timeField.
      Reminder.access$2100(this$0).selectItem(Reminder.access$100(this$0).format(calendar.getTime()));
      i = branchState;
      j = (i ^ 0x6C) + ((i & 0x6C) << 1) - 0 - 1;
      branchSeed = j % 128;
      ListView dateList;
      ReminderAdapter3 adapter;
      if ((j % 2 == 0 ? 0 : 1) != 0)
      {
        dateList = Reminder.access$1200(this$0);
        adapter = Reminder.access$2100(this$0);
      }
      else
      {
        dateList = Reminder.access$1200(this$0);
        adapter = Reminder.access$2100(this$0);
        k = ((Object[])null).length;
      }
      // The adapter is attached only after selectItem has been called on it.
      dateList.setAdapter(adapter);
      i = branchSeed;
      j = (i & 0x3D) + (i | 0x3D);
      branchState = j % 128;
      j %= 2;
    }
    // Reached for numeric and non-numeric days alike.
    TextView dateView = this$0.dateField;
    SimpleDateFormat dateFormat = Reminder.access$100(this$0);
    i = branchSeed + 62 - 1;
    branchState = i % 128;
    i %= 2;
    dateView.setText(dateFormat.format(calendar.getTime()));
    i = branchSeed;
    j = i & 0x7;
    k = i ^ 0x7 | j;
    m = (j ^ k) + ((k & j) << 1);
    branchState = m % 128;
    TextView timeView;
    SimpleDateFormat timeFormat;
    // timeField also uses access$100 on the same Calendar, so it shows the same text as dateField.
    if ((m % 2 == 0 ? 1 : 0) != 0)
    {
      timeView = this$0.timeField;
      timeFormat = Reminder.access$100(this$0);
    }
    else
    {
      timeView = this$0.timeField;
      timeFormat = Reminder.access$100(this$0);
      ((Reminder$2)null).baseHashCode();
    }
    i = branchSeed + 78 - 1;
    branchState = i % 128;
    if ((i % 2 != 0 ? 53 : 17) != 17)
    {
      timeView.setText(timeFormat.format(calendar.getTime()));
      ((Reminder$2)null).baseHashCode();
    }
    else
    {
      timeView.setText(timeFormat.format(calendar.getTime()));
    }
  }

  /**
   * Returns Object's identity hashCode; this class has no hashCode override.
   */
  private int baseHashCode()
  {
    return super.hashCode();
  }
}
