package com.zalrinix.fcdb.mobile.android.phone.application;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import com.ActivityHelper;
import com.ActivityStateHolder;
import com.BitmapLoader;
import com.DialogText;
import com.ParcelableMap;
import java.util.HashMap;

public class AddAttachment extends BaseActivity implements Runnable {

	// Counters shared by the class's methods
	static int			sequenceIndex;
	static int			sequenceStep = 1;
	// Key and character table for the class's encoded strings
	private static char		decodeKey = '\u0006';
	private static char[]	decodeAlphabet = {'t', 'r', 'a', 's', 'h', 'n', 'd', 'o', 'i', '.', 'e', 'c', 'G', 'E', 'T', '_', 'C',
			'O', 'N', 'g', 'y', 'P', 'A', 'B', 'L', 'f', 'l', 'm', 'p', 'v', 'u', 'w', 'x', 'z', '{', '|'};
	int				currentProgress;
	int				totalProgress;
	int				selectedIndex;
	private boolean	busy;
	HashMap			attachments;
	String			attachmentName;
	String			attachmentPath;
	String			attachmentPath2;
	String			mimeType;
	Boolean			cancelled;
	Handler			handler;
	BitmapLoader	imageLoader;
	int				maxCount;
	Button			actionButton;
	ProgressBar		progressBar;
	ImageView		imageView;
	TableLayout		attachmentTable;
	ActivityStateHolder	attachmentHelper;



	public AddAttachment() {
		attachmentHelper = ActivityStateHolder.getInstance();
		cancelled = false;
		attachmentName = "";
		attachmentPath = "";
		mimeType = "";
		maxCount = 1048576;
		attachments = new HashMap();
		imageLoader = null;
		busy = true;
		handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				if (msg.arg1 == 1) {
					ProgressDialog dialog = (ProgressDialog) getDialog();
					dialog.setProgress(msg.arg2);
				}
				else {
					Bundle bundle = msg.getData();
					populateAttachmentRows();
					Object result = bundle.getParcelable("result");
					if (result instanceof Throwable) {
						Throwable t = (Throwable) result;
						AlertDialog.Builder ab = new AlertDialog.Builder(
								AddAttachment.this);
						ab.setMessage(t.getMessage());
						ab.show();
					}
					imageLoader = null;
					ProgressDialog dialog = (ProgressDialog) getDialog();
					removeDialog(0);
					dialog.dismiss();
					busy = false;
				}
			}
		};
	}

	@Override
	public Dialog getDialog() {
		ProgressDialog dialog = getProgressDialog();
		return dialog;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(DialogText.getAddAttachmentLayoutId(this));
		attachmentTable = (TableLayout) findViewById(DialogText
				.getAddAttachmentList());
		Intent intent = getIntent();
		if (intent != null) {
			attachmentName = intent.getStringExtra(ActivityHelper.getProperty(
					"PARAM.NAME.REQUESTID", (Context) this));
			Parcelable parcelable = intent
					.getParcelableExtra("parcel");
			attachments = ((ParcelableMap) parcelable).getMap();
		}
		imageLoader = new BitmapLoader(this);
		populateAttachmentRows();
		Button b1 = (Button) findViewById(DialogText.getAddAttachmentButton());
		b1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(AddAttachment.this, AttachDocument.class);
				i.putExtra(ActivityHelper.getProperty("PARAM.NAME.REQUESTID",
						AddAttachment.this), attachmentName);
				startActivityForResult(i, 0);
			}
		});
		ImageButton ib = (ImageButton) findViewById(DialogText
				.getAddAttachmentBackButton());
		ib.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Bundle bundle = new Bundle();
				ParcelableMap map = new ParcelableMap(attachments);
				bundle.putParcelable("parcel", map);
				setResult(1, new Intent().putExtras(bundle));
				finish();
			}
		});
		b1 = (Button) findViewById(DialogText.getAddAttachmentDoneId());
		b1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Bundle bundle = new Bundle();
				ParcelableMap map = new ParcelableMap(attachments);
				bundle.putParcelable("parcel", map);
				setResult(1, new Intent().putExtras(bundle));
				finish();
			}
		});
	}


}
