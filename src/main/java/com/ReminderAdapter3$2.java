/*
 * Handles a tap on a reminder row: it takes the TreeNode tag from the tapped view, parses and
 * reformats its content with the adapter's shared date format, then compares it with today's date
 * from the adapter's ActivityHelper. If the two strings differ, it calls sendReminderRequest with
 * a value built by decrypt. If they match, it passes "true". The static counters are shared by
 * every listener instance and updated at each step.
 */
package com;

import android.util.Log;
import android.view.View;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class ReminderAdapter3$2 implements View.OnClickListener
{
  /**
   * The four key chars go to CharTeaCipher.decryptBlock in the order sKeyC, sKeyB, sKeyA, sKeyD
   * for every two-char block.
   */
  private static char sKeyA = '\u4b47';
  private static char sKeyB = '\uf0fe';
  private static char sKeyC = '\u15c6';
  private static char sKeyD = '\u34a2';
  /**
   * Each update takes its value modulo 128, so sCounter and sLast stay in 0..127.
   */
  private static int sLast;
  private static int sCounter = 1;
  final ReminderAdapter3 adapter;

	ReminderAdapter3$2(ReminderAdapter3 adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View row) {
		int expr = sCounter + 107;
		sLast = expr % 128;
		TreeNode tag = (TreeNode)row.getTag();
		String configDate = tag.content;
		if(expr % 2 != 0)
			throw new NullPointerException();
		
		String amendDate = null;
		String todayDate = null;
			
			try {
				SimpleDateFormat format = adapter.dateFormat;
				expr = sCounter + 91;
				sLast = expr % 128;
				// The row's content is parsed and formatted back with the same dd-MM-yyyy pattern,
				// so amendDate and todayDate compare as strings of one shape.
				Date calDate = format.parse(configDate);
				SimpleDateFormat amendFormat = adapter.dateFormat;
				if(expr % 2 != 0)
					throw new NullPointerException();
				
				expr = sCounter + 121;
				sLast = expr % 128;
				amendDate = amendFormat.format(calDate);
				SimpleDateFormat todayFormat = adapter.dateFormat;
				if(expr % 2 != 0)
					throw new NullPointerException();
				
				// Today's date comes from the adapter's ActivityHelper calendar, formatted with
				// the same pattern as the row date.
				Date today = adapter.dimens.getCalendar().getTime();
				expr = sCounter + 49;
				sLast = expr % 128;
				todayDate = todayFormat.format(today);
				if(expr % 2 != 0)
					throw new NullPointerException();
				
			} catch (ParseException e) {
				
				Logger.log(Log.getStackTraceString(e));
			}
	
		if(!amendDate.equals(todayDate))
		{
			char[] encoded = {'\u2f12', '\u4c29', '\ubfc2', '\u1664', '\ue88a', '\uaf61'};
			expr = sCounter + 47;
			sLast = expr % 128;
			adapter.sendReminderRequest(tag.date, tag.title, decrypt(encoded).intern());
			if(expr % 2 != 0)
				throw new NullPointerException();
		}
		else
		{
			expr = sCounter + 73;
			sLast = expr % 128;
			if(expr % 2 != 0)
				throw new ArithmeticException("/ by zero");
			adapter.sendReminderRequest(tag.date, tag.title, "true");
			sLast = (sCounter + 115) % 128;
		}
		
		expr = sLast + 31;
		sCounter = expr % 128;
		if(expr % 2 == 0)
			throw new NullPointerException();
		

	}

	// Deciphers the data two chars at a time; the first result char holds the string length
	private static String decrypt(char[] data)
	{
		sCounter = (sLast + 45) % 128;
		char[] result = new char[data.length];
		char[] block = new char[2];
		// The loop reads data[i + 1], so data needs an even length. The six-char array passed
		// above gives three blocks, at i = 0, 2 and 4.
		for(int i = 0; i < data.length; i += 2)
		{
			block[0] = data[i];
			block[1] = data[i + 1];
			CharTeaCipher.decryptBlock(block, sKeyC, sKeyB, sKeyA, sKeyD);
			result[i] = block[0];
			result[i + 1] = block[1];
			sCounter = (sLast + 95) % 128;
		}
		return new String(result, 1, result[0]);
	}

}
