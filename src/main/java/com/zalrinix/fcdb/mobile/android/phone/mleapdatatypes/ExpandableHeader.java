/*
 * Builds a read-only text header for a form described by XML. initialize reads a DOM node's
 * attributes into label, value, length, type, field name and a style key, then fetches a
 * FieldDescriptor for that style from the request and overrides its margins and widths from
 * further attributes. getView turns that state into one FCTextView, created on the first call and
 * reused after that, so initialize (reached through createObject) must run before getView. Every
 * attribute name is a string literal except the length attribute's, which decode builds at
 * runtime.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCTextView;
import com.ActivityHelper;
import com.ApiRequest;
import com.CipherUtil;
import com.FieldDescriptor;
import com.Logger;

import java.util.Currency;
import java.util.HashMap;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class ExpandableHeader extends MleapDataTypeAbstract {
    /**
     * These three static values are XORed into every character decode produces, so changing any of
     * them changes every decoded attribute name.
     */
    private static long stringKey = -6694351209897727008L;
    
    private static char charKey = 0;
    
    private static int intKey = 0;
    
    private String label;
    private String value;
    private String length;
    private String type;
    private int[] dimensions;
    // cached UI component so that same one is returned again and again.
    private FCTextView textView;
    /**
     * Taken from the parent in initialize and used by getView to build the text view, so it is
     * null until initialize has run.
     */
    private Context context;
    /**
     * The request's style descriptor for css, with margins and widths overwritten from node
     * attributes; getView builds and aligns the text view from it.
     */
    private FieldDescriptor cssAttributes;
    private String css;
    private ViewGroup parentGroup;
    private BaseActivity activity;
    private String fieldName;
    
    public ExpandableHeader()
   {
        fieldName = null;
        textView = null;
        cssAttributes = null;
        activity = null;
   }
    
    @Override
    public Object createObject(ViewGroup parent, Node attrs, int[] dimensions, ApiRequest request, BaseActivity activity)    {
        // Delegates to initialize, which returns this same instance.
        return initialize(parent, attrs, dimensions, request, activity);
    }
    
    /**
     * Any exception inside is logged and swallowed, so a failure part-way leaves the fields set
     * before it and still returns this.
     */
    public ExpandableHeader initialize(ViewGroup parent, Node attrs, int[] dimensions, ApiRequest request, BaseActivity activity) {
        try {
            this.parentGroup = parent;
            context = parent.getContext();

            this.dimensions = dimensions;
            this.activity = activity;

            NamedNodeMap nodeList = attrs.getAttributes();
            if (nodeList.getNamedItem("") != null) {
                setCss(nodeList.getNamedItem("").getNodeValue());
            }
           
            if(nodeList.getNamedItem("") != null)           {
                setFieldName(nodeList.getNamedItem("").getNodeValue());
            }
             
            if(nodeList.getNamedItem("") != null) { 
                String val = nodeList.getNamedItem("").getNodeValue();
                setType(val);
            }
            
            if (nodeList.getNamedItem("") != null)            {
                if(nodeList.getNamedItem("") != null && "".equals(nodeList.getNamedItem("").getNodeValue())) {
                    // value is given as "amount~currencyCode" and shown as "symbol amount"
                    String s0[] = nodeList.getNamedItem("").getNodeValue().split("~");
                    // For example, "12.50~EUR" becomes "€ 12.50" in locales whose euro symbol is
                    // €. A value without "~" or with an unknown currency code throws, ending
                    // initialize early through the catch.
                    StringBuilder st = new StringBuilder(String.valueOf(Currency.getInstance(s0[1]).getSymbol()));
                    setValue(st.append(" ").append(s0[0]).toString());
                } else {
                    String val = nodeList.getNamedItem("").getNodeValue();
                    setValue(val);
                }
            }
           // The name of this attribute is produced by decode rather than written out; intern
           // returns the pooled copy of the decoded string.
           if(nodeList.getNamedItem(decode(-675254298, '\ubac0', new char[]{'\u8aff'},
                   new char[]{'\ue60c', '\uc06f', '\uc0d7', '\uefba'}, new char[]{}).intern()) != null)            {
                String name = decode(-675254298, '\ubac0', new char[]{'\u8aff'}, new char[]{},
                        new char[]{}).intern();
                String len = nodeList.getNamedItem(name).getNodeValue();
                setLength(len);
            }
            
            if(nodeList.getNamedItem("") != null) {
                String label = nodeList.getNamedItem("").getNodeValue();
                setLabel(label);
            }

            // Must come after setCss above, because the lookup is keyed by the css value read from
            // the node.
            cssAttributes = request.getDescriptor(css);

            if (ActivityHelper.isRtlLanguage(context)) {
                if(nodeList.getNamedItem("") != null){
                    cssAttributes.marginBottom = cssAttributes.resolveSize(nodeList.getNamedItem("").getNodeValue());
                }
            } else {
                if(nodeList.getNamedItem("") != null) {
                    cssAttributes.marginBottom = cssAttributes.resolveSize(nodeList.getNamedItem("").getNodeValue());
                }
            }
           
            if(nodeList.getNamedItem("") != null) {
                cssAttributes.maxWidth = cssAttributes.resolveDimension(nodeList.getNamedItem("").getNodeValue());
            }
            if(nodeList.getNamedItem("") != null) {
                cssAttributes.marginTop = cssAttributes.resolveSize(nodeList.getNamedItem("").getNodeValue());
            }
            if(nodeList.getNamedItem("") != null) {
                cssAttributes.width = cssAttributes.resolveDimension(nodeList.getNamedItem("").getNodeValue());
            }
        } catch (Exception exception) {
            Logger.error(Log.getStackTraceString(exception));
        }
        return this;
    }
    
    @Override
    public View getView() {
        // Only the first call creates and fills the view; later calls reuse it, so changes to
        // label or value after that point never reach the screen.
        if (textView == null) {
            textView = new FCTextView(context, cssAttributes);
            if (!ActivityHelper.isEmpty(label)) {
                textView.setText(label); 
            }

            // Applied after the label, so when both are non-empty the value replaces the label
            // text.
            if (!ActivityHelper.isEmpty(value)) { 
                textView.setText(value);
            }
            
            // Left-to-right keeps the descriptor's horizontal gravity and adds vertical centering;
            // right-to-left turns RIGHT into LEFT and every other value, CENTER included, into
            // RIGHT.
            if (!ActivityHelper.isRtlLanguage(context)) {
                textView.setGravity(cssAttributes.contentGravity | Gravity.CENTER_VERTICAL);
            } else {
                // mirror the horizontal alignment for right-to-left layouts
                if (Gravity.RIGHT == cssAttributes.contentGravity) {
                    textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                } else {
                    textView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                }
            }
        }

        // Runs on every call, not just the first, so the view id is registered again for this
        // field name each time the view is fetched.
        if (!ActivityHelper.isEmpty(fieldName)) {
            ActivityHelper.storeViewId(textView, activity, fieldName);
        }
        
        // A fresh map replaces the tag on every call, letting code holding only the view find this
        // ExpandableHeader under the "MleapDataType" key.
        attachmentList = new HashMap<>();
        attachmentList.put("MleapDataType", this);
        textView.setTag(attachmentList);

        return textView;
    }
    
    public String getFieldName()   {
       return fieldName;
   }


   public void setFieldName(String fieldName)
   {
       this.fieldName = fieldName;   
   }

   public String getValue()
   {
       return value;
   }


   public void setValue(String value)
   {
       this.value = value;
   }

    public String getType() {
        return type;
    }

    public void setType(String type)  {
        this.type = type;
    }
    
    public String getLength()    {
        return length;
   }
   
   public void setLength(String length)    {
        this.length = length;
   }
   
    public String getCss() {
        return css;
   }
   
    public void setCss(String css) {
        this.css = css;
   }
   
    public String getLabel()    {
        return label;
    }

    public void setLabel(String label)    {
        this.label = label;
    }
   
   public FieldDescriptor getCssAttributes() {
        return cssAttributes;
   }

    // decodes an encoded string constant
    private static String decode(int offset, char seed, char[] data, char[] key, char[] state) {
        char[] keyCopy = (char[]) key.clone();
        char[] stateCopy = (char[]) state.clone();
        keyCopy[0] = (char) (seed ^ keyCopy[0]);
        stateCopy[2] += (char) offset;
        int count = data.length;
        char[] result = new char[count];
        for (int i = 0; i < count; i++) {
            CipherUtil.advance(keyCopy, stateCopy, i);
            // CipherUtil.advance first updates the key and state for position i, then the data
            // character is XORed with key slot (i + 3) % 4 and the three static keys; for i = 0
            // that is slot 3.
            result[i] = (char) (int) (data[i] ^ keyCopy[(i + 3) % 4] ^ stringKey ^ intKey ^ charKey);
        }
        return new String(result);
    }
    
   @Override
    public void disableView() {
    }
    
    @Override
    public void enableView() {
    }
    
    @Override
    public void resetView() {
    }
    
    @Override
    public void setValues(Node node) {
    }
}
