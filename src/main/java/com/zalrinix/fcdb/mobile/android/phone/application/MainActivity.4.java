package com.zalrinix.fcdb.mobile.android.phone.application;

import android.app.Dialog;
import android.widget.RelativeLayout;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.BTType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

/**
 * Each getter and setter here returns or replaces one field by reference, not a copy. On the way
 * it sets one counter from the other plus a fixed constant, modulo 128. The bit forms below all
 * reduce through (x & k) + (x | k) = (x ^ k) + 2 * (x & k) = x + k.
 */
public class MainActivity extends AnimatedActivity {
	// Counters advanced by every accessor call; their parity decides which branch runs.
	static int stateIndex4 = 1;
	/**
	 * Starts at 0, and stateIndex4 at 1. Each write is a sum of two values of at most 127, taken
	 * modulo 128, so both counters stay in 0..127 as long as they start there. A negative counter
	 * would give a negative remainder, because Java's % keeps the sign of the dividend.
	 */
	static int guardIndex;
	public RelativeLayout headerLayout;
	private Dialog progressDialog;
	public RelativeLayout contentLayout;
	public RelativeLayout footerLayout;
	public ArrayList items = new ArrayList<>();
	private Hashtable cache = new Hashtable<>();
	private Hashtable dataTable = new Hashtable<>();
	private HashMap<String, String> stringMap = new HashMap<>();
	private Hashtable addressTable = new Hashtable<>();
	private ArrayList deviceList = new ArrayList<>();
	private ArrayList history = new ArrayList<>();
	private ArrayList queue = new ArrayList<>();
	private ArrayList errors = new ArrayList<>();
	private HashMap handlers = new HashMap<>();
	private HashMap addressMap = new HashMap<>();
	private BTType bluetoothType = new BTType();
	private HashMap cacheMap = new HashMap<>();

	@Override
	public ArrayList getBuffer() {
		int i;
		RuntimeException e;
		try {
			i = stateIndex4;
		} catch (NumberFormatException e1) {
			e = e1;
			throw e;
		}
		int i1 = i & 0x53;
		// This reduces to i + 83, so guardIndex becomes (stateIndex4 + 83) % 128. From the initial
		// stateIndex4 of 1 that is 84.
		int i2 = -(-(i ^ 0x53 | i1));
		int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
		int i4 = i3 % 128;
		try {
			guardIndex = i4;
		} catch (NullPointerException e1) {
			throw e1;
		}
		int i5 = i3 % 2;
		ArrayList list;
		try {
			list = deviceList;
		} catch (UnsupportedOperationException e1) {
			e = e1;
			throw e;
		}
		int i6;
		int i7;
		try {
			// This write to guardIndex replaces the one above, since stateIndex4 has not changed
			// in between. From 1 it gives 6.
			i6 = stateIndex4 + 6 - 1;
			i7 = i6 % 128;
		} catch (RuntimeException e1) {
			e = e1;
			throw e;
		}
		try {
			try {
				guardIndex = i7;
				int i8 = i6 % 2;
				return list;
			} catch (RuntimeException e1) {
				e = e1;
			}
		} catch (ClassCastException e1) {
			e = e1;
		}
		throw e;
	}

	@Override
	public void setRows(ArrayList list) {
		RuntimeException e;
		l1: {
			int i;
			int i1;
			try {
				int i2 = guardIndex;
				// (x ^ 0x6f) + 2 * (x & 0x6f) is x + 111, so a guardIndex of 6 gives stateIndex4 =
				// 117.
				i = (i2 & ~0x6f | ~i2 & 0x6f) + ((i2 & 0x6f) << 1);
				i1 = i % 128;
			} catch (UnsupportedOperationException e1) {
				e = e1;
				break l1;
			}
			try {
				try {
					stateIndex4 = i1;
				} catch (UnsupportedOperationException e1) {
					e = e1;
					break l1;
				}
			} catch (IllegalStateException e1) {
				e = e1;
				break l1;
			}
			l2: {
				try {
					if ((i % 2 == 0 ? 1 : 0) != 1) {
						break l2;
					}
					// deviceList takes the caller's list itself on both parity paths, so later
					// changes to that list show through getBuffer.
					deviceList = list;
				} catch (UnsupportedOperationException e1) {
					e = e1;
					break l1;
				}
				try {
					int length = ((Object[]) null).length;
					return;
				} catch (Throwable e1) {
					throw e1;
				}
			}
			try {
				deviceList = list;
				return;
			} catch (NumberFormatException e1) {
				throw e1;
			}
		}
		throw e;
	}

