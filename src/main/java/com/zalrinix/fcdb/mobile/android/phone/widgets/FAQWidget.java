/*
 * Menu entry that shows an icon and label and, when tapped, opens a full-size panel holding a web
 * page and a close button inside a container view. createObject must run first, since getView
 * reads the context and widgetData it stores. getView builds the tappable entry with this widget
 * as its click listener. onClick builds the panel once, loading the URL from the
 * PARAM.VALUE.FAQ.LINK property, with FAQWidget$4 handling page events and FAQWidget$2 closing it.
 * contentLayout is shared with FAQWidget$2: non-null while a panel exists, reset to null on close.
 */
package com.zalrinix.fcdb.mobile.android.phone.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCRelativeLayout;
import com.FieldDescriptor;
import com.ApiRequest;
import com.ActivityHelper;
import com.DialogText;
import com.ViewElement;

import org.w3c.dom.Node;

public class FAQWidget extends ViewElement {
	private String imageName;
	private BaseActivity activity;
	/**
	 * Package-visible so FAQWidget$4 can show toasts with it.
	 */
	Context context;
	private FCRelativeLayout rootLayout;
	/**
	 * Null whenever no panel is attached; FAQWidget$2 resets it on close.
	 */
	RelativeLayout contentLayout;
	FCRelativeLayout containerLayout;
	private Button actionButton;
	private WebView webView;
	private FieldDescriptor widgetData;
	/**
	 * Key into the activity settings whose value is the container's view id.
	 */
	private String idKey;

	public FAQWidget() {

		text = "faq";
		imageName = "faq";
		activity = null;
		context = null;
		widgetData = null;
		rootLayout = null;
		idKey = null;
		contentLayout = null;

	}

	@Override
	public ViewElement createObject(final BaseActivity activity, final Context applicationContext, FieldDescriptor viewAttr, final String appKey, final Node viewNode, final int[] resourceIdList, final ApiRequest apiRequest) {
		// Returns this same instance after storing the arguments.
		return this.createObject_2(activity, applicationContext, viewAttr, appKey, viewNode, resourceIdList, apiRequest);
	}

	@Override
	public View getView() {
		// Each call builds a new root layout and replaces the stored one.
		final FCRelativeLayout rootLayout = this.getView_2();
		return rootLayout;
	}

	private String text;

	public FAQWidget createObject_2(final BaseActivity activity, final Context applicationContext, FieldDescriptor viewAttr, final String appKey, final Node viewNode, final int[] resourceIdList, final ApiRequest apiRequest) {
		this.activity = activity;
		this.context = applicationContext;
		this.widgetData = viewAttr;
		this.idKey = appKey;

		return this;
	}

	@Override
	public void onClick(final View view) {
		// With a panel already present a tap never rebuilds or reloads it; it only makes a GONE
		// panel visible again.
		if (this.contentLayout != null) {
			if (contentLayout.getVisibility() == View.GONE) {
				contentLayout.setVisibility(View.VISIBLE);
			}
			return;
		}

		// The settings entry under idKey must be an Integer id of an FCRelativeLayout in the
		// activity, otherwise the unboxing or cast throws.
		int parentId = (Integer) this.activity.getSettings().get(this.idKey);
		this.containerLayout = (FCRelativeLayout) this.activity.findViewById(parentId);
		contentLayout = new RelativeLayout(this.context);
		contentLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		WebView webView = new WebView(this.context);
		webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		WebSettings webSettings = webView.getSettings();
		webSettings.setAllowFileAccess(true);
		webSettings.setAppCacheEnabled(true);
		webSettings.setBlockNetworkImage(false);
		webSettings.setBlockNetworkLoads(false);
		webSettings.setBuiltInZoomControls(true);
		webSettings.setLoadsImagesAutomatically(true);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setJavaScriptEnabled(true);
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setDomStorageEnabled(true);
		webSettings.setUserAgentString(ActivityHelper.getProperty("PARAM.VALUE.USERAGENT", this.context));
		webSettings.getBuiltInZoomControls();
		this.webView = webView;
		// The client is set before loadUrl so that it also handles the first load.
		webView.setWebViewClient(new FAQWidget$4(this));
		CookieSyncManager.createInstance(this.context);
		CookieManager cookieManager = CookieManager.getInstance();
		// Cookies are switched on through the shared CookieManager before the page is requested.
		cookieManager.setAcceptCookie(true);
		webView.loadUrl(ActivityHelper.getProperty("PARAM.VALUE.FAQ.LINK", this.context));
		// The WebView is added before the button, so the button draws over the page.
		this.contentLayout.addView(this.webView);
		Button btnOne = new Button(this.context);
		this.actionButton = btnOne;
		actionButton.setText(DialogText.getDerivedSetting(this.context));
		// The button size is 100 by 50 in raw pixels.
		final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(100, 50);
		// Right-to-left languages put the button in the top-left corner, all others in the
		// top-right.
		if (ActivityHelper.isRtlLanguage(this.context)) {
			layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		} else {
			layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		}
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);

