/*
 * Handles the message sent when an attachment upload finishes. It first restores the outer
 * screen's controls, then reads the response text from the message object and parses it as XML
 * into the shared session. It then walks the children of the first matching element. A node whose
 * attribute is "1" or "2" shows a failure image, hands its children to the outer activity and ends
 * the walk. A node whose name attribute equals the configured upload parameter records the upload
 * in the outer activity's map, tags the action button, shows a tick and disables the add button.
 * Exceptions are logged, not rethrown.
 */
package com.zalrinix.fcdb.mobile.android.phone.application;

import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.ActivityStateHolder;
import com.ActivityHelper;
import com.DialogText;
import com.Logger;

import java.util.HashMap;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

// Referenced classes of package com.zalrinix.fcdb.mobile.android.phone.application:
//            AddAttachment

class AddAttachment$2 extends Handler
{

    /**
     * Source characters for decodeText, which copies a slice of it by offset and length. It is
     * assigned in the static initializer before any decode runs.
     */
    private static char charTable[];
    /**
     * Read by decodeName as successive step values, starting at index offset + 5.
     */
    private static final byte byteTable[] = new byte[0];
    private static int initValue = 225;
    /**
     * The activity whose fields and views this handler updates; it is set once in the constructor.
     */
    final AddAttachment outer;

