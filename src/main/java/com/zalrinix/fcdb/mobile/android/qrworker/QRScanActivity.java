/*
 * An activity built on CaptureActivity that reports its outcome by filling the intent held in
 * ResourceHolder and broadcasting it. A successful scan adds the scan text and a title string. A
 * first, non-repeated back-key press adds a message under "QRFAILUREMESSAGE". Both paths register
 * a QRManager receiver before sending, then finish. Every method also advances two shared static
 * counters. The parity of each new counter value picks between two branches that do the same work,
 * and in each pair one branch ends by throwing.
 */
package com.zalrinix.fcdb.mobile.android.qrworker;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;

import com.zalrinix.fcdb.mobile.android.phone.kernel.launcher.qa.R;
import com.zalrinix.fcdb.mobile.android.qr.CaptureActivity;
import com.google.zxing.Result;
import com.ResourceHolder;
import com.CharArrayDecoder;

public class QRScanActivity extends CaptureActivity {
	// Counters that drive the opaque branch conditions below.
	private static int predicateSeed = 1;
	/**
	 * Starts at 0 and is written only from predicateSeed plus a constant; predicateSeed is
	 * likewise written from this field.
	 */
	private static int predicateState;
	/**
	 * Used by decryptString, both as the XOR multiplier and in the mask of the other step, and
	 * passed to CharArrayDecoder.permuteChars.
	 */
	private static long decodeKey = 2486626385070681632L;

	/**
	 * Sets up the capture screen with the atgwebview layout, then advances the counters and leaves
	 * on the odd branch; the even branch throws ArithmeticException.
	 */
	@Override
	public void onCreate(Bundle bundle) {
		int seed;
		RuntimeException e;
		try {
			seed = predicateSeed;
		} catch (ClassCastException caught) {
			e = caught;
			throw e;
		}
		int one = 1;
		int shifted = (seed ^ 0x13 | seed & 0x13) << 1;
		int negated = -(~seed & 0x13 | seed & ~0x13);
		// Works out to seed + 19, because twice (seed|19) minus (seed^19) equals (seed|19) +
		// (seed&19). With the starting seed of 1 this gives 20, which becomes predicateState.
		int mixed = ((shifted | negated) << 1) - (negated ^ shifted);
		int nextState = mixed % 128;
		try {
			predicateState = nextState;
			int parity = mixed % 2;
		} catch (IllegalArgumentException caught) {
			e = caught;
			throw e;
		}
		// The superclass onCreate must run before setContentView replaces the layout.
		super.onCreate(bundle);
		RuntimeException failure;
		try {
			setContentView(R.layout.atgwebview);
		} catch (IllegalStateException caught) {
			failure = caught;
			throw failure;
		}
		checks: {
			int sum;
			int nextSeed;
			try {
				int state = predicateState;
				int common = state & 0x65;
				int combined = -(-(state ^ 0x65 | common));
				// This equals state + 0x65. From the first launch, 20 + 101 = 121 is stored as
				// predicateSeed and is odd, so the method returns at the next check.
				sum = (common & combined) + (combined | common);
				nextSeed = sum % 128;
			} catch (ClassCastException caught) {
				failure = caught;
				break checks;
			}
			try {
				try {
					predicateSeed = nextSeed;
				} catch (ClassCastException caught) {
					failure = caught;
					break checks;
				}
			} catch (ArrayStoreException caught) {
				e = caught;
				throw e;
			}
			try {
				if ((sum % 2 == 0 ? 0 : one) != 0) {
					return;
				}
			} catch (ClassCastException caught) {
				failure = caught;
				break checks;
			}
			// Taken only when sum is even; the division by zero raises ArithmeticException, and
			// that propagates out of onCreate.
			try {
				int trap = 55 / 0;
				return;
			} catch (Throwable caught) {
				throw caught;
			}
		}
		// Reached only when one of the catches above broke out of the checks block.
		throw failure;
	}

