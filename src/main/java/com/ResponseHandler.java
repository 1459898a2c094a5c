/*
 * Handles a server reply for the ATM and branch locator screen and updates the ActivityLayout it
 * was built with. Each message first closes the progress dialog. A null payload shows an error
 * toast, and a JSON object is stored on the activity and checked for a message text. With no
 * message text, a branch JSON is built from the reply and one of two prepared lists is chosen by
 * the checked radio button: ATM uses index 0, branch uses index 1, and anything else uses 0. That
 * list is shown, handed to setItems and refreshed.
 */
package com;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.Toast;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

class ResponseHandler extends android.os.Handler {
    /**
     * Subtracted from every character looked up in charTable by decodeString.
     */
    private static int charShift = 67;
    private static char[] charTable = {};
    /**
     * reversed and useReverse pick which input array decodeString reads; with both true, only the
     * byte path runs.
     */
    private static boolean reversed = true;
    private static boolean useReverse = true;
    /**
     * Source of every view, list and setting this handler reads or changes.
     */
    final ActivityLayout activityLayout;

    ResponseHandler(ActivityLayout view) {
        try {
            this.activityLayout = view;
        } catch (IllegalArgumentException e) {
            throw e;
        }
    }

    @Override
    public void handleMessage(Message message) {
        // The dialog closes before any other check, so it is gone even when the reply is null or
        // of another type.
        if (this.activityLayout.getProgressDialog() != null) {
            this.activityLayout.getProgressDialog().dismiss();
        }

        Object response = message.obj;
        if (response == null) {
            Context context = this.activityLayout.getContext();
            Resources resources = this.activityLayout.getContext().getResources();
            Toast.makeText(context, resources.getString(DialogText.getCompoundSetting(this.activityLayout.getContext())), Toast.LENGTH_LONG).show();
            return;
        }

        // This passes only when the runtime class is JSONObject or one of its supertypes, so an
        // instance of a JSONObject subclass returns here.
        if (!response.getClass().isAssignableFrom(JSONObject.class)) {
            return;
        }

        try {
            JSONObject jsonResponse = (JSONObject) response;
            // The reply is stored on the activity before the message check, so it is kept even
            // when an error text is shown.
            this.activityLayout.getActivity().json = jsonResponse;
            String responseMsg = ActivityHelper.parseResponseText(jsonResponse, this.activityLayout.getContext());
            // Busy is cleared only once a JSON object arrives; the null path returns earlier and
            // leaves it unchanged.
            this.activityLayout.setBusy(false);
            if (responseMsg != null) {
                Toast.makeText(this.activityLayout.getContext(), responseMsg, Toast.LENGTH_LONG).show();
                ListView listView = this.activityLayout.getListView();
                // Removing the adapter empties the list so results from an earlier reply are not
                // left showing with the error toast.
                listView.setAdapter(null);
                this.activityLayout.getListView().invalidate();
                return;
            }

            // A missing or non-array entry, or a too-short array at index 7 below, throws
            // JSONException and goes to the catch at the end.
            JSONArray data = jsonResponse.getJSONArray("");
            this.activityLayout.setBranchJson(this.activityLayout, this.activityLayout.createAtmBranchJSON(data.getJSONArray(7)));
            RadioGroup radioGroup = (RadioGroup) this.activityLayout.getView().findViewById(DialogText.getLocatorTypeListId());
            if (radioGroup.getCheckedRadioButtonId() == DialogText.getAtmId()) {
                Logger.log("Debug", decodeString(127, null, null, new byte[]{}).intern());
                // Zero is View.VISIBLE, so the list and web page are shown only while the content
                // view is on screen.
                if (this.activityLayout.getContentView().getVisibility() == 0) {
                    this.activityLayout.setCurrentKey("");
                    this.activityLayout.showList((ArrayList) this.activityLayout.getLists().get(0), "");
                    if (!ActivityHelper.isEmpty(this.activityLayout.getUrl())) {
                        WebView webView = this.activityLayout.getWebView();
                        // The bridge is an inner instance tied to activityLayout and is registered
                        // before loadUrl so the loaded page can reach it.
                        ActivityLayout.JsBridge bridge = this.activityLayout.new JsBridge();
                        webView.addJavascriptInterface(bridge, decodeString(127, null, null, new byte[]{}).intern());
                        webView = this.activityLayout.getWebView();
                        webView.loadUrl(decodeString(127, null, null, new byte[]{}).intern());
                    }
                }

                // setItems runs even when the content view is hidden, so the item data stays
                // current.
                this.activityLayout.setItems(this.activityLayout, (ArrayList) this.activityLayout.getLists().get(0));
            } else if (radioGroup.getCheckedRadioButtonId() == DialogText.branchId()) {
                Logger.log("Debug", decodeString(127, null, null, new byte[]{}).intern());
                if (this.activityLayout.getContentView().getVisibility() == 0) {
                    this.activityLayout.setCurrentKey("");
                    ArrayList lists = this.activityLayout.getLists();
                    this.activityLayout.showList((ArrayList) lists.get(1), "");
                    if (!ActivityHelper.isEmpty(this.activityLayout.getUrl())) {
                        WebView webView = this.activityLayout.getWebView();
                        ActivityLayout.JsBridge bridge = this.activityLayout.new JsBridge();
                        webView.addJavascriptInterface(bridge, decodeString(127, null, null, new byte[]{}).intern());
                        webView = this.activityLayout.getWebView();
                        webView.loadUrl(decodeString(127, null, null, new byte[]{}).intern());
                    }
                }

                this.activityLayout.setItems(this.activityLayout, (ArrayList) this.activityLayout.getLists().get(1));
            } else {
                // This also covers the case where no button is checked, where the id is -1.
                this.activityLayout.setItems(this.activityLayout, (ArrayList) this.activityLayout.getLists().get(0));
            }

            this.activityLayout.refresh();
        } catch (Exception e) {
            // The error is logged and refresh is skipped.
            Logger.logError(Log.getStackTraceString(e));
        }
    }

    // Rebuilds a string by reading the input indices in reverse order and looking them up in the character table.
    private static String decodeString(int identifier, char[] chars, int[] ints, byte[] bytes) {
        try {
            char[] table = charTable;
            int shift = charShift;
            if (useReverse) {
                int length = bytes.length;
                char[] result = new char[length];
                for (int index = 0; index < length; index++) {
                    // The index is the signed byte plus identifier, read from the end. For
                    // example, with identifier 127 and shift 67, a byte of -120 reads table[7] and
                    // emits that code minus 67.
                    result[index] = (char) (table[bytes[length - 1 - index] + identifier] - shift);
                }
                return new String(result);
            }

            if (reversed) {
                int length = chars.length;
                char[] result = new char[length];
                for (int index = 0; index < length; index++) {
                    // In the char and int paths, identifier is subtracted rather than added.
                    result[index] = (char) (table[chars[length - 1 - index] - identifier] - shift);
                }
                return new String(result);
            }

            int length = ints.length;
            char[] result = new char[length];
            for (int index = 0; index < length; index++) {
                result[index] = (char) (table[ints[length - 1 - index] - identifier] - shift);
            }
            return new String(result);
        } catch (Throwable t) {
            // Any error, such as an index outside charTable, goes to rethrow.
            throw rethrow(t);
        }
    }

    /**
     * The unchecked generic cast lets the original throwable, even a checked one, leave unchanged.
     * The declared return type lets callers write throw rethrow(t) so the compiler accepts it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