    /**
     * The controls are reset before parsing, so they return to their idle state even when the
     * response later fails to parse.
     */
    public void handleMessage(Message msg)
    {
        outer.cancelled = false;
        // Each control is touched only when it is non-null.
        if(outer.progressBar != null)
            outer.progressBar.setVisibility(View.GONE);
        if(outer.imageView != null)
            outer.imageView.setVisibility(View.VISIBLE);
        if(outer.actionButton != null)
            outer.actionButton.setClickable(true);
        // Any Exception raised from here on reaches the log call at the end. Errors are not
        // caught.
        try
        {
            ActivityStateHolder session = outer.session;
            String response;
            // Method.invoke wraps anything the called method throws in an
            // InvocationTargetException.
            try
            {
                // The response text is obtained reflectively from the message object
                response = (String)Object.class.getMethod(decodeName((byte)0, -1, (byte)0), (Class[])null).invoke(msg.obj, (Object[])null);
            }
            catch(Throwable t)
            {
                // The cause is unwrapped so the outer catch logs the original exception rather
                // than the reflection wrapper.
                Throwable cause = t.getCause();
                if(cause != null)
                    throw sneakyThrow(cause);
                throw sneakyThrow(t);
            }
            // The parsed document is kept on the shared session object, and the lines below read
            // it back through outer.session.
            session.xmlDocument = ActivityHelper.parseXml(response);
            // normalize merges adjacent text nodes, so the child list below holds no split text
            // runs.
            outer.session.xmlDocument.getDocumentElement().normalize();
            Document document = outer.session.xmlDocument;
            // Only the first matching element is examined. item(0) is null when none exists, and
            // then nothing else happens.
            if(document.getElementsByTagName("").item(0) != null)
            {
                NodeList childNodes = outer.session.xmlDocument.getElementsByTagName("").item(0).getChildNodes();
                // The child list includes text nodes, whose name is "#text".
                for(int i = 0; i < childNodes.getLength(); i++)
                {
                    if(childNodes.item(i).getNodeName().equals(""))
                    {
                        NamedNodeMap attributes = childNodes.item(i).getAttributes();
                        // A value of "0" skips the node. A value of "1" passes the children with
                        // false and a value of "2" with true. Either way the failure bitmap is
                        // shown and the loop stops at the first such node.
                        if(!attributes.getNamedItem("").getNodeValue().equals("0") && !attributes.getNamedItem("").getNodeValue().equals(""))
                        {
                            if(attributes.getNamedItem("").getNodeValue().equals("1") || attributes.getNamedItem("").getNodeValue().equals(""))
                            {
                                outer.imageView.setBackgroundDrawable(new BitmapDrawable(AddAttachment.access$100(outer).loadBitmap("failure", outer)));
                                AddAttachment.access$600(outer, childNodes.item(i).getChildNodes(), false);
                                break;
                            }
                            if(attributes.getNamedItem("").getNodeValue().equals("2") || attributes.getNamedItem("").getNodeValue().equals(""))
                            {
                                outer.imageView.setBackgroundDrawable(new BitmapDrawable(AddAttachment.access$100(outer).loadBitmap("failure", outer)));
                                AddAttachment.access$600(outer, childNodes.item(i).getChildNodes(), true);
                                break;
                            }
                        }
                    }
                    // This is a separate if, so a node that went through the first block without
                    // breaking is checked again here.
                    if(childNodes.item(i).getNodeName().equals(""))
                    {
                        Node nameAttribute = childNodes.item(i).getAttributes().getNamedItem("");
                        // The expected name comes from ActivityHelper.getProperty under the key
                        // PARAM.NAME.FLDDBFILEUPLOAD.
                        if(nameAttribute.getNodeValue().equals(ActivityHelper.getProperty("PARAM.NAME.FLDDBFILEUPLOAD", outer)))
                        {
                            // With allowOnlyOne, the map key is the intent extra plus "~" plus the
                            // attribute value. The map value is the extra plus " - " plus the
                            // path. For example, extra "A", attribute "7" and path "p" give key
                            // "A~7" and value "A - p".
                            if(outer.getIntent().getBooleanExtra("allowOnlyOne", false))
                            {
                                AddAttachment.access$000(outer).put((new StringBuilder(String.valueOf(outer.getIntent().getStringExtra(decodeText(false, new byte[] {}, new int[] {}).intern())))).append("~").append(childNodes.item(i).getAttributes().getNamedItem("").getNodeValue()).toString(), (new StringBuilder(String.valueOf(outer.getIntent().getStringExtra(decodeText(false, new byte[] {}, new int[] {}).intern())))).append(" - ").append(outer.attachmentPath2).toString());
                                Button button = outer.actionButton;
                                StringBuilder builder = new StringBuilder(String.valueOf(outer.getIntent().getStringExtra(decodeText(false, new byte[] {}, new int[] {}).intern())));
                                button.setTag(builder.append("~").append(childNodes.item(i).getAttributes().getNamedItem("").getNodeValue()).toString());
                                // The same composite key that was put into the map and set as the
                                // button tag.
                                AddAttachment.access$200(outer, (new StringBuilder(String.valueOf(outer.getIntent().getStringExtra(decodeText(false, new byte[] {}, new int[] {}).intern())))).append("~").append(childNodes.item(i).getAttributes().getNamedItem("").getNodeValue()).toString());
                            } else
                            {
                                // Without allowOnlyOne, the bare attribute value is the key and
                                // the path alone is the value.
                                HashMap xmlList = AddAttachment.access$000(outer);
                                String nodeValue = childNodes.item(i).getAttributes().getNamedItem("").getNodeValue();
                                xmlList.put(nodeValue, outer.attachmentPath2);
                                outer.actionButton.setTag(childNodes.item(i).getAttributes().getNamedItem("").getNodeValue());
                            }
                            // Both branches end here: a tick image, and the add button disabled so
                            // no further attachment is added.
                            outer.imageView.setBackgroundDrawable(new BitmapDrawable(AddAttachment.access$100(outer).loadBitmap("tick", outer)));
                            Button addButton = (Button)outer.findViewById(DialogText.getAddAttachmentButton());
                            addButton.setEnabled(false);
                        } else
                        if(childNodes.item(i).getAttributes().getNamedItem("").getNodeValue().equals("fldfilename") ? outer.getIntent().getBooleanExtra("allowOnlyOne", false) : childNodes.item(i).getAttributes().getNamedItem("").getNodeValue().equals(decodeText(true, new byte[] {}, new int[] {}).intern()) && outer.getIntent().getBooleanExtra("allowOnlyOne", false))
                        {
                            // Reached only when allowOnlyOne is true. A name of "fldfilename"
                            // needs just that flag. Any other name must also equal the decoded
                            // string.
                            HashMap xmlList = AddAttachment.access$000(outer);
                            String attachmentFileName = AddAttachment.access$300(outer);
                            // access$200 runs with the composite key only when an entry already
                            // exists under this key, and that entry is removed first.
                            if(xmlList.containsKey(attachmentFileName))
                            {
                                AddAttachment.access$000(outer).remove(AddAttachment.access$300(outer));
                                AddAttachment.access$200(outer, (new StringBuilder(String.valueOf(AddAttachment.access$300(outer)))).append("~").append(childNodes.item(i).getAttributes().getNamedItem("").getNodeValue()).toString());
                            }
                            // Value format is the intent extra, " - ", then the path, as in the
                            // allowOnlyOne branch above.
                            AddAttachment.access$000(outer).put(AddAttachment.access$300(outer), (new StringBuilder(String.valueOf(outer.getIntent().getStringExtra(decodeText(false, new byte[] {}, new int[] {}).intern())))).append(" - ").append(outer.attachmentPath2).toString());
                            outer.actionButton.setTag(AddAttachment.access$300(outer));
                        }
                    }
                }
            }
        }
        catch(Exception e)
        {
            // After logging, the handler returns normally, and the control reset done at the start
            // stays in place.
            Logger.log(Log.getStackTraceString(e));
        }
    }

