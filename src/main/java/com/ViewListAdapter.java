/*
 * Lists caller-supplied View objects, putting each one inside its own RelativeLayout the first
 * time its position is requested. Later requests return that same wrapper, found through the
 * view's parent. Positions serve as both item and id.
 */
package com;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ViewListAdapter extends BaseAdapter {
	
	private Context context;
	/**
	 * Every element must be a View, because getView casts each one without checking.
	 */
	private ArrayList items;
	private Map itemCache;
	
	public ViewListAdapter(Context context, ArrayList items) {
		this.items = new ArrayList();
		this.itemCache = new HashMap();
		this.context = context;
		// Holds the caller's list itself, so getCount follows later changes to it.
		this.items = items;
	}

	@Override
	public int getCount() {
		return this.items.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the boxed position, not the stored view.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled view is returned unchanged when it is this position's own wrapper.
		if (convertView != null && convertView == ((View) this.items.get(position)).getParent()) {
			return convertView;
		}
		// Each item view is wrapped in a RelativeLayout once; later calls reuse that wrapper.
		if (((View) this.items.get(position)).getParent() == null) {
			RelativeLayout layout = new RelativeLayout(this.context);
			AbsListView.LayoutParams params = new AbsListView.LayoutParams(
					AbsListView.LayoutParams.WRAP_CONTENT,
					AbsListView.LayoutParams.WRAP_CONTENT);
			layout.setLayoutParams(params);
			// Adding the view makes this layout its parent, which is how the checks above
			// recognise it on later calls.
			layout.addView((View) this.items.get(position));
			return layout;
		}
		ViewParent itemParent = ((View) this.items.get(position)).getParent();
		// The cast assumes the parent is the wrapper made above; a view attached to some other
		// kind of parent throws ClassCastException.
		return (RelativeLayout) itemParent;
	}
}
