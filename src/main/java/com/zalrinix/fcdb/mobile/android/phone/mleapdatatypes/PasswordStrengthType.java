/*
 * Builds a password-strength indicator from a layout node. initialize reads the "g" and "lg" style
 * attributes, resolves a descriptor for the main style, parses the remaining attributes and
 * registers the instance with the activity. getView then builds a relative layout holding a
 * horizontal progress bar with a text label beneath it. initialize must run before getView,
 * because getView depends on the context, resource provider and label style stored there.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCRelativeLayout;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCTextView;
import com.ApiRequest;
import com.ActivityHelper;

import java.util.Hashtable;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class PasswordStrengthType extends MleapDataTypeAbstract {

    private FCRelativeLayout layout;
    private String css;
    private String labelCss;
    private FCTextView fcEditText;
    private ProgressBar progressBar;
    private int[] valueIndices;
    private ApiRequest resourceProvider;
    private ViewGroup parentGroup;
    private Context context;
    private BaseActivity activity;
    private Hashtable attributeTable = null;

    @Override
    public Object createObject(ViewGroup p, Node n, int[] valueindx, ApiRequest contp, BaseActivity ctx) {
        // Delegates to initialize, so the returned object is this same, now configured, instance.
        return initialize(p, n, valueindx, contp, ctx);
    }

    public PasswordStrengthType() {
        attributeTable = null;
        activity = null;
    }

    /**
     * Both p and n must be non-null, since p supplies the context. If "g" or "lg" is absent, the
     * matching style stays null and css is passed unchanged to getDescriptor.
     */
    public PasswordStrengthType initialize(ViewGroup p, Node n, int[] valueindx, ApiRequest contp, BaseActivity ctx) {
        parentGroup = p;
        context = p.getContext();
        valueIndices = valueindx;
        activity = ctx;
        resourceProvider = contp;
        NamedNodeMap nodeAtt = n.getAttributes();
        if (nodeAtt.getNamedItem("g") != null) {
            setCss(nodeAtt.getNamedItem("g").getNodeValue());
        }
        if (nodeAtt.getNamedItem("lg") != null) {
            setLabelcss(nodeAtt.getNamedItem("lg").getNodeValue());
        }
        // This lookup reads css, so the "g" check above has to run first.
        attributeParser = contp.getDescriptor(this.css);
        // apply the remaining node attributes, taking the layout direction of the context into account
        parseAttributes(nodeAtt, ActivityHelper.isRtlLanguage(context));

        // The activity is handed an instance that is already configured but has no view yet, so
        // getProgressbar and getFcEditText still return null at this point.
        this.activity.setPasswordStrength(this);
        return this;
    }

    @SuppressLint("NewApi")
    @Override
    public View getView() {
        // Each call creates a new layout, bar and label and overwrites the fields, so the getters
        // refer to the views from the most recent call.
        layout = new FCRelativeLayout(context, this);
        layout.setClickable(false);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // The eight values are x and y radii for four corners, which rounds every corner by 5
        // pixels.
        ShapeDrawable backgroundDrawable = new ShapeDrawable(new RoundRectShape(
                new float[] { 5, 5, 5, 5, 5, 5, 5, 5 }, null, null));
        backgroundDrawable.getPaint().setColor(Color.parseColor("#ffffff"));
        progressBar.setBackgroundDrawable(backgroundDrawable);
        progressBar.setMinimumWidth(wIndex);
        // With a maximum of 100, progress is read as a percentage. For example, setProgress(40)
        // reveals the left 40% of the red fill through the horizontal ClipDrawable.
        progressBar.setMax(100);
        // The bar is wIndex wide, a width inherited from the base type, and 10 pixels high.
        RelativeLayout.LayoutParams progressBarParams = new RelativeLayout.LayoutParams(wIndex, 10);
        progressBarParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        progressBar.setLayoutParams(progressBarParams);
        ShapeDrawable progressBarDrawable = new ShapeDrawable(new RoundRectShape(
                new float[] { 5, 5, 5, 5, 5, 5, 5, 5 }, null, null));
        progressBarDrawable.getPaint().setColor(Color.parseColor("red"));
        ClipDrawable progressBarClip = new ClipDrawable(progressBarDrawable, Gravity.LEFT,
                ClipDrawable.HORIZONTAL);
        progressBar.setProgressDrawable(progressBarClip);
        // A fixed id is needed so the label's BELOW rule can refer to the bar, because
        // RelativeLayout rules locate views by id.
        progressBar.setId(19876);


        layout.addView(progressBar);

        fcEditText = new FCTextView(context, resourceProvider.getDescriptor(getLabelcss()));

        // The label gets half the widget's dimensions. For example, wIndex 300 and hIndex 80 give
        // a 150 by 40 label.
        RelativeLayout.LayoutParams fcEditTextParams = new RelativeLayout.LayoutParams((wIndex / 2), (hIndex / 2));

        // the label sits centred below the progress bar
        fcEditTextParams.setMargins(10, 10, 10, 10);
        fcEditTextParams.addRule(RelativeLayout.BELOW, progressBar.getId());
        fcEditTextParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

        fcEditText.setLayoutParams(fcEditTextParams);


        layout.addView(fcEditText);

        return this.layout;
    }

    public String getCss() {
        return this.css;
    }

    public void setCss(String css) {
        this.css = css;
    }

    public String getLabelcss() {
        return this.labelCss;
    }

    public void setLabelcss(String labelcss) {
        this.labelCss = labelcss;
    }


    /**
     * @return the progressbar
     */
    public ProgressBar getProgressbar() {
        // Returns null until getView has built the bar.
        return progressBar;
    }

    /**
     * @param progressbar
     *            the progressbar to set
     */
    public void setProgressbar(ProgressBar progressbar) {
        this.progressBar = progressbar;
    }

    /**
     * @return the fctextview
     */
    public FCTextView getFcEditText() {
        // Returns null until getView has created the label.
        return this.fcEditText;
    }

    /**
     * @param fcEditText
     *            the fctextview to set
     */
    public void setFcEditText(FCTextView fcEditText) {
        this.fcEditText = fcEditText;
    }

    /**
     * These hooks do nothing for this type, so enabling, disabling or resetting leaves the bar and
     * label as they are.
     */
    @Override
    public void disableView() {
    }

    @Override
    public void enableView() {
    }

    @Override
    public void resetView() {
    }


    /**
     * The item node is ignored, and no value is applied to the bar or label here.
     */
    @Override
    public void setValues(Node itemNode) {
    }
}
