/*
 * Builds a QR-code field from a layout XML element and shows its generated image, or a success or
 * failure message, inside a relative layout. createObject copies the element's attributes into
 * fields, resolves one or three style descriptors from the "~"-separated CSS name, and passes the
 * field to a handler class loaded by reflection in pushMessageToHandler. getView must run after
 * createObject, because it reads cssParts and the styles set there. The QRResultListener callbacks
 * then swap content in the layout built by getView. Scanned values go into the activity's headers
 * under fieldName and run the configured behaviour, and resetView removes that entry again.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.zalrinix.fcdb.mobile.android.phone.handlers.Behaviour;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCImageView;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCRelativeLayout;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCTextView;
import com.FieldDescriptor;
import com.ApiRequest;
import com.ActivityHelper;
import com.QRResultListener;
import com.Logger;
import com.CharTeaCipher;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Hashtable;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class QRCodeType extends MleapDataTypeAbstract implements QRResultListener, Serializable {

    /**
     * decodeString passes these four chars to CharTeaCipher.decryptBlock in the order C, B, D, A;
     * changing any one of them changes every decoded string.
     */
    private static final char cipherKeyA = '\ue128';
    private static final char cipherKeyB = '\ubebe';
    private static final char cipherKeyC = '\u7d1d';
    private static final char cipherKeyD = '\u1258';

    private String id;
    private String format;
    private String operation;

    private String behaviour;
    private String fieldName;
    private String cssName;
    /**
     * Every attribute name and value of the source element, filled at the end of createObject.
     */
    private HashMap<String, String> loAttributesMap;

    private BaseActivity activity;
    private FieldDescriptor styleZero;
    private FieldDescriptor styleOne;
    private FieldDescriptor styleTwo;


    private FCRelativeLayout layout;
    private FCImageView imageView;
    private FCTextView messageView;

    private Context context;
    /**
     * Parts of the CSS name split on "~"; whether there are exactly three decides if styleZero to
     * styleTwo or the inherited attributeParser field hold the styles.
     */
    private String[] cssParts;


    /**
     * Fields stay null until createObject runs; getView before createObject would dereference a
     * null cssParts.
     */
    public QRCodeType() {
        fieldName = null;
        activity = null;
    }

    @Override
    public QRCodeType createObject(ViewGroup parent, Node el, int[] mlLayoutContext,
                                   ApiRequest attributeParser, BaseActivity optionContext) {
        // Any exception is logged and swallowed, so the method returns this even when
        // half-initialised; for example, a null CSS name makes split throw and leaves cssParts
        // null.
        try {
            parentView = parent;
            context = parent.getContext();
            values = mlLayoutContext;
            activity = optionContext;
            NamedNodeMap loAttributes = el.getAttributes();

            if (loAttributes.getNamedItem("") != null) {
                setFieldName(loAttributes.getNamedItem("").getNodeValue());
            }
            if (loAttributes.getNamedItem("") != null) {
                setCSSName(loAttributes.getNamedItem("").getNodeValue());
            }
            if (loAttributes.getNamedItem("") != null) {
                String s = loAttributes.getNamedItem("").getNodeValue();
                setId(s);
            }
            if (loAttributes.getNamedItem("") != null) {
                String s = loAttributes.getNamedItem("").getNodeValue();
                setFormat(s);
            }
            if (loAttributes.getNamedItem("") != null){
                String s = loAttributes.getNamedItem("").getNodeValue();
                setOperation(s);
            }
            if (loAttributes.getNamedItem("") != null)
                setBehaviour(loAttributes.getNamedItem("").getNodeValue());
            // pushMessageToHandler puts hIndex and wIndex into its message, so it runs after the
            // inherited attribute parsing.
            parseAttributes(loAttributes, ActivityHelper.isRtlLanguage(context));
            pushMessageToHandler();
            // the CSS name holds either one style or three styles (image, success, failure) separated by "~"
            cssParts = getCSSName().split("~");
            // Example: "a~b~c" gives three parts, so a, b and c become the image, success and
            // failure styles; "a" or "a~b" falls to the else branch and the whole name is looked
            // up as one descriptor.
            if (cssParts.length == 3) {
                styleZero = attributeParser.getDescriptor(cssParts[0]);
                styleOne = attributeParser.getDescriptor(cssParts[1]);
                styleTwo = attributeParser.getDescriptor(cssParts[2]);
            } else {
                Logger.debug("Debug", (new StringBuilder("CSS Name:")).append(getCSSName()).toString());
                this.attributeParser = attributeParser.getDescriptor(getCSSName());
            }
            loAttributesMap = new HashMap<String, String>();
            // Copies all attributes by name, in document order.
            for (int j = 0; j < loAttributes.getLength(); j += 1) {
                Logger.debug("Debug", loAttributes.item(j).getNodeName());
                loAttributesMap.put(loAttributes.item(j).getNodeName(), loAttributes.item(j).getNodeValue());
            }
        } catch (Exception e) {
            Logger.error(Log.getStackTraceString(e));
        }

        return this;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getCSSName() {
        String s = cssName;
        return s;
    }

    public void setCSSName(String cssName) {
        this.cssName = cssName;
    }

    public HashMap<String, String> getLoAttributesMap() {
        HashMap<String, String> map = loAttributesMap;
        return map;
    }

    public void setLoAttributesMap(HashMap<String, String> loAttributesMap) {
        this.loAttributesMap = loAttributesMap;
    }

    @Override
    public View getView() {
        FCRelativeLayout layoutWrapper = new FCRelativeLayout(context, this);
        layout = layoutWrapper;
        // With three styles, the success and failure styles take hIndex as width and wIndex as
        // gravity, so a message that replaces the image is sized like the field.
        if (cssParts.length == 3) {
            styleTwo.width = hIndex;
            styleTwo.gravity = wIndex;
            styleOne.gravity = wIndex;
            styleOne.width = hIndex;
        }
        imageView = new FCImageView(context, this);
        // The layout is registered under the id only when one is given; getQRGeneratedData matches
        // callbacks against the same id.
        if (!ActivityHelper.isEmpty(id)) {
            ActivityHelper.storeViewId(layout, activity, id);
        }
        HashMap<String, MleapDataTypeAbstract> hashmap = new HashMap<String, MleapDataTypeAbstract>();
        // The map tag lets code holding only the view find this field object under the key
        // "MleapDataType".
        hashmap.put("MleapDataType", this);
        layout.setTag(hashmap);
        layout.addView(imageView);
        return layout;
    }

    public String getId() {
        String s = id;
        return s;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public void resetView() {
        // Hashtable.remove throws NullPointerException on a null key, so fieldName must have been
        // set by createObject.
        activity.getHeaders().remove(fieldName);
    }

    public String getFormat() {
        String s = format;
        return s;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getOperation() {
        String s = operation;
        return s;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public String getBehaviour() {
        String s = behaviour;
        return s;
    }

    public void setBehaviour(String behaviour) {
        this.behaviour = behaviour;
    }

    public void loadBehaviour(String behaviour){
        // A null or empty behaviour does nothing; a failure while loading it is logged rather than
        // thrown.
        if (!ActivityHelper.isEmpty(behaviour)) {
            Behaviour qrBehaviour = null;
            try {
                qrBehaviour = new Behaviour(context, values,
                        layoutContext, parentView);
                qrBehaviour.loadBehaviour(behaviour, activity);
            } catch (Exception e) {
                Logger.error(Log.getStackTraceString(e));
            }
        }
    }

    // Decodes an encoded string two chars at a time; the first decoded char holds the length.
    private static String decodeString(char encodedString[]) {
        // Each pair of chars is one cipher block, decrypted in place in chars and then copied to
        // the same two positions of decoded.
        char chars[] = new char[2];
        char decoded[] = new char[encodedString.length];
        int encodedStringLen = encodedString.length;
        int i = 0;
        while (i < encodedStringLen) {
            chars[0] = encodedString[i];
            // The input length must be even; an odd length makes this read past the end of the
            // array.
            chars[1] = encodedString[i + 1];
            try {
                CharTeaCipher.decryptBlock(chars, cipherKeyC, cipherKeyB, cipherKeyD, cipherKeyA);
                decoded[i] = chars[0];
                decoded[i + 1] = chars[1];
            } catch (Exception e) {
                throw e;
            }
            i += 2;
        }

        if (decoded.length == 0) return ""; // empty table: nothing to decode
        // The first decoded char is the length of the result, read from position 1 onward; for 20
        // encoded chars it must be at most 19, or the String constructor throws.
        char len = decoded[0];
        return new String(decoded, 1, len);
    }

    @Override
    public void disableView() {
    }

    @Override
    public void enableView() {
    }

    public void runQROperations(String s) {
    }

    @Override
    public void setValues(Node el) {
    }

    @Override
    public void getQRGeneratedData(Bitmap bitmap, String id) {
        // Only a bitmap generated for this field's id is shown; other ids are ignored, and the id
        // attribute must be set for the comparison to run.
        if (!this.id.equalsIgnoreCase(id)) {
            return;
        }
        String s = (new StringBuilder()).append(bitmap).toString();
        Logger.debug("Debug", (new StringBuilder("genereated value:")).append(s).toString());
        // Clears the old image first, then sets the new bitmap and asks for a redraw from any
        // thread.
        imageView.setImageBitmap(null);
        imageView.setImageBitmap(bitmap);
        imageView.postInvalidate();
    }

    @Override
    public void getQRScannedData(String s) {
        // The scanned text is stored in the activity headers under fieldName; Hashtable rejects
        // null keys and values, so both must be non-null. The behaviour then runs with the header
        // in place.
        Hashtable map = activity.getHeaders();
        map.put(fieldName, s);
        loadBehaviour(getBehaviour());
    }

    @Override
    public void getQRSuccessMessage(String message) {
        // styleOne is set only when the CSS name has three parts. The message replaces the image
        // in the layout, and the behaviour then runs.
        messageView = new FCTextView(context, styleOne);
        messageView.setText(null);
        messageView.setText(message);
        messageView.postInvalidate();
        layout.removeAllViews();
        layout.addView(messageView);

        loadBehaviour(getBehaviour());
    }

    @Override
    public void getQRFailureMessage(String message) {
        // Same as the success path but uses styleTwo and does not run the behaviour.
        messageView = new FCTextView(context, styleTwo);
        messageView.setText(null);
        messageView.setText(message);
        messageView.postInvalidate();
        layout.removeAllViews();
        layout.addView(messageView);
    }

    // Passes this field's data to the QR handler class and method named in the application meta-data.
    public void pushMessageToHandler() {
        try {
            // The message carries a map holding hIndex, wIndex and this field under decoded keys,
            // so the handler can read them back.
            Message message = Message.obtain();
            HashMap<String, Object> map = new HashMap<String, Object>();
            String valuesIndex = decodeString(new char[] {}).intern();
            map.put(valuesIndex, hIndex);
            String wValuesIndex = decodeString(new char[] {}).intern();
            map.put(wValuesIndex, wIndex);
            String mleapDataTypeIndex = decodeString(new char[] {}).intern();
            map.put(mleapDataTypeIndex, this);
            message.obj = map;
            Thread thread = new Thread();
            thread.start();

            thread.setPriority(10);

            try
            {
                // The handler class name is read from the application's meta-data under a decoded
                // key, and the method name under "qrhandlemethodname".
                Bundle bundle = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA).metaData;
                String metaDataKey = decodeString(new char[] {
                        '\u3e06', '\uff2a', '\ud4db', '\u9b07', '\ua9ed', '\u052e', '\u429d',
                        '\u8c81', '\ue5db', '\u4670', '\u1160', '\ud09f', '\u2b51', '\ub32e',
                        '\uff2a', '\ua94e', '\uc846', '\u6335', '\u713d', '\udece'
                }).intern();
                String intentHandlerClass = bundle.getString(metaDataKey);
                String methodName = bundle.getString("qrhandlemethodname");
                Class<?> c[] = new Class<?>[] { Message.class };

                // The class is loaded by name and built with its no-argument constructor; its
                // declared method taking one Message is then invoked with the message built above.
                Class<?> handlerClass = Class.forName(intentHandlerClass);

                if (handlerClass != null) {
                    Method m = handlerClass.getDeclaredMethod(methodName, c);
                    Object objectType = handlerClass.newInstance();
                    if (m != null) {
                        m.invoke(objectType, message);
                    }
                } else {
                    Logger.debug("Debug",
                            decodeString(new char[] {}).intern());
                }
            }
            catch (Exception e) {
                // A missing meta-data entry, class or method is only logged; the field still works
                // for display.
                Logger.error(Log.getStackTraceString(e));
            }
        } catch (Exception e) {
            Logger.error(Log.getStackTraceString(e));
        }
    }
}
