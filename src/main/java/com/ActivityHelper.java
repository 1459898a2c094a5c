package com;
import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 * Static helper whose state lives in class fields, filled once by the static block below; parseXml
 * turns an XML string into a DOM Document.
 */
public class ActivityHelper {
	
	private static long elapsedMillis;
	private static String currentKey;
	public static int pendingCount;
	private static int[] attachmentTypeCounts;
	public static int counter;
	private static BaseActivity currentActivity;
	private static char[] buffer;
	private static final byte[] encodedBytes;
	private static int keyOffset;
	public static Hashtable cache;
	static int sequenceIndex = 1;
	private static Properties properties;
	private static boolean initialized;
	private static String localeTag;
	private static String currentScreen;
	static ActivityStateHolder bitmapCache;
	private static ArrayList items;
	public static String label;
	static int stateCounter;

	static {
		// This runs before encodedBytes and keyOffset are assigned, so any read of them from
		// initTables sees null and 0.
		ActivityHelper.initTables();
		encodedBytes = new byte[] {(byte) 48, (byte) 232, (byte) 175, (byte) 150, (byte) 6, (byte) 232, (byte) 18, (byte) 48, (byte) 184, (byte) 11, (byte) 255, (byte) 235, (byte) 0, (byte) 6, (byte) 242, (byte) 248, (byte) 72, (byte) 224, (byte) 227, (byte) 233, (byte) 6, (byte) 232, (byte) 18, (byte) 48, (byte) 184, (byte) 11, (byte) 255, (byte) 235, (byte) 0, (byte) 6, (byte) 242, (byte) 248, (byte) 72, (byte) 184, (byte) 0, (byte) 8, (byte) 255, (byte) 50,
				(byte) 224, (byte) 227, (byte) 233, (byte) 35, (byte) 224, (byte) 8, (byte) 255, (byte) 248, (byte) 2, (byte) 242, (byte) 240, (byte) 7, (byte) 239, (byte) 0, (byte) 3, (byte) 2,
				(byte) 51, (byte) 200, (byte) 241, (byte) 254, (byte) 247, (byte) 12, (byte) 244, (byte) 247, (byte) 67, (byte) 232, (byte) 209, (byte) 254, (byte) 247, (byte) 12, (byte) 234, (byte) 1,
				(byte) 255, (byte) 238, (byte) 40, (byte) 216, (byte) 248, (byte) 252, (byte) 16, (byte) 240, (byte) 8, (byte) 251, (byte) 6, (byte) 232, (byte) 18, (byte) 230, (byte) 71, (byte) 200,
				(byte) 238, (byte) 246, (byte) 6, (byte) 249, (byte) 2, (byte) 62, (byte) 232, (byte) 215, (byte) 246, (byte) 5, (byte) 0, (byte) 240, (byte) 255, (byte) 244, (byte) 6, (byte) 240,
				(byte) 14, (byte) 234, (byte) 12, (byte) 18, (byte) 216, (byte) 16, (byte) 243, (byte) 0, (byte) 3, (byte) 6, (byte) 232, (byte) 18, (byte) 48, (byte) 184, (byte) 11, (byte) 255,
				(byte) 235, (byte) 0, (byte) 6, (byte) 242, (byte) 248, (byte) 72, (byte) 224, (byte) 227, (byte) 233, (byte) 48, (byte) 226, (byte) 251, (byte) 236, (byte) 2, (byte) 250, (byte) 246,
				(byte) 242, (byte) 38, (byte) 218, (byte) 248, (byte) 10, (byte) 242 };
		keyOffset = 43;
		cache = new Hashtable();
		// The counters only decide which of two equivalent branches runs.
		int i = stateCounter;
		sequenceIndex = (((i ^ 65) | (i & 65)) << 1) - (~(-((i | 65) & (~(i & 65))))) - 1;
		sequenceIndex = sequenceIndex % 128;
		if ((sequenceIndex % 2 == 0) ? false : true) {
			ActivityHelper.properties = new Properties();
		} else {
			ActivityHelper.properties = new Properties();
		}
		ActivityHelper.initialized = false;
		ActivityHelper.localeTag = null;
		ActivityHelper.currentScreen = null;
		bitmapCache = ActivityStateHolder.getInstance();
		int t = stateCounter;
		// Works out to stateCounter + 47; with stateCounter still 0 this gives 47, which is odd.
		sequenceIndex = ((((t | 47) & (~(t & 47))) | ((t & 47) << 1)) << 1) - (((t | 47) & (~(t & 47))) ^ ((t & 47) << 1));
		sequenceIndex = sequenceIndex % 128;
		if ((sequenceIndex % 2 == 0) ? true : false) {
			items = new ArrayList();
			label = null;
			int l = 76/0;
		} else {
			items = new ArrayList();
			label = null;
		}
		int s = sequenceIndex;
		// Works out to sequenceIndex + 23, so with sequenceIndex at 47 stateCounter becomes 70.
		stateCounter = ((((s | 23) << 1) | (-((~s & 23) | (s & ~23)))) << 1) - ((-((~s & 23) | (s & ~23))) ^ ((s | 23) << 1));
		stateCounter = stateCounter % 128;
	}

	/**
	 * A null xmlString fails at the replaceAll call; that exception, like parse errors, leaves
	 * through the catch below.
	 */
	public static Document parseXml(String xmlString) {
		try {
			stateCounter = ((((sequenceIndex | 43) & (~(sequenceIndex & 43))) & ((sequenceIndex & 43) << 1)) + (((sequenceIndex | 43) & (~(sequenceIndex & 43))) | ((sequenceIndex & 43) << 1))) % 128;
			DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
			try {
				// Both flags stop the parser from resolving entities that point to outside files
				// or URLs.
				documentBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
				documentBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			} catch (ParserConfigurationException ignored) {
				// Not every parser supports these features; parsing goes on with its defaults.
			}
			DocumentBuilder builder = documentBuilderFactory.newDocumentBuilder();

			// Every CR and LF is dropped, not turned into a space, so text "a\r\nb" parses as
			// "ab".
			xmlString = xmlString.replaceAll("[\n\r]", "");

			InputSource is = new InputSource(new StringReader(xmlString));

			stateCounter = ((((sequenceIndex | 81) & (~(sequenceIndex & 81))) ^ ((sequenceIndex & 81) << 1)) + ((((sequenceIndex | 81) & (~(sequenceIndex & 81))) & ((sequenceIndex & 81) << 1)) << 1)) % 128;
			Document doc = builder.parse(is);
			// Works out to sequenceIndex + 55; with sequenceIndex at 47 that is 102, which is
			// even.
			int check = ((sequenceIndex | 55) & (~(sequenceIndex & 55))) + ((sequenceIndex & 55) << 1);
			stateCounter = check % 128;
			if ((check % 2 == 0) ? true : false) {
				return doc;
			} else {
				int l = 23 / 0;
				return doc;
			}
		} catch (Throwable thrown) {
			// Checked parser exceptions propagate without a throws clause.
			throw sneakyThrow(thrown);
		}
	}

}
