/*
 * Builds one image element of a screen from an XML node and turns it into an Android image view.
 * createObject reads the node's optional attributes into fields, looks up a style descriptor from
 * the request binder, and returns this object. getView then builds the view once, sets its enabled
 * state from the step number and the activity's mode, loads a scaled bitmap or sets the activity
 * background, and tags the view with this object. createObject must run before getView, and
 * getView before enableView, disableView or setValues, because those use the context, the activity
 * and the view.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCImageView;
import com.FieldDescriptor;
import com.ApiRequest;
import com.ActivityHelper;
import com.Logger;

import java.util.HashMap;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class ImageType extends MleapDataTypeAbstract {
  /**
   * Extra XOR mask that xorChars applies to every decoded char.
   */
  private static long xorKey = -1763135922728332099L;
  private String css;
  private String imageName;
  private String label;
  private String bgImageName;
  private String type;
  private String length;
  /**
   * Compared with the activity's mode in getView to decide whether the view is clickable; a step
   * value that fails to parse becomes 0.
   */
  private int stepNumber;
  private String value;
  private String fieldName;
  private String elementId;
  /**
   * Set only when a non-blank tgtid attribute is present; otherwise it stays 0.
   */
  private int targetId;
  /**
   * Built lazily by getView and reused on later calls.
   */
  private FCImageView imageView;
  private Context context;
  private int[] indices;
  private ViewGroup parentGroup;
  private ApiRequest binder;
  private BaseActivity activity;

  public ImageType() {
    this.fieldName = null;
    this.imageView = null;
    this.activity = null;
  }

  @Override
  public Object createObject(ViewGroup group, Node node, int[] indices, ApiRequest binder, BaseActivity activity) {
    // Delegates to createObject_2 so that direct callers get the ImageType type back.
    return createObject_2(group, node, indices, binder, activity);
  }

  /**
   * Every attribute is optional, and a missing one leaves its field unchanged. Any exception is
   * logged and this object is still returned with whatever fields were set before the failure.
   */
  public ImageType createObject_2(ViewGroup group, Node node, int[] indices, ApiRequest binder, BaseActivity activity) {
    try {
      this.parentGroup = group;
      // A null group throws here, so the catch logs it and the object comes back with no context.
      this.context = this.parentGroup.getContext();
      this.indices = indices;
      this.binder = binder;
      this.activity = activity;
      NamedNodeMap attributes = node.getAttributes();
      if (attributes.getNamedItem("") != null) {
        this.setCss(attributes.getNamedItem("").getNodeValue());
      }

      if (attributes.getNamedItem("") != null) {
        this.setFieldName(attributes.getNamedItem("").getNodeValue());
      }

      if (attributes.getNamedItem("") != null) {
        this.setType(attributes.getNamedItem("").getNodeValue());
      }

      if (attributes.getNamedItem("") != null) {
        this.setValue(attributes.getNamedItem("").getNodeValue());
      }

      if (attributes.getNamedItem(xorChars(new char[]{}).intern()) != null) {
        this.setLength(attributes.getNamedItem(xorChars(new char[]{}).intern()).getNodeValue());
      }

      if (attributes.getNamedItem("") != null) {
        this.setLabel(attributes.getNamedItem("").getNodeValue());
      }

      if (attributes.getNamedItem("") != null) {
        this.setId(attributes.getNamedItem("").getNodeValue());
      }

      if (attributes.getNamedItem("") != null) {
        this.setbgImageName(attributes.getNamedItem("").getNodeValue());
      }

      if (attributes.getNamedItem("") != null) {
        this.setImageName(attributes.getNamedItem("").getNodeValue());
      }

      if (attributes.getNamedItem("") != null) {
        try {
          String stepValue = attributes.getNamedItem("").getNodeValue();
          this.setStepNumber(Integer.parseInt(stepValue));
        } catch (Exception e) {
          // A non-numeric step such as "abc" falls back to 0, which getView treats as enabled.
          this.setStepNumber(0);
        }
      }

      // The lookup uses css, so css has to be read before this line; if no css attribute was
      // given, null is passed.
      this.attributeParser = binder.getDescriptor(this.css);
      this.parseAttributes(attributes, ActivityHelper.isRtlLanguage(this.context));

      if (attributes.getNamedItem("tgtid") != null) {
        if (attributes.getNamedItem("tgtid").getNodeValue().trim().length() > 0) {
          // A non-numeric value throws to the outer catch, but the fields parsed above are kept.
          this.targetId = Integer.parseInt(attributes.getNamedItem("tgtid").getNodeValue());
        }
      }
    } catch (Exception e) {
      Logger.log(Log.getStackTraceString(e));
    }

    return this;
  }

  @Override
  public View getView() {
    if (this.imageView == null) {
      this.imageView = new FCImageView(this.context, this);
      ActivityHelper.isEmpty(this.label);
    }

    if (!ActivityHelper.isEmpty(this.elementId)) {
      ActivityHelper.storeViewId(this.imageView, this.activity, this.elementId);
    }

    // The mode check below runs afterwards and overrides this. With mode 3, step 2 is enabled and
    // step 3 is disabled. With mode 0, only step 0 is enabled here, and any other step keeps the
    // view's existing state.
    if (this.stepNumber == 0) {
      this.enableView();
    }

    if (this.activity.getMode() != 0) {
      if (this.stepNumber < this.activity.getMode()) {
        this.enableView();
      } else {
        this.disableView();
      }
    }

    if (!ActivityHelper.isEmpty(this.type)) {
      if (this.type.equalsIgnoreCase("")) {
        try {
          if (!ActivityHelper.isEmpty(this.imageName)) {
            // The image name is lowercased and the width and height indices are passed as strings;
            // a load failure is logged and the view is left without a bitmap.
            this.imageView.setImageBitmap(ActivityHelper.getScaledBitmap(this.context, this.imageName.toLowerCase(), Integer.toString(this.wIndex), Integer.toString(this.hIndex)));
          }
        } catch (Exception e) {
          Logger.log(Log.getStackTraceString(e));
        }
      }

      // For this type no view is produced: the activity background is set and the caller gets
      // null, with no tag attached.
      if ("".equalsIgnoreCase(this.type)) {
        this.activity.setBackgroundImage(this.bgImageName);
        return null;
      }
    } else if (!ActivityHelper.isEmpty(this.bgImageName)) {
      Bitmap bitmap = ActivityHelper.getScaledBitmap(this.context, this.bgImageName, Integer.toString(this.wIndex), Integer.toString(this.hIndex));
      this.imageView.setImageBitmap(bitmap);
    }

    // A new map is created on each call and replaces the previous tag; the "MleapDataType" key
    // lets code holding the view get back to this object.
    this.attachmentList = new HashMap<>();
    this.attachmentList.put("MleapDataType", this);
    this.imageView.setTag(this.attachmentList);
    return this.imageView;
  }

  public String getFieldName() {
    return this.fieldName;
  }

  public void setFieldName(String fieldName) {
    this.fieldName = fieldName;
  }

  public String getValue() {
    return this.value;
  }

  public void setValue(String value) {
    this.value = value;
  }

  public String getType() {
    return this.type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public String getLength() {
    return this.length;
  }

  public void setLength(String length) {
    this.length = length;
  }

  public String getCss() {
    return this.css;
  }

  public void setCss(String css) {
    this.css = css;
  }

  public String getLabel() {
    return this.label;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public String getbgImageName() {
    return this.bgImageName;
  }

  public void setbgImageName(String bgImageName) {
    this.bgImageName = bgImageName;
  }

  /**
   * Returns the descriptor that createObject looked up from the css value.
   */
  public FieldDescriptor getCssAttributes() {
    return this.attributeParser;
  }

  public String getId() {
    return this.elementId;
  }

  public void setId(String id) {
    this.elementId = id;
  }

  public int getStepNumber() {
    return this.stepNumber;
  }

  public void setStepNumber(int stepNumber) {
    this.stepNumber = stepNumber;
  }

  public String getImageName() {
    return this.imageName;
  }

  public void setImageName(String imageName) {
    this.imageName = imageName;
  }

  @Override
  public void enableView() {
    // Needs getView to have created the view first, or the call throws.
    this.imageView.setClickable(true);
    this.imageView.setFocusable(true);
  }

  @Override
  public void disableView() {
    this.imageView.setClickable(false);
    this.imageView.setFocusable(false);
  }

  @Override
  public void setValues(Node node) {
    // Acts only when the type matches. It replaces the image name with the node's value and
    // reloads the bitmap into the existing view, so getView must already have run.
    if (!ActivityHelper.isEmpty(this.type) && this.type.equalsIgnoreCase("")) {
      NamedNodeMap attributes = node.getAttributes();
      if (attributes.getNamedItem("") != null) {
        String nodeValue = attributes.getNamedItem("").getNodeValue();
        this.setImageName(nodeValue);

        try {
          this.imageView.setImageBitmap(ActivityHelper.getScaledBitmap(this.context, this.imageName.toLowerCase(), Integer.toString(this.wIndex), Integer.toString(this.hIndex)));
        } catch (Exception e) {
          Logger.log(Log.getStackTraceString(e));
        }
      }
    }
  }

  // The first char is the key; every following char is XORed with its index times the key and with xorKey.
  private static String xorChars(char[] encoded) {
    // the table is empty: yield "" rather than read past its end
    if (encoded.length == 0) {
      return "";
    }
    char key = encoded[0];
    char[] result = new char[encoded.length - 1];
    for (int index = 1; index < encoded.length; index++) {
      // index * key is an int, and XORing it with the long mask widens the result to a long; the
      // cast keeps only the low 16 bits.
      result[index - 1] = (char) (encoded[index] ^ index * key ^ xorKey);
    }

    return new String(result);
  }

  /**
   * Has nothing to reset for this element.
   */
  @Override
  public void resetView() {
  }
}
