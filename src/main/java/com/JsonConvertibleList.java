package com;

import java.util.List;

import org.json.JSONArray;

/**
 * Extended List interface
 * {@link JsonConvertibleList} that also supports conversion
 * of the list to an {@link JSONArray}.
 */
public interface JsonConvertibleList<T> extends List<T> {
	/**
	 * @return json data of the list
	 */
	public JSONArray toJsonArray();

}