	/**
	 * Called with a decoded barcode. It registers the manager's receiver, puts two extras on the
	 * shared ResourceHolder intent, broadcasts it and finishes.
	 */
	@Override
	public void returnScanResult(Result result, Bitmap barcode) {
		ResourceHolder.setActivity(this);
		QRManager manager = new QRManager(this);
		// Reads predicateState, not predicateSeed, so the branch choice depends on the last method
		// that wrote predicateState.
		int next = predicateState + 61;
		predicateSeed = next % 128;
		Intent intent;
		String data;
		if ((next % 2 == 0 ? 1 : 0) != 0) {
			manager.registerReceiver();
			intent = ResourceHolder.intent;
			// decryptString returns at its first check for a zero-length array, so both branches
			// get the same key and the counters are untouched.
			data = decryptString(new char[]{}).intern();
			// After the same steps as the other branch, this path throws because it reads the
			// length of a null array.
			try {
				int length = ((Object[]) null).length;
			} catch (Throwable e) {
				throw e;
			}
		} else {
			manager.registerReceiver();
			intent = ResourceHolder.intent;
			data = decryptString(new char[]{}).intern();
		}
		int seed = predicateSeed;
		int common = seed & 0x33;
		int combined = -(-(seed ^ 0x33 | common));
		// Adds 0x33 to the seed, since (a^b) + 2(a&b) equals a + b with a = seed|0x33 and b =
		// seed&0x33.
		int sum = (common ^ combined) + ((combined & common) << 1);
		predicateState = sum % 128;
		int parity = sum % 2;
		intent.putExtra(data, getResources().getString(R.string.preferences_reverse_image_title));
		int afterPut = predicateSeed;
		// Since -(-(x)) is x and -~x is x + 1, this is (seed^0x23) + 2(seed&0x23) + 1 - 1, which
		// is seed + 35.
		int stepped = (afterPut ^ 0x23) - ~-(-((afterPut & 0x23) << 1)) - 1;
		predicateState = stepped % 128;
		int steppedParity = stepped % 2;
		Intent resultIntent = ResourceHolder.intent;
		String resultKey = decryptString(new char[]{}).intern();
		int current = predicateSeed;
		int overlap = current & 0x49;
		int merged = current ^ 0x49 | overlap;
		// total is current + 0x49, so a current of 10 gives 83.
		int total = (overlap ^ merged) + ((merged & overlap) << 1);
		predicateState = total % 128;
		Intent broadcastIntent;
		// An odd total yields 45, which is not 78, so that branch runs; it puts the same extra and
		// then throws from the call on a null reference.
		if ((total % 2 != 0 ? 45 : 78) != 78) {
			resultIntent.putExtra(resultKey, result.getText());
			broadcastIntent = ResourceHolder.intent;
			try {
				((QRScanActivity) null).superHashCode();
			} catch (Throwable e) {
				throw e;
			}
		} else {
			resultIntent.putExtra(resultKey, result.getText());
			broadcastIntent = ResourceHolder.intent;
		}
		// Both extras must already be on the shared intent here, because it is the same object
		// that gets broadcast.
		sendBroadcast(broadcastIntent);
		super.finish();
		int last = predicateSeed;
		// Twice (last|0x7b) minus (last^0x7b) equals last + 123; the result is stored only in
		// predicateState.
		int finalSum = ((last ^ 0x7b | last & 0x7b) << 1) - (~last & 0x7b | last & ~0x7b);
		predicateState = finalSum % 128;
		int finalParity = finalSum % 2;
	}

