package com.zalrinix.fcdb.mobile.android.phone.ui.components;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.RelativeLayout;

import org.robolectric.RuntimeEnvironment;

import com.ActivityHelper;
import com.ActivityStateHolder;
import com.ApiRequest;
import com.CacheLoader;
import com.FieldDescriptor;
import com.zalrinix.fcdb.mobile.android.phone.application.MainActivity;
import com.zalrinix.fcdb.mobile.android.phone.kernel.launcher.qa.R;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.ButtonType;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.InputType;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.MleapDataTypeAbstract;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.SpinnerTypeTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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

	// An element as the renderer builds it on the app's form screen, styled from the loaded sheet.
	private MleapDataTypeAbstract element(MleapDataTypeAbstract type, MainActivity screen, String xml)
			throws Exception {
		return (MleapDataTypeAbstract) type.createObject(new RelativeLayout(screen),
				ActivityHelper.parseXml(xml).getDocumentElement(), new int[] { 480, 800 }, sheet, screen);
	}

	// A button element whose style has neither fill nor stroke shows a transparent button.
	@Test
	public void buttonElementWithNoFillIsTransparent() throws Exception {
		FCButton button = (FCButton) element(new ButtonType(), SpinnerTypeTest.screen(),
				"<BTN t=\"s\" g=\"plain\" l=\"Go\"/>").getView();
		assertEquals(0, ((ColorDrawable) button.getBackground()).getColor());
		assertEquals(Color.GREEN, button.getCurrentTextColor());
	}

	// A date field's picked date goes into the form; refresh puts back the last committed date.
	@Test
	public void datePickerCommitsAPickedDateToItsField() throws Exception {
		MainActivity screen = SpinnerTypeTest.screen();
		FCScrollDatePicker picker = (FCScrollDatePicker) element(new InputType(), screen,
				"<I n=\"dob\" t=\"d\"/>").getView();
		picker.updateDate(2021, 2, 5);
		assertEquals("05-03-2021", screen.getHeaders().get("dob"));
		picker.updateDateString();
		picker.updateDate(2022, 3, 6);
		picker.refresh();
		assertEquals("05-03-2021", screen.getHeaders().get("dob"));
	}
}
