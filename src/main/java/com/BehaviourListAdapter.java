/*
 * Supplies the rows of a checkable selection list, built either from string keys whose labels come
 * from a map or from XML DOM nodes whose attributes give the value, label, image and behaviour.
 * getView picks the row kind from layoutType (EF, AF and LF give label rows, any other value gives
 * node rows) and then builds a fresh row or rebinds a recycled one with the matching update
 * method. Check state is shared with the hosting activity through its flag map, keyed by groupKey
 * and indexed by position. Each row's tag is a map holding the row's value and, when present, the
 * behaviour strings for check and uncheck.
 */
package com;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.zalrinix.fcdb.mobile.android.phone.handlers.Behaviour;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCLinearLayout;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BehaviourListAdapter extends BaseAdapter
{

    private Map itemMap;
    /**
     * Row sources in position order: String keys for EF, AF and LF layouts, DOM Nodes for any
     * other layout; getView casts each entry to match, so an entry of the wrong type throws
     * ClassCastException.
     */
    private ArrayList items;
    /**
     * Values whose node rows start checked when first built, matched against each node's v
     * attribute.
     */
    private List<String> checkedKeys;
    private Context context;
    private FieldDescriptor itemLayoutInfo;
    /**
     * Passed as the width argument of each row's AbsListView.LayoutParams, while the height comes
     * from the FieldDescriptor.
     */
    private int itemHeight;
    /**
     * Maps each key to its display text; in the second constructor its iteration order also gives
     * the row order.
     */
    private LinkedHashMap labelMap;
    /**
     * Shared state holder whose parentViews map gives the image name for each label key.
     */
    private ActivityStateHolder settings;
    /**
     * Put into label row tags, together with unCheckBehaviour, only when getTitle returns
     * non-empty text.
     */
    private String checkBehaviour;
    private String unCheckBehaviour;
    private String pageName;
    private BaseActivity activity;
    /**
     * Supplies the text descriptor for pageName used by every row label, and is handed to each
     * Behaviour that loadBehaviour builds.
     */
    private ApiRequest behaviourHost;
    /**
     * Compared case-insensitively. EF and AF give label rows whose checkbox uses a state-list
     * drawable, LF gives label rows with no checkbox, and any other value gives node rows.
     */
    private String layoutType;
    private String title;
    /**
     * Key into the activity's flag map that selects this list's per-position check flags.
     */
    private String groupKey;
    /**
     * Passed to each Behaviour as its parent view group.
     */
    private ViewGroup parentGroup;

    /**
     * Builds an adapter over a ready list of rows, with checkedItems naming the values whose node
     * rows start checked; both lists are kept by reference, not copied.
     */
    public BehaviourListAdapter(Context context, ArrayList items, FieldDescriptor layoutSize, int height, String pageName, BaseActivity activity, ApiRequest pageLoader, String layoutType, List<String> checkedItems, String groupKey, ViewGroup parent)
    {
        this.items = new ArrayList();
        this.itemMap = new HashMap();
        this.checkBehaviour = null;
        this.unCheckBehaviour = null;
        this.labelMap = new LinkedHashMap();
        this.settings = ActivityStateHolder.getInstance();
        this.checkedKeys = new ArrayList();
        this.context = context;
        this.items = items;
        itemLayoutInfo = layoutSize;
        itemHeight = height;
        this.pageName = pageName;
        this.activity = activity;
        behaviourHost = pageLoader;
        this.layoutType = layoutType;
        checkedKeys = checkedItems;
        this.groupKey = groupKey;
        parentGroup = parent;
    }

    /**
     * Builds an adapter over label keys: the rows are labelMap's keys in iteration order, and each
     * label text is looked up in the same map.
     */
    @SuppressWarnings("unchecked")
    public BehaviourListAdapter(Context context, LinkedHashMap labelMap, FieldDescriptor layoutSize, int height, String pageName, BaseActivity activity, ApiRequest pageLoader, String layoutType, String groupKey, ViewGroup parent)
    {
        items = new ArrayList();
        itemMap = new HashMap();
        checkBehaviour = null;
        unCheckBehaviour = null;
        this.labelMap = new LinkedHashMap();
        settings = ActivityStateHolder.getInstance();
        checkedKeys = new ArrayList();
        this.context = context;
        this.labelMap = labelMap;
        itemLayoutInfo = layoutSize;
        itemHeight = height;
        this.pageName = pageName;
        this.activity = activity;
        behaviourHost = pageLoader;
        this.layoutType = layoutType;
        items = buildKeyList(labelMap);
        this.groupKey = groupKey;
        parentGroup = parent;
    }

    @SuppressWarnings("rawtypes")
    private ArrayList buildKeyList(LinkedHashMap labelMap)
    {
        ArrayList items = new ArrayList();
        for(Iterator iterator = labelMap.entrySet().iterator(); iterator.hasNext();)
        {
            Map.Entry mapPair = (Map.Entry)iterator.next();
            items.add(mapPair.getKey());
        }

        return items;
    }

    @Override
    public int getCount()
    {
        return items.size();
    }

    @Override
    public Object getItem(int position)
    {
        // Returns the position itself, boxed, rather than the entry held in items.
        return Integer.valueOf(position);
    }

    @Override
    public long getItemId(int position)
    {
        return (long)position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // A null convertView means a new row must be built. Otherwise the recycled row is rebound
        // in place, so its child views must already carry ids 8999 and 9999; a label row's image
        // carries 7999, and a node row gains that image when its node has one.
        if(convertView == null)
            if("EF".equalsIgnoreCase(layoutType) || "AF".equalsIgnoreCase(layoutType))
            {
                String labelText = (String)items.get(position);
                convertView = createLabelView(labelText, itemLayoutInfo, position);
            } else
            if(!"LF".equalsIgnoreCase(layoutType))
            {
                org.w3c.dom.Node valueNode = (org.w3c.dom.Node)items.get(position);
                convertView = createNodeView(valueNode, itemLayoutInfo, position);
            } else
            {
                String labelText = (String)items.get(position);
                convertView = createLabelView(labelText, itemLayoutInfo, position);
            }
        else
        if("EF".equalsIgnoreCase(layoutType) || "AF".equalsIgnoreCase(layoutType))
        {
            String labelText = (String)items.get(position);
            convertView = updateLabelView(labelText, convertView, position);
        } else
        if(!"LF".equalsIgnoreCase(layoutType))
        {
            org.w3c.dom.Node valueNode = (org.w3c.dom.Node)items.get(position);
            convertView = updateNodeView(valueNode, convertView, position);
        } else
        {
            String labelText = (String)items.get(position);
            convertView = updateLabelView(labelText, convertView, position);
        }
        return convertView;
    }

    /**
     * Builds a label row: an outer FCLinearLayout holds a RelativeLayout with the image, the label
     * text and, except for LF, a checkbox on the side opposite the image. For right-to-left
     * languages the sides flip, so the image aligns to the right edge and the checkbox to the
     * left.
     */
    private View createLabelView(String key, FieldDescriptor fieldSize, int index)
    {
        ImageView image = new ImageView(context);
        CheckBox checkBox = new CheckBox(context);
        String labelText = null;
        // This block runs only when isEmpty returns false for the key.
        if(!ActivityHelper.isEmpty(key))
        {
            labelText = (String)labelMap.get(key);
            // A numeric parent view id gets an "a" prefix, then spaces become underscores and the
            // name is lowercased. For example, "12" becomes "a12" and "Home Loan" becomes
            // "home_loan".
            String imageName = ActivityHelper.isNumeric((String)settings.parentViews.get(key)) ? "a" + (String)settings.parentViews.get(key) : (String)settings.parentViews.get(key);
            // Every non-empty key needs an entry in parentViews, because the resulting image name
            // is dereferenced here to build the bitmap name.
            BitmapDrawable background = new BitmapDrawable(ActivityHelper.getScaledBitmap(context, imageName.replaceAll(" ", "_").toLowerCase(), null, null));
            android.widget.RelativeLayout.LayoutParams params = new android.widget.RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(10, 0, 10, 0);
            if(ActivityHelper.isRtlLanguage(context))
            {
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                params.addRule(RelativeLayout.CENTER_VERTICAL);
            } else
            {
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                params.addRule(RelativeLayout.CENTER_VERTICAL);
            }
            image.setBackgroundDrawable(background);
            image.setLayoutParams(params);
            // updateLabelView finds this image by 7999 on a recycled row, and the text's RIGHT_OF
            // or LEFT_OF rule below anchors to the same id.
            image.setId(7999);
        }
        int rowHeight = fieldSize.height;
        FCLinearLayout rl = new FCLinearLayout(context, fieldSize);
        // The ids 9999 for the checkbox and 8999 for the text let the update methods find these
        // views on a recycled row.
        checkBox.setId(9999);
        checkBox.setChecked(false);
        // The checkbox takes neither focus nor clicks, so touches go to the list row, and its
        // checked state is set only in code.
        checkBox.setFocusable(false);
        checkBox.setClickable(false);
        android.widget.AbsListView.LayoutParams llParams = new android.widget.AbsListView.LayoutParams(itemHeight, rowHeight);
        RelativeLayout ll = new RelativeLayout(context);
        android.widget.RelativeLayout.LayoutParams chkParams = new android.widget.RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        if(!ActivityHelper.isRtlLanguage(context))
        {
            chkParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            chkParams.setMargins(10, 0, 10, 0);
        } else
        {
            chkParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            chkParams.setMargins(10, 0, 10, 0);
        }
        FCTextView fntPlaceholder = new FCTextView(context, behaviourHost.getDescriptor(pageName));
        fntPlaceholder.setText(labelText);
        // The label is capped at 40% of the screen width; a screenWidth of 1080 gives a maximum of
        // 432 pixels.
        fntPlaceholder.setMaxWidth((int)Math.round(fieldSize.screenWidth * 0.40000000000000002D));
        fntPlaceholder.setTextSize(12F);
        fntPlaceholder.setId(8999);
        fntPlaceholder.setClickable(false);
        // EF uses the same delete drawable for both the checked-and-focused and the
        // unchecked-and-unfocused states; AF loads a separate bitmap for each of the two states.
        if("EF".equalsIgnoreCase(layoutType))
        {
            StateListDrawable stateListDrawable = new StateListDrawable();
            stateListDrawable.addState(new int[] {
                android.R.attr.state_checked, android.R.attr.state_window_focused
            }, context.getResources().getDrawable(DialogText.getDeleteDrawableId(context)));
            stateListDrawable.addState(new int[] {
                -android.R.attr.state_checked, -android.R.attr.state_window_focused
            }, context.getResources().getDrawable(DialogText.getDeleteDrawableId(context)));
            checkBox.setButtonDrawable(stateListDrawable);
        } else
        if("AF".equalsIgnoreCase(layoutType))
        {
            StateListDrawable stateListDrawable = new StateListDrawable();
            BitmapLoader imgLoader = new BitmapLoader(context);
            stateListDrawable.addState(new int[] {
                android.R.attr.state_checked, android.R.attr.state_window_focused
            }, new BitmapDrawable(imgLoader.loadBitmap(decodeString((byte)-57, (short)-51, 660752086, -93, 181406637).intern(), context)));
            stateListDrawable.addState(new int[] {
                -android.R.attr.state_checked, -android.R.attr.state_window_focused
            }, new BitmapDrawable(imgLoader.loadBitmap(decodeString((byte)125, (short)-89, 660752101, -90, 181406632).intern(), context)));
            checkBox.setButtonDrawable(stateListDrawable);
        }
        android.widget.RelativeLayout.LayoutParams descriptionParams = new android.widget.RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        if(!ActivityHelper.isRtlLanguage(context))
            descriptionParams.addRule(RelativeLayout.RIGHT_OF, image.getId());
        else
            descriptionParams.addRule(RelativeLayout.LEFT_OF, image.getId());
        rl.setLayoutParams(llParams);
        rl.setOrientation(LinearLayout.HORIZONTAL);
        ll.addView(image);
        ll.addView(fntPlaceholder, descriptionParams);
        // LF rows get no checkbox, which matches updateLabelView skipping its checkbox lookup for
        // LF.
        if(!"LF".equalsIgnoreCase(layoutType))
            ll.addView(checkBox, chkParams);
        rl.addView(ll);
        // The tag's value is the label key; the behaviour entries are added only when getTitle
        // returns non-empty text.
        HashMap tag = new HashMap();
        tag.put("value", key);
        if(!ActivityHelper.isEmpty(getTitle()))
        {
            tag.put("checkBehaviour", getCheckBehaviour());
            tag.put("unCheckBehaviour", getUnCheckBehaviour());
        }
        rl.setTag(tag);
        rl.setGravity(Gravity.CENTER_VERTICAL);
        return rl;
    }

    /**
     * Builds a node row from the node's attributes: v is the value, l the label, bgi an optional
     * image name and b the behaviour string. Children are added as checkbox, then the image when
     * present, then the text, so an image sits at child index 1, the same slot updateNodeView
     * fills on a recycled row that has none.
     */
    private FCLinearLayout createNodeView(org.w3c.dom.Node nd, FieldDescriptor fieldSize, int index)
    {
        org.w3c.dom.NamedNodeMap attrs = nd.getAttributes();
        ImageView image = new ImageView(context);
        ArrayList behaviours = new ArrayList();
        String valueNode = null;
        String labelText = null;
        String behaviour = null;
        org.w3c.dom.Node labelNode = null;
        org.w3c.dom.Node imageNode = null;
        valueNode = attrs.getNamedItem("v") == null ? null : attrs.getNamedItem("v").getNodeValue();
        labelNode = attrs.getNamedItem("l") == null ? labelNode : attrs.getNamedItem("l");
        labelText = labelNode == null ? labelText : labelNode.getNodeValue();
        imageNode = attrs.getNamedItem("bgi") == null ? imageNode : attrs.getNamedItem("bgi");
        if(imageNode != null)
        {
            String imageName = imageNode.getNodeValue();
            BitmapDrawable background = new BitmapDrawable(ActivityHelper.getScaledBitmap(context, imageName, null, null));
            android.widget.LinearLayout.LayoutParams params = new android.widget.LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(20, 0, 20, 0);
            image.setBackgroundDrawable(background);
            image.setLayoutParams(params);
            image.setId(7999);
        }
        behaviour = attrs.getNamedItem("b") == null ? behaviour : attrs.getNamedItem("b").getNodeValue();
        // If parseBehaviours throws, the error is logged and behaviours stays an empty list, so
        // later lookups into it fail and are caught in turn.
        if(!ActivityHelper.isEmpty(behaviour))
            try
            {
                behaviours = parseBehaviours(behaviour);
            }
            catch(IndexOutOfBoundsException exception)
            {
                Logger.error(Log.getStackTraceString(exception));
            }
        int rowHeight = fieldSize.height;
        FCLinearLayout rl = new FCLinearLayout(context, fieldSize);
        CheckBox checkBox = new CheckBox(context);
        checkBox.setId(9999);
        android.widget.AbsListView.LayoutParams llParams = new android.widget.AbsListView.LayoutParams(itemHeight, rowHeight);
        ViewGroup.LayoutParams chkParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        FCTextView fntPlaceholder = new FCTextView(context, behaviourHost.getDescriptor(pageName));
        fntPlaceholder.setText(labelText);
        fntPlaceholder.setMaxWidth((int)Math.round(fieldSize.screenWidth * 0.40000000000000002D));
        fntPlaceholder.setTextSize(12F);
        fntPlaceholder.setId(8999);
        fntPlaceholder.setClickable(false);
        // A value found in checkedKeys starts checked and also records true at this position in
        // the flag list for groupKey, so the row still shows checked after updateNodeView rebinds
        // it. That list must exist and be longer than index, or the set call throws. The first
        // parsed behaviour is then run at once through loadBehaviour.
        if(checkedKeys.contains(valueNode))
        {
            checkBox.setChecked(true);
            HashMap<String, ArrayList<Boolean>> flagMap = activity.getFlagMap();
            ArrayList<Boolean> choiceFlags = flagMap.get(groupKey);
            choiceFlags.set(index, Boolean.valueOf(true));
            flagMap.put(groupKey, choiceFlags);
            activity.setFlagMap(flagMap);
            Logger.debug("Debug", (new StringBuilder(String.valueOf(groupKey))).append(decodeString((byte)-102, (short)81, 660752119, -73, 181406567).intern()).toString());
            if(behaviours != null && !behaviours.isEmpty())
                loadBehaviour((String)behaviours.get(0));
        } else
        {
            checkBox.setChecked(false);
        }
        checkBox.setFocusable(false);
        checkBox.setClickable(false);
        ViewGroup.LayoutParams textParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rl.setLayoutParams(llParams);
        rl.setOrientation(LinearLayout.HORIZONTAL);
        rl.addView(checkBox, chkParams);
        if(imageNode != null)
            rl.addView(image);
        rl.addView(fntPlaceholder, textParams);
        HashMap tag = new HashMap();
        tag.put("value", valueNode);
        // The first two parsed behaviours go into the tag in parse order; with only one entry,
        // get(1) throws after checkBehaviour was stored, and the error is logged.
        if(!ActivityHelper.isEmpty(behaviour))
            try
            {
                tag.put("checkBehaviour", behaviours.get(0));
                tag.put("unCheckBehaviour", behaviours.get(1));
            }
            catch(Exception exception)
            {
                Logger.error(Log.getStackTraceString(exception));
            }
        rl.setTag(tag);
        rl.setGravity(Gravity.CENTER_VERTICAL);
        return rl;
    }

    // Splits the "^)"-separated entries and collects the value that follows each "check" or "uncheck" token.
    private ArrayList parseBehaviours(String input)
    {
        ArrayList behaviourList = new ArrayList();
        // For "^(check^(A^)^(uncheck^(B^)" the outer split gives "^(check^(A" and "^(uncheck^(B"
        // (split drops trailing empty pieces), and each inner split gives "", the token and its
        // value, so the result is [A, B].
        String items[] = input.split("\\^\\)");
        for(int i = 0; i < items.length; i++)
        {
            // Entries for which isEmpty returns true are skipped.
            if(ActivityHelper.isEmpty(items[i]))
                continue;
            if(items[i].contains("^("))
            {
                String tokens[] = items[i].split("\\^\\(");
                for(int ix = 0; ix < tokens.length; ix++)
                {
                    if(ActivityHelper.isEmpty(tokens[ix]))
                        continue;
                    if(tokens[ix].equalsIgnoreCase("check"))
                        behaviourList.add(tokens[ix + 1]);
                    if(tokens[ix].equalsIgnoreCase("uncheck"))
                        behaviourList.add(tokens[ix + 1]);
                }

            }
        }

        return behaviourList;
    }

    /**
     * Rebinds a recycled node row by resetting its text, image, check state and tag from the new
     * node. The check state comes from the activity's flag list for groupKey at index rather than
     * from checkedKeys, and no behaviour is run here.
     */
    private View updateNodeView(org.w3c.dom.Node nd, View convertView, int index)
    {
        org.w3c.dom.NamedNodeMap attrs = nd.getAttributes();
        String valueNode = null;
        String labelNode = null;
        String behaviour = null;
        valueNode = attrs.getNamedItem("v") == null ? null : attrs.getNamedItem("v").getNodeValue();
        if(attrs.getNamedItem("l") != null)
        {
            labelNode = attrs.getNamedItem("l").getNodeValue();
        }
        ((FCTextView)convertView.findViewById(8999)).setText(labelNode);
        ImageView imageView = (ImageView)convertView.findViewById(7999);
        if(attrs.getNamedItem("bgi") != null)
        {
            String imageName = attrs.getNamedItem("bgi").getNodeValue();
            // A row first built for a node without bgi has no 7999 image, so one is created and
            // inserted at child index 1, between the checkbox and the text, where createNodeView
            // would have placed it.
            if(imageView == null)
            {
                imageView = new ImageView(context);
                android.widget.LinearLayout.LayoutParams params = new android.widget.LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(20, 0, 20, 0);
                imageView.setLayoutParams(params);
                imageView.setId(7999);
                ((ViewGroup)convertView).addView(imageView, 1);
            }
            BitmapDrawable background = new BitmapDrawable(ActivityHelper.getScaledBitmap(context, imageName, null, null));
            imageView.setBackgroundDrawable(background);
            imageView.setVisibility(View.VISIBLE);
        } else
        if(imageView != null)
        {
            // The image is hidden and its bitmap cleared rather than removed, so the row can later
            // be reused for a node that does have an image.
            imageView.setBackgroundDrawable(null);
            imageView.setVisibility(View.GONE);
        }
        ArrayList behaviours = new ArrayList();
        behaviour = attrs.getNamedItem("b") == null ? behaviour : attrs.getNamedItem("b").getNodeValue();
        // As in createNodeView, a parse failure is caught here and behaviours stays empty.
        if(!ActivityHelper.isEmpty(behaviour))
            try
            {
                behaviours = parseBehaviours(behaviour);
            }
            catch(IndexOutOfBoundsException exception)
            {
                Logger.error(Log.getStackTraceString(exception));
            }
        // The flag list for groupKey must exist and be longer than index, or this lookup throws.
        ArrayList flags = activity.getFlagMap().get(groupKey);
        boolean flag = ((Boolean)flags.get(index)).booleanValue();
        ((CheckBox)convertView.findViewById(9999)).setChecked(flag);
        HashMap tag = new HashMap();
        tag.put("value", valueNode);
        if(!ActivityHelper.isEmpty(behaviour))
            try
            {
                tag.put("checkBehaviour", behaviours.get(0));
                tag.put("unCheckBehaviour", behaviours.get(1));
            }
            catch(Exception exception)
            {
                Logger.error(Log.getStackTraceString(exception));
            }
        convertView.setTag(tag);
        return convertView;
    }

    /**
     * Rebinds a recycled label row. With a non-empty key the row must already hold the 7999 image,
     * which createLabelView adds only when the key is non-empty.
     */
    private View updateLabelView(String key, View convertView, int position)
    {
        String labelText = null;
        if(!ActivityHelper.isEmpty(key))
        {
            labelText = (String)labelMap.get(key);
            ((FCTextView)convertView.findViewById(8999)).setText(labelText);
            String imageName = ActivityHelper.isNumeric((String)settings.parentViews.get(key)) ? "a" + (String)settings.parentViews.get(key) : (String)settings.parentViews.get(key);
            ImageView imageView = (ImageView)convertView.findViewById(7999);
            BitmapDrawable background = new BitmapDrawable(ActivityHelper.getScaledBitmap(context, imageName.replaceAll(" ", "_").toLowerCase(), null, null));
            imageView.setBackgroundDrawable(background);
        }
        // LF rows were built without a checkbox, so the 9999 lookup is skipped for them.
        if(!"LF".equalsIgnoreCase(layoutType))
        {
            CheckBox checkBox = (CheckBox)convertView.findViewById(9999);
            ArrayList flags = activity.getFlagMap().get(groupKey);
            checkBox.setChecked(((Boolean)flags.get(position)).booleanValue());
        }
        HashMap tag = new HashMap();
        tag.put("value", key);
        if(!ActivityHelper.isEmpty(getTitle()))
            try
            {
                tag.put("checkBehaviour", getCheckBehaviour());
                tag.put("unCheckBehaviour", getUnCheckBehaviour());
            }
            catch(Exception exception)
            {
                Logger.error(Log.getStackTraceString(exception));
            }
        convertView.setTag(tag);
        return convertView;
    }

    /**
     * Runs one behaviour string by building a Behaviour from the shared sizes, the page loader and
     * the parent group, then calling its loadBehaviour with the activity. An empty string does
     * nothing, and any exception is logged instead of propagating into getView.
     */
    private void loadBehaviour(String behaviour)
    {
        if(!ActivityHelper.isEmpty(behaviour))
        {
            Logger.debug("Debug", (new StringBuilder(decodeString((byte)-53, (short)10, 660752154, -81, 181406588).intern())).append(behaviour).toString());
            try
            {
                Behaviour bhr = new Behaviour(context, ActivityStateHolder.getInstance().sizes, behaviourHost, parentGroup);
                bhr.loadBehaviour(behaviour, activity);
            }
            catch(Exception exception)
            {
                Logger.error(Log.getStackTraceString(exception));
            }
        }
    }

    public String getTitle()
    {
        return title;
    }

    public String getCheckBehaviour()
    {
        return checkBehaviour;
    }

    public String getUnCheckBehaviour()
    {
        return unCheckBehaviour;
    }
    /**
     * These static values are read only by decodeString: decodeShift adjusts the character count,
     * decodeBase rebases table indexes, and charKeyOffset rebases the first character.
     */
    private static int decodeShift = 109;
    private static short encodedShorts[] = null;

    private static int decodeBase = -660752086;

    private static byte encodedBytes[] = {
		1, -3, 99, 2, 108, 109, -11, 107, 107, 105, 9, 108, 113, -13, 104, -51, -55, -29, -50,
		-36, -39, -47, -37, -37, -27, -59, -36, -35, -45, -24, -47, -37, -43, 73, 73, 73, 73, 73, 73, 73, 73, 73,
		73, -48, 67, 25, 66, 64, 32, 123, -48, 26, 56, 21, 24, 68, -120, -43, 20, 24, 66, 104, 65, 58, 73, 73, 73,
		73, -48, -63, -63, -63, -63, -63, -63, -63, -63, -63, -63, -63, -63, -63, 46, 2, -73, 120, 91, 44, -61, -61,
		46, -44, 40, -66, -34, 0, 0, 0, 0 };

    private static int charKeyOffset = -181406522;

    // Rebuilds an encoded string: each character is derived from the previous one and a table entry read backwards.
    private static String decodeString(byte key, short random, int base, int recordSize, int offset)
    {
        StringBuilder result = new StringBuilder();
        int recordLen = recordSize + decodeShift;
        boolean readLength = recordLen == -1;
        if(readLength)
        {
            if(encodedBytes != null)
                recordLen = (byte)(encodedBytes[decodeBase + base] + decodeShift);
            else
                recordLen = (short)(encodedShorts[decodeBase + base] + decodeShift);
        }
        if(recordLen > 0)
        {
            int read = base + recordLen - 2 + decodeBase + (readLength ? 1 : 0);
            char previous = (char)(offset + charKeyOffset);
            result.append(previous);
            for(int totalReadBytes = 1; totalReadBytes < recordLen; totalReadBytes++)
            {
                short value;
                if(encodedBytes != null)
                    value = (byte)(encodedBytes[read] + random);
                else
                    value = (short)(encodedShorts[read] + random);
                // The compound assignment narrows back to char, so a sum outside the char range
                // wraps modulo 65536 instead of failing.
                previous += value ^ key;
                read--;
                result.append(previous);
            }

        }
        return result.toString();
    }

}
