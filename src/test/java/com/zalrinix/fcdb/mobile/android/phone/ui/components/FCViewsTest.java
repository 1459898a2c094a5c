package com.zalrinix.fcdb.mobile.android.phone.ui.components;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.RuntimeEnvironment;

import com.ActivityStateHolder;
import com.ApiRequest;
import com.CacheLoader;
import com.FieldDescriptor;
import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.zalrinix.fcdb.mobile.android.phone.kernel.launcher.qa.R;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.MleapDataTypeAbstract;

import java.util.Hashtable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.w3c.dom.Node;

@RunWith(RobolectricTestRunner.class)
public class FCViewsTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private ApiRequest sheet;

	@Before
	public void loadStyleSheet() {
		ApiRequest.reset();
		CacheLoader.cache.put("fcviews", (".label{font-size:18;color:#0000ff;background-color:#ff0000;padding:4}"
				+ ".plain{color:#00ff00}").getBytes());
		sheet = ApiRequest.create(new int[] { 480, 800 }, context, "fcviews");
		ActivityStateHolder.getInstance().request = sheet;
		ActivityStateHolder.getInstance().sizes = new int[] { 480, 800 };
	}

	// The enabled-state fill of a layered background: the inner layer's gradient colours.
	private static int fill(View view) {
		StateListDrawable background = (StateListDrawable) view.getBackground();
		background.setState(new int[] { android.R.attr.state_enabled });
		GradientDrawable inner = (GradientDrawable) ((LayerDrawable) background.getCurrent()).getDrawable(1);
		assertEquals(GradientDrawable.RECTANGLE, inner.getShape());
		return inner.getColors()[0];
	}

	@Test
	public void viewsTakeTextSizeColourPaddingAndFillFromTheStyleSheet() {
		FieldDescriptor label = sheet.getDescriptor("label");
		FCTextView text = new FCTextView(context, label);
		assertEquals(18f * context.getResources().getDisplayMetrics().scaledDensity, text.getTextSize(), 0.01f);
		assertEquals(Color.BLUE, text.getCurrentTextColor());
		assertEquals(4, text.getPaddingLeft());
		assertEquals(Color.RED, fill(text));
		assertEquals(Color.BLUE, new FCEditText(context, label).getCurrentHintTextColor());
		assertEquals(Color.RED, fill(new FCRelativeLayout(context, label)));
		assertEquals(Color.RED, fill(new FCLinearLayout(context, label)));
		assertEquals(Color.RED, ((ColorDrawable) new FCListView(context, label).getBackground()).getColor());
		FCButton inflated = new FCButton(context, Robolectric.buildAttributeSet().addAttribute(R.attr.css, "label").build());
		assertEquals(Color.BLUE, inflated.getCurrentTextColor());
		assertEquals(Color.RED, fill(inflated));
	}

	private MleapDataTypeAbstract dataType(String css) {
		MleapDataTypeAbstract type = new MleapDataTypeAbstract() {
			public void setValues(Node values) {}
			public Object createObject(ViewGroup p, Node n, int[] s, ApiRequest r, BaseActivity a) { return this; }
			public View getView() { return null; }
			public void resetView() {}
			public void enableView() {}
			public void disableView() {}
		};
		type.attributeParser = sheet.getDescriptor(css);
		return type;
	}

	@Test
	public void buttonOfADataTypeWithNoFillIsTransparent() {
		FCButton button = new FCButton(context, dataType("plain"));
		assertEquals(0, ((ColorDrawable) button.getBackground()).getColor());
		assertEquals(Color.GREEN, button.getCurrentTextColor());
	}

	// A picked date goes into the date's field; refresh puts back the last committed date.
	@Test
	public void datePickerCommitsAPickedDateToItsField() {
		Hashtable values = new Hashtable();
		FCScrollDatePicker picker = new FCScrollDatePicker(context, dataType("plain"), "Date", "d", "dob", values);
		picker.updateDate(2021, 2, 5);
		assertEquals("05-03-2021", values.get("dob"));
		picker.updateDateString();
		picker.updateDate(2022, 3, 6);
		picker.refresh();
		assertEquals("05-03-2021", values.get("dob"));
	}
}
