package com.zalrinix.fcdb.mobile.android.phone.ui.components;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.RelativeLayout;

import com.ActivityHelper;
import com.FieldDescriptor;
import com.zalrinix.fcdb.mobile.android.phone.application.MainActivity;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.ButtonType;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.InputType;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.MleapDataTypeAbstract;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.SpinnerTypeTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FCViewsTest {

	// The enabled-state fill of a layered background: the inner layer's gradient colours.
	private static int fill(View view) {
		StateListDrawable background = (StateListDrawable) view.getBackground();
		background.setState(new int[] { android.R.attr.state_enabled });
		GradientDrawable inner = (GradientDrawable) ((LayerDrawable) background.getCurrent()).getDrawable(1);
		assertEquals(GradientDrawable.RECTANGLE, inner.getShape());
		return inner.getColors()[0];
	}

	// The form screen's own sheet (MainActivity.onCreate:171) is loaded under a hidden name and holds no rules:
	// every class name, here the key-value list's key label (KeyValueListAdapter.java:75), gives the defaults.
	// Views styled from it show text of size 0 in a transparent colour on a transparent fill.
	@Test
	public void viewsFromTheScreensSheetShowNoTextSizeColourOrFill() {
		MainActivity screen = SpinnerTypeTest.screen();
		FieldDescriptor label = screen.captchaController.getDescriptor("ValueLabel");
		FCTextView text = new FCTextView(screen, label);
		assertEquals(0f, text.getTextSize(), 0f);
		assertEquals(Color.TRANSPARENT, text.getCurrentTextColor());
		assertEquals(Color.TRANSPARENT, fill(text));
		assertEquals(Color.TRANSPARENT, new FCEditText(screen, label).getCurrentHintTextColor());
		assertEquals(Color.TRANSPARENT, fill(new FCRelativeLayout(screen, label)));
		assertEquals(Color.TRANSPARENT, fill(new FCLinearLayout(screen, label)));
		assertEquals(Color.TRANSPARENT, ((ColorDrawable) new FCListView(screen, label).getBackground()).getColor());
	}

	// An element as the screen's renderer builds it (MainActivity.onCreate:200), styled from the screen's sheet.
	private MleapDataTypeAbstract element(MleapDataTypeAbstract type, MainActivity screen, String xml)
			throws Exception {
		return (MleapDataTypeAbstract) type.createObject(new RelativeLayout(screen),
				ActivityHelper.parseXml(xml).getDocumentElement(), new int[] { 480, 800 }, screen.captchaController,
				screen);
	}

	// A button element whose style has neither fill nor stroke (all the sheet gives) shows a transparent button.
	@Test
	public void buttonElementWithNoFillIsTransparent() throws Exception {
		FCButton button = (FCButton) element(new ButtonType(), SpinnerTypeTest.screen(),
				"<BTN t=\"s\" l=\"Go\"/>").getView();
		assertEquals(Color.TRANSPARENT, ((ColorDrawable) button.getBackground()).getColor());
		assertEquals(Color.TRANSPARENT, button.getCurrentTextColor());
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
