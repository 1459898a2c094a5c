/*
 * Loads the bytes of a named resource, either from the inherited cache or from an Android raw
 * resource, and keeps them in the data field. loadResource asks checkResourceStatus whether the
 * cache holds the name, opens the matching stream and passes it to readStream. readStream copies
 * the stream into a byte array and stores it through setData. getBytes then returns whatever is
 * stored. The static counters are shared by all instances and are rewritten by nearly every
 * method.
 */
package com;

import android.content.Context;
import android.content.res.Resources;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ResourceDataLoader extends CacheLoader {
	// Rolling counters; their parity decides whether the null dereferences
	// and divisions by zero below are executed.
	private static int stateB2;
	private static int stateA2 = 1;
	/**
	 * Seed for the character permutation and the per-position mask used by decode.
	 */
	private static long xorKey = -5356450836292247310L;
	
	private byte[] data;
	
	public ResourceDataLoader() {
		super();
	}
	
	public ResourceDataLoader(byte[] data) {
		super();
		this.data = data;
	}
	
	public byte[] getBytes() {
		stateB2 = (stateA2 + 29) % 128;
		byte[] bytes = this.getData();
		stateB2 = (stateA2 + 89) % 128;
		return bytes;
	}

	/**
	 * A null stream leaves data unchanged, since setData is called with the current value; any
	 * other stream is read to its end.
	 */
	public void readStream(InputStream is) {
		stateB2 = (stateA2 + 65) % 128;
		if (stateB2 % 2 != 0) {
			int length = ((Object[]) null).length;
		}
		if (is == null) {
			Logger.log("Debug", decode(new char[]{}).intern());
			stateB2 = (stateA2 + 87) % 128;
			if (stateB2 % 2 != 0) {
				setData(data);
				((Object) null).hashCode();
			} else {
				setData(data);
			}
			stateB2 = (stateA2 + 123) % 128;
		} else {
			Logger.log("Debug", "PROPERTIES NOT NULL");
			// Each read fills at most 8192 bytes, so a 20000-byte stream takes at least three
			// reads before read returns -1.
			byte[] buffer = new byte[8192];
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			int bytesRead;
			stateA2 = (stateB2 + 85) % 128;
			while (true) {
				try {
					bytesRead = is.read(buffer);
					// A result of -1 means end of stream; any other count is appended, and the
					// loop reads again.
					if (bytesRead != -1) {
						stateA2 = (stateB2 + 25) % 128;
						baos.write(buffer, 0, bytesRead);
						stateB2 = (stateA2 + 49) % 128;
						continue;
					}
				} catch (IOException e) {
					// After an IOException the loop exits and the bytes read so far are still
					// stored by setData below.
					closeAfterReadFailure(baos);
					Logger.log("Debug", e.getMessage());
					break;
				} catch (RuntimeException | Error e) {
					closeAfterReadFailure(baos);
					throw e;
				}
				// end of stream reached
				stateA2 = (stateB2 + 57) % 128;
				try {
					baos.close();
					if (stateA2 % 2 == 0) {
						((Object) null).hashCode();
					}
					stateA2 = (stateB2 + 85) % 128;
					stateA2 = (stateB2 + 79) % 128;
				} catch (IOException e) {
					// a failed close only skips the counter updates above
				}
				stateA2 = (stateB2 + 113) % 128;
				break;
			}
			// Stores everything collected, including a partial result after a read failure.
			setData(baos.toByteArray());
			stateB2 = (stateA2 + 99) % 128;
		}
		stateA2 = (stateB2 + 43) % 128;
		if (stateA2 % 2 == 0) {
			int length = ((Object[]) null).length;
		}
	}
	
	/**
	 * The counters change only when closing succeeds.
	 */
	private static void closeAfterReadFailure(ByteArrayOutputStream baos) {
		try {
			baos.close();
		} catch (IOException e) {
			return;
		}
		stateA2 = (stateB2 + 43) % 128;
		stateB2 = (stateA2 + 39) % 128;
	}
	
	public void setData(byte[] data) {
		stateA2 = (stateB2 + 113) % 128;
		if (stateA2 % 2 == 0) {
			this.data = data;
			int trap = 38 / 0;
		} else {
			this.data = data;
		}
		stateA2 = (stateB2 + 57) % 128;
	}
	
	public byte[] getData() {
		stateA2 = (stateB2 + 105) % 128;
		byte[] result = data;
		stateA2 = (stateB2 + 111) % 128;
		if (stateA2 % 2 == 0) {
			((Object) null).hashCode();
		}
		return result;
	}
	
	/**
	 * The context must be non-null, because getResources is called outside the try block.
	 */
	public byte[] loadResource(String name, Context context) {
		stateB2 = (stateA2 + 3) % 128;
		boolean odd = stateB2 % 2 != 0;
		Resources resources = context.getResources();
		try {
			int status = this.checkResourceStatus(name, context);
			if (odd) {
				((Object) null).hashCode();
			}
			// -5 means the name is not cached and 5 means it is. A failed lookup of the first raw
			// id falls back to the id from getRawIdFromTable.
			if (status == -5) {
				try {
					readStream(resources.openRawResource(DialogText.getRawResourceId(name, context)));
					stateA2 = (stateB2 + 5) % 128;
				} catch (Exception e) {
					readStream(resources.openRawResource(DialogText.getRawIdFromTable(context)));
				}
			} else if (status == 5) {
				// The cached value must be a byte array; otherwise the cast throws and the outer
				// catch logs it.
				ByteArrayInputStream stream = new ByteArrayInputStream((byte[]) cache.get(name));
				stateA2 = (stateB2 + 85) % 128;
				this.readStream(stream);
				stateB2 = (stateA2 + 91) % 128;
			}
			stateB2 = (stateA2 + 69) % 128;
		} catch (Exception e) {
			Logger.log("Debug", decode(new char[]{}).intern());
		}
		// Returns the stored data even if loading failed, so bytes from an earlier call can come
		// back.
		byte[] bytes = this.getBytes();
		stateB2 = (stateA2 + 79) % 128;
		if (stateB2 % 2 != 0) {
			int trap = 19 / 0;
		}
		return bytes;
	}
	
	/**
	 * A key whose value is null counts as missing, and context is not read here.
	 */
	public int checkResourceStatus(String name, Context context) {
		stateB2 = (stateA2 + 27) % 128;
		int resourceStatus;
		if (cache.get(name) == null) {
			resourceStatus = -5;
			stateB2 = (stateA2 + 37) % 128;
		} else {
			stateB2 = (stateA2 + 29) % 128;
			resourceStatus = 5;
		}
		stateB2 = (stateA2 + 49) % 128;
		if (stateB2 % 2 != 0) {
			((Object) null).hashCode();
		}
		return resourceStatus;
	}
	
	
	/**
	 * After permuting, each char from index 4 on is XORed with one of the first four chars and (i
	 * - 4) * xorKey. For example, index 4 uses decoded[0] with a mask of 0, and index 5 uses
	 * decoded[1] with xorKey. The first four chars are dropped from the result.
	 */
	private static String decode(char[] encoded) {
		char[] decoded = CharArrayDecoder.permuteChars(xorKey, encoded);
		stateA2 = (stateB2 + 85) % 128;
		for (int i = 4; i < decoded.length; i++) {
			decoded[i] = (char) (int) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * xorKey);
			stateA2 = (stateB2 + 33) % 128;
		}
		return new String(decoded, 4, decoded.length - 4);
	}
}
