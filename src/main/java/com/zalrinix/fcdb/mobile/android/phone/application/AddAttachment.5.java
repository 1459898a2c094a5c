package com.zalrinix.fcdb.mobile.android.phone.application;

import android.os.Handler;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import com.BitmapLoader;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.BTType;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

/**
 * Every getter in this class returns null, except getPendingSize, which returns 0 or 1; each call
 * only steps the two shared counters and branches on their parity.
 */
public class AddAttachment extends BaseActivity implements Runnable
{

	// Two counters that are stepped on every call and whose parity picks the branch taken
	static int branchCounter;
	/**
	 * Both counters stay in 0..127 because each update is reduced % 128; a step adds at most 121
	 * to a counter below 128, so no int overflow or negative remainder can occur.
	 */
	static int branchIndex = 1;

	Handler handler;
	Button actionButton;
	ProgressBar progressBar;
	ImageView imageView;
	private boolean busy;
	BitmapLoader imageLoader;
	HashMap attachments;
	String attachmentPath;

	private static char decodeKey = 6;

	@Override
	public HashMap getRows()
	{
		int seed = branchIndex;
		int mixed = seed ^ 0x2b;
		int shifted = (seed & 0x2b | mixed) << 1;
		int negated = -mixed;
		// (a & b) + (a | b) equals a + b, so next is seed + 43; with the initial branchIndex of 1,
		// that is 44.
		int next = (shifted & negated) + (shifted | negated);
		branchCounter = next % 128;

		int current = branchIndex;
		// The bit expression reduces to current + 0x12 - 1, so branchIndex 1 gives 18, which is
		// even.
		int step = ((current | 0x12) << 1) - (current ^ 0x12) - 1;
		branchCounter = step % 128;
		if (step % 2 != 0)
		{
			((AddAttachment) null).super$hashCode();
			return null;
		}
		return null;
	}

	@Override
	public ArrayList getQueue()
	{
		try
		{
			int current = branchCounter;
			int low = current & 0xd;
			int high = (current | 0xd) & ~low;
			int doubled = -(-(low << 1));
			// high is current ^ 13 and doubled is twice current & 13, so next is current + 13;
			// counter 0 gives 13.
			int next = ((high | doubled) << 1) - (high ^ doubled);
			branchIndex = next % 128;
			if (next % 2 == 0)
			{
				int trap = 42 / 0;
			}

			int again = branchCounter;
			// ((x | y) << 1) - (x ^ y) equals x + y, so this is again + 49.
			int step = ((again ^ 0x31 | again & 0x31) << 1) - (~again & 0x31 | again & ~0x31);
			branchIndex = step % 128;
			return null;
		}
		catch (Throwable thrown)
		{
			throw rethrow$(thrown);
		}
	}

	@Override
	public ArrayList getBuffer()
	{
		try
		{
			int current = branchCounter;
			int next = ((current ^ 0x77 | current & 0x77) << 1) - (~current & 0x77 | current & ~0x77);
			branchIndex = next % 128;

			int again = branchCounter;
			int low = again & 0x1b;
			int high = (again | 0x1b) & ~low;
			int doubled = low << 1;
			int step = (high ^ doubled) + ((high & doubled) << 1);
			branchIndex = step % 128;
			if (step % 2 == 0)
			{
				((AddAttachment) null).super$hashCode();
				return null;
			}
			return null;
		}
		catch (Throwable thrown)
		{
			throw rethrow$(thrown);
		}
	}

	@Override
	public ArrayList getMessages()
	{
		int current = branchCounter;
		int mixed = current ^ 0x21;
		int next = ((current & 0x21 | mixed) << 1) - mixed;
		branchIndex = next % 128;

		int step = branchCounter + 63;
		branchIndex = step % 128;
		return null;
	}

	@Override
	public Hashtable getAttributeTable()
	{
		int current = branchCounter;
		int low = current & 0x51;
		int high = -(-(current ^ 0x51 | low));
		// low | high is current | 0x51 and high ^ low is current ^ 0x51, so next is current + 81.
		int next = ((low | high) << 1) - (high ^ low);
		branchIndex = next % 128;
		if (next % 2 == 0)
		{
			int trap = 22 / 0;
		}
		return null;
	}

	@Override
	public ArrayList getPending()
	{
		int current = branchCounter;
		int shifted = (current | 0x57) << 1;
		int negated = -(~current & 0x57 | current & ~0x57);
		int next = (shifted & negated) + (negated | shifted);
		branchIndex = next % 128;

		int again = branchCounter;
		int low = again & 5;
		int step = ((again ^ 5 | low) << 1) - ((again | 5) & ~low);
		branchIndex = step % 128;
		return null;
	}

