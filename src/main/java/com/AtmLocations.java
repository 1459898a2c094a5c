package com;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;

import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class AtmLocations {

    private final static char[] encodedData;
    private final static long cipherKey = 3273295990546211013L;

    // Loads the packed string table that decode() reads from.
    static {
        final int offset = 0;
        final int length = 2216;
        try {
            String input = "";
            char[] data = new char[Math.min(length, input.length() / 2)];
            ByteBuffer.wrap(input.getBytes("ISO-8859-1")).asCharBuffer().get(data, offset, data.length);
            encodedData = data;
        } catch (java.io.UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    public static String bankName = "Bank Futura";
    public static String[][] locations = { { "", "", "", ""
    }, { "", "", "", ""
    }, { decode(70, '\u7dcb', 172).intern(), "", "", ""
    }, { decode(63, '\u0000', 242).intern(), "", "", ""
    }, { "", "", "", ""
    }, { "", "", "", ""
    }, { decode(57, '\u8b5b', 305).intern(), "", "", ""
    }, { "", "", "", ""
    }, { decode(49, '\u0549', 362).intern(), "", "", ""
    }, { "ITPL - Bank Futura ATM", "", "", ""
    }, { "", "", "", ""
    }, { decode(25, '\u0000', 411).intern(), "", "", ""
    }, { "", "", "", ""
    }, { "", "", "", ""
    }, { decode(21, '\u0000', 436).intern(), "", "", ""
    }, { decode(19, '\u0000', 457).intern(), "", "", ""
    }, { "", "", "", ""
    }, { decode(66, '\uDE13', 476).intern(), "", "", ""
    }, { "", "", "", ""
    }, { "Dombivilli - ATM", "", "", ""
    }, { "", "", "", ""
    }, { decode(14, '\u0000', 542).intern(), "", "", ""
    }, { "", "", "", ""
    }, { "", "", "", ""
    }, { decode(11, '\uABAF', 556).intern(), "", "", ""
    }, { decode(12, '\uF636', 567).intern(), "", "", ""
    }, { "", "", "", ""
    }, { decode(13, '\uB361', 579).intern(), "", "", ""
    }, { "", "", "", ""
    }, { "Gym mane Pakka ", "", "", "Bank"
    }, { "", "", "", ""
    }, { decode(25, '\u0000', 592).intern(), "", "", ""
    }, { "", "", "", ""
    }, { "", "", "", ""
    }, { decode(43, '\u0000', 617).intern(), "", "151.2", ""
    }, { decode(46, '\uC925', 660).intern(), "-33.9", "", ""
    }, { decode(38, '\u0000', 706).intern(), "-33.85", "151.2", ""
    }, { decode(37, '\u828A', 744).intern(), "", "151.2", ""
    }, { decode(55, '\u0000', 781).intern(), "", "151.2", "Bank"
    }, { decode(45, '\u0000', 836).intern(), "", "151.2", "Bank"
    }, { decode(41, '\u0000', 881).intern(), "", "151.2", "Bank"
    }, { decode(41, '\u1A7A', 922).intern(), "33.85", "151.2", "Bank"
    }, { decode(39, '\u0000', 963).intern(), "", "151.2", "Bank"
    }, { decode(74, '\u153A', 1002).intern(), "", "151.2", "OFFER"
    }, { decode(82, '\u0000', 1076).intern(), "", "151.2", "OFFER"
    }, { decode(61, '\u8648', 1158).intern(), "", "151.2", "OFFER"
    }, { decode(53, '\u0000', 1219).intern(), "", "151.2", "OFFER"
    }, { decode(64, '\u0000', 1272).intern(), "", "151.2", "OFFER"
    }, { decode(45, '\u0000', 1336).intern(), "", "", ""
    }, { decode(91, '\u8778', 1381).intern(), "", "", ""
    }, { decode(123, '\u4cb2', 1472).intern(), "", "", ""
    }, { decode(59, '\uc145', 1595).intern(), "", "", ""
    }, { "", "", "", ""
    }, { "", "", "", ""
    }, { "", "", "", ""
    }, { "", "", "", ""
    }, { "", "", "", ""
    }, { decode(55, '\u1A22', 1654).intern(), "", "", "Bank"
    }, { decode(53, '\u0000', 1709).intern(), "", "", ""
    }, { "", "", "", ""
    }, { "", "", "", ""
    }, { "", "", "", ""
    }, { "", "", "", ""
    }, { decode(95, '\u5a9f', 1762).intern(), "", "", ""
    }, { "", "", "", ""
    }, { decode(59, '\u0000', 1857).intern(), "", "", ""
    }, { "", "", "", ""
    }, { "", "", "", ""
    }, { decode(95, '\u0000', 1916).intern(), "", "", ""
    }, { "Bank Mandiri -Branch Jakarta, Pulogebang Jl. Raya Pulogebang No.7 Pulogebang Cakung", "", decode(10, '\uA938', 2011).intern(), "Bank"
    }, { "", "", "", ""
    }, { decode(51, '\uCAED', 2021).intern(), "", "", ""
    }, { "", "", "", ""
    }, { decode(83, '\u2BDA', 2072).intern(), "", "", ""
    }, { decode(61, '\u0000', 2155).intern(), "", "", ""
    }, { "", "", "", ""
    } };
    public static int locationCount = locations.length;
    public static String blankText = new String();
    public static boolean ready = true;

    public static void showToast(Context context, String msg) {
        Context mContext = context.getApplicationContext();
        Toast toast = Toast.makeText(mContext, msg, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.BOTTOM, 0, 0);
        toast.show();
    }

    public static void pause(int seconds) {
        try {
            Thread.sleep(seconds * 1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public static void setLocations(String[][] locs) {
        locations = locs;
        locationCount = locations.length;
    }

    public static String buildRouteUrl(double srcLat, double srcLon, double dstLat, double dstLon) {
        StringBuffer s = new StringBuffer();

        s.append(decode(37, '\u0EFF', 9).intern());
        s.append(decode(7, '\u8052', 46).intern());
        s.append(Double.toString(srcLat));
        s.append(",");
        s.append(Double.toString(srcLon));
        s.append("&daddr=");
        s.append(Double.toString(dstLat));
        s.append(",");
        s.append(Double.toString(dstLon));
        s.append("");

        logEntry(
                new StringBuilder().append("URL=").append(s.toString()).toString()
        );
        Logger.log("Debug", s.toString());

        return s.toString();
    }

    public static String formatDate(String date) {

        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat(date);
        return sdf.format(cal.getTime());

    }

    public static String buildMapUrl(double latitude, double longitude, double latitudeSpan, double longitudeSpan) {
        StringBuffer sb = new StringBuffer();
        sb.append(decode(59, '\uA7F3', 53).intern());
        sb.append(Double.toString(latitude));
        sb.append(",");
        sb.append(Double.toString(longitude));
        sb.append(decode(13, '\u0000', 112).intern());
        sb.append(Double.toString(latitudeSpan));
        sb.append(",");
        sb.append(Double.toString(longitudeSpan));
        sb.append(decode(12, '\u0000', 125).intern());

        logEntry(
                new StringBuilder().append("URL=").append(sb.toString()).toString()
        );

        return sb.toString();
    }

    public static String buildSearchUrl(double latitude, double longitude, String query) {
        StringBuffer sb = new StringBuffer();

        StringBuilder sbPos = new StringBuilder();
        sbPos.append(decode(35, '\uAA26', 137).intern()
        ).append(
                Double.toString(latitude)).append("+"
        ).append(Double.toString(longitude)
        ).append("("
        );

        sb.append(sbPos.append(query).append(")").toString());

        return sb.toString();
    }

    // Logs only while ready is set; the tag is the bank name.
    public static void logEntry(String text) {
        if (!ready) {
            return;
        }

        String mDate = formatDate("");
        String mTime = formatDate(decode(9, '\u0000', 0).intern());
        String tag = new StringBuilder().append(bankName).append("").toString();

        StringBuilder s = new StringBuilder();
        s.append(mDate).append("-").append(mTime).append(" ->").append(text);

        Logger.log(tag, s.toString());
    }

    public static void launchActivity(Context context, Class clazz) {

        Intent intent = new Intent(context, clazz);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void clearLocations() {
        locations = null;
    }

    // Decodes len chars of the packed string table starting at offset.
    private static String decode(int len, char mask, int offset) {

        char[] chars = new char[Math.max(0, Math.min(len, encodedData.length - offset))];
        for (int i = 0; i < chars.length; i++) {
            chars[i] = (char) (encodedData[offset + i] ^ i * cipherKey ^ mask);
        }

        return new String(chars);
    }

}
