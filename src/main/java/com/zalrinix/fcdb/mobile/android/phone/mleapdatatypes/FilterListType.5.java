package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCEditText;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCImageButton;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCListView;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCRelativeLayout;
import com.FieldDescriptor;
import com.ApiRequest;
import com.ActivityHelper;
import com.ProgressStepHelper;
import com.BitmapLoader;
import com.Logger;
import com.NodeListAdapter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class FilterListType extends MleapDataTypeAbstract {
	static int passivationVar = 1;
	static int poolCounter;
	/**
	 * @uml.property name="items"
	 * @uml.associationEnd
	 */
	ArrayList items;
	/**
	 * @uml.property name="entries"
	 * @uml.associationEnd
	 */
	ArrayList entries;
	Hashtable entries2;
	/**
	 * @uml.property name="childNodes"
	 * @uml.associationEnd
	 */
	private NodeList childNodes;
	BaseActivity activity;
	/**
	 * @uml.property name="attributes"
	 * @uml.associationEnd
	 */
	Map attributes;
	/**
	 * @uml.property name="fieldName"
	 */
	String fieldName;
	/**
	 * @uml.property name="actionId"
	 */
	String actionId;
	/**
	 * @uml.property name="editText"
	 * @uml.associationEnd
	 */
	FCEditText editText;
	/**
	 * @uml.property name="listView"
	 * @uml.associationEnd
	 */
	FCListView listView;
	/**
	 * @uml.property name="dataSource"
	 * @uml.associationEnd
	 */
	ApiRequest dataSource;
	/**
	 * @uml.property name="handler"
	 * @uml.associationEnd
	 */
	private FieldDescriptor handler;
	/**
	 * @uml.property name="container"
	 * @uml.associationEnd
	 */
	private FCRelativeLayout container;
	/**
	 * @uml.property name="filterNode"
	 * @uml.associationEnd
	 */
	private Node filterNode;
	/**
	 * @uml.property name="imgButton"
	 * @uml.associationEnd
	 */
	private FCImageButton imgButton;
	/**
	 * @uml.property name="imgButtonType"
	 */
	private String imgButtonType;
	/**
	 * @uml.property name="checkedValue"
	 */
	private String checkedValue;
	/**
	 * @uml.property name="filterValue2"
	 */
	private String filterValue2;
	/**
	 * @uml.property name="filterValue"
	 */
	private String filterValue;
	/**
	 * @uml.property name="filterName"
	 */
	private String filterName;
	/**
	 * @uml.property name="filterName2"
	 */
	private String filterName2;
	/**
	 * @uml.property name="filters"
	 * @uml.associationEnd
	 */
	ArrayList filters;
	/**
	 * @uml.property name="listType"
	 */
	private String listType;
	Context context;
	/**
	 * @uml.property name="count"
	 */
	int count;
	String filterKey;
	/**
	 * @uml.property name="listIndex"
	 */
	private String listIndex;
	/**
	 * @uml.property name="container2"
	 * @uml.associationEnd
	 */
	ViewGroup container2;
	int[] indexes;

	@Override
	public View getView() {
		if (container == null) {
			container = new FCRelativeLayout(context, this);
		}
		entries2 = activity.getHeaders();
		final Drawable leftDrawable = context.getResources().getDrawable(
				android.R.drawable.presence_offline);
		final Drawable rightDrawable = new BitmapDrawable(new BitmapLoader(context)
				.loadBitmap(decode(new char[]{}).intern(), context));
		if (filterNode.hasChildNodes()) {
			Logger.log("Debug", decode(new char[]{}).intern());
			final NodeList nl = filterNode.getChildNodes();
			for (int i = 0; i < nl.getLength(); i++) {
				final Node n = nl.item(i);

				MleapDataTypeAbstract mdta;
				Object view;
				try {
					final String name = n.getNodeName();
					mdta = ActivityHelper
							.createDataType(name, context);
					view = mdta.createObject(container, n,
							indexes, dataSource, activity);
				} catch (final Exception e) {
					// nodes whose data type cannot be built are skipped
					continue;
				}
				if (view.getClass().isAssignableFrom(InputType.class)) {

					((InputType) view).getCssAttributes();

					editText = (FCEditText) mdta.getView();

					if (n.getAttributes().getNamedItem("") != null) {
						editText.setHint(n.getAttributes().getNamedItem(
								"").getNodeValue());
					}
					container.addView(editText);

					leftDrawable.setBounds(0, 0,
							leftDrawable.getIntrinsicWidth(),
							leftDrawable.getIntrinsicHeight());
					rightDrawable.setBounds(0, 0,
							rightDrawable.getIntrinsicWidth(),
							rightDrawable.getIntrinsicHeight());

					editText
					.setCompoundDrawables(
							("".equals("")) ? null
									: leftDrawable, null,
									rightDrawable, null);
					editText.setOnTouchListener(new View.OnTouchListener() {

						public boolean onTouch(View v, MotionEvent event) {

							final Rect bounds = leftDrawable.getBounds();
							final float x = event.getX();
							listView.setVisibility(View.GONE);
							if (event.getAction() == MotionEvent.ACTION_UP) {
								// a tap on either compound drawable shows the list
								if (x <= (bounds.width() + container
										.getPaddingLeft())) {
									listView.setVisibility(View.VISIBLE);
								} else if (x >= (editText.getWidth()
										- container.getPaddingRight() - container
										.getPaddingLeft())) {
									listView.setVisibility(View.VISIBLE);
								}
							}
							return false;
						}
					});
					final TextWatcher textWatcher = new TextWatcher() {

						public void afterTextChanged(Editable s) {
							editText.setCompoundDrawables(
									("".equals("")) ? null
											: leftDrawable, null,
											rightDrawable, null);
							if (s.length() != 0) {
								filterName = s.toString();
								listView.setVisibility(View.VISIBLE);
							} else if (s.length() == 0) {
								listView.setVisibility(View.GONE);
							}

						}

						public void beforeTextChanged(CharSequence s,
								int start, int count, int after) {
						}

						public void onTextChanged(CharSequence s, int start,
								int before, int count) {

						}
					};
					editText.addTextChangedListener(textWatcher);

				} else if (view.getClass().isAssignableFrom(
						ImageButtonType.class)) {
					if (n.getAttributes().getNamedItem("") != null) {
						this.setImgButtonType(n.getAttributes().getNamedItem(
								"").getNodeValue());

						try {
							imgButton.setBackgroundDrawable(new BitmapDrawable(
									ActivityHelper.getScaledBitmap(context,
											n.getAttributes().getNamedItem(
													"").getNodeValue(), null, null)));
						} catch (final Exception e) {
							// ignored
						}

					}
					final ImageButtonType imgButtonType = (ImageButtonType) view;
					imgButtonType.getCssAttributes();

					imgButton = new FCImageButton(context, (MleapDataTypeAbstract) view);
					new BitmapLoader();
					if (ActivityHelper.isNonBlankString(this.imgButtonType)) {
						imgButton
						.setBackgroundDrawable(new BitmapDrawable(
								ActivityHelper.getScaledBitmap(context,
										imgButtonType.getbgImageName(),
										null, null)));
						imgButton.setOnClickListener(new View.OnClickListener() {

							public void onClick(View v) {

								leftDrawable.setBounds(0, 0, leftDrawable
										.getIntrinsicWidth(), leftDrawable
										.getIntrinsicHeight());
								rightDrawable.setBounds(0, 0, rightDrawable
										.getIntrinsicWidth(), rightDrawable
										.getIntrinsicHeight());
								editText
								.setCompoundDrawables(
										("".equals("")) ? null
												: leftDrawable, null,
												rightDrawable, null);
								listView.setVisibility(View.VISIBLE);
							}
						});
					} else {
						imgButton
						.setBackgroundDrawable(new BitmapDrawable(
								ActivityHelper.getScaledBitmap(context,
										this.imgButtonType, null, null)));
						imgButton.setOnClickListener(new View.OnClickListener() {

							public void onClick(View v) {

								listView.setVisibility(View.VISIBLE);
							}
						});
					}

					container.addView(imgButton);
				}

				else if (view.getClass().isAssignableFrom(ListType.class)) {
					if (n.getAttributes().getNamedItem("") != null) {
						this.setFieldName(n.getAttributes().getNamedItem("")
								.getNodeValue());
					}
					if (n.getAttributes().getNamedItem("") != null) {
						this.setRequestId(n.getAttributes().getNamedItem("")
								.getNodeValue());
					}
					if (n.getAttributes().getNamedItem("") != null) {
						this.setId(n.getAttributes().getNamedItem("").getNodeValue());
					}
					if (n.getAttributes().getNamedItem("actid") != null) {
						if (!ActivityHelper.isNonBlankString(n
								.getAttributes().getNamedItem("actid")
								.getNodeValue())) {
							actionId = n.getAttributes()
									.getNamedItem("actid").getNodeValue();
						}
					}
					if (n.getAttributes().getNamedItem("tgtid") != null) {
						if (!ActivityHelper.isNonBlankString(n
								.getAttributes().getNamedItem("tgtid")
								.getNodeValue())) {
							filterKey = n.getAttributes().getNamedItem("tgtid")
							.getNodeValue();
						}
					}
					if (n.getAttributes().getNamedItem("") != null) {
						if (!ActivityHelper.isNonBlankString(n
								.getAttributes().getNamedItem("")
								.getNodeValue())) {
							listIndex = n.getAttributes()
									.getNamedItem("").getNodeValue();
						}
					}
					if (n.getAttributes().getNamedItem("") != null) {
						handler = dataSource.createDescriptor(n
								.getAttributes().getNamedItem("").getNodeValue());

					}

					activity.getTagMap().put(getId(), getFieldName());

					final FieldDescriptor cssAttributes = ((ListType) view)
							.getCSSAttributes();
					listType = ((ListType) view).getType();
					final FCRelativeLayout rl = new FCRelativeLayout(context,
							(MleapDataTypeAbstract) view);

					entries = ((ListType) mdta).getOptionLabels();
					items = ((ListType) mdta).getvList();
					filters = items;
					attributes = ((ListType) mdta).getLoAttributesMap();
					childNodes = n.getChildNodes();
					childNodes.getLength();
					listView = new FCListView(context, cssAttributes);
					listView.setFastScrollEnabled(true);
					if (listIndex != null) {
						activity.getLookup()
						.put(listView,
								Integer.parseInt(listIndex));
					}

					listView.setAdapter(new NodeListAdapter(context, filters,
							attributes, dataSource, activity, container2,
							indexes));

					listView.setCacheColorHint(0);
					listView.setDivider(new ColorDrawable(
							attributeParser.strokeWidth));
					listView.setTextFilterEnabled(true);
					listView.setDividerHeight(attributeParser.paddingRight);
					listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

						public void onItemClick(AdapterView<?> parent, View v,
								int position, long id) {

							checkedValue = entries.get(position).toString();
							editText.setText(checkedValue);
							leftDrawable.setBounds(0, 0, leftDrawable
									.getIntrinsicWidth(), leftDrawable
									.getIntrinsicHeight());
							rightDrawable.setBounds(0, 0, rightDrawable
									.getIntrinsicWidth(), rightDrawable
									.getIntrinsicHeight());
							listView.setVisibility(View.INVISIBLE);

							editText
							.setCompoundDrawables(
									("".equals("")) ? null
											: leftDrawable, null,
											rightDrawable, null);

							activity.setConfig(entries2);
						}

					});
					listView.setOnTouchListener(new View.OnTouchListener() {

						public boolean onTouch(View v, final MotionEvent event) {

							return false;
						}
					});

					rl.addView(listView);
					container.addView(rl);

					activity.setConfig(entries2);
				}
			}
		}
		if (!ActivityHelper.isNonBlankString(fieldName)) {
			if (isMandatory()) {

				ActivityHelper.addRecord(fieldName, activity);
			}
			try {
				final ProgressStepHelper progHelper = new ProgressStepHelper(
						activity, context);
				progHelper.addValue(count, fieldName);
			} catch (final Exception e) {
				Logger.log(decode(new char[]{}).intern(), Log.getStackTraceString(e));
			}
			Logger.log("Debug", decode(new char[]{}).intern() + activity.getMode());
			Logger.log("Debug", decode(new char[]{}).intern() + count);

			if (count == 0) {
				enableView();
			}
			if (activity.getMode() != 0) {

				if (count < activity.getMode()) {

					enableView();

				} else {
					disableView();

				}

			}

			ActivityHelper.storeViewId(container, activity, checkedValue);

		}

		(attachmentList = new HashMap()).put("MleapDataType", this);

		container.setTag(attachmentList);

		return container;
	}

}
