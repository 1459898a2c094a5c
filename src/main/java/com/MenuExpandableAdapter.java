/*
 * Builds a two-level Android menu from a list of LinkedHashMap entries, one group per map and one
 * child per map entry other than "Label". The constructor reads every map once into the parallel
 * arrays groupLabels and childLabels. The adapter callbacks then read only those arrays. Each row
 * view is built new from descriptors that request supplies, and each child or childless group
 * label is split on "~" into display text and a view tag. Strings and method names come at run
 * time from unscrambleChars and buildLookupName, which depend on static keys and bytes set in the
 * static initializer.
 */
package com;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCRelativeLayout;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCTextView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

/**
 * Group and child ids are their positions, and every child can be selected.
 */
public class MenuExpandableAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * Raw list whose elements the constructor casts to LinkedHashMap; it is not read after
     * construction.
     */
    private ArrayList items;
    /**
     * groupLabels[g] and childLabels[g] describe the same group g, and both arrays have one slot
     * per element of items.
     */
    private String[] groupLabels;
    private String[][] childLabels;
    /**
     * Supplies the style descriptors, looked up by name, for every view built here.
     */
    private ApiRequest request;

    /**
     * The four cipher keys that unscrambleChars passes to CharTeaCipher.decryptBlock; initKeys
     * sets them from the static initializer before any instance exists.
     */
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;
    /**
     * Step table that buildLookupName reads from index 4 onwards to build each following byte.
     */
    private static final byte[] dataBytes;
    private static int seed;

    /**
     * Fills the label arrays eagerly, so the adapter methods only index arrays and never touch the
     * maps again.
     */
    public MenuExpandableAdapter(Context c, ArrayList in, ApiRequest r) {
        try {
            int $index = 0;
            context = c;
            items = in;
            request = r;
            // Both arrays are sized before the loop, so if filling stops early the later slots
            // stay null.
            groupLabels = new String[items.size()];
            childLabels = new String[items.size()][];

            // fill arrays with data
            try {
                // $index is increased before each use, so inside the body the current map sits at
                // $index - 1.
                while ($index < items.size()) {

                    $index++;

                    LinkedHashMap lhm = (LinkedHashMap) items.get($index - 1);

                    // A one-entry map becomes a group with an empty child array, so
                    // getChildrenCount returns 0 and getGroupView splits its label on "~".
                    if (lhm.size() == 1) {
                        // a single entry holds only the group label, no children
                        groupLabels[$index - 1] = (String) lhm.get(
                                unscrambleChars(new char[]{}).intern());
                        childLabels[$index - 1] = new String[0];
                    } else {
                        // Get group label - uses 'Label' if not blank, otherwise a default
                        Object label = lhm.get("Label");
                        Object labelText;
                        try {
                            // Calls the no-argument public method of Object named by
                            // buildLookupName on the "Label" value, and tests the result for
                            // emptiness.
                            labelText = Object.class.getMethod(
                                    buildLookupName((byte) 0, (byte) 0, (byte) 0), (Class[]) null)
                                    .invoke(label, (Object[]) null);
                        } catch (Throwable e) {
                            // Reflection wraps an exception from the called method in an
                            // InvocationTargetException, so its cause is rethrown when present,
                            // and otherwise the reflection failure itself.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            } else {
                                throw e;
                            }
                        }
                        // When the label is empty, the group gets the fixed text "Group Label".
                        if (ActivityHelper.isEmpty(labelText)) {
                            groupLabels[$index - 1] = new String(
                                    "Group Label");
                        } else {
                            // The label is read and converted again instead of reusing labelText,
                            // and the result is stored through an Object[] view of the array.
                            label = lhm.get("Label");
                            Object labelValue;
                            try {
                                Method method = Object.class.getMethod(
                                        buildLookupName((byte) 0, (byte) 0, (byte) 0), (Class[]) null);
                                labelValue = method.invoke(label, (Object[]) null);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                } else {
                                    throw e;
                                }
                            }
                            ((Object[]) groupLabels)[$index - 1] = labelValue;
                        }

                        // Get child labels
                        // every key except 'Label' becomes "value~key"
                        Set keys = lhm.keySet();
                        // Room is kept for size - 1 children on the assumption that exactly one
                        // key is "Label"; if no key is "Label", j passes the end, and the outer
                        // catch ends the loop for all the remaining maps.
                        childLabels[$index - 1] = new String[lhm.size() - 1];
                        Iterator it = keys.iterator();
                        // j starts at -1 and is increased only for non-Label keys, so children
                        // fill slots 0, 1, 2 in key insertion order with no gaps.
                        int j = -1;
                        while (it.hasNext()) {
                            Object s = it.next();

                            String keyName;
                            try {
                                keyName = (String) Object.class.getMethod(
                                        buildLookupName((byte) 0, (byte) 0, (byte) 0), (Class[]) null)
                                        .invoke(s, (Object[]) null);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                } else {
                                    throw e;
                                }
                            }

                            // The key is compared after conversion by the reflective call, so only
                            // a key whose converted form equals "Label" is skipped.
                            if (keyName.equals("Label")) {
                                continue;
                            }
                            // child array to load
                            String[] child = childLabels[$index - 1];
                            j++;

                            Object m = lhm.get(s);
                            Object value;
                            try {
                                Method method = Object.class.getMethod(
                                        buildLookupName((byte) 0, (byte) 0, (byte) 0), (Class[]) null);
                                value = method.invoke(m, (Object[]) null);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                } else {
                                    throw e;
                                }
                            }
                            // Each child is stored as value, then "~", then key; for example the
                            // value "Help" under key "h1" gives "Help~h1", which getChildView
                            // splits back into text and tag.
                            StringBuilder buffy = new StringBuilder(String.valueOf(value));
                            buffy.append("~");
                            String sValue;
                            try {
                                Method method = Object.class.getMethod(
                                        buildLookupName((byte) 0, (byte) 0, (byte) 0), (Class[]) null);
                                sValue = (String) method.invoke(s, (Object[]) null);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                } else {
                                    throw e;
                                }
                            }
                            child[j] = buffy.append(sValue).toString();

                        }
                    }

                }
            } catch (Exception e) {
                // stop filling on the first malformed entry
                Logger.error(Log.getStackTraceString(e));
                // Only Exception subclasses are caught here, so the maps already read stay filled;
                // other Throwables reach the outer handler.
                Logger.debug("Debug",
                        "DATA STRUCTURE HAS ONE EXTRA");
            }
        } catch (Throwable undeclared) {
            // Passes a checked Throwable, such as one from the reflective calls, out of the
            // constructor without a throws clause.
            throw rethrow(undeclared);
        }
    }

    // get child
    @Override
    public Object getChild(int groupposition, int childposition) {
        // Returns the stored "value~key" string, and fails for a group whose array was left null.
        return childLabels[groupposition][childposition];

    }

    // child id
    @Override
    public long getChildId(int groupposition, int childposition) {
        // The child position doubles as its id, which hasStableIds reports as stable.
        return childposition;
    }

    // child count
    @Override
    public int getChildrenCount(int i) {
        return childLabels[i].length;
    }

    /**
     * A new layout is built on every call, since the recycled view argument is never reused.
     */
    @Override
    public View getChildView(int groupPos, int childPos, boolean isLastChild, View view, ViewGroup parent) {
        try {
            // Parent View
            FCRelativeLayout childView = new FCRelativeLayout(this.context,
                    request.getDescriptor("MenuChildBar"));
            // AbsListView.LayoutParams is needed because the row's parent is the list view itself.
            childView.setLayoutParams(new AbsListView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            // calculate gravity of each part
            if (ActivityHelper.isRtlLanguage(context)) {
                // In right-to-left locales the content hugs the right edge, and otherwise the
                // left, in both cases centred vertically.
                childView.setGravity(Gravity.RIGHT|Gravity.CENTER_VERTICAL);
            } else {
                childView.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
            }

            // Image for child
            ImageView childImage = new ImageView(context);

            // The child icon is loaded by a name produced by unscrambleChars and wrapped in a
            // BitmapDrawable.
            BitmapLoader loader = new BitmapLoader(context);

            childImage.setImageDrawable(new BitmapDrawable(loader
                    .loadBitmap(unscrambleChars(new char[]{}).intern(), this.context)));

            // child text
            ViewGroup.LayoutParams childTextLayoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            // The text style comes from a descriptor whose name is also produced by
            // unscrambleChars.
            FCTextView childText = new FCTextView(context, request.getDescriptor(
                    unscrambleChars(new char[]{}).intern()));

            childText.setLayoutParams(childTextLayoutParams);

            // setup image
            // Rules = rule:component to base it off
            RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            // right-aligned for right-to-left languages, else left - vertical centre
            if (ActivityHelper.isRtlLanguage(context)){
                imageParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            } else {
                imageParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            }

            imageParams.addRule(RelativeLayout.CENTER_VERTICAL);
            // The margins are in pixels, 50 on each horizontal side of the icon.
            imageParams.setMargins(50, 0, 50, 0);

            childImage.setLayoutParams(imageParams);

            // setup text
            Object child = getChild(groupPos, childPos);
            String childLabel;
            try {
                Method method = Object.class.getMethod(
                        buildLookupName((byte) 0, (byte) 0, (byte) 0), (Class[]) null);
                // Converts the child object to a String with the same reflective no-argument
                // Object method used in the constructor.
                childLabel = (String) method.invoke(child, (Object[]) null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw e;
                }
            }

            // Split on "~": tokens[0] is the shown text and tokens[1] is the tag. A value that
            // itself holds "~" moves part of it into the tag, and a string without "~" leaves no
            // tokens[1].
            String[] tokens = childLabel.split("~");
            childText.setPadding(100, 15, 100, 15);
            childText.setText(tokens[0]);
            // The tag is set on the row layout, not on the text, so a click handler can read the
            // key from the clicked row.
            childView.setTag(tokens[1]);

            childView.addView(childImage);

            childView.addView(childText);


            return childView;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }

    }

    @Override
    public Object getGroup(int groupPos) {
        // Returns either a label read from its map or the fixed "Group Label".
        return groupLabels[groupPos];
    }

    @Override
    public int getGroupCount() {
        // The group count is the size of items when the adapter was built, including groups left
        // null by an early stop.
        return groupLabels.length;
    }

    @Override
    public long getGroupId(int groupPos) {
        return groupPos;
    }

    /**
     * Every group row holds the label text; groups with children also get an arrow showing the
     * expanded state, and groups without children carry a tag.
     */
    @Override
    public View getGroupView(int groupPos, boolean isExpanded, View view, ViewGroup parent) {
        try {
            // colour1 styles the label text and also sizes the arrow image further down.
            FieldDescriptor colour1 = request.getDescriptor(unscrambleChars(new char[]{}).intern());

            // Layout for the entire view
            FCRelativeLayout fcRelativeLayout = new FCRelativeLayout(this.context,
                    request.getDescriptor("TContentDark,TBorder")) ;
            // The row is filled to full width and padded 20 pixels above and below, after its
            // children are added.
            fcRelativeLayout.setLayoutParams(new AbsListView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));


            // Now add a LayoutParams instance to the child TextView widget
            // to set up its width and height
            ViewGroup.LayoutParams childTemp = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            FCTextView textView = new FCTextView(context, colour1);

            textView.setLayoutParams(childTemp);

            textView.setPadding(40, 5, 40, 5);
            // The group label goes through the same reflective no-argument Object method as the
            // child labels before it is set as text.
            Object group = getGroup(groupPos);
            CharSequence groupText;
            try {
                Method method = Object.class.getMethod(
                        buildLookupName((byte) 0, (byte) 0, (byte) 0), (Class[]) null);
                groupText = (CharSequence) method.invoke(group, (Object[]) null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw e;
                }
            }
            textView.setText(groupText);
            fcRelativeLayout.addView(textView);
            fcRelativeLayout.setPadding(0, 20, 0, 20);

            // A childless group acts as a direct menu item, so its label is expected in "text~tag"
            // form and the shown text is replaced by the part before "~".
            if (getChildrenCount(groupPos) <= 0) {
                // without children the label is split into text and tag
                Object groupEntry = getGroup(groupPos);
                String groupLabel;
                try {
                    Method method = Object.class.getMethod(
                            buildLookupName((byte) 0, (byte) 0, (byte) 0), (Class[]) null);
                    groupLabel = (String) method.invoke(groupEntry, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    } else {
                        throw e;
                    }
                }
                // Only the first two pieces are used; for "Home~home" the text becomes "Home" and
                // the row tag "home".
                String[] tokens = groupLabel.split("~");
                textView.setText(tokens[0]);
                fcRelativeLayout.setTag(tokens[1]);
            } else {
                // Holds the arrow; its descriptor name also comes from unscrambleChars.
                FCRelativeLayout arrowLayout = new FCRelativeLayout(context,
                        request.getDescriptor(unscrambleChars(new char[]{}).intern()));
                // Layout params for the view
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        0,ViewGroup.LayoutParams.MATCH_PARENT);
                // Width 0 and full height: the arrow layout takes no width of its own in the row.
                arrowLayout.setLayoutParams(params);

                // Determine on alignment
                if (ActivityHelper.isRtlLanguage(context)){
                    arrowLayout.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                } else {
                    arrowLayout.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
                }

                // Create ImageView for arrows (drop-downs)
                ImageView arrow = new ImageView(context);

                // Layout params for the view - always right aligned within the relativeLayout
                RelativeLayout.LayoutParams imageLayoutParams = new RelativeLayout.LayoutParams(
                        colour1.resolveSize("0.0486"), colour1.resolveSize("0.0285"));
                // The arrow is pinned right with a 20-pixel right margin in every locale; only the
                // gravity of its container changes with text direction.
                imageLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                imageLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                imageLayoutParams.setMargins(0, 0, 20, 0);
                arrow.setLayoutParams(imageLayoutParams);

                BitmapLoader bitmapLoader = new BitmapLoader(context);
                // Shows "uparrw" when the group is expanded and "downarr" when collapsed; the list
                // calls getGroupView again whenever that state changes.
                arrow.setImageDrawable((isExpanded) ? new BitmapDrawable(bitmapLoader
                        .loadBitmap("uparrw", this.context)) : new BitmapDrawable(
                        bitmapLoader.loadBitmap("downarr", this.context)));


                arrowLayout.addView(arrow);


                fcRelativeLayout.addView(arrowLayout);

            }
            return fcRelativeLayout;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }

    }

    /**
     * Stable ids hold because ids are positions and the arrays never change after construction.
     */
    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    // throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(
            Throwable cause) throws T {
        // T is inferred as RuntimeException at each call site, so the compiler accepts the cast
        // and any Throwable, checked or not, leaves without a declaration; the RuntimeException
        // return type lets callers write throw rethrow(x) so control flow ends there.
        throw (T) cause;
    }

    /**
     * Decodes a char array in two-char blocks with CharTeaCipher.decryptBlock and the four static
     * keys passed in the order keyD, keyB, keyA, keyC.
     */
    private static String unscrambleChars(char[] $cypher) {

        char[] $output;
        // The input is read in pairs, so it must have even length, or $index + 1 would run past
        // its end.
        $output = new char[$cypher.length];
        char[] $input;
        $input = new char[2];

        for (int $index = 0; !($index >= $cypher.length); $index += 2) {
            $input[0] = $cypher[$index];
            $input[1] = $cypher[$index + 1];

            // $input is reused as a two-char buffer, decoded in place, and then copied back to the
            // same two positions of $output.
            CharTeaCipher.decryptBlock($input, keyD, keyB, keyA, keyC);

            $output[$index] = $input[0];
            $output[$index + 1] = $input[1];
        }
        // the first character holds the length
        String $output1 = new String($output,1,$output[0]);
        return $output1;
    }

    /**
     * Builds a byte string whose length is 8 - 4 * len1; it starts from 6 + 110 + 3 * len3, and
     * each later byte adds 2 plus one dataBytes entry to the one before.
     */
    private static String buildLookupName(byte len1, short len2, byte len3) {
        byte[] array = dataBytes;
        // With len1 at 0, as at every call here, the buffer holds 8 bytes.
        byte[] buf = new byte[8 - (4 * len1)];
        // With len3 at 0 the first byte is 6 + 110 = 116.
        int index = (6 + 110 + (3 * len3));
        int i = (buf.length - 1);
        int start = (3 - (3 * len2));
        int pos = 0;
        // A null table moves the starting value to i + start + 2; with the table set in the static
        // initializer this branch is not taken.
        if (array == null) {
            index = i + start + 2;
        }
        // Writes the current value, stops after the last slot (i), and then adds 2 + array[start]
        // for the next slot, so with len2 at 0 the reads go from array[4] to array[10].
        while (true) {
            buf[pos] = (byte) index;
            if (pos == i) break;
            start++;
            pos++;
            index += (2 + array[start]);
        }
        // The hibyte constructor takes each char as (0 << 8) | (byte & 0xFF), so the bytes map to
        // chars one for one.
        return new String(buf, 0);
    }

    /**
     * Must run before any call to unscrambleChars, since the keys are static and are not set
     * anywhere else.
     */
    private static void initKeys() {
        keyC = '\ud6ff';
        keyB = '\u56e8';
        keyA = '\u6f4e';
        keyD = '\u51ab';
    }

    static {
        // Sets the keys first and then the byte table, both before any instance is built or any
        // static helper runs.
        initKeys();
        dataBytes = new byte[] {};
        seed = 135;
    }
}
