package com;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

import java.util.ArrayList;

/**
 * Shows each LayoutHolder's layout as a group of an expandable list and its children as the
 * group's rows.
 */
public class GroupedLayoutAdapter extends BaseExpandableListAdapter {

	private ExpandableListView listView;
	private ArrayList<LayoutHolder> groups;
	private Context context;

	public GroupedLayoutAdapter(ExpandableListView listView, ArrayList groups, Context context) {
		this.listView = listView;
		this.groups = groups;
		this.context = context;
	}

	public int getGroupCount() {
		return groups.size();
	}

	public int getChildrenCount(int group) {
		ArrayList children = groups.get(group).getChildren();
		return children == null ? 0 : children.size();
	}

	public Object getGroup(int group) {
		return groups.get(group);
	}

	public Object getChild(int group, int child) {
		return groups.get(group).getChildren().get(child);
	}

	public long getGroupId(int group) {
		return group;
	}

	public long getChildId(int group, int child) {
		return child;
	}

	public boolean hasStableIds() {
		return false;
	}

	public View getGroupView(int group, boolean expanded, View convertView, ViewGroup parent) {
		View view = groups.get(group).getLayout();
		detach(view);
		return view;
	}

	public View getChildView(int group, int child, boolean last, View convertView, ViewGroup parent) {
		View view = (View) getChild(group, child);
		detach(view);
		return view;
	}

	public boolean isChildSelectable(int group, int child) {
		return true;
	}

	// A layout can sit in one parent only; the list hands it out again on each redraw.
	private static void detach(View view) {
		if (view.getParent() instanceof ViewGroup) {
			((ViewGroup) view.getParent()).removeView(view);
		}
	}
}
