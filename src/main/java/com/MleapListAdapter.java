/*
 * Supplies rows to an Android list, where each item is an ArrayList whose first element is a
 * HashMap of row values and whose remaining elements are DOM Nodes. For a new row, getView builds
 * an FCRelativeLayout of fixed height and turns each Node into a child view via
 * ActivityHelper.createDataType and createObject, giving children ids by index. For a recycled
 * row, it finds those children by id and refreshes the MleapDataTypeAbstract held in each child's
 * tag map with setValues. A flag taken from the row values decides whether an image child with id
 * 91999 is added, shown or hidden.
 */
package com;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.ImageType;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.MleapDataTypeAbstract;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCImageView;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Node;

public class MleapListAdapter extends BaseAdapter {
	/**
	 * Key used by decodeString both to permute the chars and as the multiplier in its XOR step.
	 */
	private static long stringKey = -2824626358352254054L;
	private Context context;
	private  ArrayList items;
	private  ViewGroup parentGroup;
	private  Map dataMap;
	private  ApiRequest formatterFactory;
	private  BaseActivity activity;
	private  int itemHeight;
	private  FieldDescriptor stringFormatter;
	/**
	 * Snapshot of items.size() taken in the constructor; getCount reports this value, not the
	 * list's current size.
	 */
	private int itemCount;
	private FieldDescriptor altFormatter;
	private String valueKey;
	private BitmapLoader imageLoader;
	/**
	 * Passed unchanged to every createObject call when building row children.
	 */
	private int[] sizes;

	public MleapListAdapter(Context context,  ArrayList items,
			Map dataMap, ApiRequest formatterFactory,
			BaseActivity activity, ViewGroup parentGroup,int[] sizes) {
		super();
		this.items = new  ArrayList();
		this.dataMap = new HashMap();
		this.context = context;
		this.items = items;
		this.dataMap = dataMap;
		this.formatterFactory = formatterFactory;
		this.activity = activity;
		this.parentGroup = parentGroup;
		this.sizes = sizes;
		valueKey = ((String) this.dataMap.get(""));
		stringFormatter = formatterFactory
				.getDescriptor(((String) this.dataMap.get("")));
		altFormatter = formatterFactory
				.getDescriptor(((String) this.dataMap.get("")));
		itemCount = items.size();
		// Row height given to each new row's AbsListView.LayoutParams.
		itemHeight = stringFormatter.resolveDimension((String) this.dataMap
				.get(""));
		// One loader shared by every row for image bitmaps.
		imageLoader = new BitmapLoader(context);
	}

