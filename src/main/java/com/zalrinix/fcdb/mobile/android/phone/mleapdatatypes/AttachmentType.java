/*
 * createObject reads the node's "g" (CSS) and "l" (label) attributes and copies every attribute of
 * each element child into one map per attachment. getView builds the container once: a clickable
 * header, and a ListView placed below it. The container's tag maps "MleapDataType" to this
 * element. The listeners created here reach private state only through the access$ methods, which
 * record the chosen attachment, read and flip folded along with hIndex and the container, show the
 * action dialog and start the download. access$300 has to run before access$900, because it sets
 * the file name and config that the download uses.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ActivityHelper;
import com.ApiRequest;
import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.zalrinix.fcdb.mobile.android.phone.kernel.launcher.qa.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * The attachment screen element: a list of the attachments its child nodes name ("l" label, "n" file
 * name, "t" type); a tapped one (type "C" excepted) offers open or save, which download it
 * (ActivityHelper.startDownload). The label folds the list.
 */
public class AttachmentType extends MleapDataTypeAbstract {

    /**
     * Within this class, a value only passes through access$900 to ActivityHelper.startDownload.
     */
    public enum AttachmentAction {
        VIEW, SHARE, OPEN, SAVE
    }

    /** One row per attachment: a RelativeLayout whose first child carries the attachment's attributes. */
    static class RowAdapter extends BaseAdapter {
        private final Context context;
        private final ArrayList<HashMap<String, String>> rows;

        RowAdapter(Context context, ArrayList<HashMap<String, String>> rows) {
            this.context = context;
            this.rows = rows;
        }

        public int getCount() {
            return rows.size();
        }

        public Object getItem(int position) {
            return rows.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        /**
         * A new row is built on every call. The label's tag is the attachment's own map, so a
         * listener reading the tag gets the same map that sits in attachments.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            RelativeLayout row = new RelativeLayout(context);
            TextView name = new TextView(context);
            name.setText(rows.get(position).get("l"));
            name.setTag(rows.get(position));
            row.addView(name);
            return row;
        }
    }

    private Context context;
    private BaseActivity activity;
    private String css;
    private String label;
    /**
     * The list is appended to, never replaced, so calling createObject a second time adds the new
     * children after the old ones.
     */
    private final ArrayList<HashMap<String, String>> attachments = new ArrayList<HashMap<String, String>>();
    private RelativeLayout container;
    private String typeCode;
    private String fileName;
    private boolean folded;

    @Override
    public Object createObject(ViewGroup parent, Node node, int[] size, ApiRequest styleSheet, BaseActivity activity) {
        context = parent.getContext();
        this.activity = activity;
        NamedNodeMap map = node.getAttributes();
        // When "g" is absent, css stays null, and null is what getDescriptor receives.
        if (map.getNamedItem("g") != null) {
            css = map.getNamedItem("g").getNodeValue();
        }
        if (map.getNamedItem("l") != null) {
            label = map.getNamedItem("l").getNodeValue();
        }
        // Only element children count, so text and whitespace between them are skipped. <a
        // l="Statement" n="st.pdf" t="P"/> becomes {l=Statement, n=st.pdf, t=P}.
        for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child.getNodeType() == Node.ELEMENT_NODE) {
                HashMap<String, String> attachment = new HashMap<String, String>();
                for (int i = 0; i < child.getAttributes().getLength(); i++) {
                    attachment.put(child.getAttributes().item(i).getNodeName(), child.getAttributes().item(i).getNodeValue());
                }
                attachments.add(attachment);
            }
        }
        // attributeParser is an inherited field, set from the style sheet before parseAttributes
        // runs with the right-to-left flag.
        attributeParser = styleSheet.getDescriptor(css);
        parseAttributes(map, ActivityHelper.isRtlLanguage(context));
        return this;
    }

    @Override
    public View getView() {
        // Building the container lazily means later calls return the same container, with the same
        // listeners and tag.
        if (container == null) {
            container = new RelativeLayout(context);
            // The container's height is the inherited hIndex, the same value access$600 hands out.
            container.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, hIndex));
            TextView header = new TextView(context);
            header.setId(R.id.attachment_header);
            header.setText(label);
            header.setOnClickListener(new AttachmentType$4(this));
            container.addView(header);
            ListView list = new ListView(context);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            params.addRule(RelativeLayout.BELOW, R.id.attachment_header);
            list.setLayoutParams(params);
            list.setAdapter(new RowAdapter(context, attachments));
            list.setOnItemClickListener(new AttachmentType$2(this));
            container.addView(list);
            // The tag lets any code that holds the container find this element under the key
            // "MleapDataType".
            attachmentList = new HashMap<String, Object>();
            attachmentList.put("MleapDataType", this);
            container.setTag(attachmentList);
        }
        return container;
    }

    @Override
    public void setValues(Node values) {
    }

    @Override
    public void resetView() {
    }

    @Override
    public void enableView() {
        // getView must have run first, because the container is created there.
        container.setEnabled(true);
    }

    @Override
    public void disableView() {
        container.setEnabled(false);
    }

    /** Offers open or save for the chosen attachment. */
    private void showActions(View row) {
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.VERTICAL);
        Button open = new Button(context);
        open.setId(R.id.attachment_open);
        open.setText(R.string.attachment_open);
        open.setOnClickListener(new AttachmentType$5(this));
        buttons.addView(open);
        Button save = new Button(context);
        save.setId(R.id.attachment_save);
        save.setText(R.string.attachment_save);
        save.setOnClickListener(new AttachmentType$3(this));
        buttons.addView(save);
        Button cancel = new Button(context);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(new AttachmentType$1(this));
        buttons.addView(cancel);
        // The dialog is kept in the inherited field so that access$200 and access$900 can close
        // it.
        dialog = new Dialog(context);
        dialog.setContentView(buttons);
        dialog.show();
    }

    static String access$100(AttachmentType type) {
        return type.typeCode;
    }

    static Dialog access$200(AttachmentType type) {
        return type.dialog;
    }

    /** The chosen attachment's attributes go with the download request. */
    static void access$300(AttachmentType type, HashMap<String, String> attachment) {
        type.typeCode = attachment.get("t");
        // For n="st.pdf" the name becomes "/st.pdf"; if "n" is missing, string concatenation gives
        // "/null".
        type.fileName = "/" + attachment.get("n");
        // All of the attachment's attributes are merged into the activity's config, replacing any
        // keys with the same names.
        type.activity.getConfig().putAll(attachment);
    }

    static boolean access$400(AttachmentType type) {
        return type.folded;
    }

    static void access$500(AttachmentType type, boolean folded) {
        type.folded = folded;
    }

    static int access$600(AttachmentType type) {
        return type.hIndex;
    }

    static View access$700(AttachmentType type) {
        return type.container;
    }

    static void access$800(AttachmentType type, View row) {
        type.showActions(row);
    }

    static void access$900(AttachmentType type, AttachmentAction action) {
        // The dialog is closed before the download starts, which uses the fileName and config set
        // earlier by access$300.
        type.dialog.dismiss();
        ActivityHelper.startDownload(type.context, type.activity, type.fileName, true, action);
    }
}
