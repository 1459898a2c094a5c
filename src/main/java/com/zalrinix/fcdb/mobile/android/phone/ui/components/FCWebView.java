/*
 * Builds a WebView whose placement comes from a data type object and whose settings are fixed in
 * the constructor: layout parameters from its index and size fields, JavaScript, DOM storage, file
 * access, app cache and zoom on, and a user-agent string produced by the static decryptString
 * helper. The installed client cancels SSL errors, shows load errors as a short toast and returns
 * true for every URL. decryptString reads the static table, offset and flags to pick which index
 * array it decodes.
 */
package com.zalrinix.fcdb.mobile.android.phone.ui.components;

import android.content.Context;
import android.net.http.SslError;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.FieldDescriptor;
import com.zalrinix.fcdb.mobile.android.phone.layoutparams.FCRelativeLayoutParams;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.MleapDataTypeAbstract;

public class FCWebView extends WebView {
	private boolean initialized = false;
	private FieldDescriptor dataHolder;
	private boolean sslErrorAllow = true;
	/**
	 * Alias of this, so the settings and client set through it configure this same view.
	 */
	private FCWebView webView = this;
	Context context;
	/**
	 * Static decoding inputs for decryptString: table characters are shifted down by this offset,
	 * and with both flags true only the byte index array is read.
	 */
	private static int decodeOffset = 220;
	private static boolean useCharLookup = true;
	private static boolean useByteIndexing = true;
	private static char[] charTable = { '\u011d', '\u014a', '\u0140', '\u0130', '\u013d',
			'\u013e', '\u014f' };

	public FCWebView(Context context, MleapDataTypeAbstract mleapDataType) {
		super(context);
		this.context = context;
		dataHolder = mleapDataType.attributeParser;
		dataHolder = dataHolder;
		FCRelativeLayoutParams fcLayoutParams = new FCRelativeLayoutParams(
				mleapDataType.wIndex, mleapDataType.hIndex);
		fcLayoutParams.setMargins(mleapDataType.xIndex, mleapDataType.yIndex,
				mleapDataType.width, mleapDataType.height);
		this.setLayoutParams(fcLayoutParams);

		WebSettings webSettings = webView.getSettings();

		webSettings.setAllowFileAccess(true);
		webSettings.setAppCacheEnabled(true);
		webSettings.setBlockNetworkImage(false);
		webSettings.setBlockNetworkLoads(false);
		webSettings.setBuiltInZoomControls(true);
		webSettings.setLoadsImagesAutomatically(true);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setJavaScriptEnabled(true);
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setDomStorageEnabled(true);
		// Built once per construction from a fixed byte index array and key 127; intern() returns
		// the pooled copy of the result.
		webSettings.setUserAgentString(FCWebView.decryptString(
				127,
				null,
				null,
				new byte[] { (byte) 135, (byte) 134, (byte) 133, (byte) 132,
						(byte) 131, (byte) 130, (byte) 129 }).intern());
		webSettings.getBuiltInZoomControls();

		webView.setWebViewClient(new WebViewClient() {

			@Override
			public void onReceivedSslError(WebView view,
					SslErrorHandler handler, SslError error) {
				// SSL errors are always rejected
				handler.cancel();
			}

			@Override
			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {
				// Uses the context kept in the field because the anonymous client is not itself a
				// Context.
				Toast toast = Toast.makeText(FCWebView.this.context,
						description, Toast.LENGTH_SHORT);
				toast.show();
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view,
					String description) {
				// Returning true tells the WebView the host handled the URL, so clicked links are
				// never loaded by this view.
				return true;
			}
		});

		// Sets up the sync manager before the CookieManager singleton is used; cookie acceptance
		// applies to that process-wide instance.
		CookieSyncManager.createInstance(context);
		CookieManager cookieManager = CookieManager.getInstance();
		cookieManager.setAcceptCookie(true);
	}

	public void setSSLErrorAllow(boolean allow) {
		sslErrorAllow = allow;
	}

	// Decodes a string by reading the index array backwards and shifting
	// each looked-up table character by the offset
	private static String decryptString(int key, char[] charIndexes,
			int[] integerIndexes, byte[] byteIndexes) {
		char characterArray[] = null;
		int offsetGenerator = 0;
		char[] table = charTable;
		int offset = decodeOffset;
		int boxedTableSize;
		boolean useByte = useByteIndexing;
		if (useByte) {
			// Only byteIndexes is read in this branch, which is why the constructor can pass null
			// for the other two arrays.
			int tableSize = byteIndexes.length;
			characterArray = new char[tableSize];
			while (offsetGenerator < tableSize) {
				// For three elements, positions 0, 1, 2 read elements 2, 1, 0; casting to byte
				// turns stored values from 128 upward negative before key is added, and the sum
				// must fall within the seven-entry table or an ArrayIndexOutOfBoundsException is
				// thrown.
				characterArray[offsetGenerator] = (char) (table[(byte) byteIndexes[(tableSize - offsetGenerator - 1)]
						+ key] - offset);
				offsetGenerator++;
			}
		} else {
			if (useCharLookup) {
				int l1 = charIndexes.length;
				characterArray = new char[l1];
				while (offsetGenerator < l1) {
					boxedTableSize = key;
					// Unlike the byte branch, this branch subtracts key from each index.
					int index = charIndexes[(l1 - offsetGenerator - 1)]
							- boxedTableSize;
					characterArray[offsetGenerator] = (char) (table[index] - offset);
					offsetGenerator++;
				}
			} else {
				int tableSize = integerIndexes.length;
				characterArray = new char[tableSize];
				while (offsetGenerator < tableSize) {
					// Also subtracts key, like the char branch.
					characterArray[offsetGenerator] = (char) (table[integerIndexes[(tableSize
							- offsetGenerator - 1)]
							- key] - offset);
					offsetGenerator++;
				}
			}
		}
		// Empty input gives an empty string.
		return new String(characterArray);
	}

}
