package com.zalrinix.fcdb.mobile.android.phone.application;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Spinner;

import com.ActivityStateHolder;
import com.ActivityHelper;
import com.IntMath;
import com.Logger;
import com.XmlNodeCollector;

import java.lang.reflect.Method;

import org.json.JSONObject;
import org.w3c.dom.Document;

class LoginActivity$3 extends Handler {
    // Rolling counters; their parity selects between code paths.
    private static int lastSlot = 0;
    private static int cursor = 1;
    private static final byte[] byteData = {};
    private static char[] charTable;
    private static char charKey;
    private static int seed;
    final LoginActivity this$0;

    LoginActivity$3(LoginActivity loginActivity) {
        try {
            this.this$0 = loginActivity;
        } catch (IllegalArgumentException e) {
            throw e;
        }
    }

    static {
        initCharTable();
        seed = 249;
        int value = lastSlot + 27;
        cursor = value % 128;
        if (value % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    static void initCharTable() {
        charKey = '\u0003';
        charTable = new char[]{};
    }

    @Override
    public void handleMessage(Message message) {
        try {
            int value = cursor + 125;
            lastSlot = value % 128;
            dismiss: {
                if (value % 2 != 0) {
                    Dialog dialog = LoginActivity.access$400(this$0);
                    int length = ((Object[]) null).length;
                    if (dialog == null) {
                        break dismiss;
                    }
                } else if (LoginActivity.access$400(this$0) == null) {
                    break dismiss;
                }
                LoginActivity.access$400(this$0).dismiss();
                value = cursor + 57;
                lastSlot = value % 128;
            }
            if (message.obj == null) {
                value = cursor + 27;
                lastSlot = value % 128;
                if (value % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                return;
            }
            Object obj = message.obj;
            if (obj.getClass().isAssignableFrom(String.class)) {
                value = lastSlot + 29;
                cursor = value % 128;
                value = lastSlot + 3;
                cursor = value % 128;
                value = lastSlot + 93;
                cursor = value % 128;
                byte zero = 0;
                Document document = null;
                Exception error = null;
                try {
                    String text;
                    try {
                        Method method = Object.class.getMethod(decodeBytes(zero, zero, zero), (Class<?>[]) null);
                        value = lastSlot + 81;
                        cursor = value % 128;
                        text = (String) method.invoke(obj, (Object[]) null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    document = ActivityHelper.parseXml(text);
                    if (value % 2 == 0) {
                        ((LoginActivity$3) null).superHashCode();
                    }
                } catch (Exception e) {
                    error = e;
                }
                if (error != null) {
                    Logger.logError(Log.getStackTraceString(error));
                    return; // no reply text (its getter's name is hidden): nothing to render
                }
                XmlNodeCollector collector = new XmlNodeCollector(this$0);
                value = cursor + 59;
                lastSlot = value % 128;
                document.getDocumentElement().normalize();
                if (value % 2 != 0) {
                    int quotient = 62 / 0;
                }
                LoginActivity.access$200(this$0, collector.collectNodes(document));
                LoginActivity.access$500(this$0);
                value = lastSlot + 55;
                cursor = value % 128;
                if (value % 2 == 0) {
                    boolean proceed = this$0.autoProceed;
                    int length = ((Object[]) null).length;
                }
                if (this$0.autoProceed.booleanValue()) {
                    value = lastSlot + 77;
                    cursor = value % 128;
                    if (this$0.loginModeSpinner.getSelectedItemPosition() != 0) {
                        ActivityStateHolder session = LoginActivity.access$100(this$0);
                        Object selectedItem = this$0.deviceTypeSpinner.getSelectedItem();
                        value = lastSlot + 23;
                        cursor = value % 128;
                        Object deviceName;
                        try {
                            deviceName = Object.class.getMethod(decodeBytes(zero, zero, zero), (Class<?>[]) null)
                                    .invoke(selectedItem, (Object[]) null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        session.deviceType = String.valueOf(deviceName) + "_Android";
                        Intent intent = new Intent(this$0, DialogueActivity.class);
                        Object selectedDevice = this$0.deviceTypeSpinner.getSelectedItem();
                        value = lastSlot + 25;
                        cursor = value % 128;
                        String deviceType;
                        try {
                            Method method = Object.class.getMethod(decodeBytes(zero, zero, zero), (Class<?>[]) null);
                            value = cursor + 53;
                            lastSlot = value % 128;
                            deviceType = (String) method.invoke(selectedDevice, (Object[]) null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        intent.putExtra("DeviceType", deviceType);
                        value = lastSlot + 79;
                        cursor = value % 128;
                        String extraKey;
                        if (value % 2 != 0) {
                            extraKey = decodeChars((byte) 113, 9,
                                    new char[]{}).intern();
                        } else {
                            extraKey = decodeChars((byte) 94, 119,
                                    new char[]{}).intern();
                        }
                        value = cursor + 9;
                        lastSlot = value % 128;
                        intent.putExtra(extraKey, LoginActivity.access$300(this$0));
                        if (value % 2 != 0) {
                            int length = ((Object[]) null).length;
                        }
                        value = lastSlot + 91;
                        cursor = value % 128;
                        this$0.startActivity(intent);
                        value = lastSlot + 97;
                        cursor = value % 128;
                    } else {
                        value = cursor + 15;
                        lastSlot = value % 128;
                        ActivityStateHolder session = LoginActivity.access$100(this$0);
                        Spinner spinner = this$0.deviceTypeSpinner;
                        if (value % 2 != 0) {
                            int quotient = 43 / 0;
                        }
                        Object selectedItem = spinner.getSelectedItem();
                        value = cursor + 81;
                        lastSlot = value % 128;
                        value = cursor + 19;
                        lastSlot = value % 128;
                        String deviceName;
                        try {
                            deviceName = (String) Object.class.getMethod(decodeBytes(zero, zero, zero), (Class<?>[]) null)
                                    .invoke(selectedItem, (Object[]) null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        session.deviceType = deviceName;
                        Intent intent = new Intent(this$0, MainActivity.class);
                        value = lastSlot + 3;
                        cursor = value % 128;
                        Spinner deviceSpinner = this$0.deviceTypeSpinner;
                        if (value % 2 == 0) {
                            ((LoginActivity$3) null).superHashCode();
                        }
                        value = cursor + 119;
                        lastSlot = value % 128;
                        Object selectedDevice = deviceSpinner.getSelectedItem();
                        value = lastSlot + 83;
                        cursor = value % 128;
                        value = lastSlot + 5;
                        cursor = value % 128;
                        String deviceType;
                        try {
                            Method method = Object.class.getMethod(decodeBytes(zero, zero, zero), (Class<?>[]) null);
                            value = cursor + 47;
                            lastSlot = value % 128;
                            deviceType = (String) method.invoke(selectedDevice, (Object[]) null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        intent.putExtra("DeviceType", deviceType);
                        value = cursor + 115;
                        lastSlot = value % 128;
                        String extraKey;
                        if (value % 2 == 0) {
                            extraKey = decodeChars((byte) 113, 9,
                                    new char[]{}).intern();
                        } else {
                            extraKey = decodeChars((byte) 71, 103,
                                    new char[]{}).intern();
                        }
                        value = cursor + 119;
                        lastSlot = value % 128;
                        intent.putExtra(extraKey, LoginActivity.access$300(this$0));
                        if (value % 2 != 0) {
                            int quotient = 98 / 0;
                        }
                        this$0.startActivity(intent);
                        value = cursor + 95;
                        lastSlot = value % 128;
                    }
                }
            } else {
                obj.getClass().isAssignableFrom(JSONObject.class);
                value = lastSlot + 107;
                cursor = value % 128;
            }
            value = cursor + 121;
            lastSlot = value % 128;
            if (value % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string whose character pairs were substituted through the key table.
    private static String decodeChars(byte shift, int length, char[] encoded) {
        try {
            char[] table = charTable;
            char key = charKey;
            char[] decoded = new char[length];
            if (length % 2 != 0) {
                length--;
                decoded[length] = (char) (encoded[length] - shift);
            }
            if (length > 1) {
                int value = cursor + 33;
                lastSlot = value % 128;
                for (int index = 0; index < length; index += 2) {
                    char first = encoded[index];
                    int nextIndex = index + 1;
                    char second = encoded[nextIndex];
                    if (first == second) {
                        value = lastSlot + 51;
                        cursor = value % 128;
                        decoded[index] = (char) (first - shift);
                        decoded[nextIndex] = (char) (second - shift);
                        continue;
                    }
                    int firstRow = IntMath.divide(first, key);
                    int firstColumn = IntMath.remainder(first, key);
                    int secondRow = IntMath.divide(second, key);
                    int secondColumn = IntMath.remainder(second, key);
                    if (firstColumn != secondColumn) {
                        if (firstRow == secondRow) {
                            int shiftedFirstColumn = IntMath.nextIndex(firstColumn, key);
                            int shiftedSecondColumn = IntMath.nextIndex(secondColumn, key);
                            int firstCell = IntMath.multiplyAdd(firstRow, shiftedFirstColumn, key);
                            int secondCell = IntMath.multiplyAdd(secondRow, shiftedSecondColumn, key);
                            decoded[index] = table[firstCell];
                            decoded[nextIndex] = table[secondCell];
                            continue;
                        }
                        int firstCell = IntMath.multiplyAdd(firstRow, secondColumn, key);
                        int secondCell = IntMath.multiplyAdd(secondRow, firstColumn, key);
                        decoded[index] = table[firstCell];
                        decoded[nextIndex] = table[secondCell];
                        continue;
                    }
                    int shiftedFirstRow = IntMath.nextIndex(firstRow, key);
                    int shiftedSecondRow = IntMath.nextIndex(secondRow, key);
                    int firstCell = IntMath.multiplyAdd(shiftedFirstRow, firstColumn, key);
                    int secondCell = IntMath.multiplyAdd(shiftedSecondRow, secondColumn, key);
                    decoded[index] = table[firstCell];
                    decoded[nextIndex] = table[secondCell];
                }
            }
            return new String(decoded);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string from a running difference over byteData.
    private static String decodeBytes(short start, byte base, short count) {
        int step = cursor + 87;
        lastSlot = step % 128;
        byte[] data;
        byte[] out;
        int last;
        int index;
        int value;
        int position;
        prepare: {
            if (step % 2 != 0) {
                int size = 29 - 2 % count;
                data = byteData;
                value = 121 % (3 >> base);
                index = (5 << start) * 4;
                out = new byte[size];
                last = size + 23;
                position = 1;
                if (data != null) {
                    break prepare;
                }
            } else {
                int size = 8 - count * 2;
                data = byteData;
                value = 116 - base * 2;
                index = 3 - start * 3;
                out = new byte[size];
                last = size - 1;
                position = 0;
                if (data != null) {
                    break prepare;
                }
            }
            step = cursor + 5;
            lastSlot = step % 128;
            value = index + -last + 2;
        }
        if (data.length == 0) {
            return ""; // empty table: nothing to decode
        }
        while (true) {
            out[position] = (byte) value;
            index++;
            if (position == last) {
                return new String(out, 0);
            }
            position++;
            value = value + -data[index] + 2;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
