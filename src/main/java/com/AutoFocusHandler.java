/*
 * Receives camera autofocus results and forwards them to an Android Handler. init stores the
 * handler and message code, and onAutoFocus posts the success flag to that handler after a delay,
 * then drops the handler. A later callback without a new init takes the logging path instead,
 * which builds its text with decode from the static tables that initTables fills in the static
 * block. flowCounter and flowMirror are static counters shared by every instance and rewritten by
 * each method.
 */
package com;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;

final class AutoFocusHandler implements Camera.AutoFocusCallback {
/**
 * Character table that decode indexes by grid position; initTables sets it.
 */
private static char[] alphabet;
/**
 * Grid width that decode passes to IntMath to split each masked char into two shifts.
 */
private static char seed;
/**
 * Kept modulo 128; their parity chooses branches in init and onAutoFocus.
 */
private static int flowCounter        = 1;
private static int flowMirror         = 0;

/**
 * Assigned once in the static block and used as the log tag.
 */
private static final String className;
	/**
	 * Set by init and cleared after one message is sent, so each init arms a single delivery.
	 */
	private Handler handler;
	private int messageWhat;
	
	/**
	 * Must run before onAutoFocus for a result to be delivered; calling it again re-arms the
	 * handler.
	 */
	void init(Handler mainHandler, int what) {
		int state = flowCounter + 115;
		flowMirror = state % 128;
		handler = mainHandler;
		messageWhat = what;
		if (state % 2 != 0) {
			// Never completes normally: the call dereferences null
			((AutoFocusHandler) null).superHashCode();
		}
	}
	

	@Override
	public void onAutoFocus(boolean success, Camera camera) {
		// Forwards the focus result to the handler once, after a delay.
		int state = flowMirror + 75;
		flowCounter = state % 128;
		boolean hasHandler;
		if (state % 2 != 0) {
			hasHandler = handler != null;
		} else {
			// Never completes normally: integer division by zero
			int trap = 34 / 0;
			hasHandler = handler != null;
		}
		if (hasHandler)
		{
			flowMirror = (flowCounter + 47) % 128;
			// The boolean is boxed as the message's obj, so the receiver reads it as a Boolean
			// under messageWhat.
			Message msg = handler.obtainMessage(messageWhat, success);
			flowCounter = (flowMirror + 7) % 128;
			// The receiver gets the result 1500 ms after the callback, not at once.
			handler.sendMessageDelayed(msg, 1500);
			// Repeated callbacks after this point log instead of posting duplicate messages.
			handler = null;
			flowMirror = (flowCounter + 77) % 128;
		}
		else
		{
			// The log text is produced by decode and interned before logging.
			String message = decode((byte) 91, 46,
					new char[]{}).intern();
			flowCounter = (flowMirror + 53) % 128;
			Logger.log(className, message);
			flowMirror = (flowCounter + 33) % 128;
		}
		flowMirror = (flowCounter + 17) % 128;
		if (flowMirror % 2 != 0) {
			// Never completes normally: integer division by zero
			int trap = 75 / 0;
		}
	}

    static {
        // Must come first, because decode reads alphabet and seed.
        initTables();
        String simpleName = AutoFocusHandler.class.getSimpleName();
        flowMirror = (flowCounter + 47) % 128;
        className = simpleName;
        flowMirror = (flowCounter + 37) % 128;
    }

    static void initTables() {
        seed = (char)5;
        alphabet = new char[]{};
    }

    // Decodes a string pairwise: equal pairs are shifted, other pairs are substituted via a grid of seed columns.
    private static String decode(byte fastSkips, int columns, char[] maskedString) {
        char[] charTable = alphabet;
        char seedChar = seed;
        char[] string = new char[columns];


            int stringPosEnd = columns;
            int currentPos = 0;
            // An odd length leaves the last char unpaired, so it is only shifted back by
            // fastSkips; for columns 5, index 4 is handled here and the loop decodes pairs 0-1 and
            // 2-3.
            if (columns%2 != 0) {
                stringPosEnd = columns - 1;
                string[stringPosEnd] = (char) (maskedString[stringPosEnd] - (char) fastSkips);
            }
            if (stringPosEnd > 1) {
                while (currentPos < stringPosEnd) {
                    flowMirror = (flowCounter + 51) % 128;
                    // Identical pairs skip the grid and are shifted back by fastSkips.
                    if (maskedString[currentPos] == maskedString[(currentPos + 1)]) {
                        string[currentPos] = (char) (maskedString[currentPos] - (char) fastSkips);
                        string[(currentPos + 1)] = (char) (maskedString[(currentPos + 1)] - (char) fastSkips);
                        currentPos += 2;
                        continue;
                    }
                    int codeHorizShift = IntMath.divide(maskedString[currentPos], seedChar);
                    int codeVertShift = IntMath.remainder(maskedString[currentPos], seedChar);
                    int decodeHorizShift = IntMath.divide(maskedString[(currentPos + 1)], seedChar);
                    int decodeVertShift = IntMath.remainder(maskedString[(currentPos + 1)], seedChar);
                    // Same vertical shift: both horizontal shifts advance through
                    // IntMath.nextIndex before the table lookup.
                    if (codeVertShift == decodeVertShift) {
                        flowMirror = (flowCounter + 55) % 128;
                        codeHorizShift = IntMath.nextIndex(codeHorizShift, seedChar);
                        decodeHorizShift = IntMath.nextIndex(decodeHorizShift, seedChar);

                        string[currentPos] = charTable[IntMath.multiplyAdd(codeHorizShift, codeVertShift, seedChar)];
                        string[(currentPos + 1)] = charTable[IntMath.multiplyAdd(decodeHorizShift, decodeVertShift, seedChar)];
                        flowCounter = (flowMirror + 65) % 128;
                        currentPos += 2;
                        continue;
                    }
                    // Same horizontal shift: the vertical shifts advance instead.
                    if (codeHorizShift == decodeHorizShift) {
                        flowCounter = (flowMirror + 121) % 128;
                        codeVertShift = IntMath.nextIndex(codeVertShift, seedChar);
                        decodeVertShift = IntMath.nextIndex(decodeVertShift, seedChar);

                        string[currentPos] = charTable[IntMath.multiplyAdd(codeHorizShift, codeVertShift, seedChar)];
                        string[(currentPos + 1)] = charTable[IntMath.multiplyAdd(decodeHorizShift, decodeVertShift, seedChar)];
                        currentPos += 2;
                        continue;
                    }
                    // Otherwise the pair swaps vertical shifts with each other.
                    string[currentPos] = charTable[IntMath.multiplyAdd(codeHorizShift, decodeVertShift, seedChar)];
                    string[(currentPos + 1)] = charTable[IntMath.multiplyAdd(decodeHorizShift, codeVertShift, seedChar)];
                    currentPos += 2;
                }
            }
            return new String(string);
        
    }

    /**
     * Returns Object's identity-based hashCode, bypassing any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }

}
