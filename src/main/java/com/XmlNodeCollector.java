/*
 * Collects the direct children of the first element named "F" in a parsed DOM document into a list
 * held by the instance. If that list holds exactly one node, it calls ActivityHelper with the
 * stored activity. The list is never cleared, so repeated calls on one instance add to earlier
 * results and return the same list object.
 */
package com;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;

import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XmlNodeCollector {

	// Counters mixed into the control flow; some values make a call fail.
	private static int flowState = 1;
	private static int flowCounter;
	private ArrayList nodes;
	private BaseActivity activity;
	
	public XmlNodeCollector(BaseActivity activity) {
		nodes = new ArrayList();
		this.activity = activity;
	}
	
	public ArrayList collectNodes(Document doc) {

		int next = flowState + 77;
		flowCounter = next % 128;
		// Normalizing merges adjacent text nodes and removes empty ones, so the child list below
		// does not hold split text pieces.
		doc.getDocumentElement().normalize();
		if (next % 2 != 0) {
			((XmlNodeCollector) null).hashCode();
		}
		next = flowState + 27;
		flowCounter = next % 128;
				
		// Only the first "F" element is used; a document without one adds nothing and leaves the
		// list unchanged.
		if (doc.getElementsByTagName("F").item(0) != null) {
			NodeList tags = doc.getElementsByTagName("F");
			next = flowState + 5;
			flowCounter = next % 128;
			String message = ">>available tag ====" + tags.item(0).getNodeName();
			next = flowState + 79;
			flowCounter = next % 128;
			Logger.debug("Debug", message);
			Node node = doc.getElementsByTagName("F").item(0);
			next = flowState + 5;
			flowCounter = next % 128;
			NodeList nl = node.getChildNodes();
			next = flowCounter + 109;
			flowState = next % 128;

			// Child nodes include text and comment nodes as well as elements, so whitespace
			// between child tags is also added.
			for (int i = 0; i < nl.getLength(); i++) {
				nodes.add(nl.item(i));
				next = flowCounter + 69;
				flowState = next % 128;
				next = flowCounter + 99;
				flowState = next % 128;
			}
		}
		
		// This checks the accumulated list, so an "F" with a single child and no surrounding
		// whitespace gives size 1 on a first call.
		if (nodes.size() == 1) {
			next = flowState + 99;
			flowCounter = next % 128;
			ActivityHelper.updateActivityState(activity);
			next = flowCounter + 83;
			flowState = next % 128;
		}
		
		ArrayList frstNode = nodes;
		next = flowState + 43;
		flowCounter = next % 128;

		if (next % 2 != 0) {
			int trap = 78 / 0;
		}
	 
		return frstNode;
		
	}	

}
