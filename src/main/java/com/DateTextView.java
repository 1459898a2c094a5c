/*
 * Presents the fields of a ContentRecord event as an action view with a one-entry resource list.
 * onItemClicked hands the record's title, start, end, location and description to bindValues when
 * item 0 is picked. buildDescription joins the title, formatted start and end, location, organizer
 * and description into one text, with each date going through appendFormattedDate and its two
 * shared static formats. The static block must call initTables before building the date-time
 * format, because that format's pattern comes from decodeString. The static counters stateIndex
 * and opCounter are rewritten by most methods and choose between branches by parity.
 */
package com;

import android.app.Activity;

import com.zalrinix.fcdb.mobile.android.phone.kernel.launcher.qa.R;

import java.text.DateFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public final class DateTextView extends AbstractActionView
{

    /**
     * Shared by all instances, so every parse through it runs inside synchronized
     * (compactDateFormat), since SimpleDateFormat keeps mutable state while parsing.
     */
    private static final DateFormat compactDateFormat;
    /**
     * Set once in the static block and used only for date-time values longer than eight
     * characters, also parsed under a lock on the object itself.
     */
    private static DateFormat dateTimeFormat;
    /**
     * Single-entry list behind getCount and getResourceId, filled in the static block.
     */
    private static int resourceIds[];
    /**
     * stateIndex and opCounter are static, so all instances share them; each update ends in % 128
     * on a non-negative sum, which keeps both in 0..127.
     */
    private static int stateIndex;
    private static int opCounter = 1;
    /**
     * Tables and offsets read by decodeString; initTables sets them before any decoding.
     */
    private static byte encodedBytes[];
    private static int lengthBias;
    private static int dataOffset;
    private static int charOffset;
    private static short encodedShorts[];

    public DateTextView(Activity activity, ActivityHolder session)
    {
        super(activity, session);
    }

    @Override
    public int getCount()
    {
        int next = opCounter + 44;
        // (next & ~0) is next and (next | 0xffffffff) is -1, so state is opCounter + 43; with
        // opCounter 1 that gives 44, an even value, so the first branch runs.
        int state = (next & ~0) + (next | 0xffffffff);
        stateIndex = state % 128;
        int length;
        if ((state % 2 != 0 ? 1 : 0) != 1)
        {
            length = resourceIds.length;
        } else
        {
            length = resourceIds.length;
            int trap = 97 / 0;
        }
        int current = stateIndex;
        int shared = current & 9;
        // Twice (current | 9) minus (current ^ 9) equals current + 9, so opCounter becomes
        // stateIndex + 9.
        int updated = ((current ^ 9 | shared) << 1) - ((current | 9) & ~shared);
        opCounter = updated % 128;
        return length;
    }

    @Override
    public int getResourceId(int i)
    {
        int next = stateIndex + 7;
        opCounter = next % 128;
        // resourceIds has one entry, so any i other than 0 throws ArrayIndexOutOfBoundsException.
        int resId = resourceIds[i];
        int current = opCounter;
        // doubled is 2 * (current | 0x4d) and negated is -(current ^ 0x4d), so updated below is
        // opCounter + 77.
        int doubled = (current ^ 0x4d | current & 0x4d) << 1;
        int negated = -(~current & 0x4d | current & ~0x4d);
        int updated = (doubled ^ negated) + ((negated & doubled) << 1);
        stateIndex = updated % 128;
        if (updated % 2 == 0)
            return resId;
        ((DateTextView) null).superHashCode();
        return resId;
    }

    @Override
    public void onItemClicked(int i)
    {
        int next = stateIndex + 110 - 1;
        opCounter = next % 128;
        // getActivityHolder() must return a ContentRecord, or the cast throws ClassCastException.
        ContentRecord contentrecord = (ContentRecord) getActivityHolder();
        // Only item 0 binds the record; other indexes just advance the counters.
        if (i == 0)
        {
            int state = stateIndex + 60 - 1;
            opCounter = state % 128;
            String title;
            String start;
            String end;
            if (state % 2 == 0)
            {
                title = contentrecord.getTitle();
                start = contentrecord.getStart();
                end = contentrecord.getEnd();
                ((DateTextView) null).superHashCode();
            } else
            {
                title = contentrecord.getTitle();
                start = contentrecord.getStart();
                end = contentrecord.getEnd();
            }
            int current = opCounter;
            // (current & 0x15) + (current | 0x15) equals current + 21.
            int summed = (current & 0x15) + (current | 0x15);
            stateIndex = summed % 128;
            String location = contentrecord.getLocation();
            String description = contentrecord.getDescription();
            // Passes the five record fields to the inherited bindValues in this fixed order.
            bindValues(title, start, end, location, description);
            int counter = opCounter;
            // These four lines reduce to stateIndex = (opCounter + 35) % 128.
            int combined = counter | 0x23;
            int doubled = combined << 1;
            int negated = -(~(counter & 0x23) & combined);
            int updated = (doubled & negated) + (negated | doubled);
            stateIndex = updated % 128;
        }
        int current = opCounter;
        int shared = current & 0x7d;
        // (current | 0x7d) & ~shared is current ^ 0x7d, and subtracting ~(shared << 1) then 1 adds
        // 2 * shared, so the result is current + 125.
        int updated = ((current | 0x7d) & ~shared) - ~(shared << 1) - 1;
        stateIndex = updated % 128;
    }

    @Override
    public CharSequence buildDescription()
    {
        ContentRecord contentrecord = (ContentRecord) getActivityHolder();
        StringBuilder stringbuilder = new StringBuilder(100);
        int next = stateIndex + 109;
        opCounter = next % 128;
        // Parts go in this order: title, start, end when present, location, organizer,
        // description.
        ActivityHolder.appendPart(contentrecord.getTitle(), stringbuilder);
        String start = contentrecord.getStart();
        int current = opCounter;
        int evenMarker = 32;
        // (current ^ 0x20) + ((current & 0x20) << 1) is current + 32, so state is opCounter + 31;
        // both branches make the same calls.
        int state = (current ^ 0x20) + ((current & 0x20) << 1) - 1;
        stateIndex = state % 128;
        String end;
        if ((state % 2 != 0 ? 1 : 0) != 1)
        {
            // The start is always formatted without the one-day shift; a null start throws
            // NullPointerException inside appendFormattedDate.
            appendFormattedDate(start, stringbuilder, false, false);
            end = contentrecord.getEnd();
        } else
        {
            appendFormattedDate(start, stringbuilder, false, false);
            end = contentrecord.getEnd();
        }
        if (end != null)
        {
            int step = opCounter + 71 - 1;
            // (step | 0xffffffff) is -1, so this is -2 + step + 1, which is opCounter + 69.
            int shifted = ((step | 0xffffffff) << 1) - ~step;
            stateIndex = shifted % 128;
            // sameAsStart keeps an eight-character end date that equals the start from being moved
            // back a day.
            boolean sameAsStart = start.equals(end);
            int counter = stateIndex;
            // These lines give stateIndex + 77; an odd result picks marker 18 and the call with
            // subtractDay true, an even one keeps 32 and passes false. With stateIndex 10, updated
            // is 87, odd, so the end is shifted.
            int toggled = counter & ~0x4d | ~counter & 0x4d;
            int carried = -(-((counter & 0x4d) << 1));
            int updated = (toggled ^ carried) + ((carried & toggled) << 1);
            opCounter = updated % 128;
            if ((updated % 2 != 0 ? 18 : evenMarker) != 18)
            {
                appendFormattedDate(end, stringbuilder, false, sameAsStart);
            } else
            {
                appendFormattedDate(end, stringbuilder, true, sameAsStart);
            }
        }
        ActivityHolder.appendPart(contentrecord.getLocation(), stringbuilder);
        ActivityHolder.appendPart(contentrecord.getOrganizer(), stringbuilder);
        int counter = opCounter;
        // The three lines reduce to stateIndex = opCounter + 59.
        int doubled = (counter ^ 0x3b | counter & 0x3b) << 1;
        int negated = -(~counter & 0x3b | counter & ~0x3b);
        int updated = (doubled & negated) + (negated | doubled);
        stateIndex = updated % 128;
        ActivityHolder.appendPart(contentrecord.getDescription(), stringbuilder);
        String result = stringbuilder.toString();
        int last = opCounter;
        // ~-(x) is x - 1, so finalState is 2 * (last | 0x55) - (last ^ 0x55), which is opCounter +
        // 85.
        int finalState = ((last | 0x55) << 1) - ~-(last ^ 0x55) - 1;
        stateIndex = finalState % 128;
        return result;
    }

    // Eight characters are a plain date; longer values carry a time, a trailing 'Z' marks UTC
    private static void appendFormattedDate(String s, StringBuilder stringbuilder, boolean subtractDay, boolean sameAsStart)
    {
        // s must be non-null and either exactly 8 characters or at least 15, and must parse;
        // otherwise substring throws or parse returns null and getTime throws
        // NullPointerException.
        if (s.length() == 8)
        {
            Date date;
            synchronized (compactDateFormat)
            {
                date = compactDateFormat.parse(s, new ParsePosition(0));
            }
            // 86,400,000 ms is one day; the shift applies only when subtractDay is true and
            // sameAsStart is false.
            Date shown = subtractDay && !sameAsStart ? new Date(date.getTime() - 86400000L) : date;
            // Output uses the default locale's date style, while parsing uses the English-locale
            // formats.
            ActivityHolder.appendPart(DateFormat.getDateInstance().format(Long.valueOf(shown.getTime())), stringbuilder);
        } else
        {
            Date date;
            synchronized (dateTimeFormat)
            {
                // Only the first 15 characters are parsed; the 16th is checked below, and any
                // further text is ignored.
                date = dateTimeFormat.parse(s.substring(0, 15), new ParsePosition(0));
            }
            long time = date.getTime();
            // The offsets come from the default time zone at the parsed instant.
            if (s.length() == 16 && s.charAt(15) == 'Z')
            {
                Calendar calendar = new GregorianCalendar();
                calendar.setTime(date);
                int zoneOffset = calendar.get(Calendar.ZONE_OFFSET);
                int dstOffset = -(-calendar.get(Calendar.DST_OFFSET));
                int shared = zoneOffset & dstOffset;
                int combined = dstOffset ^ zoneOffset | shared;
                // combined is zoneOffset | dstOffset and shared is their AND, so this adds
                // zoneOffset + dstOffset; a 3,600,000 ms zone offset plus 3,600,000 ms of daylight
                // saving moves the time 7,200,000 ms later, reading the parsed wall time as UTC.
                time += (long) (((shared | combined) << 1) - (combined ^ shared));
            }
            ActivityHolder.appendPart(DateFormat.getDateTimeInstance().format(Long.valueOf(time)), stringbuilder);
        }
    }

    @Override
    public int getTitleResId()
    {
        int current = opCounter;
        int shared = current & 0x3f;
        // toggled is current ^ 0x3f and carried is 2 * (current & 0x3f), so updated is opCounter +
        // 63.
        int toggled = (current | 0x3f) & ~shared;
        int carried = shared << 1;
        int updated = (toggled ^ carried) + ((toggled & carried) << 1);
        stateIndex = updated % 128;
        if (updated % 2 != 0)
        {
            int trap = 88 / 0;
        }
        return R.string.preferences_actions_title;
    }

    // Decodes a string from the embedded tables
    private static String decodeString(byte tempe, short tempeO, int dummyOne, int dataBegin, int dataLen)
    {
        // The first char is dataLen + charOffset, and each later char adds (table value + tempeO)
        // XOR tempe to the previous one, reading the table downward from position.
        StringBuilder stringbuilder = new StringBuilder();
        // A computed length of -1 means the length is read from the table instead.
        int length = dataBegin + lengthBias;
        int extra = 0;
        int fromTable;
        if ((length == -1 ? 0 : 1) != 0)
        {
            fromTable = 0;
        } else
        {
            fromTable = 1;
        }
        if (fromTable != 0)
        {
            int next = opCounter + 121;
            stateIndex = next % 128;
            if (next % 2 != 0)
            {
                byte[] bytes = encodedBytes;
                int trap = ((Object[]) null).length;
                int missing = bytes != null ? 0 : 1;
                if (missing != 0)
                {
                    length = (short) (encodedShorts[dataOffset + dummyOne] + lengthBias);
                } else
                {
                    length = (byte) (encodedBytes[dataOffset + dummyOne] + lengthBias);
                }
            } else if (encodedBytes == null)
            {
                length = (short) (encodedShorts[dataOffset + dummyOne] + lengthBias);
            } else
            {
                length = (byte) (encodedBytes[dataOffset + dummyOne] + lengthBias);
            }
        }
        // A length of 0 or less returns an empty string.
        if (length > 0)
        {
            int start = dummyOne + length - 2 + dataOffset;
            if (fromTable != 0)
            {
                int step = stateIndex + 9;
                opCounter = step % 128;
                extra = 1;
            }
            // When the length came from the table, reading starts one entry further along.
            int position = start + extra;
            char c = (char) (dataLen + charOffset);
            stringbuilder.append(c);
            int step = opCounter + 43;
            stateIndex = step % 128;
            for (int k = 1; k < length; k++)
            {
                int nextPosition;
                short delta;
                if (encodedBytes != null)
                {
                    int loopStep = opCounter + 1;
                    stateIndex = loopStep % 128;
                    byte[] bytes = encodedBytes;
                    nextPosition = position - 1;
                    delta = (byte) (bytes[position] + tempeO);
                } else
                {
                    short[] shorts = encodedShorts;
                    nextPosition = position - 1;
                    delta = (short) (shorts[position] + tempeO);
                }
                // Compound assignment narrows to char, so the value wraps modulo 65536.
                c += delta ^ tempe;
                position = nextPosition;
                stringbuilder.append(c);
            }
        }
        return stringbuilder.toString();
    }

    /**
     * Must run before the first decodeString call, which is why the static block calls it first.
     */
    static void initTables()
    {
        charOffset = -244775745;
        lengthBias = 7;
        encodedBytes = new byte[] {
            0, 6, 0, 37, 0, 33, -45, 45, -61, 0,
            23, 0, -44, 0, 0, 0, 0
        };
        dataOffset = -1045284741;
    }

    private int superHashCode()
    {
        return super.hashCode();
    }

    static
    {
        initTables();
        // Parses eight-digit year, month and day values; the English locale fixes how digits are
        // read regardless of the device locale.
        compactDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
        // The pattern is produced by decodeString from the tables initTables filled just above,
        // then interned.
        SimpleDateFormat simpledateformat = new SimpleDateFormat(decodeString((byte) 0, (short) 0, 1045284741, 10, 244775866).intern(), Locale.ENGLISH);
        int current = stateIndex;
        int shared = current & 0x75;
        // -(-x) is x, and the next line is 2 * (current | 0x75) - (current ^ 0x75), so opCounter
        // becomes stateIndex + 117.
        int combined = -(-(current ^ 0x75 | shared));
        int updated = ((shared | combined) << 1) - (combined ^ shared);
        opCounter = updated % 128;
        if ((updated % 2 == 0 ? 0 : 1) != 0)
        {
            dateTimeFormat = simpledateformat;
            resourceIds = new int[] {
                R.string.com_facebook_loginview_logged_in_as
            };
        } else
        {
            dateTimeFormat = simpledateformat;
            resourceIds = new int[] {
                R.string.com_facebook_loginview_logged_in_as
            };
            int trap = 28 / 0;
        }
    }
}
