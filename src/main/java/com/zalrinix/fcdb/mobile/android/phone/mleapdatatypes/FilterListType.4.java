package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.ApiRequest;
import com.ActivityHelper;
import com.Logger;
import java.util.ArrayList;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class FilterListType extends MleapDataTypeAbstract {
    String defaultValue;
    private String css;
    private String filterName;
    ViewGroup container2;
    private String filterValue2;
    int[] indexes;
    String filterKey;
    BaseActivity activity;
    private ArrayList options;
    private ArrayList rows;
    ApiRequest apiRequest;
    Context context;
    private String code;
    private Node filterNode;
    static int flowState = 0;
    static int opIndex = 1;

    public FilterListType createObject_2(ViewGroup viewGroup, Node element, int[] indexArray, ApiRequest apiRequest, BaseActivity baseActivity) {
        try {
            this.container2 = viewGroup;
            this.context = viewGroup.getContext();
            this.indexes = indexArray;
            this.apiRequest = apiRequest;
            this.filterNode = element;
            this.activity = baseActivity;
            NamedNodeMap attributes = element.getAttributes();
            if (attributes.getNamedItem("") != null) {
                setCss(attributes.getNamedItem("").getNodeValue());
            }
            if (attributes.getNamedItem("") != null) {
                setType(attributes.getNamedItem("").getNodeValue());
            }
            if (attributes.getNamedItem("") != null) {
                setValue(attributes.getNamedItem("").getNodeValue());
            }
            String lengthKey = decode(new char[]{}).intern();
            if (attributes.getNamedItem(lengthKey) != null) {
                setLength(attributes.getNamedItem(decode(new char[]{}).intern()).getNodeValue());
            }
            if (attributes.getNamedItem("") != null) {
                setLabel(attributes.getNamedItem("").getNodeValue());
            }
            if (attributes.getNamedItem("") != null) {
                String nodeValue = attributes.getNamedItem("").getNodeValue();
                setRequestId(nodeValue);
            }
            if (attributes.getNamedItem("") != null) {
                String nodeValue = attributes.getNamedItem("").getNodeValue();
                if ("".equalsIgnoreCase(nodeValue)) {
                    setMandatory(true);
                } else {
                    setMandatory(false);
                }
            }
            if (attributes.getNamedItem("") != null) {
                // A step number that cannot be read falls back to 0
                try {
                    setStepNumber(Integer.parseInt(attributes.getNamedItem("").getNodeValue()));
                } catch (Exception e) {
                    setStepNumber(0);
                }
            }

            originalPositionOfNames = apiRequest.getDescriptor(css);
            parseAttributes(attributes, ActivityHelper.isRtlLanguage(context));
            originalPositionOfNames.gravity = gravity;
            originalPositionOfNames.width = width;
            if (attributes.getNamedItem("tgtid") != null) {
                String nodeValue = attributes.getNamedItem("tgtid").getNodeValue();
                if (!ActivityHelper.isNonBlankString((Object) nodeValue)) {
                    filterKey = attributes.getNamedItem("tgtid").getNodeValue();
                }
            }
            if (attributes.getNamedItem("actid") != null) {
                String nodeValue = attributes.getNamedItem("actid").getNodeValue();
                if (!ActivityHelper.isNonBlankString((Object) nodeValue)) {
                    String message = new StringBuilder(decode(new char[]{}).intern()).append(attributes.getNamedItem("actid").getNodeValue()).toString();
                    Logger.log("Debug", message);
                    defaultValue = attributes.getNamedItem("actid").getNodeValue();
                }
            }
            options = new ArrayList<>();
            rows = new ArrayList<>();
        } catch (Exception e) {
            Logger.error(Log.getStackTraceString(e));
        }
        return this;
    }
}