	public int getCount() {
		return itemCount;
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position_, View convertView_,
			ViewGroup parent) {
		// getItemId returns the position itself, so this is items.get(position_).
		final Object listItem = items.get((int) getItemId(position_));
		final  ArrayList valueArr = (ArrayList) listItem;
		RelativeLayout containerView = (RelativeLayout) convertView_;
		// When set, the first Node of the row is treated as an image with id 91999 and the other
		// children are refreshed normally.
		boolean imageView_nbox_ = false;
		// The first entry holds the row's values, the rest are the nodes to show
		Object valueObj_ = valueArr.get(0);
		 HashMap node_ = null;
		node_ = (HashMap) valueObj_;
		String str1_ = decodeString(new char[] {}).intern();
		String str2_ = (String) node_.get(str1_);
		if (str2_.equalsIgnoreCase("")) {
			imageView_nbox_ = true;
		}
		Logger.log("Debug",
				new StringBuilder(decodeString(new char[] {}).intern())
						.append(position_).toString());
		// A null convertView means no row can be reused, so one is built from scratch.
		if (containerView == null) {
			containerView = new FCRelativeLayout(context, stringFormatter);
			containerView.setLayoutParams(new AbsListView.LayoutParams(
					AbsListView.LayoutParams.MATCH_PARENT, itemHeight));
			// Element 0 holds the row values, so the loop reads elements 1 to size-1; with size 4,
			// i runs 0 to 2 and the children get ids 0x199a to 0x199c.
			for (int i = 0; i < valueArr.size() - 1; i += 1) {
				Object val_l = valueArr.get(i + 1);
				MleapDataTypeAbstract abstractView = ActivityHelper
						.createDataType(((Node) val_l).getNodeName(), context);
				abstractView = (MleapDataTypeAbstract) abstractView
						.createObject(parentGroup, (Node) val_l, sizes,
								formatterFactory, activity);
				// Passes when a fresh ImageType is an instance of abstractView's runtime class, as
				// when that class is ImageType itself.
				if (abstractView.getClass().isInstance(new ImageType())) {
					FCImageView imageView = new FCImageView(context,
							(ImageType) abstractView);
					imageView.setImageBitmap(imageLoader.loadBitmap(
							((ImageType) abstractView).getbgImageName(),
							context));
					// Without the flag the image view is built but never added to the row.
					if (imageView_nbox_) {
						imageView.setId(91999);
						containerView.addView(imageView);
					}

				} else {
					View view_ = abstractView.getView();
					view_.setPadding(20, 0, 20, 0);
					// Ids let a recycled row of either kind find its views again by position
					if (imageView_nbox_)
						view_.setId(i + 0x199a);
					else
						view_.setId(i + 0x199a);
					containerView.addView(view_);
				}
			}
		} else {
			// Reuse path: expects the children made earlier to be found by the same index-based
			// ids.
			for (int i = 0; i < valueArr.size() - 1; i += 1) {
				Object listObj = valueArr.get(i + 1);
				if (imageView_nbox_) {
					// In image mode the first Node is the image; an existing one is made visible
					// again, otherwise it is built and added once.
					if (i == 0) {
						if (containerView.findViewById(91999) != null) {

								containerView.findViewById(91999).setVisibility(View.VISIBLE);

						} else {
							 MleapDataTypeAbstract mleapviewParent = ActivityHelper
									.createDataType(
											((Node) listObj).getNodeName(),
											context);
							mleapviewParent = (MleapDataTypeAbstract) mleapviewParent
									.createObject(parentGroup,
											(Node) listObj, sizes,
											formatterFactory, activity);
							if (mleapviewParent.getClass().isInstance(new ImageType())) {
								 ImageType imageParent = (ImageType) mleapviewParent;
								FCImageView imageView = new FCImageView(context,
										imageParent);
								imageView.setImageBitmap(imageLoader.loadBitmap(
										imageParent.getbgImageName(), context));
								imageView.setId(91999);
								containerView.addView(imageView);
							}
						}
					} else {
						 // Other children are updated in place from their tag's "MleapDataType"
						 // entry instead of being rebuilt.
						 HashMap viewTag = (HashMap) containerView
								.findViewById(i + 0x199a)
								.getTag();
						MleapDataTypeAbstract mleapType = (MleapDataTypeAbstract) viewTag
								.get("MleapDataType");
						mleapType.setValues((Node) listObj);
					}
				} else {
					// INVISIBLE, not GONE, so the image still keeps its layout space in the row.
					if (containerView.findViewById(91999) != null) {
						containerView.findViewById(91999).setVisibility(
								View.INVISIBLE);
					}

					HashMap tagPar = (HashMap) containerView.findViewById(
							i + 0x199a).getTag();
					MleapDataTypeAbstract typePar = (MleapDataTypeAbstract) tagPar
							.get("MleapDataType");
					typePar.setValues((Node) listObj);
				}
			}
		}
		// The row's tag becomes the "value" entry of its value map.
		Object obj_ = ((HashMap) valueArr.get(0)).get("value");
		containerView.setTag((String) obj_);
		containerView.invalidate();
		return containerView;
	}

	// Strings are kept scrambled and restored at runtime
	private static String decodeString(char[] encoded) {
		// Chars are permuted with stringKey, then each char from index 4 on is XORed with one of
		// the first four chars and with (i - 4) * stringKey; only the chars after the first four
		// are returned.
		char[] decoded = CharArrayDecoder.permuteChars(stringKey, encoded);
		for (int i = 4; i < decoded.length; i++) {
			decoded[i] = (char) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * stringKey);
		}
		if (decoded.length < 4) return ""; // empty table: nothing to decode
		return new String(decoded, 4, decoded.length - 4);
	}

	@Override
	public boolean areAllItemsEnabled() {
		
		// Every row counts as enabled.
		return true;
	}

	@Override
	public boolean hasStableIds() {
		
		// Ids are positions, reported as stable.
		return true;
	}

}
