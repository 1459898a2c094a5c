package com.zalrinix.fcdb.mobile.android.phone.application;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.RelativeLayout;

import com.zalrinix.fcdb.mobile.android.phone.kernel.launcher.qa.R;
import com.zalrinix.fcdb.mobile.android.phone.layoutparams.FCRelativeLayoutParams;
import com.ActivityStateHolder;
import com.ApiRequest;
import com.LoadingDialog;
import com.ActionListener;
import com.ResultRenderer;
import com.BackgroundRequestThread;
import com.ActivityHelper;
import com.BitmapLoader;
import com.Logger;

import java.util.ArrayList;

public class MainActivity extends AnimatedActivity
{
	// counters stepped through the start-up flow; their parity picks between branches
	static int stateIndex4 = 1;
	static int guardIndex;
	public ApiRequest captchaController;
	public RelativeLayout firstLayout, bottomLayout, backgroundLayout;
	public ArrayList items = new ArrayList();
	public int[] bounds = new int[2];
	private ActivityStateHolder manager;
	private Dialog progressDialog;
	public String caption;

	public MainActivity()
	{
		caption = decodeString(0, '\u725d', new char[]{}, new char[]{}, new char[]{}).intern();
		manager = ActivityStateHolder.getInstance();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(1);
		try
		{
			ActivityHelper.loadProperties(this);
			DisplayMetrics displayMetrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
			bounds[0] = displayMetrics.widthPixels;
			bounds[1] = displayMetrics.heightPixels - 50;
			captchaController = ApiRequest.create(bounds, this, caption);
			firstLayout = new RelativeLayout(this);
			FCRelativeLayoutParams firstLayoutParams = new FCRelativeLayoutParams(FCRelativeLayoutParams.fillSize, FCRelativeLayoutParams.fillSize);
			firstLayout.setLayoutParams(firstLayoutParams);
			int configCaptchaVertical = (int) (0.162 * bounds[1]);
			backgroundLayout = new RelativeLayout(this);
			FCRelativeLayoutParams homepageLayoutParams = new FCRelativeLayoutParams(FCRelativeLayoutParams.fillSize, FCRelativeLayoutParams.fillSize);
			homepageLayoutParams.setMargins(0, configCaptchaVertical, 0, 0);
			backgroundLayout.setLayoutParams(homepageLayoutParams);
			backgroundLayout.setBackgroundResource(getResources().getIdentifier(ActivityHelper.getProperty("PARAM.VALUE.MAINACTIVITY.BACKGROUND.RESOURCE", (Context) this), ActivityHelper.getProperty("PARAM.VALUE.MAINACTIVITY.BACKGROUND.RESOURCETYPE", (Context) this), getPackageName()));
			bottomLayout = new RelativeLayout(this);
			FCRelativeLayoutParams bottompageLayoutParams = new FCRelativeLayoutParams(FCRelativeLayoutParams.fillSize, FCRelativeLayoutParams.fillSize);
			bottompageLayoutParams.setMargins(0, 0, 0, 0);
			bottomLayout.setLayoutParams(bottompageLayoutParams);
			guardIndex = (stateIndex4 + 73) % 128;
			bottomLayout.setBackgroundResource(getResources().getIdentifier(ActivityHelper.getProperty("PARAM.VALUE.MAINACTIVITY.BACKGROUND.RESOURCE", (Context) this), ActivityHelper.getProperty("PARAM.VALUE.MAINACTIVITY.BACKGROUND.RESOURCETYPE", (Context) this), getPackageName()));
			firstLayout.addView(bottomLayout);
			stateIndex4 = (guardIndex + 99) % 128;
			firstLayout.addView(backgroundLayout);
			try
			{
				progressDialog = LoadingDialog.createDialog(this);
				guardIndex = (stateIndex4 + 77) % 128;
			}
			catch (Exception e)
			{
				// go on without a loading dialog
			}
			firstLayout.addView(buildCaptchaView());
			ResultRenderer nvh = new ResultRenderer(backgroundLayout.getContext(), bounds, backgroundLayout, captchaController, this);
			guardIndex = (stateIndex4 + 45) % 128;
			if (manager.pending == null)
			{
				BackgroundRequestThread bt = new BackgroundRequestThread(backgroundLayout.getContext(), nvh, this, null, new ActionListener(this, this, nvh, null));
				stateIndex4 = (guardIndex + 99) % 128;
				try
				{
					Intent intent = getIntent();
					ApplicationInfo applicationInfo = getApplicationInfo();
					stateIndex4 = (guardIndex + 115) % 128;
					int keyOffset = applicationInfo.targetSdkVersion + 0xdf6b2c61;
					int packageChar = getPackageName().codePointAt(42);
					guardIndex = (stateIndex4 + 33) % 128;
					String key;
					if (guardIndex % 2 != 0) {
						key = decodeString(keyOffset, (char) (-108 / packageChar), new char[]{}, new char[]{}, new char[]{}).intern();
					}
					else {
						key = decodeString(keyOffset, (char) (packageChar - 108), new char[]{}, new char[]{}, new char[]{}).intern();
					}
					bt.setName(intent.getStringExtra(key));
					Intent deviceIntent = getIntent();
					stateIndex4 = (guardIndex + 101) % 128;
					bt.setDeviceType(deviceIntent.getStringExtra("DeviceType"));
					bt.setAlternateName(false);
					guardIndex = (stateIndex4 + 37) % 128;
				}
				catch (Exception e)
				{
					Logger.log(Log.getStackTraceString(e));
				}
				try
				{
					Intent intent = getIntent();
					String alsoWriteText = getResources().getString(R.string.K_ALSOWRITE5);
					guardIndex = (stateIndex4 + 49) % 128;
					int keyOffset;
					if (guardIndex % 2 != 0) {
						keyOffset = alsoWriteText.substring(68, 1).codePointAt(0) / 29;
					}
					else {
						keyOffset = alsoWriteText.substring(7, 8).codePointAt(0) - 50;
					}
					String dialogueTitle = getResources().getString(R.string.title_activity_dialogue);
					stateIndex4 = (guardIndex + 123) % 128;
					char keyChar = (char) (dialogueTitle.substring(0, 16).codePointAt(5) - 103);
					guardIndex = (stateIndex4 + 1) % 128;
					bt.setName(intent.getStringExtra(decodeString(keyOffset, keyChar, new char[]{}, new char[]{}, new char[]{}).intern()));
					stateIndex4 = (guardIndex + 93) % 128;
					bt.setAlternateName(true);
					stateIndex4 = (guardIndex + 21) % 128;
				}
				catch (Exception e)
				{
					Logger.log(Log.getStackTraceString(e));
				}
				bt.start();
				guardIndex = (stateIndex4 + 105) % 128;
			}
			else
			{
				stateIndex4 = (guardIndex + 79) % 128;
				ArrayList pendingViews = manager.pending;
				if (stateIndex4 % 2 == 0) {
					// throws NullPointerException, handled below
					((MainActivity) null).super$hashCode();
				}
				manager.pending = null;
				nvh.buildViews(pendingViews);
				guardIndex = (stateIndex4 + 45) % 128;
			}
			BitmapDrawable background = new BitmapDrawable((new BitmapLoader(this)).loadBitmap(decodeString(getApplicationInfo().targetSdkVersion - 28, (char) (getResources().getString(R.string.fr).substring(0, 4).codePointAt(3) - 110), new char[]{}, new char[]{}, new char[]{}).intern(), this));
			stateIndex4 = (guardIndex + 85) % 128;
			firstLayout.setBackgroundDrawable(background);
			backgroundLayout.setBackgroundColor(0);
			guardIndex = (stateIndex4 + 81) % 128;
			bottomLayout.setBackgroundColor(0);
			setContentView(firstLayout);
			stateIndex4 = (guardIndex + 121) % 128;
		}
		catch (NullPointerException npe)
		{
			Logger.log(Log.getStackTraceString(npe));
			Class launcherClass;
			try
			{
				launcherClass = Class.forName(ActivityHelper.getProperty("PARAM.VALUE.LAUNCHER.CLASS", (Context) this));
			}
			catch (ClassNotFoundException e)
			{
				Logger.log(Log.getStackTraceString(e));
				launcherClass = SplashScreen.class;
			}
			Intent intent = new Intent(this, launcherClass);
			guardIndex = (stateIndex4 + 69) % 128;
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			if (Build.VERSION.SDK_INT >= (guardIndex % 2 != 0 ? 105 : 16))
			{
				finishAffinity();
				stateIndex4 = (guardIndex + 39) % 128;
			}
			startActivity(intent);
			stateIndex4 = (guardIndex + 81) % 128;
		}
		guardIndex = (stateIndex4 + 91) % 128;
		if (guardIndex % 2 != 0) {
			// throws NullPointerException out of onCreate
			int length = ((Object[]) null).length;
		}
	}

}