	@Override
	public ArrayList getEntries()
	{
		int current = branchIndex;
		// ~-x equals x - 1, so the whole expression is current + 57.
		int next = ((current ^ 0x39 | current & 0x39) << 1) - ~-(~current & 0x39 | current & ~0x39) - 1;
		branchCounter = next % 128;
		if (next % 2 != 0)
		{
			int trap = 36 / 0;
		}
		return null;
	}

	@Override
	public HashMap getLookup()
	{
		int current = branchCounter;
		int mixed = current ^ 0x59;
		int shifted = (current & 0x59 | mixed) << 1;
		int negated = -mixed;
		int next = ((shifted | negated) << 1) - (shifted ^ negated);
		branchIndex = next % 128;

		int step = branchIndex + 44 + 0 - 1;
		branchCounter = step % 128;
		if (step % 2 != 0)
		{
			int trap = 29 / 0;
			return null;
		}
		return null;
	}

	@Override
	public HashMap getInputParams()
	{
		int current = branchCounter;
		int next = (current & 0x25) + (current | 0x25);
		branchIndex = next % 128;
		if (next % 2 == 0)
		{
			int trap = 4 / 0;
		}
		return null;
	}

	@Override
	public BTType getBluetoothType()
	{
		int current = branchCounter;
		int sum = (current ^ 0x46) + ((current & 0x46) << 1);
		// ~sum + 2 * sum equals sum - 1, so next is current + 69; counter 0 gives 69.
		int next = ~sum + ((sum & ~0) << 1);
		branchIndex = next % 128;

		int again = branchCounter;
		int low = again & 0x49;
		int step = ((again | 0x49) & ~low) + (low << 1);
		branchIndex = step % 128;
		if (step % 2 != 0)
		{
			return null;
		}
		int trap = 2 / 0;
		return null;
	}

	@Override
	public HashMap getCache()
	{
		int current = branchCounter;
		int next = current + 43 - 1 + 0 - 1;
		branchIndex = next % 128;
		if (next % 2 == 0)
		{
			((AddAttachment) null).super$hashCode();
		}
		return null;
	}

	@Override
	public ArrayList getItemList()
	{
		int current = branchIndex;
		int next = ((current | 0x34) << 1) - (current ^ 0x34) + 0 - 1;
		branchCounter = next % 128;

		int again = branchCounter;
		int step = (again ^ 0x59) + ((again & 0x59) << 1);
		branchIndex = step % 128;
		if (step % 2 != 0)
		{
			return null;
		}
		int length = ((Object[]) null).length;
		return null;
	}

	@Override
	public int getPendingSize()
	{
		try
		{
			int current = branchCounter;
			int shifted = (current ^ 0x3f | current & 0x3f) << 1;
			int negated = -(~current & 0x3f | current & ~0x3f);
			// next is current + 63, so counter 0 gives 63 and the result is 0.
			int next = ((shifted | negated) << 1) - (negated ^ shifted);
			branchIndex = next % 128;
			// 1 when the stepped counter is even, 0 otherwise
			int result = (next % 2 == 0 ? 0 : 1) ^ 1;

			int step = branchIndex + 108 - 1;
			branchCounter = step % 128;
			return result;
		}
		catch (Throwable thrown)
		{
			throw rethrow$(thrown);
		}
	}

	@Override
	public ArrayList getRecords()
	{
		int current = branchIndex;
		// Subtracting ~x and then 1 adds x, so next is current + 9.
		int next = (current & ~9 | ~current & 9) - ~((current & 9) << 1) - 1;
		branchCounter = next % 128;

		int step = branchIndex + 112 - 1;
		branchCounter = step % 128;
		if (step % 2 == 0)
		{
			return null;
		}
		int trap = 43 / 0;
		return null;
	}

	@Override
	public String getStatusText()
	{
		int next = branchIndex + 63 - 1 + 0 - 1;
		branchCounter = next % 128;
		if (next % 2 != 0)
		{
			((AddAttachment) null).super$hashCode();
		}
		return null;
	}

	@Override
	public HashMap getIndex()
	{
		try
		{
			int sum = branchCounter + 109 - 1;
			// sum | -1 is -1, so next is sum - 1, which is branchCounter + 107.
			int next = ((sum | 0xffffffff) << 1) - ~sum;
			branchIndex = next % 128;
			if (next % 2 == 0)
			{
				int length = ((Object[]) null).length;
			}
			return null;
		}
		catch (Throwable thrown)
		{
			throw rethrow$(thrown);
		}
	}

	@Override
	public HashMap getHistory()
	{
		int current = branchIndex;
		int low = current & 0x79;
		int shifted = (current ^ 0x79 | low) << 1;
		int negated = -((current | 0x79) & ~low);
		int next = ((shifted | negated) << 1) - (negated ^ shifted);
		branchCounter = next % 128;
		if (next % 2 != 0)
		{
			int length = ((Object[]) null).length;
		}
		return null;
	}

}
