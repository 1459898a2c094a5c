package com.zalrinix.fcdb.mobile.android.phone.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ActivityStateHolder;
import com.ApiRequest;
import com.CacheLoader;
import com.FieldDescriptor;
import com.zalrinix.fcdb.mobile.android.phone.application.MainActivity;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.w3c.dom.Element;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
	private final Context context = RuntimeEnvironment.getApplication();

	private FieldDescriptor style() {
		ApiRequest.reset();
		CacheLoader.cache.put("w", "".getBytes());
		ActivityStateHolder.getInstance().request = ApiRequest.create(new int[] { 480, 800 }, context, "w");
		return ActivityStateHolder.getInstance().request.getDescriptor("tile");
	}

	// The calculator tile opens no calculator: a tap shows its toast (text under a hidden name).
	@Test
	public void calculatorTileShowsItsToastOnTap() {
		FieldDescriptor plain = style();
		plain.orientation = ""; // with an orientation it sizes its icon by the unlaid view (0 px) and throws
		View tile = new CalculatorWidget().createObject(null, context, plain, "calc", null, new int[0], null).getView();
		tile.performClick();
		assertNotNull(ShadowToast.getLatestToast());
	}

	@Test
	public void transactionsTileShowsItsLabel() throws Exception {
		Element node = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument().createElement("w");
		node.setAttribute("l", "Latest transactions");
		node.setAttribute("r", "TXN01");
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
		ViewGroup tile = new TXNWidget().createObject(activity, context, style(), "", node, new int[] { 480, 800 }, null).getView();
		assertEquals("Latest transactions", ((TextView) tile.getChildAt(1)).getText().toString());
	}
}
