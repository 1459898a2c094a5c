/*
 * Defines the contract for a clickable UI element built from a field descriptor, a value and an
 * XML command node, exposing its View, image name and text.
 */
package com;

import android.content.Context;
import android.view.View;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;

import org.w3c.dom.Node;

public abstract class ViewElement implements View.OnClickListener {

	public abstract ViewElement createObject(BaseActivity baseActivity,
			Context context, FieldDescriptor fldDesc, String value,
			Node command, int[] coordinates, ApiRequest req);

	public abstract View getView();

	public abstract String getImageName();

	public abstract String getText();

}
