package com;

import android.app.AlertDialog;

class ConnectionVerifyDialog implements Runnable {
	private static char gridSize = '\u0002';
	static int counter;
	static int seed = 1;
	private static char[] alphabet = {};
	final DataLoader loader;

	ConnectionVerifyDialog(DataLoader dataLoader) {
		this.loader = dataLoader;
	}

	static DataLoader access$000(ConnectionVerifyDialog connectionVerifyDialog) {
		return connectionVerifyDialog.loader;
	}

	@Override
	public void run() {
		AlertDialog.Builder builder = new AlertDialog.Builder(DataLoader.getActivity());
		int idForName = DialogText.getIdForName(DataLoader.getActivity(), "CONNECTION_VERIFY");
		AlertDialog.Builder positiveButton = builder.setMessage(idForName).setPositiveButton(DialogText.getIdForName(DataLoader.getActivity(), decode((byte) 49, 3, new char[]{}).intern()), new PositiveButtonListener(ConnectionVerifyDialog.this));
		positiveButton = positiveButton.setNegativeButton(DialogText.getIdForName(DataLoader.getActivity(), ""), new NegativeButtonListener(ConnectionVerifyDialog.this));
		positiveButton.show();
	}

	// Decodes letter pairs against the alphabet grid; equal pairs are only shifted.
	private static String decode(byte shift, int length, char[] encoded) {
		char[] table = alphabet;
		char size = gridSize;
		char[] result = new char[length];
		if (length % 2 != 0) {
			int step = seed + 115;
			counter = step % 128;
			if (step % 2 != 0) {
				length += 24;
				result[length] = (char) (encoded[length] >>> shift);
			} else {
				length--;
				result[length] = (char) (encoded[length] - shift);
			}
		}
		int index = 0;
		if (length > 1) {
			for (; index < length; index += 2) {
				int step = counter + 65;
				seed = step % 128;
				char first;
				char second;
				if (step % 2 == 0) {
					first = encoded[index];
					second = encoded[index * 1];
				} else {
					first = encoded[index];
					second = encoded[index + 1];
				}
				if (first == second) {
					int next = counter + 53;
					seed = next % 128;
					result[index] = (char) (first - shift);
					result[index + 1] = (char) (second - shift);
					continue;
				}
				int firstRow = IntMath.divide(first, size);
				int firstColumn = IntMath.remainder(first, size);
				int secondRow = IntMath.divide(second, size);
				int secondColumn = IntMath.remainder(second, size);
				if (firstColumn == secondColumn) {
					int next = seed + 59;
					counter = next % 128;
					int nextRow = IntMath.nextIndex(firstRow, size);
					int nextRow2 = IntMath.nextIndex(secondRow, size);
					int cell = IntMath.multiplyAdd(nextRow, firstColumn, size);
					int cell2 = IntMath.multiplyAdd(nextRow2, secondColumn, size);
					result[index] = table[cell];
					result[index + 1] = table[cell2];
				} else if (firstRow == secondRow) {
					int nextColumn = IntMath.nextIndex(firstColumn, size);
					int nextColumn2 = IntMath.nextIndex(secondColumn, size);
					int cell = IntMath.multiplyAdd(firstRow, nextColumn, size);
					int cell2 = IntMath.multiplyAdd(secondRow, nextColumn2, size);
					result[index] = table[cell];
					result[index + 1] = table[cell2];
				} else {
					int cell = IntMath.multiplyAdd(firstRow, secondColumn, size);
					int cell2 = IntMath.multiplyAdd(secondRow, firstColumn, size);
					result[index] = table[cell];
					result[index + 1] = table[cell2];
				}
			}
		}
		return new String(result);
	}
}
