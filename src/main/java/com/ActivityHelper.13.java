package com;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.MleapDataTypeAbstract;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCLinearLayout;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Properties;
import org.w3c.dom.Node;

public class ActivityHelper {

	static ActivityStateHolder bitmapCache;
	private static Properties properties;
	public static String label;
	private static boolean initialized;
	public static int counter;
	static int sequenceIndex;
	static int stateCounter;
	
	/**
	 * Builds a new row when convertView is null, otherwise refreshes the recycled one in place;
	 * columns whose index is in lockedColumns are neither built nor refreshed.
	 */
	public static View buildListRow(int rowIndex, View convertView, BaseActivity context, ArrayList rowData, FieldDescriptor orientation, int noOfColumns, Context context2, FieldDescriptor fieldDescriptor, ApiRequest apiRequest, int noOfFields, final String requestId, final ArrayList lockedColumns) {
			int i;
			// List row
			
			ArrayList columnData = (ArrayList) rowData.get(rowIndex);
			RelativeLayout parentLayout = new RelativeLayout(context2);
			
			FCLinearLayout rowContainer = null;
			boolean newRow = false;
			int columnCount = 0;
			AbsListView.LayoutParams pL=null;
			int[] bitmapSizes = bitmapCache.sizes;
			if (convertView==null) {
				
				rowContainer=new FCLinearLayout(context2, orientation);
				
				pL=new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
				
				rowContainer.setId(3333);
				rowContainer.setLayoutParams(pL);
				
				rowContainer.setOrientation(LinearLayout.HORIZONTAL);
				
				newRow = true;
			}
			// Entry 0 holds the row attributes; column i is stored at entry i + 1
			for (i = 0; i < columnData.size() - 1; i++) {
				
				if (!lockedColumns.contains(i)) {
					if (!newRow) {
						// Recycled row: only refresh the values of the existing column views
						Node columnNode = (Node) columnData.get(i + 1);
						
						// Relies on the recycled row having been built here with the same unlocked
						// columns, so every id offset by 5555 exists.
						HashMap<String,Object> tag = (HashMap<String, Object>) convertView.findViewById(i + 5555).getTag();
					
						MleapDataTypeAbstract mdt = (MleapDataTypeAbstract) tag.get("MleapDataType");
						mdt.setValues(columnNode);
						
					} else {
						if (ActivityHelper.isRtlLanguage(context2)) {
							rowContainer.setGravity(Gravity.RIGHT);
						}
						
						Node attributeNode = (Node) columnData.get(i + 1);
						
						MleapDataTypeAbstract mdt = ActivityHelper.createDataType(attributeNode.getNodeName(), context2);

						MleapDataTypeAbstract fKit = (MleapDataTypeAbstract) mdt.createObject(parentLayout, attributeNode, bitmapSizes, apiRequest, context);
						
						View componentView = fKit.getView();
						// Column views are identified by their index offset by 5555
						componentView.setId(i + 5555);

						// Focusable children in a list row would take item clicks away from the
						// row.
						componentView.setFocusable(false);
						rowContainer.addView(componentView);
						
						// wIndex widths add up per row. With noOfFields 4 and widths 2, 2, 1, the
						// total reaches 5 at the third column and the row turns vertical.
						columnCount += fKit.wIndex;
						if(columnCount>noOfFields){
							
							rowContainer.setOrientation(LinearLayout.VERTICAL);
							
							rowContainer.invalidate();
							
						}
						
						HashMap<String,Object>tag = (HashMap<String, Object>) columnData.get(0);
						
						rowContainer.setTag(tag.get("value"));
						rowContainer.setMinimumHeight(50);
						
						// A new row needs at least one unlocked column; otherwise convertView is
						// still null when its id is set below.
						convertView = rowContainer;
					}
				}
			}
			
			if (!ActivityHelper.isNullOrEmpty(context.getSelectionMap().get(requestId))) {
				HashMap selectionMap = context.getSelectionMap();
				Object selectedValue = selectionMap.get(requestId);
				Object rowAttributes = columnData.get(0);
				// The comparison result is not used
				selectedValue.equals((String) ((HashMap) rowAttributes).get("value"));
			}
			
			convertView.setId(998899);
			convertView.setFocusable(false);
			
			return convertView;
		}

	
	
	
}
