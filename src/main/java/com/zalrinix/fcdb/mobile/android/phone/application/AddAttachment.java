package com.zalrinix.fcdb.mobile.android.phone.application;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.format.Time;
import android.util.Log;
import android.view.Gravity;
import android.view.View.OnClickListener;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import com.ActivityHelper;
import com.ActivityStateHolder;
import com.BitmapLoader;
import com.DialogText;
import com.FileUploadRequest;
import com.IntMath;
import com.Logger;
import com.ParcelableMap;
import com.zalrinix.fcdb.mobile.android.phone.kernel.launcher.qa.R;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.BTType;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.CaptchaType;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.PasswordStrengthType;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCTextView;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import org.w3c.dom.NodeList;

public class AddAttachment extends BaseActivity implements Runnable {

	// Counters shared by the class's methods
	static int			sequenceIndex = 1;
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
	ProgressDialog	progressDialog;
	static int opCounter;
	int bytesRead;
	int bytesAvailable;
	int bufferSize;
	static int branchCounter;
	static int branchIndex = 1;
	static int branchSeed = 1;
	TableLayout tableLayout;
	int currentIndex;
	ActivityStateHolder session;
	Boolean enabled;
	String primaryText;
	String secondaryText;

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
		handler = new AddAttachment$2(this);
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
					"PARAM.NAME.REQUESTID", this));
			Parcelable parcelable = intent
					.getParcelableExtra("parcel");
			attachments = ((ParcelableMap) parcelable).getMap();
		}
		imageLoader = new BitmapLoader(this);
		populateAttachmentRows();
		Button b1 = (Button) findViewById(DialogText.getAddAttachmentButton());
		b1.setOnClickListener(new AddAttachment$5(this));
		ImageButton ib = (ImageButton) findViewById(DialogText
				.getAddAttachmentBackButton());
		ib.setOnClickListener(new AddAttachment$3(this));
		b1 = (Button) findViewById(DialogText.getAddAttachmentDoneId());
		b1.setOnClickListener(new AddAttachment$4(this));
	}

	private void populateAttachmentRows() {
		sequenceIndex = (opCounter + 43) % 128;
		if (attachments.size() > 0) {
			opCounter = (sequenceIndex + 5) % 128;
			Iterator iterator = attachments.keySet().iterator();
			opCounter = (sequenceIndex + 73) % 128;
			while (iterator.hasNext()) {
				String s = (String) iterator.next();
				String path = (String) attachments.get(s);

				TableRow attachmentRow = new TableRow(this);
				int rowCheck = opCounter + 47;
				sequenceIndex = rowCheck % 128;
				if (rowCheck % 2 == 0) {
					attachmentRow.setBackgroundColor(this.getResources().getColor(DialogText.rowBackgroundColor()));
					((AddAttachment) null).superHashCode();
				} else {
					attachmentRow.setBackgroundColor(this.getResources().getColor(DialogText.rowBackgroundColor()));
				}

				attachmentRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.FILL_PARENT,
						TableRow.LayoutParams.WRAP_CONTENT));
				ImageView attachIcon = new ImageView(this);
				TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(45, 45);
				opCounter = (sequenceIndex + 75) % 128;
				attachIcon.setLayoutParams(layoutParams);
				String extension = "";
				try {
					String pathStr = path.toString();
					int index = path.lastIndexOf(".");
					int extensionCheck = opCounter + 119;
					sequenceIndex = extensionCheck % 128;
					extension = pathStr.substring(index, path.length());
					if (extensionCheck % 2 == 0) {
						// always throws, so the extension falls back to empty
						int trap = 84 / 0;
					}
					sequenceIndex = (opCounter + 29) % 128;
				} catch (Exception e) {
					extension = "";
				}

				boolean fileFormatSupported = chooseFileIcon(extension, attachIcon);
				if (fileFormatSupported) {
					attachmentRow.addView(attachIcon);
					TextView attachmentText = new TextView(this);
					attachmentText.setText(path.toString());
					attachmentText.setPadding(10, 6, 0, 6);
					TableRow.LayoutParams attchLayoutParams = new TableRow.LayoutParams();
					opCounter = (sequenceIndex + 25) % 128;
					attchLayoutParams.width = 320;
					attchLayoutParams.height = TableRow.LayoutParams.WRAP_CONTENT;
					attchLayoutParams.gravity = Gravity.CENTER_VERTICAL;
					attachmentText.setLayoutParams(attchLayoutParams);

					attachmentText.setSingleLine(false);
					attachmentRow.addView(attachmentText);

					ImageView imgTick = new ImageView(this);
					TableRow.LayoutParams imgLayoutParams = new TableRow.LayoutParams();
					imgLayoutParams.width = 45;
					imgLayoutParams.height = 45;
					imgTick.setLayoutParams(imgLayoutParams);
					imgTick.setBackgroundDrawable(new BitmapDrawable(imageLoader.loadBitmap("tick", this)));
					imgTick.setVisibility(View.VISIBLE);
					attachmentRow.addView(imgTick);

					final Button deleteButton = new Button(this);
					TableRow.LayoutParams btnLayoutParams = new TableRow.LayoutParams();
					btnLayoutParams.width = 45;
					btnLayoutParams.height = 45;
					btnLayoutParams.leftMargin = 10;
					deleteButton.setLayoutParams(btnLayoutParams);
					deleteButton.setBackgroundDrawable(new BitmapDrawable(imageLoader.loadBitmap(decryptString(
							(byte) (getApplicationInfo().targetSdkVersion + 82),
							getApplicationInfo().targetSdkVersion - 23,
							new char[] {}).intern(), this)));
					deleteButton.setTag(s);
					deleteButton.setOnClickListener(new AddAttachment$8(this, deleteButton));

					attachmentRow.setTag(attachmentText.getText());
					attachmentRow.addView(deleteButton);
					TableLayout.LayoutParams tablerow = new TableLayout.LayoutParams(
							TableLayout.LayoutParams.FILL_PARENT, TableLayout.LayoutParams.WRAP_CONTENT);
					attachmentTable.addView(attachmentRow, tablerow);
					opCounter = (sequenceIndex + 125) % 128;
				} else {
					AlertDialog.Builder builder = new AlertDialog.Builder(this)
							.setTitle(DialogText.alertTitle(this))
							.setMessage(DialogText.alertMessage(this))
							.setIcon(new BitmapDrawable(imageLoader.loadBitmap("logo", this)));
					int neutralLabel = DialogText.okButtonText(this);
					DialogInterface.OnClickListener dismissListener = new AddAttachment$1(this);
					opCounter = (sequenceIndex + 61) % 128;
					builder.setNeutralButton(neutralLabel, dismissListener).show();
					opCounter = (sequenceIndex + 41) % 128;
				}

			}
		}

		int endCheck = sequenceIndex + 81;
		opCounter = endCheck % 128;
		if (endCheck % 2 != 0) {
			int trap = 70 / 0;
		}
	}

	// Sets the icon for the file type; returns false when the type is not supported.
	private boolean chooseFileIcon(String fileURL, ImageView imgIcon) {
		int next = opCounter + 73;
		sequenceIndex = next % 128;
		boolean noExtension = ActivityHelper.isEmpty(fileURL);
		if (next % 2 == 0) {
			int length = ((Object[]) null).length;
		}

		if (!noExtension) {
			opCounter = (sequenceIndex + 89) % 128;
			if (fileURL.contains("pdf")) {
				BitmapDrawable pdfIcon = new BitmapDrawable(imageLoader.loadBitmap("pdf", AddAttachment.this));
				sequenceIndex = (opCounter + 1) % 128;
				imgIcon.setBackgroundDrawable(pdfIcon);
				int pdfCheck = opCounter + 79;
				sequenceIndex = pdfCheck % 128;
				if (pdfCheck % 2 == 0) {
					int length = ((Object[]) null).length;
				}
				return true;
			}
			if (fileURL.contains("doc")) {
				BitmapDrawable docIcon = new BitmapDrawable(imageLoader.loadBitmap("doc", AddAttachment.this));

				int docCheck = sequenceIndex + 71;
				opCounter = docCheck % 128;
				if (docCheck % 2 != 0) {
					imgIcon.setBackgroundDrawable(docIcon);
					return false;
				} else {
					imgIcon.setBackgroundDrawable(docIcon);
					return true;
				}
			}
			try {
				String imageformats = ActivityHelper.getProperty("PARAM.VALUE.PHOTOEXTENSIONS", this);
				String limageformats[] = imageformats.split(",");
				sequenceIndex = (opCounter + 85) % 128;
				for (int i = 0; i < limageformats.length; i++) {
					if (!ActivityHelper.isEmpty(limageformats[i])) {
						int formatCheck = opCounter + 57;
						sequenceIndex = formatCheck % 128;
						boolean lfileFormatSupported = fileURL.contains(limageformats[i]);
						if (formatCheck % 2 == 0) {
							int length = ((Object[]) null).length;
						}
						if (lfileFormatSupported) {
							BitmapDrawable photoIcon = new BitmapDrawable(imageLoader.loadBitmap("photo",
									AddAttachment.this));
							sequenceIndex = (opCounter + 81) % 128;
							imgIcon.setBackgroundDrawable(photoIcon);
							sequenceIndex = (opCounter + 65) % 128;
							return true;
						}
					}
					sequenceIndex = (opCounter + 109) % 128;
				}
				sequenceIndex = (opCounter + 37) % 128;
			} catch (Exception e) {
				return false;
			}
		}

		int endCheck = sequenceIndex + 61;
		opCounter = endCheck % 128;
		if (endCheck % 2 != 0) {
			int trap = 80 / 0;
		}
		return false;
	}

	final void launchFilePicker() {
		Intent pickAttchmntIntent = new Intent(decryptString((byte) (getResources().getString(R.string.googlemapkey).substring(0, 39).codePointAt(38) - 78), getPackageName().length() - 20, new char[]{}).intern());
	    pickAttchmntIntent.setType("*/*");
	    pickAttchmntIntent.addCategory(decryptString((byte) (getResources().getString(R.string.K_CHATTIME).substring(0, 32).codePointAt(8) + 25), getResources().getString(R.string.K_SUPPORTEMAIL).substring(1, 2).codePointAt(0) - 85, new char[]{}).intern());
		try {
	    	startActivityForResult(Intent.createChooser(pickAttchmntIntent, getResources().getString(DialogText.chooserTitle(this))), 0);
		} catch (Exception e) {
			Logger.log(Log.getStackTraceString(e));
		}
	}

    @Override
    public void onActivityResult(int requestCode, int resultCode,
            Intent receivedIntent) {
    	if (resultCode != Activity.RESULT_OK) return ;

    	// only one attachment allowed: no more can be added
    	if (getIntent().getBooleanExtra("allowOnlyOne", false)) {
        	((Button)findViewById(DialogText.getAddAttachmentButton())).setEnabled(false);
        }

    	Uri uri = receivedIntent.getData();
    	String mime = "";

    	try {
    		mime = receivedIntent.resolveType(this);
    		if (mime == null) {
    			mime = getMimeType(getUriDisplayName(this, uri));
    		}
		} catch (Exception e) {
			Logger.log(Log.getStackTraceString(e));
		}

        String displayName = null;
        try {
        	displayName = getUriDisplayName(this, uri);
        } catch (Exception e) {
        	Logger.log(Log.getStackTraceString(e));
        	displayName = "";
        }
        TableRow newRow = new TableRow(this);
        newRow.setBackgroundColor(getResources().getColor(DialogText.rowBackgroundColor()));
        newRow.setLayoutParams(new TableRow.LayoutParams (LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
        ImageView attatchImage = new ImageView(this);
        Button attUpload = new Button(this);
        ProgressBar progressBarIcon = new ProgressBar(this);
        ImageView imgCompleted = new ImageView(this);
        Button attDelete = new Button(this);
        attUpload.setBackgroundDrawable(new BitmapDrawable(imageLoader.loadBitmap("upload",this)));
        attDelete.setBackgroundDrawable(new BitmapDrawable(imageLoader.loadBitmap(decryptString((byte) (getResources().getString(R.string.de).substring(0, 7).codePointAt(3) - 6), getPackageName().codePointAt(49) - 109, new char[]{}).intern(),this)));
        attatchImage.setLayoutParams(new TableRow.LayoutParams(45,45));
        String extension = "";
        int extIndex = 0;
        try {
        	extIndex = displayName.lastIndexOf(".");
    		extension = (String) displayName.subSequence(extIndex,displayName.length());
        } catch (Exception e) {
        	// no name or no extension: the extension stays empty
        }

        if (chooseFileIcon(extension, attatchImage))
        {
    	 newRow.addView(attatchImage);
     	TextView name = new TextView(this);
     	name.setText(displayName.toString());
     	name.setPadding(10, 0, 0, 0);
     	TableRow.LayoutParams textLayoutParams = new TableRow.LayoutParams();
     	textLayoutParams.width=160;
         textLayoutParams.height = LayoutParams.WRAP_CONTENT;
         textLayoutParams.gravity = Gravity.CENTER_VERTICAL;
         name.setLayoutParams(textLayoutParams);
     	newRow.addView(name);

     	Time time = new Time(Time.getCurrentTimezone());
     	time.setToNow();
     	final TextView lblName = new TextView(this);
     	lblName.setText(time.monthDay + " " + time.month + " " + time.year + " " +time.format(""));
     	lblName.setLayoutParams(textLayoutParams);
     	newRow.addView(lblName);

     	TableRow.LayoutParams uploadLayoutParams = new TableRow.LayoutParams();
     	uploadLayoutParams.width=45;
     	uploadLayoutParams.height=45;
     	uploadLayoutParams.gravity = Gravity.CENTER_VERTICAL;
     	attUpload.setLayoutParams(uploadLayoutParams);
     	attUpload.setVisibility(View.VISIBLE);

     	attUpload.setTag(mime);
     	attUpload.setOnClickListener(new AddAttachment$7(this, attUpload, progressBarIcon, imgCompleted, attDelete));
     	newRow.addView(attUpload);

     	progressBarIcon.setIndeterminate(true);

     	TableRow.LayoutParams progressBarIconLayoutParams = new TableRow.LayoutParams();
     	progressBarIconLayoutParams.width=45;
     	progressBarIconLayoutParams.height=45;
     	progressBarIconLayoutParams.gravity = Gravity.CENTER_VERTICAL;
     	progressBarIcon.setLayoutParams(progressBarIconLayoutParams);
     	progressBarIcon.setVisibility(View.GONE);
     	newRow.addView(progressBarIcon);

     	TableRow.LayoutParams completedLayoutParams = new TableRow.LayoutParams();
     	completedLayoutParams.width=45;
     	completedLayoutParams.height=45;
     	completedLayoutParams.gravity = Gravity.CENTER_VERTICAL;
     	imgCompleted.setLayoutParams(completedLayoutParams);
     	imgCompleted.setVisibility(View.GONE);
     	imgCompleted.setBackgroundDrawable(new BitmapDrawable(imageLoader.loadBitmap("logo",AddAttachment.this)));
     	newRow.addView(imgCompleted);

     	TableRow.LayoutParams deleteLayoutParams = new TableRow.LayoutParams();
     	deleteLayoutParams.width=45;
     	deleteLayoutParams.height=45;
     	deleteLayoutParams.gravity = Gravity.CENTER_VERTICAL;
     	deleteLayoutParams.leftMargin=10;
     	attDelete.setLayoutParams(deleteLayoutParams);
     	attDelete.setOnClickListener(new AddAttachment$9(this, attDelete));

     	newRow.setTag(new String[]{"row"+attachmentTable.getChildCount(),name.getText().toString()});
     	newRow.addView(attDelete);
     	newRow.setPadding(5, 5, 5, 5);

     	attachmentTable.addView(newRow,new TableLayout.LayoutParams (LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
        }
        else
        {
        	new AlertDialog.Builder(this)
            .setTitle(DialogText.alertTitle(this))
            .setMessage(DialogText.alertMessage(this))
            .setIcon(new BitmapDrawable(imageLoader.loadBitmap("logo",AddAttachment.this)))
            .setNeutralButton(DialogText.okButtonText(this), new AddAttachment$1(this)).show();
        }
    }

	public static String getUriDisplayName(Context context, Uri uri) {
		String result = null;
		if ("content".equalsIgnoreCase(uri.getScheme())) {
			String[] projection = new String[]{decryptString((byte) 116, 5, new char[]{}).intern()};
			Cursor cursor = null;
			try {
				cursor = context.getContentResolver().query(uri, projection, null, null, null);
				int column_index = cursor.getColumnIndexOrThrow(decryptString((byte) 116, 5, new char[]{}).intern());
				if(cursor.moveToFirst()) {
		    		result = cursor.getString(column_index);
		    	}
			} catch (Exception e) {
				// unreadable content: no name is returned
			} finally {
				if (cursor != null)
					cursor.close();
			}
		} else if ("file".equalsIgnoreCase(uri.getScheme())) {
			result = uri.getPath();
		}
		return result;
	}

	/**
	 * run() performs the upload on a new thread rather than the caller's.
	 */
	final void startWorker() {
		Thread worker = new Thread(this);
		worker.start();
	}

	@Override
	public void run() {
		FileInputStream fis = null;
		try {
			fis = new FileInputStream(new File(this.attachmentPath2));
			int bufferSize = this.bufferSize;
			byte[] buffer = new byte[bufferSize];

			this.bytesAvailable = fis.available();
			// Only the first min(available, maxCount) bytes are sent; for example, a 5000-byte
			// file with maxCount 4096 uploads 4096 bytes.
			int readSize = Math.min(this.bytesAvailable, maxCount);

			// read at most maxCount bytes of the file
			this.bufferSize = readSize;
			buffer = new byte[this.bufferSize];
			this.bytesRead = fis.read(buffer, 0, this.bufferSize);

			FileUploadRequest fileUploadRequest = new FileUploadRequest(
					this.attachmentHelper.serverAddress,
					ActivityHelper.getProperty("PARAM.NAME.FILEFIELD", this),
					this.attachmentPath2, this.mimeType, buffer,
					this.attachmentName, this);

			byte[] response = fileUploadRequest.upload();
			// The trimmed response body becomes the object of the message sent to the handler.
			String questionaireId = new String(response).trim();
			Message questionaireIdMessage = this.handler.obtainMessage();
			questionaireIdMessage.obj = questionaireId;
			this.handler.sendMessage(questionaireIdMessage);
			fis.close();
		} catch (Exception e) {
			// A failure is logged, and an empty message tells the handler that the upload has ended.
			Logger.log(Log.getStackTraceString(e));
			this.handler.sendEmptyMessage(0);
		} finally {
			if (fis != null) {
				try {
					fis.close();
				} catch (Exception e) {
					Logger.log(Log.getStackTraceString(e));
				}
			}
		}
	}

	/**
	 * Returns null when no MIME type is known for the URL's extension.
	 */
	public static String getMimeType(String url) {
		String type = null;
		String extension = MimeTypeMap.getFileExtensionFromUrl(url);
		if (extension != null) {
			MimeTypeMap mime = MimeTypeMap.getSingleton();
			type = mime.getMimeTypeFromExtension(extension);
		}
		return type;
	}

	@Override
	public HashMap getSummary()
	{
		int seed = branchIndex;
		int mixed = seed ^ 0x2b;
		int shifted = (seed & 0x2b | mixed) << 1;
		int negated = -mixed;
		// (a & b) + (a | b) equals a + b, so next is seed + 43; with the initial branchIndex of 1,
		// that is 44.
		int next = (shifted & negated) + (shifted | negated);
		branchCounter = next % 128;

		int current = branchIndex;
		// The bit expression reduces to current + 0x12 - 1, so branchIndex 1 gives 18, which is
		// even.
		int step = ((current | 0x12) << 1) - (current ^ 0x12) - 1;
		branchCounter = step % 128;
		if (step % 2 != 0)
		{
			((AddAttachment) null).super$hashCode();
			return null;
		}
		return null;
	}

	@Override
	public ArrayList getQueue()
	{
		try
		{
			int current = branchCounter;
			int low = current & 0xd;
			int high = (current | 0xd) & ~low;
			int doubled = -(-(low << 1));
			// high is current ^ 13 and doubled is twice current & 13, so next is current + 13;
			// counter 0 gives 13.
			int next = ((high | doubled) << 1) - (high ^ doubled);
			branchIndex = next % 128;
			if (next % 2 == 0)
			{
				int trap = 42 / 0;
			}

			int again = branchCounter;
			// ((x | y) << 1) - (x ^ y) equals x + y, so this is again + 49.
			int step = ((again ^ 0x31 | again & 0x31) << 1) - (~again & 0x31 | again & ~0x31);
			branchIndex = step % 128;
			return null;
		}
		catch (Throwable thrown)
		{
			throw rethrow$(thrown);
		}
	}

	@Override
	public ArrayList getBuffer()
	{
		try
		{
			int current = branchCounter;
			int next = ((current ^ 0x77 | current & 0x77) << 1) - (~current & 0x77 | current & ~0x77);
			branchIndex = next % 128;

			int again = branchCounter;
			int low = again & 0x1b;
			int high = (again | 0x1b) & ~low;
			int doubled = low << 1;
			int step = (high ^ doubled) + ((high & doubled) << 1);
			branchIndex = step % 128;
			if (step % 2 == 0)
			{
				((AddAttachment) null).super$hashCode();
				return null;
			}
			return null;
		}
		catch (Throwable thrown)
		{
			throw rethrow$(thrown);
		}
	}

	@Override
	public ArrayList getMessages()
	{
		int current = branchCounter;
		int mixed = current ^ 0x21;
		int next = ((current & 0x21 | mixed) << 1) - mixed;
		branchIndex = next % 128;

		int step = branchCounter + 63;
		branchIndex = step % 128;
		return null;
	}

	@Override
	public Hashtable getAttributes2()
	{
		int current = branchCounter;
		int low = current & 0x51;
		int high = -(-(current ^ 0x51 | low));
		// low | high is current | 0x51 and high ^ low is current ^ 0x51, so next is current + 81.
		int next = ((low | high) << 1) - (high ^ low);
		branchIndex = next % 128;
		if (next % 2 == 0)
		{
			int trap = 22 / 0;
		}
		return null;
	}

	@Override
	public ArrayList getPending()
	{
		int current = branchCounter;
		int shifted = (current | 0x57) << 1;
		int negated = -(~current & 0x57 | current & ~0x57);
		int next = (shifted & negated) + (negated | shifted);
		branchIndex = next % 128;

		int again = branchCounter;
		int low = again & 5;
		int step = ((again ^ 5 | low) << 1) - ((again | 5) & ~low);
		branchIndex = step % 128;
		return null;
	}

	@Override
	public ArrayList getEntries()
	{
		int current = branchIndex;
		// ~-x equals x - 1, so the whole expression is current + 57.
		int next = ((current ^ 0x39 | current & 0x39) << 1) - ~-(~current & 0x39 | current & ~0x39) - 1;
		branchCounter = next % 128;
		if (next % 2 != 0)
		{
			int trap = 36 / 0;
		}
		return null;
	}

	@Override
	public HashMap getLookup()
	{
		int current = branchCounter;
		int mixed = current ^ 0x59;
		int shifted = (current & 0x59 | mixed) << 1;
		int negated = -mixed;
		int next = ((shifted | negated) << 1) - (shifted ^ negated);
		branchIndex = next % 128;

		int step = branchIndex + 44 + 0 - 1;
		branchCounter = step % 128;
		if (step % 2 != 0)
		{
			int trap = 29 / 0;
			return null;
		}
		return null;
	}

	@Override
	public HashMap getInputParams()
	{
		int current = branchCounter;
		int next = (current & 0x25) + (current | 0x25);
		branchIndex = next % 128;
		if (next % 2 == 0)
		{
			int trap = 4 / 0;
		}
		return null;
	}

	@Override
	public BTType getBluetoothType()
	{
		int current = branchCounter;
		int sum = (current ^ 0x46) + ((current & 0x46) << 1);
		// ~sum + 2 * sum equals sum - 1, so next is current + 69; counter 0 gives 69.
		int next = ~sum + ((sum & ~0) << 1);
		branchIndex = next % 128;

		int again = branchCounter;
		int low = again & 0x49;
		int step = ((again | 0x49) & ~low) + (low << 1);
		branchIndex = step % 128;
		if (step % 2 != 0)
		{
			return null;
		}
		int trap = 2 / 0;
		return null;
	}

	@Override
	public HashMap getCache()
	{
		int current = branchCounter;
		int next = current + 43 - 1 + 0 - 1;
		branchIndex = next % 128;
		if (next % 2 == 0)
		{
			((AddAttachment) null).super$hashCode();
		}
		return null;
	}

	@Override
	public ArrayList getItemList()
	{
		int current = branchIndex;
		int next = ((current | 0x34) << 1) - (current ^ 0x34) + 0 - 1;
		branchCounter = next % 128;

		int again = branchCounter;
		int step = (again ^ 0x59) + ((again & 0x59) << 1);
		branchIndex = step % 128;
		if (step % 2 != 0)
		{
			return null;
		}
		int length = ((Object[]) null).length;
		return null;
	}

	@Override
	public int getCount()
	{
		try
		{
			int current = branchCounter;
			int shifted = (current ^ 0x3f | current & 0x3f) << 1;
			int negated = -(~current & 0x3f | current & ~0x3f);
			// next is current + 63, so counter 0 gives 63 and the result is 0.
			int next = ((shifted | negated) << 1) - (negated ^ shifted);
			branchIndex = next % 128;
			// 1 when the stepped counter is even, 0 otherwise
			int result = (next % 2 == 0 ? 0 : 1) ^ 1;

			int step = branchIndex + 108 - 1;
			branchCounter = step % 128;
			return result;
		}
		catch (Throwable thrown)
		{
			throw rethrow$(thrown);
		}
	}

	@Override
	public ArrayList getRecords2()
	{
		int current = branchIndex;
		// Subtracting ~x and then 1 adds x, so next is current + 9.
		int next = (current & ~9 | ~current & 9) - ~((current & 9) << 1) - 1;
		branchCounter = next % 128;

		int step = branchIndex + 112 - 1;
		branchCounter = step % 128;
		if (step % 2 == 0)
		{
			return null;
		}
		int trap = 43 / 0;
		return null;
	}

	@Override
	public String getStatusText()
	{
		int next = branchIndex + 63 - 1 + 0 - 1;
		branchCounter = next % 128;
		if (next % 2 != 0)
		{
			((AddAttachment) null).super$hashCode();
		}
		return null;
	}

	@Override
	public HashMap getIndex()
	{
		try
		{
			int sum = branchCounter + 109 - 1;
			// sum | -1 is -1, so next is sum - 1, which is branchCounter + 107.
			int next = ((sum | 0xffffffff) << 1) - ~sum;
			branchIndex = next % 128;
			if (next % 2 == 0)
			{
				int length = ((Object[]) null).length;
			}
			return null;
		}
		catch (Throwable thrown)
		{
			throw rethrow$(thrown);
		}
	}

	@Override
	public HashMap getHistory()
	{
		int current = branchIndex;
		int low = current & 0x79;
		int shifted = (current ^ 0x79 | low) << 1;
		int negated = -((current | 0x79) & ~low);
		int next = ((shifted | negated) << 1) - (negated ^ shifted);
		branchCounter = next % 128;
		if (next % 2 != 0)
		{
			int length = ((Object[]) null).length;
		}
		return null;
	}

	@Override
	public void onPause() {
		int next = branchCounter + 61;
		branchSeed = next % 128;

		super.onPause();
		Intent resultIntent = buildResultIntent();

		if (next % 2 != 0) {
			setResult(RESULT_CANCELED, resultIntent);
		} else {
			setResult(RESULT_FIRST_USER, resultIntent);
		}

		branchCounter = (branchSeed + 49) % 128;
	}

	@Override
	public void onBackPressed() {
		int next = branchSeed + 47;
		branchCounter = next % 128;

		Intent resultIntent = buildResultIntent();

		if (next % 2 == 0) {
			setResult(RESULT_CANCELED, resultIntent);
		} else {
			setResult(RESULT_CANCELED, resultIntent);
		}

		super.onBackPressed();
	}

	@Override
	public void onStop() {
		int next = branchSeed + 105;
		branchCounter = next % 128;

		if (next % 2 != 0) {
			super.onStop();
			Intent resultIntent = buildResultIntent();
			setResult(RESULT_FIRST_USER, resultIntent);
		} else {
			super.onStop();
			Intent resultIntent = buildResultIntent();
			setResult(RESULT_CANCELED, resultIntent);
		}

	}

	@Override
	public HashMap getErrors() {
		int next = branchSeed + 31;
		branchCounter = next % 128;
		if (next % 2 != 0) {
			int zeroDivide = 10 / 0;
		}
		next = branchSeed + 30 - 1;
		branchCounter = next % 128;

		if (next % 2 != 0) {
			int length = ((Object[]) null).length;
		}

		return null;
	}

	@Override
	public FCTextView getTextView() {
		branchCounter = (branchSeed + 60 - 1) % 128;
		branchCounter = (branchSeed + 25) % 128;
		return null;
	}

	@Override
	public HashMap<String, ArrayList<Boolean>> getFlagMap() {
		branchSeed = (branchCounter + 69) % 128;
		branchCounter = (branchSeed + 75) % 128;
		return null;
	}

	@Override
	public Hashtable getConfig() {
		branchCounter = (branchSeed + 121) % 128;
		int next = branchSeed + 41;
		branchCounter = next % 128;
		if (next % 2 != 0) {
			int zeroDivide = 98 / 0;
		}

		return null;
	}

	@Override
	public CaptchaType getCaptchaType() {
		branchCounter = (branchSeed + 105) % 128;
		branchSeed = (branchCounter + 93) % 128;

		return null;
	}

	private Intent buildResultIntent() {
		Intent i1 = new Intent();

		ParcelableMap parcelableMap = new ParcelableMap(attachments);
		branchCounter = (branchSeed + 39) % 128;

		i1.putExtra("parcel", parcelableMap);

		branchCounter = (branchSeed + 9) % 128;
		boolean boo = getIntent().getBooleanExtra("allowOnlyOne", false);

		if (boo) {
			i1.putExtra("allowOnlyOne", true);

			int urlLength = getResources().getString(R.string.zxing_url).substring(0, 30).length();
			branchCounter = (branchSeed + 27) % 128;
			int offersLength = getResources().getString(R.string.offers).substring(0, 2).length();
			String extraKey = decryptString((byte) (urlLength + 69 - 1), offersLength + 14,
					new char[]

					{

					}

			).intern();

			int next = branchCounter + 55;
			branchSeed = next % 128;
			byte lookupOffset;
			if (next % 2 != 0) {
				lookupOffset = (byte) (getResources().getString(R.string.normalButtoncolor).substring(0, 7)
						.codePointAt(3) + 31);
			} else {
				lookupOffset = (byte) (getResources().getString(R.string.normalButtoncolor).substring(1, 15)
						.codePointAt(3) >> 67);
			}

			branchCounter = (branchSeed + 101) % 128;
			int reconnectLength = getResources().getString(R.string.com_facebook_requesterror_reconnect)
					.substring(22, 23).length();
			String lookupKey = decryptString(lookupOffset, reconnectLength + 15,
					new char[]

					{

					}

			).intern();
			branchSeed = (branchCounter + 79) % 128;

			i1.putExtra(extraKey, getIntent().getStringExtra(lookupKey));

			int discCode = getResources().getString(R.string.K_DISC_TWO).substring(45, 46).codePointAt(0);
			branchCounter = (branchSeed + 31) % 128;
			int deCode = getResources().getString(R.string.de).substring(0, 7).codePointAt(2);
			branchSeed = (branchCounter + 17) % 128;
			String secondKey = decryptString((byte) (discCode + 3), deCode - 84,
					new char[]

					{

					}

			).intern();

			byte mFrequencyBase = (byte) (getPackageName().length() - 18);
			int packageLength = getPackageName().length();
			next = branchCounter + 107;
			branchSeed = next % 128;
			if (next % 2 != 0) {
				i1.putExtra(secondKey,
						getIntent().getStringExtra(decryptString(mFrequencyBase, packageLength - 36,

								new char[]

								{

								}

				).intern()));
			} else {
				i1.putExtra(secondKey,
						getIntent().getStringExtra(decryptString(mFrequencyBase, packageLength % -36,

								new char[]

								{

								}

				).intern()));
			}
			branchCounter = (branchSeed + 117) % 128;
		}

		int finalStep = branchCounter + 95;
		branchSeed = finalStep % 128;
		if (finalStep % 2 == 0) {
			int zeroDivide = 10 / 0;
		}

		return i1;
	}

	// Decodes an encoded string: a trailing odd character is shifted back by offset,
	// the remaining pairs are mapped through the key grid over decodeAlphabet.
	private static String decryptString(byte offset, int length, char[] encoded) {
		if (encoded.length < length) {
			return ""; // empty table: nothing to decode
		}
		char[] alphabet = decodeAlphabet;
		char key = decodeKey;
		char[] decoded = new char[length];
		if (length % 2 != 0) {
			length--;
			decoded[length] = (char) (encoded[length] - offset);
		}
		if (length > 1) {
			int step = branchCounter + 105;
			branchSeed = step % 128;
			int index = step % 2 == 0 ? 1 : 0;
			for (; index < length; index += 2) {
				int pairStep = branchSeed + 53;
				branchCounter = pairStep % 128;
				char first;
				char second;
				if (pairStep % 2 != 0) {
					first = encoded[index];
					second = encoded[index + 0];
				} else {
					first = encoded[index];
					second = encoded[index + 1];
				}
				if (first == second) {
					decoded[index] = (char) (first - offset);
					decoded[index + 1] = (char) (second - offset);
					continue;
				}
				int firstRow = IntMath.divide(first, key);
				int firstColumn = IntMath.remainder(first, key);
				int secondRow = IntMath.divide(second, key);
				int secondColumn = IntMath.remainder(second, key);
				if (firstColumn != secondColumn) {
					if (firstRow == secondRow) {
						// Same row: move both along their columns.
						int firstShifted = IntMath.nextIndex(firstColumn, key);
						int secondShifted = IntMath.nextIndex(secondColumn, key);
						decoded[index] = alphabet[IntMath.multiplyAdd(firstRow, firstShifted, key)];
						decoded[index + 1] = alphabet[IntMath.multiplyAdd(secondRow, secondShifted, key)];
						continue;
					}
					// Different row and column: swap the columns.
					int firstCell = IntMath.multiplyAdd(firstRow, secondColumn, key);
					int secondCell = IntMath.multiplyAdd(secondRow, firstColumn, key);
					decoded[index] = alphabet[firstCell];
					decoded[index + 1] = alphabet[secondCell];
					continue;
				}
				branchCounter = (branchSeed + 5) % 128;
				// Same column: move both along their rows.
				int firstShifted = IntMath.nextIndex(firstRow, key);
				int secondShifted = IntMath.nextIndex(secondRow, key);
				decoded[index] = alphabet[IntMath.multiplyAdd(firstShifted, firstColumn, key)];
				decoded[index + 1] = alphabet[IntMath.multiplyAdd(secondShifted, secondColumn, key)];
			}
		}
		return new String(decoded);
	}

	@Override
	public void putValues(String key, ArrayList<String> values) {
		// With opCounter at 0, sequenceIndex becomes 113.
		final int next = opCounter + 113;
		sequenceIndex = next % 128;
	}

	@Override
	public void setItems(ArrayList items) {
		final int next = sequenceIndex + 43;
		opCounter = next % 128;
	}

	@Override
	public void setParams(HashMap params) {
		final int next = opCounter + 13;
		sequenceIndex = next % 128;
	}

	@Override
	public void setSettings(Hashtable settings) {
		final int next = opCounter + 15;
		sequenceIndex = next % 128;
		// Because 128 is even, next and the stored counter have the same parity. With opCounter at
		// 0, next is 15, which is odd, so nothing is thrown.
		if (next % 2 == 0) {
			throw new NullPointerException();
		}
	}

	@Override
	public ArrayList getOptions() {
		final int first = sequenceIndex + 111;
		opCounter = first % 128;

		final int second = sequenceIndex + 27;
		opCounter = second % 128;

		// This always returns null. opCounter ends at (sequenceIndex + 27) % 128, which is 28 when
		// sequenceIndex is 1.
		return null;
	}

	@Override
	public void setMode(int mode) {
		final int next = opCounter + 27;
		sequenceIndex = next % 128;
		if (next % 2 == 0) {
			// Integer division by zero throws ArithmeticException at runtime, so this branch never
			// finishes normally.
			int quotient = 72 / 0;
		}
	}

	@Override
	public void setCaptchaType(CaptchaType captchaType) {
		final int next = opCounter + 121;
		sequenceIndex = next % 128;
	}

	@Override
	public void setPasswordStrength(PasswordStrengthType strengthType) {
		final int next = sequenceIndex + 119;
		opCounter = next % 128;
		// Calling hashCode on the null reference throws NullPointerException, only when next is
		// odd.
		if (next % 2 != 0) {
			((AddAttachment) null).hashCode();
		}
	}

	@Override
	public void setTitle2(String title) {
		final int next = opCounter + 3;
		sequenceIndex = next % 128;
		if (next % 2 == 0) {
			// Reading the length of a null array throws NullPointerException whenever next is
			// even.
			int length = ((Object[]) null).length;
		}
	}

	@Override
	public void setEntries(ArrayList entries) {
		final int next = sequenceIndex + 103;
		opCounter = next % 128;
	}

	@Override
	public void setFieldMap(HashMap fieldMap) {
		final int next = sequenceIndex + 121;
		opCounter = next % 128;
	}

	@Override
	public void setValue(String key, String value) {
		final int next = opCounter + 51;
		sequenceIndex = next % 128;
		if (next % 2 == 0) {
			int quotient = 16 / 0;
		}
	}

	@Override
	public void setRecords(ArrayList records) {
		final int next = opCounter + 83;
		sequenceIndex = next % 128;
		if (next % 2 == 0) {
			((AddAttachment) null).hashCode();
		}
	}

	@Override
	public void setExtras(HashMap extras) {
		final int next = sequenceIndex + 85;
		opCounter = next % 128;
		if (next % 2 != 0) {
			int length = ((Object[]) null).length;
		}
	}

	@Override
	public void setConfig(Hashtable config) {
		final int next = opCounter + 121;
		sequenceIndex = next % 128;
	}

	@Override
	public void setCount(int count) {
		final int next = sequenceIndex + 59;
		opCounter = next % 128;
	}

	@Override
	public void setBluetoothType(BTType btType) {
		final int next = opCounter + 9;
		sequenceIndex = next % 128;
	}

	@Override
	public void setTextView(FCTextView textView) {
		final int next = sequenceIndex + 27;
		opCounter = next % 128;
		if (next % 2 != 0) {
			((AddAttachment) null).hashCode();
		}
	}

	@Override
	public void setStatusText(String statusText) {
		final int next = opCounter + 111;
		sequenceIndex = next % 128;
	}

	@Override
	public void setOptions(ArrayList rows) {
		final int next = sequenceIndex + 79;
		opCounter = next % 128;
	}

	@Override
	public void setOptions(HashMap options) {
		final int next = sequenceIndex + 5;
		opCounter = next % 128;
	}

	@Override
	public void setProperties(Hashtable properties) {
		final int next = opCounter + 111;
		sequenceIndex = next % 128;
	}

	@Override
	public void setUrl(String url) {
		final int next = sequenceIndex + 63;
		opCounter = next % 128;
		if (next % 2 != 0) {
			int length = ((Object[]) null).length;
		}
	}

	@Override
	public void putAttribute(String name, Object value) {
		final int next = opCounter + 111;
		sequenceIndex = next % 128;
	}

	@Override
	public void setChoices(String key, ArrayList<String> choices) {
		final int next = opCounter + 103;
		sequenceIndex = next % 128;
		if (next % 2 == 0) {
			((AddAttachment) null).hashCode();
		}
	}

	@Override
	public void setQueue(ArrayList queue) {
		final int next = sequenceIndex + 43;
		opCounter = next % 128;
	}

	@Override
	public void setErrors(HashMap errors) {
		final int next = opCounter + 59;
		sequenceIndex = next % 128;
		if (next % 2 == 0) {
			int quotient = 37 / 0;
		}
	}

	@Override
	public void setFlagMap(HashMap<String, ArrayList<Boolean>> flagMap) {
		final int next = sequenceIndex + 119;
		opCounter = next % 128;
		if (next % 2 != 0) {
			((AddAttachment) null).hashCode();
		}
	}

	private ProgressDialog getProgressDialog() {
		return progressDialog;
	}

	static HashMap access$000(AddAttachment a) {
		return a.attachments;
	}

	static BitmapLoader access$100(AddAttachment a) {
		return a.imageLoader;
	}

	static void access$200(AddAttachment a, String key) {
		a.attachmentPath = key;
	}

	static String access$300(AddAttachment a) {
		return a.attachmentPath;
	}

	static void access$400(AddAttachment a) {
		a.launchFilePicker();
	}

	static void access$500(AddAttachment a) {
		a.startWorker();
	}

	// Shows the messages of a refused upload.
	static void access$600(AddAttachment a, NodeList nodes, boolean fatal) {
		StringBuilder message = new StringBuilder();
		for (int i = 0; i < nodes.getLength(); i++) {
			message.append(nodes.item(i).getTextContent());
		}
		DialogInterface.OnClickListener listener = fatal ? new AddAttachment$10(a) : new AddAttachment$6(a);
		new AlertDialog.Builder(a).setTitle(DialogText.alertTitle(a)).setMessage(message.toString())
				.setNeutralButton(DialogText.okButtonText(a), listener).show();
	}

	private int superHashCode() {
		return super.hashCode();
	}

	private int super$hashCode() {
		return super.hashCode();
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}

	// No screen data of this kind is kept here.
	@Override
	public View getContentView() {
		return null;
	}

	@Override
	public String getLabel() {
		return null;
	}

	@Override
	public HashMap getTagMap() {
		return null;
	}

	@Override
	public HashMap getFieldMap() {
		return null;
	}

	@Override
	public int getMode() {
		return 0;
	}

	@Override
	public Hashtable getSettings() {
		return null;
	}

	@Override
	public Hashtable getProperties() {
		return null;
	}

	@Override
	public HashMap getExtras() {
		return null;
	}

	@Override
	public Hashtable getHeaders() {
		return null;
	}

	@Override
	public ArrayList getRows() {
		return null;
	}
}
