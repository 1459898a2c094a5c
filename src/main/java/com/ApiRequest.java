package com;

import android.content.Context;
import android.graphics.Color;

import java.util.HashMap;
import java.util.Map;

/**
 * The style sheet a screen is built with: the rules of one CSS resource, each a FieldDescriptor
 * by class name. "A,B" merges the rules of A and B; an unknown name gives the defaults.
 */
public class ApiRequest {

	private static HashMap<String, ApiRequest> sheets = new HashMap<String, ApiRequest>();
	private static ApiRequest current;
	private int[] sizes;
	private String text;
	private HashMap<String, FieldDescriptor> rules;

	private ApiRequest(int[] sizes, String text) {
		this.sizes = sizes;
		this.text = text;
	}

	/** One sheet per CSS name; a name read before stays until reset(). */
	public static ApiRequest create(int[] sizes, Context context, String cssName) {
		ApiRequest sheet = sheets.get(cssName);
		if (sheet == null) {
			byte[] data = new BitmapLoader(context).loadRawBytes(cssName, context);
			sheet = new ApiRequest(sizes, data == null ? "" : new String(data));
			sheets.put(cssName, sheet);
		}
		current = sheet;
		return sheet;
	}

	/** Parses the rules of the sheet created last. */
	public static void initialize() {
		if (current != null) {
			current.parseRules();
		}
	}

	public static void reset() {
		sheets.clear();
		current = null;
	}

	private void parseRules() {
		rules = new HashMap<String, FieldDescriptor>();
		String[] blocks = text.split("}");
		for (String block : blocks) {
			int open = block.indexOf('{');
			if (open < 0) {
				continue;
			}
			FieldDescriptor rule = new FieldDescriptor(sizes);
			for (String decl : block.substring(open + 1).split(";")) {
				int colon = decl.indexOf(':');
				if (colon > 0) {
					setProperty(rule, decl.substring(0, colon).trim(), decl.substring(colon + 1).trim());
				}
			}
			for (String name : block.substring(0, open).split(",")) {
				rules.put(name.trim().replace(".", ""), rule);
			}
		}
	}

	// Each property goes to the fields the FC views and BackgroundDrawables read it from.
	private static void setProperty(FieldDescriptor rule, String key, String value) {
		rule.attributes.put(key, value);
		if (key.equals("background-color")) {
			rule.fillColor = Color.parseColor(value);
		} else if (key.equals("border-color")) {
			rule.strokeColor = Color.parseColor(value);
		} else if (key.equals("border-width")) {
			rule.marginRight = Integer.parseInt(value);
		} else if (key.equals("border-radius")) {
			rule.topLeftRadius = rule.bottomLeftRadius = rule.topRightRadius = rule.bottomRightRadius = Float.parseFloat(value);
		} else if (key.equals("color")) {
			rule.paddingBottom = Color.parseColor(value);
		} else if (key.equals("font-size")) {
			rule.cornerRadius = Float.parseFloat(value);
		} else if (key.equals("font-family")) {
			rule.fontFamily = value;
		} else if (key.equals("width")) {
			rule.width = rule.resolveSize(value);
		} else if (key.equals("height")) {
			rule.height = rule.resolveDimension(value);
		} else if (key.equals("highlight")) {
			rule.highlightMode = Integer.parseInt(value);
		} else if (key.equals("margin")) {
			rule.leftMargin = rule.topMargin = rule.rightMargin = rule.bottomMargin = Integer.parseInt(value);
		} else if (key.equals("padding")) {
			rule.minWidth = rule.maxHeight = rule.marginTop = rule.minHeight = Integer.parseInt(value);
		}
	}

	/** The rule of a class name, or of "A,B" merged in order. */
	public FieldDescriptor getDescriptor(String cssName) {
		if (rules == null) {
			parseRules();
		}
		FieldDescriptor result = new FieldDescriptor(sizes);
		if (cssName == null) {
			return result;
		}
		for (String name : cssName.split(",")) {
			FieldDescriptor rule = rules.get(name.trim());
			if (rule != null) {
				for (Map.Entry<String, String> property : rule.attributes.entrySet()) {
					setProperty(result, property.getKey(), property.getValue());
				}
			}
		}
		return result;
	}
}
