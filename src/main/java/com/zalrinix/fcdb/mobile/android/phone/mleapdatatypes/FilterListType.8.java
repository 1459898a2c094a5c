package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.text.method.KeyListener;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCEditText;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCImageButton;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCListView;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCRelativeLayout;
import com.Logger;
import org.w3c.dom.Node;

public class FilterListType extends MleapDataTypeAbstract {
	// Control-flow counters; their parity selects which branch runs.
	static int flowCounter = 1;
	private static long decodeKey;

    private static byte[] encodedBytes;
    private String code;
	
	FCEditText editText;
	private KeyListener keyListener;
	private FCRelativeLayout container;
	private FCImageButton imgButton;
	private String imgButtonType;
	FCListView listView;
	private Node filterNode;
	private String filterName;
	String description;
	static int flowState;

	@Override
	public void enableView() {
        flowCounter = (flowState + 89) % 128;
        String decoded = decodeString((new char[]{}));
        Logger.log("Debug", decoded.intern());
        flowState = (((flowCounter | 33) << 1) - (flowCounter ^ 33)) % 128;
        if (this.keyListener != null) {
            int keyOp = flowCounter + 71;
            flowState = keyOp % 128;
            this.editText.setKeyListener(this.keyListener);
            if (keyOp % 2 != 0) {
                throw new NullPointerException();
            }
        }
        String nodeName = this.filterNode.getNodeName();
        int opFinal = flowCounter + 51;
        flowState = opFinal % 128;
        boolean isEmpty = "".equalsIgnoreCase(nodeName);
        if (opFinal % 2 != 0) {
            throw new NullPointerException();
        }
        if (!isEmpty) {
            flowState = (flowCounter + 113) % 128;
            this.imgButton.setClickable(true);
            flowState = (flowCounter + 109) % 128;
            this.imgButton.setFocusable(true);
            flowState = (flowCounter + 63) % 128;
        }
        this.listView.setClickable(true);
        flowState = (flowCounter + 93) % 128;
        this.listView.setFocusable(true);
        this.container.setClickable(true);
        flowCounter = (flowState + 113) % 128;
        this.container.setFocusable(true);
        opFinal = flowCounter + 89;
        flowState = opFinal % 128;
        if (opFinal % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
    }

    @Override
    public void disableView() {
        int op = flowCounter + 23;
        flowState = op % 128;
        this.keyListener = this.editText.getKeyListener();
        if (op % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        op = flowCounter + 27;
        flowState = op % 128;
        this.editText.setKeyListener(null);
        String nodeName = this.filterNode.getNodeName();
        if (op % 2 != 0) {
            throw new NullPointerException();
        }
        flowCounter = (flowState + 93) % 128;
        if (!"".equalsIgnoreCase(nodeName)) {
            flowState = (flowCounter + 79) % 128;
            this.imgButton.setClickable(true);
            this.imgButton.setFocusable(true);
            flowState = (flowCounter + 99) % 128;
        }
        this.listView.setClickable(false);
        this.listView.setFocusable(false);
        int sumVal = flowState + 115;
        flowCounter = sumVal % 128;
        if (sumVal % 2 == 0) {
            this.container.setClickable(true);
            this.container.setFocusable(false);
        } else {
            this.container.setClickable(false);
            this.container.setFocusable(false);
        }
        op = flowCounter + 67;
        flowState = op % 128;
        if (op % 2 != 0) {
            throw new NullPointerException();
        }
    }

    
    public String getImgButtonRequestId() {
        flowCounter = (flowState + 29) % 128;
        String v1 = this.description;
        int op = flowState + 111;
        flowCounter = op % 128;
        if (op % 2 == 0) {
            throw new NullPointerException();
        }
        return v1;
    }

    
    public void setImgButtonRequestId(String str) {
        flowState = (flowCounter + 11) % 128;
        this.description = str;
        flowCounter = (flowState + 35) % 128;
    }

    
    public String getImgButtonType() {
        int op = flowState + 119;
        flowCounter = op % 128;
        String type = this.imgButtonType;
        if (op % 2 == 0) {
            throw new NullPointerException();
        }
        return type;
    }

    
    public void setImgButtonType(String str) {
        int op = flowCounter + 51;
        flowState = op % 128;
        this.imgButtonType = str;
        if (op % 2 != 0) {
            throw new NullPointerException();
        }
        op = flowState + 91;
        flowCounter = op % 128;
        if (op % 2 == 0) {
            throw new NullPointerException();
        }
    }

	// The first char is the per-string key; the rest are XOR-encoded chars.
	private static String decodeString(char[] chars) {
		int opFinal = flowState + 91;
        flowCounter = opFinal % 128;
		char first = chars[0];
		char[] outChars = new char[chars.length - 1];
		int i = 1;
		while (i < chars.length) {
			outChars[i - 1] = (char) (int) (chars[i] ^ i * first ^ decodeKey);
			i++;
			flowCounter = (flowState + 43) % 128;
		}
		return new String(outChars);
	}

	static void initDecodeKey() {
		decodeKey = -8438133034843017201L;
	}

    // Rebuilds a string from running sums over the encoded byte table.
    private static String decodeBytes(int offset, int length, short total) {
        byte[] array = encodedBytes;
        int size = length * 4 + 8;
        int charSize = total * 2 + 4;
        int decodedValue = 116 - offset * 4;

        byte[] outputBytes = new byte[size];
        int i = 0;

        if (array == null) {
            int op = flowState + 51;
            flowCounter = op % 128;
            if (op % 2 == 0) {
                throw new NullPointerException();
            }
            decodedValue = charSize + decodedValue + 2;
            charSize++;
        }

        while (true) {
            int next = i + 1;
            outputBytes[i] = (byte) decodedValue;

            if (next == size) {
                return new String(outputBytes, 0);
            }
            byte currentByte = array[charSize];
            flowCounter = (flowState + 37) % 128;
            decodedValue = decodedValue + currentByte + 2;
            charSize++;
            i = next;
        }
    }

	@Override
    public void setValues(Node node) {
        int flowVal = flowCounter + 91;
        flowState = flowVal % 128;
        if (flowVal % 2 != 0) {
            throw new NullPointerException();
        }
    }
    
}
