/*
 * A clickable tile built from an XML node: createObject reads the image name, label and request id
 * from the node's attributes, and getView builds a relative layout holding an image and a text
 * view placed by the style's orientation. getView must run before onClick, because getView fills
 * params from the activity's headers and onClick writes into params. A click adds the request id
 * to those headers, hands them to the activity, shows its dialog and starts a background request
 * whose results go to a ResultRenderer over the activity's content view.
 */
package com.zalrinix.fcdb.mobile.android.phone.widgets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCRelativeLayout;
import com.FieldDescriptor;
import com.ActivityStateHolder;
import com.ApiRequest;
import com.ActionListener;
import com.ResultRenderer;
import com.BackgroundRequestThread;
import com.ActivityHelper;
import com.BitmapLoader;
import com.ViewElement;

import java.util.Hashtable;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class TXNWidget extends ViewElement {

	/**
	 * Kept only to pass on to the ResultRenderer made on each click.
	 */
	private int[] sizes;
	private BaseActivity activity;
	private FieldDescriptor style;
	private String text;
	private String requestId;
	private FCRelativeLayout layout;
	private String orientation;
	private String imageName;
	private Context context;
	private ApiRequest callback;

	/**
	 * The activity's header table, taken in getView; onClick adds the request id to this same
	 * table before passing it back through setConfig.
	 */
	private Hashtable params;

	private ActivityStateHolder session;

	public TXNWidget() {
		activity = null;
		context = null;
		style = null;
		layout = null;
		orientation = null;
		// Empty defaults stay in place for any attribute the node lacks.
		requestId = "";
		imageName = "";
		text = "";
		callback = null;
		params = null;
		session = ActivityStateHolder.getInstance();
	}

	@Override
	public TXNWidget createObject(BaseActivity holder, Context context,
			FieldDescriptor style, String height, Node node, int[] sizes,
			ApiRequest callback) {
		this.callback = callback;
		this.sizes = sizes;
		this.activity = holder;
		this.context = context;
		this.style = style;
		// The height argument lands in this field, but getView lays out from style.orientation
		// through a local of the same name.
		orientation = height;

		NamedNodeMap attributes = node.getAttributes();
		Node nextNode;

		if ((nextNode = attributes.getNamedItem("bgi")) != null) {
			imageName = nextNode.getNodeValue();
		}

		if ((nextNode = attributes.getNamedItem("l")) != null) {
			text = nextNode.getNodeValue();
		}

		if ((nextNode = attributes.getNamedItem("r")) != null) {
			requestId = nextNode.getNodeValue();
		}

		return this;
	}

	@Override
	public void onClick(View view) {

		// The key name is looked up as a property, so the header name can change without touching
		// this class.
		params.put(
				ActivityHelper.getProperty("PARAM.NAME.REQUESTID", context),
				requestId);

		// The holder's requestId is static, so every widget shares it and the last clicked one wins.
		ActivityStateHolder.requestId = requestId;

		activity.setConfig(params);

		Dialog dialog = activity.getDialog();
		// With cancelable off, the dialog can't be dismissed by the back key while the request
		// runs.
		dialog.setCancelable(false);
		dialog.show();
		RelativeLayout layout = (RelativeLayout) activity.getContentView();

		ResultRenderer resultRenderer = new ResultRenderer(context, sizes,
				layout, callback, this.activity);

		// The renderer is shared by the thread and the listener, so both report into the same
		// content view.
		BackgroundRequestThread backgroundRequestThread = new BackgroundRequestThread(
				context, resultRenderer, this.activity, null, new ActionListener(
						context, this.activity, resultRenderer, null));
		backgroundRequestThread.start();
	}

	@Override
	public FCRelativeLayout getView() {

		layout = new FCRelativeLayout(context, style);
		layout.setBackgroundColor(style.fillColor);

		params = activity.getHeaders();

		String orientation = style.orientation;

		ImageView imageView = new ImageView(context);
		TextView txnText = new TextView(context);

		// Id 1 is the anchor that the BELOW and RIGHT_OF rules refer to.
		imageView.setId(1);

		// With an empty orientation, no image is loaded and no text is set, so the tile shows
		// blank views. A non-empty value other than vertical or horizontal still loads both, but
		// with default layout params.
		if (!ActivityHelper.isEmpty(orientation)) {
			if (orientation.equals("vertical")) {
				imageView.setLayoutParams(new RelativeLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
				RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

				// text below the image (id 1)
				layoutParams.addRule(RelativeLayout.BELOW, 1);
				txnText.setLayoutParams(layoutParams);
				layout.setGravity(Gravity.CENTER);
			} else if (orientation.equals("horizontal")) {
				imageView.setLayoutParams(new RelativeLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
				RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
				// text to the right of the image (id 1)
				layoutParams.addRule(RelativeLayout.RIGHT_OF, 1);

				txnText.setLayoutParams(layoutParams);
				layout.setGravity(Gravity.CENTER);
			}

			BitmapLoader loader = new BitmapLoader(context);
			BitmapDrawable drawable = new BitmapDrawable(
					loader.loadBitmap(imageName, context));

			imageView.setBackgroundDrawable(drawable);
			txnText.setText(text);
		}

		txnText.setTextColor(style.paddingBottom); // Text color

		// The text size comes from the style's cornerRadius, converted from pixels to dp.
		txnText.setTextSize(ActivityHelper.convertPxToDp(context, style.cornerRadius));
		txnText.setGravity(Gravity.CENTER);

		layout.addView(imageView);

		layout.addView(txnText);
		// The whole tile is the tap target, with this widget as its listener.
		layout.setOnClickListener(this);

		return layout;
	}

	@Override
	public String getImageName() {
		return imageName;
	}

	@Override
	public String getText() {
		return text;
	}

}