	/**
	 * Runs the superclass teardown; a caught exception from the checks is rethrown after the
	 * block.
	 */
	@Override
	public void onDestroy() {
		RuntimeException e;
		fail: {
			int sum;
			int nextSeed;
			try {
				int state = predicateState;
				int common = state & 0x13;
				// Reduces to state + 19, for example 20 becomes 39, which is odd, so the plain
				// super.onDestroy branch runs.
				sum = ((state ^ 0x13 | common) << 1) - ((state | 0x13) & ~common);
				nextSeed = sum % 128;
			} catch (UnsupportedOperationException caught) {
				e = caught;
				break fail;
			}
			try {
				try {
					predicateSeed = nextSeed;
				} catch (UnsupportedOperationException caught) {
					e = caught;
					break fail;
				}
			} catch (IllegalArgumentException caught) {
				throw caught;
			}
			int even;
			try {
				even = sum % 2 == 0 ? 1 : 0;
			} catch (UnsupportedOperationException caught) {
				e = caught;
				break fail;
			}
			// Both branches call super.onDestroy; the even branch then throws.
			if (even != 0) {
				super.onDestroy();
				try {
					((QRScanActivity) null).superHashCode();
				} catch (Throwable caught) {
					throw caught;
				}
			} else {
				super.onDestroy();
			}
			int current;
			try {
				current = predicateState;
			} catch (IllegalArgumentException caught) {
				e = caught;
				throw e;
			}
			int overlap = current & 0x31;
			int merged = current ^ 0x31 | overlap;
			// total is current + 0x31.
			int total = (overlap ^ merged) + ((merged & overlap) << 1);
			int next = total % 128;
			try {
				predicateSeed = next;
			} catch (ClassCastException caught) {
				e = caught;
				throw e;
			}
			// An even total gives 69, which is not 59, and takes the throwing path; an odd total
			// returns normally.
			if ((total % 2 == 0 ? 69 : 59) != 59) {
				try {
					int length = ((Object[]) null).length;
					return;
				} catch (Throwable caught) {
					throw caught;
				}
			}
			return;
		}
		throw e;
	}

	/**
	 * Advances the counters around super.onPause. Any throwable, checked or not, leaves through
	 * rethrow.
	 */
	@Override
	public void onPause() {
		try {
			int seed;
			Exception e;
			try {
				seed = predicateSeed;
			} catch (Exception caught) {
				e = caught;
				throw e;
			}
			int added = seed + 60;
			// (added | -1) is -1, shifted it is -2, and subtracting ~added (which is -added-1)
			// gives added - 1, so stepped is seed + 59.
			int stepped = ((added | 0xffffffff) << 1) - ~added;
			int nextState = stepped % 128;
			try {
				predicateState = nextState;
				int parity = stepped % 2;
			} catch (IllegalArgumentException caught) {
				e = caught;
				throw e;
			}
			super.onPause();
			RuntimeException failure;
			fail: {
				int sum;
				int nextSeed;
				try {
					int state = predicateState;
					// (state&64) + (state|64) is state + 64, so sum is state + 63.
					sum = (state & 0x40) + (state | 0x40) - 1;
					nextSeed = sum % 128;
				} catch (UnsupportedOperationException caught) {
					failure = caught;
					break fail;
				}
				try {
					try {
						predicateSeed = nextSeed;
					} catch (UnsupportedOperationException caught) {
						failure = caught;
						break fail;
					}
				} catch (ArrayStoreException caught) {
					failure = caught;
					break fail;
				}
				try {
					int parity = sum % 2;
					return;
				} catch (UnsupportedOperationException caught) {
					failure = caught;
				}
			}
			throw failure;
		} catch (Throwable undeclared) {
			// Lets the checked Exception rethrown above escape a method that declares none.
			throw rethrow(undeclared);
		}
	}

	/**
	 * Calls super.onStop; when state + 7 is even it then throws ArithmeticException.
	 */
	@Override
	protected void onStop() {
		int state;
		RuntimeException e;
		try {
			state = predicateState;
		} catch (RuntimeException caught) {
			e = caught;
			throw e;
		}
		// For example, a state of 0 gives 7, which is odd, so only the else branch runs.
		int sum = (state & 7) + (state | 7);
		int nextSeed = sum % 128;
		int even;
		try {
			predicateSeed = nextSeed;
			even = sum % 2 == 0 ? 1 : 0;
		} catch (IllegalStateException caught) {
			e = caught;
			throw e;
		}
		if (even != 0) {
			super.onStop();
			try {
				int trap = 73 / 0;
			} catch (Throwable caught) {
				throw caught;
			}
		} else {
			super.onStop();
		}
	}

