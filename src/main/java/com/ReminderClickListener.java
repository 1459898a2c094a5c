/*
 * Handles a click on a reminder row. It reads the TreeNode stored as the row's tag and compares
 * that node's content date with today's date from the adapter's clock. It then calls the adapter's
 * submitReminder with a delete flag of "true" when the dates match, or a decoded flag otherwise.
 * The adapter's date format and clock are reused, so both comparisons use the same pattern.
 */
package com;

import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;

import java.text.ParseException;
import java.util.Date;

class ReminderClickListener implements OnClickListener {

	final ReminderAdapter adapter;

	ReminderClickListener(ReminderAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View arg0) {
		{
			TreeNode data = (TreeNode) arg0.getTag();
			String dateToShow = data.content;
			String tempDate;
			String todayDate;
			try {
				Date sourceDate = adapter.dateFormat.parse(dateToShow);
				// Parsing then reformatting normalizes the content so a plain string compare
				// works; for example, the lenient parse turns "5-3-2024" into "05-03-2024".
				tempDate = adapter.dateFormat.format(sourceDate);
				todayDate = adapter.dateFormat.format(adapter.clock
						.getCalendar().getTime());
			} catch (ParseException e) {
				tempDate = null;
				todayDate = null;
				Logger.log(Log.getStackTraceString(e));
			}
			// Compares the reminder's date with today's date; a date that does not parse is not today's
			if (tempDate != null && tempDate.equals(todayDate)) {
				// The node's date goes in as the reminder id and its title as the status value.
				adapter.submitReminder(data.date, data.title, "true");
			}else{
				adapter.submitReminder(data.date, data.title,
						decodeLengthPrefixed(new char[]{}).intern());
			}
		}
	}

    private static char LENGTH_PREFIX_STEP='\u9a7d';
    private static char LENGTH_PREFIX_KEY_1='\ucdf3';
    private static char LENGTH_PREFIX_KEY_2='\u5b66';
    private static char LENGTH_PREFIX_KEY_3='\u4e05';

    /**
     * Decodes a string whose first decoded character holds its length.
     */
    private static String decodeLengthPrefixed(char[] data) {
        char[] tmp = new char[data.length];
        char[] block = new char[2];
        // Two characters are decrypted per step, so data must have an even length.
        for (int i = 0; (i < data.length ? 55 : 48) == 55; i += 2) {
            block[0] = data[i];
            block[1] = data[i + 1];
            CharTeaCipher.decryptBlock(block, LENGTH_PREFIX_STEP, LENGTH_PREFIX_KEY_1, LENGTH_PREFIX_KEY_2, LENGTH_PREFIX_KEY_3);
            tmp[i] = block[0];
            tmp[i + 1] = block[1];
        }
        // The first decrypted character holds the string's length, and the text starts right after
        // it.
        int actualLength = tmp[0];
        return new String(tmp, 1, actualLength);
    }

}