		actionButton.setLayoutParams(layoutParams);
		actionButton.setOnClickListener(new FAQWidget$2(this));
		this.contentLayout.addView(this.actionButton);
		// Attaching the panel last means it appears only once fully built.
		this.containerLayout.addView(this.contentLayout);

	}

	@Override
	public String getImageName() {
		return this.imageName;
	}

	@Override
	public String getText() {
		return this.text;
	}

	public FCRelativeLayout getView_2() {

		this.rootLayout = new FCRelativeLayout(this.context, this.widgetData);
		String alignment = this.widgetData.orientation;
		ImageView menuImage = new ImageView(this.context);
		TextView menuText = new TextView(this.context);
		// Id 1 is the anchor that the label's BELOW or RIGHT_OF rule points to.
		menuImage.setId(1);
		// With an empty orientation the icon gets no bitmap and the label no text; any value other
		// than vertical or horizontal still gets both but keeps default layout params.
		if (!ActivityHelper.isEmpty(alignment)) {
			if (alignment.equals("vertical")) {
				menuImage.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
				RelativeLayout.LayoutParams textDataLayoutParams;

				textDataLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
				textDataLayoutParams.addRule(RelativeLayout.BELOW, 1);
				menuText.setLayoutParams(
						textDataLayoutParams);
				this.rootLayout.setGravity(Gravity.CENTER);
			} else if (alignment.equals("horizontal")) {
				menuImage.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
				RelativeLayout.LayoutParams levelLayoutParams;

				levelLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
				levelLayoutParams.addRule(RelativeLayout.RIGHT_OF, 1);
				menuText.setLayoutParams(levelLayoutParams);
				this.rootLayout.setGravity(Gravity.CENTER);

			}

			// The FAQ image is scaled to the icon's current width and height, passed as strings.
			Bitmap map = ActivityHelper.getScaledBitmap(this.context, "faq", Integer.toString(menuImage.getWidth()), Integer.toString(menuImage.getHeight()));
			final BitmapDrawable drawBackground = new BitmapDrawable(map);
			menuImage.setBackgroundDrawable(drawBackground);
			menuText.setText(DialogText.getFaqId(this.context));
		}

		// Colour, size and centring apply whatever the orientation; the colour comes from
		// paddingBottom and the size from cornerRadius run through convertPxToDp.
		menuText.setTextColor(this.widgetData.paddingBottom);
		menuText.setTextSize(ActivityHelper.convertPxToDp(this.context, this.widgetData.cornerRadius));
		menuText.setGravity(Gravity.CENTER);

		this.rootLayout.addView(menuImage);
		this.rootLayout.addView(menuText);
		// Taps on the entry go to this widget's onClick, which opens the panel.
		this.rootLayout.setOnClickListener(this);

		return this.rootLayout;
	}

}
