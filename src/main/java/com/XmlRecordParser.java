/*
 * Parses dated record elements from XML into a static map keyed by a day-month-year string, where
 * each value is a TreeNode whose children array holds one entry per record on that day. Each
 * record is read from the attributes of one element, and records dated before the present moment
 * are skipped. The String and Node constructors both first drop stored entries for the incoming
 * records' month when the map is not empty, then merge the new records. The map is static, so
 * every instance and countItems see the same data. Attribute names and one date pattern come from
 * decodeString, whose keys a static initializer sets.
 */
package com;

import android.util.Log;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XmlRecordParser {
	private Document document;
	private BaseActivity activity;
	private ArrayList<NodeList> nodeLists;	
	private SimpleDateFormat dateParser = new SimpleDateFormat(decodeString(new char[]{}).intern());
	/**
	 * Used both to parse record dates and to format map keys, so a day written as 5 becomes 05 in
	 * the key.
	 */
	private SimpleDateFormat dateFormatter = new SimpleDateFormat("dd-MM-yyyy");
	/**
	 * Static and shared by all instances; values are TreeNode objects whose children are that
	 * day's records.
	 */
	public static HashMap<String, Object> records = new HashMap<String, Object>();
	private int entryCount  = 0;
	ActivityHelper documentUtils = new ActivityHelper();
	
	public XmlRecordParser(BaseActivity activity) {
		this.activity = activity;
	}
	public XmlRecordParser (String xmlString) {
		try { 
			document = ActivityHelper.parseXml(xmlString);
			XmlNodeCollector parser = new XmlNodeCollector(activity);
			nodeLists = parser.collectNodes(document);
			for (int i = 0, size = nodeLists.size(); i < size; i++) {
				Node node = (Node) nodeLists.get(i);
				String nodeName = node.getNodeName();
				// The wanted element is one whose first child is FREM; that child's own children
				// are the records.
				if(nodeName.equals("")) {
				      Node childNode   = node.getChildNodes().item(0);
				      String childName = childNode.getNodeName();
				      if(childName.equals("FREM")) {
						  NodeList nodes = childNode.getChildNodes();
						  if(records.size() > 0) {
							  removeStaleEntries(nodes);
						  }
						  collectRecords(nodes);
				      }
				}
			}
		} catch(Exception e) {
			// Any exception stops the walk and is only logged; the map keeps whatever was merged
			// before the failure.
			Logger.error(Log.getStackTraceString(e));
		}
	}	
	public XmlRecordParser(Node node) {
		try {
			nodeToString(node);
			// The node's direct children are taken as the records themselves.
			NodeList nodeLists = node.getChildNodes();
			if(records.size() > 0) {
				removeStaleEntries(nodeLists);
			}
			collectRecords(nodeLists);
		} catch (Exception e) {
			Logger.error(Log.getStackTraceString(e));
		}
	}	
	/**
	 * Each child element becomes one record under the key built from its date attribute, either
	 * merged into the day's existing entry or starting a new one.
	 */
	public void collectRecords(NodeList nodeLists) {
		new Date();
		Calendar calendar = documentUtils.getCalendar();
		calendar = Calendar.getInstance();
		// The present moment, taken from a fresh Calendar; records dated before it are skipped.
		Date currentDate = calendar.getTime();
		for(int i = 0; i < nodeLists.getLength(); i++) {
			Node node = nodeLists.item(i); 
			NamedNodeMap attributes =  node.getAttributes();
			String werbedt =  attributes.getNamedItem("").getNodeValue();
			Date currentWebdate =null;
			try {
				 currentWebdate = dateFormatter.parse(werbedt);
				// A negative result from compareDates drops the record without touching the map.
				if (documentUtils.compareDates(currentWebdate,currentDate)<0) {
					continue;
				}
			} catch (ParseException e) {
				Logger.error(Log.getStackTraceString(e));
			}
			String werbedtWebkey = dateFormatter.format(currentWebdate);
		     // An entry already exists for this day, so its children are searched for one whose
		     // category matches the record.
		     if (records.get(werbedtWebkey) != null) {
				 TreeNode originalNode = (TreeNode)records.get(werbedtWebkey);
				 entryCount = 0;
				 entryCount = originalNode.children.length;
				 boolean found = false;
				 // Only the first matching child is overwritten, in place; later duplicates keep
				 // their old values.
				 for(int j = 0; j < entryCount;j++) {
					 if(originalNode.children[j].category.equals(node.getAttributes().getNamedItem("").getNodeValue())) {
						 found = true;
						 originalNode.children[j].category = node.getAttributes().getNamedItem("").getNodeValue();
						 originalNode.children[j].date = node.getAttributes().getNamedItem(decodeString(new char[]{}).intern()).getNodeValue();
						 originalNode.children[j].author = node.getAttributes().getNamedItem(decodeString(new char[]{}).intern()).getNodeValue();
						 originalNode.children[j].title = node.getAttributes().getNamedItem(decodeString(new char[]{}).intern()).getNodeValue();
						 originalNode.children[j].summary = node.getAttributes().getNamedItem("duedt").getNodeValue();
						 originalNode.children[j].content = node.getAttributes().getNamedItem("").getNodeValue();
						 break;
					 }
				} 
				 // the stored entry is replaced by a copy; an unmatched record is appended at the end
				 TreeNode newNode = new TreeNode();
				 // With two stored children and no match, the new array has three slots and the
				 // record goes into index 2.
				 if(!found) {
					 newNode.children = new TreeNode[entryCount+1];
				 } else {
					 newNode.children = new TreeNode[entryCount];
				 }
			     for (int k = 0; k < entryCount; k++) {
			    	 newNode.children[k] = new TreeNode();
			    	 // Copies child references, so the new array shares the same child objects as
			    	 // the old entry.
			    	 newNode.children[k] = originalNode.children[k];
				}
				 if(!found) {
					 newNode.children[entryCount] = new TreeNode();
					 TreeNode currentNode = newNode.children[entryCount];
					 currentNode.category = node.getAttributes().getNamedItem("").getNodeValue();
					 currentNode.date = node.getAttributes().getNamedItem(decodeString(new char[]{}).intern()).getNodeValue();
					 currentNode.author =node.getAttributes().getNamedItem(decodeString(new char[]{}).intern()).getNodeValue();
					 currentNode.title =node.getAttributes().getNamedItem(decodeString(new char[]{}).intern()).getNodeValue();
					 currentNode.summary = node.getAttributes().getNamedItem("duedt").getNodeValue();
					 currentNode.content = node.getAttributes().getNamedItem("").getNodeValue();
				 }
				 // Replaces the old entry under the same key.
				 records.put(werbedtWebkey, newNode);
		     } else {
		    	 // First record for this day: the entry starts with a one-element children array.
		    	 TreeNode newNode = new TreeNode();
				 TreeNode[] children = new TreeNode[1];
				  newNode.children = children;
				  newNode.children[0] = new TreeNode();
				  TreeNode childNode = newNode.children[0];
				  childNode.category = node.getAttributes().getNamedItem("").getNodeValue();
				  childNode.date = node.getAttributes().getNamedItem(decodeString(new char[]{}).intern()).getNodeValue();
				  childNode.author = node.getAttributes().getNamedItem(decodeString(new char[]{}).intern()).getNodeValue();
				  childNode.title = node.getAttributes().getNamedItem(decodeString(new char[]{}).intern()).getNodeValue();
				  childNode.summary = node.getAttributes().getNamedItem("duedt").getNodeValue();
				  childNode.content = node.getAttributes().getNamedItem("").getNodeValue();
				 records.put(werbedtWebkey, newNode);
		     }
		    
		}
	}
	// Drops the stored entries of the incoming month so that they are rebuilt
	public void removeStaleEntries(NodeList nodeList) {
		try {
			// The month comes from the first record only and is compared with every stored key's
			// month, whatever the year.
			Node webNode = nodeList.item(0);
			String werbedt = webNode.getAttributes().getNamedItem("").getNodeValue();
			new HashSet<String>();
			Set<String> currentStaleKeys = new HashSet<String>();
			Date currentLastDate = null;
			try {
				currentLastDate = dateParser.parse(werbedt);
			} catch (ParseException e1) {
				Logger.error(Log.getStackTraceString(e1));
			}
			// getMonth is zero-based, but both sides use it, so the comparison still holds.
			int currentMonth = currentLastDate.getMonth(); 
			Set<String> set = records.keySet();
			for(Iterator<String> keyIterator =  set.iterator(); keyIterator.hasNext();) {
				String key =  keyIterator.next();
				Date currentDate = null;
				try {
					currentDate = dateFormatter.parse(key);
				} catch (ParseException e2) {
					Logger.error(Log.getStackTraceString(e2));
				}
				int month = currentDate.getMonth();
				if(month == currentMonth) {
					currentStaleKeys.add(key);
				}
			}
			// Removal happens in a second pass over a separate set, since removing from the map
			// while iterating its key set would throw ConcurrentModificationException.
			for(Iterator<String> staleIterator = currentStaleKeys.iterator(); staleIterator.hasNext();) {
				String staleKey = staleIterator.next();
				if(records.get(staleKey)!=null)
					records.remove(staleKey);
			}
		} catch (Exception e) {
			Logger.error(Log.getStackTraceString(e));
			// Any failure, such as a date that did not parse and left a null, empties the whole
			// map so the merge starts from nothing.
			records.clear();
		}
	}
	/**
	 * Returns how many records are stored for the given key, or 0 when it has no entry.
	 */
	public static int countItems(String key) {
		if (records.get(key) != null) {
			TreeNode node = (TreeNode)records.get(key);
			return node.children.length;
		}
		return 0;
	}
	public String nodeToString(Node node) {
		return node.toString();
	}
	 /**
	  * Sets the four key characters that decodeString passes to CharTeaCipher.
	  */
	 static void initKeys() {
		 keyD = '\u2c13';
		 keyB = '\u0232';
		 keyC = '\u0e75';
		 keyA = '\u42dc';
	 }
	 // decodes the string two characters at a time; the first decoded character holds the length
	 private static String decodeString(char[] enc) {
	        // A non-empty input must have even length, because each step reads two characters; the
	        // result is the chars from index 1 up to the count in res[0].
	        if (enc.length == 0) return "";
	        char[] res = new char[enc.length];
	        char[] blk = new char[2];
	        for (int ii=0; ii<enc.length; ) {
	             blk[0] = enc[ii];
	            blk[1] = enc[ii+1];
	            CharTeaCipher.decryptBlock(blk, keyA, keyB, keyC, keyD);
	            res[ii++] = blk[0];
	             res[ii++] = blk[1];
	        }
	         return new String(res, 1, res[0]);
	    }
	    private static char keyA;
	    private static char keyB;
	    private static char keyC;
	    private static char keyD;
	    static {
	         initKeys();
	    }
}