	/**
	 * Handles the first back press by broadcasting a failure message and finishing. Repeats, other
	 * keys and the finishing path all end in super.onKeyDown, whose result is returned.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		try {
			int state = predicateState;
			// sum is state + 0x1b.
			int sum = (state & 0x1b) + (state | 0x1b);
			predicateSeed = sum % 128;
			int parity = sum % 2;
			passThrough: {
				// keyCode 4 is KeyEvent.KEYCODE_BACK; any other key skips straight to the
				// superclass handler.
				if ((keyCode == 4 ? 12 : 51) != 51) {
					int seed = predicateSeed;
					int stepped = (seed ^ 0x3f) + ((seed & 0x3f) << 1);
					predicateState = stepped % 128;
					Exception e;
					failureOuter: {
						failure: {
							if ((stepped % 2 != 0 ? 66 : 60) != 60) {
								int repeatCount;
								try {
									repeatCount = event.getRepeatCount();
								} catch (ClassCastException caught) {
									e = caught;
									break failure;
								}
								try {
									int trap = 99 / 0;
								} catch (Throwable caught) {
									throw caught;
								}
								// A repeat count above zero means the key is held down, so no
								// broadcast is sent again.
								if (repeatCount != 0) {
									break passThrough;
								}
							} else {
								int repeatCount;
								try {
									repeatCount = event.getRepeatCount();
								} catch (Exception caught) {
									e = caught;
									break failureOuter;
								}
								if (repeatCount != 0) {
									break passThrough;
								}
							}
							// Same preparation as returnScanResult: the holder gets this activity,
							// and the receiver is registered before the broadcast.
							ResourceHolder.setActivity(this);
							QRManager manager = new QRManager(this);
							int added = predicateSeed + 38 - 1;
							predicateState = added % 128;
							int addedParity = added % 2;
							manager.registerReceiver();
							Intent intent = ResourceHolder.intent;
							Resources resources = getResources();
							int current = predicateState;
							int common = current & 0x5f;
							// (current&0x5f) + (current|0x5f) equals current + 95.
							int combined = common + (current ^ 0x5f | common);
							predicateSeed = combined % 128;
							Intent broadcastIntent;
							if ((combined % 2 == 0 ? 0 : 1) == 0) {
								String string;
								try {
									string = resources.getString(R.string.preferences_result_title);
								} catch (ArrayStoreException | NullPointerException caught) {
									e = caught;
									break failureOuter;
								}
								try {
									try {
										// Only this extra is added for a back press; no scan text
										// is put here.
										intent.putExtra("QRFAILUREMESSAGE", string);
									} catch (ArrayStoreException | NullPointerException caught) {
										e = caught;
										break failureOuter;
									}
								} catch (UnsupportedOperationException caught) {
									e = caught;
									break failureOuter;
								}
								try {
									try {
										broadcastIntent = ResourceHolder.intent;
									} catch (ArrayStoreException | NullPointerException caught) {
										e = caught;
										break failureOuter;
									}
								} catch (NumberFormatException caught) {
									e = caught;
									break failureOuter;
								}
								try {
									int trap = 43 / 0;
								} catch (Throwable caught) {
									throw caught;
								}
							} else {
								intent.putExtra("QRFAILUREMESSAGE",
										resources.getString(R.string.preferences_result_title));
								broadcastIntent = ResourceHolder.intent;
							}
							RuntimeException failureCause;
							broadcast: {
								int advanced;
								int nextState;
								try {
									advanced = predicateSeed + 113;
									nextState = advanced % 128;
								} catch (UnsupportedOperationException nested) {
									failureCause = nested;
									break broadcast;
								}
								try {
									try {
										predicateState = nextState;
									} catch (UnsupportedOperationException nested) {
										failureCause = nested;
										break broadcast;
									}
								} catch (ClassCastException nested) {
									e = nested;
									break failure;
								}
								try {
									int advancedParity = advanced % 2;
								} catch (UnsupportedOperationException nested) {
									failureCause = nested;
									break broadcast;
								}
								// After broadcasting and finishing, control breaks to passThrough,
								// so super.onKeyDown is still called on the finishing activity.
								sendBroadcast(broadcastIntent);
								super.finish();
								int last;
								try {
									last = predicateSeed;
								} catch (IndexOutOfBoundsException nested) {
									e = nested;
									break failureOuter;
								}
								int incremented = last + 1;
								int finalState = incremented % 128;
								try {
									predicateState = finalState;
								} catch (NumberFormatException nested) {
									failureCause = nested;
									throw failureCause;
								}
								if (incremented % 2 != 0) {}
								break passThrough;
							}
							throw failureCause;
						}
					}
					throw e;
				}
			}
			boolean consumed = super.onKeyDown(keyCode, event);
			int postAdded = predicateState + 33 - 1;
			// As in onPause, ((x | -1) << 1) - ~x is x - 1, so postStepped is predicateState + 31.
			int postStepped = ((postAdded | 0xffffffff) << 1) - ~postAdded;
			predicateSeed = postStepped % 128;
			if ((postStepped % 2 == 0 ? 79 : 67) != 67) {
				try {
					int trap = 37 / 0;
					return consumed;
				} catch (Throwable caught) {
					throw caught;
				}
			}
			return consumed;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	// Decodes an obfuscated string literal.
	private static String decryptString(char[] encoded) {
		// An empty array returns at once, so the counters are not advanced.
		if (encoded.length == 0) return "";
		try {
			// The first four permuted chars serve only as key material: the loop starts at index 4
			// and the returned string skips them.
			char[] chars = CharArrayDecoder.permuteChars(decodeKey, encoded);
			int index = 4;
			Exception e;
			while (true) {
				int length = chars.length;
				int useXor = 0;
				if ((index < length ? 1 : 0) != 1) {
					String s = new String(chars, 4, chars.length - 4);
					int next = predicateState + 65;
					predicateSeed = next % 128;
					int parity = next % 2;
					return s;
				}
				int seed;
				try {
					seed = predicateSeed;
				} catch (Exception caught) {
					e = caught;
					break;
				}
				int stepped = seed + 71;
				int nextState = stepped % 128;
				int remainder;
				try {
					predicateState = nextState;
					remainder = stepped % 2;
				} catch (Exception caught) {
					e = caught;
					break;
				}
				// Each pass adds 71 to the seed; an even result selects the XOR step, which
				// advances by one position, and an odd result selects the masked step, which jumps
				// 55.
				if (remainder == 0) {
					useXor = 1;
				}
				if (useXor == 1) {
					// Mixes in one of the four leading chars (index % 4) and a multiple of
					// decodeKey scaled by the position past the header.
					chars[index] = (char) (int) (chars[index] ^ chars[index % 4] ^ (index - 4) * decodeKey);
					index++;
					continue;
				}
				int third = index / 3;
				long masked = chars[index] ^ chars[index >>> 4];
				long thirdLong = third;
				try {
					// The index then jumps by 55, so positions in between keep their permuted
					// values unless a later XOR step reaches them.
					chars[index] = (char) (int) (masked & (thirdLong ^ decodeKey));
					index += 55;
					continue;
				} catch (Exception caught) {
					e = caught;
				}
				break;
			}
			throw e;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so no cast happens at runtime. Callers write
		// throw rethrow(x) so the compiler treats the path as ending, although this method itself
		// always throws.
		throw (T) thrown;
	}

	/**
	 * Returns the superclass hashCode; in this class it is called only on a null reference, which
	 * throws.
	 */
	private int superHashCode() {
		return super.hashCode();
	}
}