	@Override
	public ArrayList getItemList() {
		RuntimeException e;
		l1: {
			int i;
			int i1;
			int i2;
			try {
				int i3 = guardIndex;
				i = 1;
				// 2 * (x | 0x57) - (x ^ 0x57) equals x + 87. A guardIndex of 50 gives 137 % 128 =
				// 9.
				int i4 = (i3 ^ 0x57 | i3 & 0x57) << 1;
				int i5 = -(~i3 & 0x57 | i3 & ~0x57);
				i1 = (i4 ^ i5) + ((i5 & i4) << 1);
				i2 = i1 % 128;
			} catch (ArrayStoreException e1) {
				e = e1;
				break l1;
			}
			try {
				try {
					stateIndex4 = i2;
				} catch (ArrayStoreException e1) {
					e = e1;
					break l1;
				}
			} catch (UnsupportedOperationException e1) {
				e = e1;
				break l1;
			}
			int i3;
			try {
				i3 = i1 % 2 == 0 ? 0 : i;
			} catch (ArrayStoreException e1) {
				e = e1;
				break l1;
			}
			RuntimeException e1;
			if (i3 == 0) {
				ArrayList list;
				try {
					list = history;
				} catch (ClassCastException e2) {
					e1 = e2;
					throw e1;
				}
				try {
					int length = ((Object[]) null).length;
					return list;
				} catch (Throwable e2) {
					throw e2;
				}
			}
			try {
				return history;
			} catch (RuntimeException e2) {
				e1 = e2;
			}
			throw e1;
		}
		throw e;
	}

	@Override
	public void setItems(ArrayList list) {
		int i;
		RuntimeException e;
		try {
			i = guardIndex;
		} catch (IllegalArgumentException e1) {
			e = e1;
			throw e;
		}
		int i1 = i & 9;
		// (x ^ 9) + 2 * (x & 9) is x + 9, so stateIndex4 becomes (guardIndex + 9) % 128.
		int i2 = (i | 9) & ~i1;
		int i3 = i1 << 1;
		int i4 = (i2 ^ i3) + ((i2 & i3) << 1);
		int i5 = i4 % 128;
		RuntimeException e1;
		try {
			stateIndex4 = i5;
		} catch (ClassCastException e2) {
			e1 = e2;
			throw e1;
		}
		if ((i4 % 2 == 0 ? 50 : 65) != 65) {
			try {
				history = list;
			} catch (ArrayStoreException e2) {
				e = e2;
				throw e;
			}
			try {
				((MainActivity) null).superHashCode();
			} catch (Throwable e2) {
				throw e2;
			}
			return;
		}
		try {
			history = list;
			return;
		} catch (ArrayStoreException e2) {
			e1 = e2;
		}
		throw e1;
	}

	@Override
	public Hashtable getAttributes2() {
		RuntimeException e;
		l1: {
			int i;
			int i1;
			try {
				int i2 = guardIndex;
				int i3 = i2 & 0x59;
				// Together with the shifted AND this sums to guardIndex + 89.
				int i4 = (i2 | 0x59) & ~i3;
				int i5 = -(-(i3 << 1));
				i = (i4 & i5) + (i4 | i5);
				i1 = i % 128;
			} catch (NumberFormatException e1) {
				e = e1;
				break l1;
			}
			RuntimeException e1;
			try {
				try {
					stateIndex4 = i1;
					int i2 = i % 2;
				} catch (NumberFormatException e2) {
					e = e2;
					break l1;
				}
			} catch (IllegalStateException e2) {
				e1 = e2;
				throw e1;
			}
			Hashtable hashtable;
			try {
				hashtable = addressTable;
			} catch (UnsupportedOperationException e2) {
				e = e2;
				throw e;
			}
			int i2;
			try {
				i2 = guardIndex;
			} catch (ArrayStoreException e2) {
				e = e2;
				throw e;
			}
			// guardIndex is unchanged since the first step, so this second write of stateIndex4 is
			// the one that lasts. It is guardIndex + 47, so 100 gives 147 % 128 = 19.
			int i3 = (i2 ^ 0x2f) + ((i2 & 0x2f) << 1);
			int i4 = i3 % 128;
			int i5;
			try {
				stateIndex4 = i4;
				i5 = i3 % 2 == 0 ? 86 : 26;
			} catch (RuntimeException e2) {
				e1 = e2;
				throw e1;
			}
			if (i5 != 26) {
				try {
					int i6 = 88 / 0;
					return hashtable;
				} catch (Throwable e2) {
					throw e2;
				}
			}
			return hashtable;
		}
		throw e;
	}