    // Decodes a string from the character table: optional bit expansion, rotation, reversal and shift
    private static String decodeText(boolean reverse, byte bits[], int params[])
    {
        // params holds offset, length, shift and rotation in that order. The steps run as expand,
        // rotate, reverse, shift.
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char chars[] = new char[length];
        System.arraycopy(charTable, offset, chars, 0, length);
        // Each output equals 2 × input + bit − previous output. Inputs {3, 5} with bits {1, 0}
        // give 7, then 10 − 7 = 3.
        if(bits != null)
        {
            char decoded[] = new char[length];
            char previous = '\0';
            for(int i = 0; i < length; i++)
            {
                if(bits[i] == 1)
                    decoded[i] = (char)((chars[i] << 1) + 1 - previous);
                else
                    decoded[i] = (char)((chars[i] << 1) - previous);
                previous = decoded[i];
            }
            chars = decoded;
        }
        // Left rotation by the given count: "abcd" rotated by 1 becomes "bcda".
        if(rotation > 0)
        {
            char copy[] = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            System.arraycopy(copy, 0, chars, length - rotation, rotation);
            System.arraycopy(copy, rotation, chars, 0, length - rotation);
        }
        if(reverse)
        {
            char reversed[] = new char[length];
            for(int i = 0; i < length; i++)
                reversed[i] = chars[length - i - 1];
            chars = reversed;
        }
        // Every char is lowered by the shift, and only when the shift is positive.
        if(shift > 0)
        {
            for(int i = 0; i < length; i++)
                chars[i] -= params[2];
        }
        return new String(chars);
    }

    // Decodes a string from the byte table as a running difference sequence
    private static String decodeName(byte lengthKey, int offset, byte valueKey)
    {
        // The length is 8 − 3·lengthKey, the first step is 116 − 2·valueKey and reading starts at
        // offset + 4.
        int length = 8 - lengthKey * 3;
        int step = 116 - valueKey * 2;
        int index = offset + 4;
        byte table[] = byteTable;
        byte result[] = new byte[length];
        int value;
        int count = 0;
        // With a table, the first byte is the initial step itself. Without one, the sequence
        // starts from the length.
        if(table != null)
        {
            value = step;
            index++;
            result[count++] = (byte)value;
            if(count == length)
                return new String(result, 0);
            step = table[index];
        } else
        {
            value = length;
        }
        do
        {
            // Each next byte is the previous one minus the step plus 2: previous 100 with step 5
            // gives 97.
            value = value - step + 2;
            index++;
            result[count++] = (byte)value;
            if(count == length)
                break;
            step = table[index];
        } while(true);
        // The hibyte-0 String constructor maps each byte to a char from 0 to 255.
        return new String(result, 0);
    }

    /**
     * Called only from the static initializer, which gives charTable its value.
     */
    static void initCharTable()
    {
        charTable = new char[0];
    }

    /**
     * The cast to T is erased, so the throwable is thrown unchanged, checked or not. The
     * RuntimeException return type only lets callers write throw sneakyThrow(...); the method
     * never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T)thrown;
    }

    AddAttachment$2(AddAttachment addattachment)
    {
        outer = addattachment;
    }

    /**
     * Runs at class initialization, so charTable is assigned before handleMessage can call
     * decodeText.
     */
    static 
    {
        initCharTable();
    }
}