	@Override
	public ArrayList getQueue() {
		try {
			RuntimeException e;
			l1: {
				int i;
				int i1;
				try {
					int i2 = guardIndex;
					// This is guardIndex + 29.
					i = (i2 & 0x1d) + (i2 | 0x1d);
					i1 = i % 128;
				} catch (IllegalArgumentException e1) {
					e = e1;
					break l1;
				}
				int i2;
				try {
					try {
						stateIndex4 = i1;
						i2 = i % 2 == 0 ? 73 : 83;
					} catch (IllegalArgumentException e1) {
						e = e1;
						break l1;
					}
				} catch (IndexOutOfBoundsException e1) {
					e = e1;
					break l1;
				}
				ArrayList list;
				Exception e1;
				if (i2 != 83) {
					try {
						list = queue;
					} catch (IllegalArgumentException e2) {
						e = e2;
						break l1;
					}
					try {
						((MainActivity) null).superHashCode();
					} catch (Throwable e2) {
						throw e2;
					}
				} else {
					try {
						list = queue;
					} catch (Exception e2) {
						e1 = e2;
						throw e1;
					}
				}
				int i3;
				try {
					i3 = stateIndex4;
				} catch (NullPointerException e2) {
					e = e2;
					throw e;
				}
				// This is stateIndex4 + 108 - 1, so a stateIndex4 of 30 gives guardIndex 137 % 128
				// = 9.
				int i4 = (i3 & 0x6c) + (i3 | 0x6c) + 0 - 1;
				int i5 = i4 % 128;
				try {
					guardIndex = i5;
					int i6 = i4 % 2;
					return list;
				} catch (UnsupportedOperationException e2) {
					e1 = e2;
				}
				throw e1;
			}
			throw e;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public ArrayList getRows() {
		try {
			int i;
			Exception e;
			try {
				i = stateIndex4;
			} catch (Exception e1) {
				e = e1;
				throw e;
			}
			// This is stateIndex4 + 61, which sets guardIndex.
			int i1 = (i & 0x3d) + (i | 0x3d);
			int i2 = i1 % 128;
			RuntimeException e1;
			try {
				guardIndex = i2;
			} catch (ArrayStoreException e2) {
				e1 = e2;
				throw e1;
			}
			ArrayList list;
			if ((i1 % 2 != 0 ? 1 : 0) != 0) {
				try {
					list = errors;
				} catch (ClassCastException e2) {
					e1 = e2;
					throw e1;
				}
				try {
					int i3 = 91 / 0;
				} catch (Throwable e2) {
					throw e2;
				}
			} else {
				try {
					list = errors;
				} catch (IndexOutOfBoundsException e2) {
					e = e2;
					throw e;
				}
			}
			return list;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public HashMap getIndex() {
		RuntimeException e;
		l1: {
			int i;
			int i1;
			try {
				int i2 = stateIndex4;
				// This is stateIndex4 + 41, which sets guardIndex.
				i = (i2 ^ 0x29) + ((i2 & 0x29) << 1);
				i1 = i % 128;
			} catch (NumberFormatException e1) {
				e = e1;
				break l1;
			}
			try {
				try {
					guardIndex = i1;
				} catch (NumberFormatException e1) {
					e = e1;
					break l1;
				}
			} catch (IllegalStateException e1) {
				throw e1;
			}
			int i2;
			try {
				i2 = i % 2 != 0 ? 25 : 81;
			} catch (NumberFormatException e1) {
				e = e1;
				break l1;
			}
			HashMap map;
			if (i2 != 81) {
				try {
					map = handlers;
				} catch (RuntimeException e1) {
					e = e1;
					throw e;
				}
				try {
					int i3 = 74 / 0;
				} catch (Throwable e1) {
					throw e1;
				}
			} else {
				try {
					map = handlers;
				} catch (ClassCastException e1) {
					e = e1;
					throw e;
				}
			}
			return map;
		}
		throw e;
	}

	@Override
	public void setExtras(HashMap map) {
		int i;
		RuntimeException e;
		try {
			i = stateIndex4;
		} catch (RuntimeException e1) {
			e = e1;
			throw e;
		}
		int i1 = i & 0x63;
		// This is stateIndex4 + 99. The OR of (i ^ k) with (i & k) is i | k.
		int i2 = -(-(i ^ 0x63 | i1));
		int i3 = (i1 & i2) + (i2 | i1);
		int i4 = i3 % 128;
		RuntimeException e1;
		try {
			guardIndex = i4;
			int i5 = i3 % 2;
		} catch (UnsupportedOperationException e2) {
			e1 = e2;
			throw e1;
		}
		try {
			handlers = map;
		} catch (ClassCastException e2) {
			e = e2;
			throw e;
		}
		int i5;
		try {
			i5 = guardIndex;
		} catch (IllegalArgumentException e2) {
			e1 = e2;
			throw e1;
		}
		int i6 = i5 ^ 0x7d;
		// ~-x is x - 1, so this becomes 2 * (x | 0x7d) - (x ^ 0x7d), which is x + 125. A
		// guardIndex of 10 gives stateIndex4 = 135 % 128 = 7.
		int i7 = ((i5 & 0x7d | i6) << 1) - ~-i6 - 1;
		int i8 = i7 % 128;
		try {
			stateIndex4 = i8;
			int i9 = i7 % 2;
			return;
		} catch (ArrayStoreException e2) {
			e1 = e2;
		}
		throw e1;
	}

	@Override
	public HashMap getRecords2() {
		int i;
		RuntimeException e;
		try {
			i = guardIndex;
		} catch (ArrayStoreException e1) {
			e = e1;
			throw e;
		}
		int i1 = i & 0x47;
		int i2 = i | 0x47;
		// This is guardIndex + 71.
		int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
		int i4 = i3 % 128;
		RuntimeException e1;
		try {
			stateIndex4 = i4;
			int i5 = i3 % 2;
		} catch (ClassCastException e2) {
			e1 = e2;
			throw e1;
		}
		HashMap map;
		try {
			map = addressMap;
		} catch (RuntimeException e2) {
			e = e2;
			throw e;
		}
		int i5;
		try {
			i5 = guardIndex;
		} catch (IllegalStateException e2) {
			e1 = e2;
			throw e1;
		}
		// guardIndex has not changed, so this + 85 value replaces the + 71 one written above.
		int i6 = (i5 & 0x55) + (i5 | 0x55);
		int i7 = i6 % 128;
		try {
			stateIndex4 = i7;
			int i8 = i6 % 2;
			return map;
		} catch (NullPointerException e2) {
			e = e2;
			throw e;
		}
	}

	@Override
	public void putValues(HashMap map) {
		try {
			Exception e;
			l1: {
				int i;
				int i1;
				int i2;
				try {
					int i3 = stateIndex4;
					int i4 = i3 & 0x6f;
					int i5 = (i3 | 0x6f) & ~i4;
					i = 1;
					int i6 = i4 << 1;
					// 2 * (a | b) - (a ^ b) is a + b, so the total is stateIndex4 + 111.
					i1 = ((i5 | i6) << 1) - (i5 ^ i6);
					i2 = i1 % 128;
				} catch (Exception e1) {
					e = e1;
					break l1;
				}
				l2: {
					try {
						try {
							guardIndex = i2;
							int i3 = i1 % 2;
						} catch (Exception e1) {
							e = e1;
							break l1;
						}
					} catch (NumberFormatException e1) {
						e = e1;
						break l2;
					}
					RuntimeException e1;
					try {
						addressMap = map;
					} catch (ArrayStoreException e2) {
						e1 = e2;
						throw e1;
					}
					int i3;
					int i4;
					try {
						int i5 = stateIndex4;
						// This + 79 write to guardIndex replaces the + 111 one, because
						// stateIndex4 is unchanged in between.
						i3 = (i5 & 0x4f) + (i5 | 0x4f);
						i4 = i3 % 128;
					} catch (NumberFormatException e2) {
						e = e2;
						break l2;
					}
					int i5;
					try {
						try {
							guardIndex = i4;
							i5 = i3 % 2 == 0 ? 0 : i;
						} catch (NumberFormatException e2) {
							e = e2;
							break l2;
						}
					} catch (IllegalStateException e2) {
						e1 = e2;
						throw e1;
					}
					if (i5 != 0) {
						try {
							((MainActivity) null).superHashCode();
							return;
						} catch (Throwable e2) {
							throw e2;
						}
					}
					return;
				}
			}
			throw e;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public BTType getBluetoothType() {
		try {
			UnsupportedOperationException e;
			l1: {
				int i;
				int i1;
				try {
					int i2 = stateIndex4;
					// This is stateIndex4 + 5.
					i = (i2 & 5) + (i2 | 5);
					i1 = i % 128;
				} catch (UnsupportedOperationException e1) {
					e = e1;
					break l1;
				}
				Exception e1;
				try {
					try {
						guardIndex = i1;
						int i2 = i % 2;
					} catch (UnsupportedOperationException e2) {
						e = e2;
						break l1;
					}
				} catch (Exception e2) {
					e1 = e2;
					throw e1;
				}
				BTType type;
				try {
					type = bluetoothType;
				} catch (IllegalStateException e2) {
					e1 = e2;
					throw e1;
				}
				int i2;
				try {
					i2 = stateIndex4;
				} catch (UnsupportedOperationException e2) {
					e1 = e2;
					throw e1;
				}
				int i3 = i2 & 0x2b;
				int i4 = 1;
				// a - ~b - 1 equals a + b, so this is stateIndex4 + 43. It replaces the + 5 value.
				int i5 = ((i2 | 0x2b) & ~i3) - ~(i3 << 1) - 1;
				int i6 = i5 % 128;
				try {
					guardIndex = i6;
				} catch (UnsupportedOperationException e2) {
					e1 = e2;
					throw e1;
				}
				if ((i5 % 2 != 0 ? 0 : i4) != 0) {
					return type;
				}
				try {
					int length = ((Object[]) null).length;
					return type;
				} catch (Throwable e2) {
					throw e2;
				}
			}
			throw e;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public void setBluetoothType(BTType type) {
		try {
			int i;
			Exception e;
			try {
				i = stateIndex4;
			} catch (Exception e1) {
				e = e1;
				throw e;
			}
			int i1 = i & 0x1f;
			// This reduces to stateIndex4 + 31.
			int i2 = -(-(i ^ 0x1f | i1));
			int i3 = (i1 & i2) + (i2 | i1);
			int i4 = i3 % 128;
			int i5;
			RuntimeException e1;
			try {
				guardIndex = i4;
				i5 = i3 % 2 != 0 ? 1 : 0;
			} catch (IllegalStateException e2) {
				e1 = e2;
				throw e1;
			}
			if (i5 != 0) {
				try {
					bluetoothType = type;
				} catch (RuntimeException e2) {
					e1 = e2;
					throw e1;
				}
				try {
					int length = ((Object[]) null).length;
				} catch (Throwable e2) {
					throw e2;
				}
			} else {
				try {
					bluetoothType = type;
				} catch (ArrayStoreException e2) {
					e = e2;
					throw e;
				}
			}
			int i6;
			try {
				i6 = guardIndex;
			} catch (ClassCastException e2) {
				e = e2;
				throw e;
			}
			// This is guardIndex + 83. With guardIndex 50 it gives 133 % 128 = 5.
			int i7 = i6 + 85 - 1 - 1;
			int i8 = i7 % 128;
			try {
				stateIndex4 = i8;
				int i9 = i7 % 2;
				return;
			} catch (ArrayStoreException e2) {
				e1 = e2;
			}
			throw e1;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public HashMap getTagMap() {
		RuntimeException e;
		l1: {
			int i;
			int i1;
			int i2;
			try {
				int i3 = guardIndex;
				int i4 = i3 ^ 0x11;
				i = 1;
				// This is guardIndex + 17, which sets stateIndex4.
				int i5 = -(-((i3 & 0x11) << 1));
				i1 = (i4 ^ i5) + ((i5 & i4) << 1);
				i2 = i1 % 128;
			} catch (RuntimeException e1) {
				e = e1;
				break l1;
			}
			RuntimeException e1;
			int i3;
			try {
				try {
					stateIndex4 = i2;
					i3 = i1 % 2 == 0 ? 44 : i;
				} catch (RuntimeException e2) {
					e = e2;
					break l1;
				}
			} catch (NullPointerException e2) {
				e1 = e2;
				throw e1;
			}
			HashMap map;
			if (i3 != 44) {
				try {
					map = cacheMap;
				} catch (RuntimeException e2) {
					e = e2;
					break l1;
				}
			} else {
				try {
					map = cacheMap;
				} catch (IllegalStateException e2) {
					e1 = e2;
					throw e1;
				}
				try {
					((MainActivity) null).superHashCode();
				} catch (Throwable e2) {
					throw e2;
				}
			}
			return map;
		}
		throw e;
	}
}
