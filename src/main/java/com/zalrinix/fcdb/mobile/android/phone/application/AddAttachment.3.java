package com.zalrinix.fcdb.mobile.android.phone.application;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.format.Time;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.zalrinix.fcdb.mobile.android.phone.kernel.launcher.qa.R;
import com.ActivityStateHolder;
import com.DialogText;
import com.BitmapLoader;
import com.Logger;

public class AddAttachment extends BaseActivity implements Runnable{
	Boolean cancelled;
	TableLayout attachmentTable;
	String attachmentName;
	String attachmentPath2;	
	BitmapLoader imageLoader;
	ActivityStateHolder attachmentHelper;

	static int sequenceIndex = 1;
	static int opCounter;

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
     	TableRow.LayoutParams param1 = new TableRow.LayoutParams();
     	param1.width=160;
         param1.height = LayoutParams.WRAP_CONTENT;
         param1.gravity = Gravity.CENTER_VERTICAL;
         name.setLayoutParams(param1);
     	newRow.addView(name);
     	
     	Time time = new Time(Time.getCurrentTimezone());		
     	final TextView lblName = new TextView(this);
     	lblName.setText(time.monthDay + " " + time.month + " " + time.year + " " +time.format(""));
     	lblName.setLayoutParams(param1);
     	newRow.addView(lblName);
     	
     	TableRow.LayoutParams progressBarIconLayoutParams = new TableRow.LayoutParams();
     	progressBarIconLayoutParams.width=45;
     	progressBarIconLayoutParams.height=45;
     	progressBarIconLayoutParams.gravity = Gravity.CENTER_VERTICAL;   
     	attUpload.setLayoutParams(progressBarIconLayoutParams);
     	attUpload.setVisibility(View.VISIBLE);
     	
     	final String mimeType = mime;   
     	Button attDelete1 = attDelete;
     	attUpload.setTag(mimeType);
     	attUpload.setOnClickListener(new Button.OnClickListener() {
     		public void onClick(View v) {
     			attUpload.setVisibility(View.INVISIBLE);
     			progressBarIcon.setVisibility(View.VISIBLE);
     			imgCompleted.setVisibility(View.INVISIBLE);
     			attDelete1.setVisibility(View.INVISIBLE);  
     		}

     	});
     	newRow.addView(attUpload);

     	progressBarIcon.setIndeterminate(true);

     	TableRow.LayoutParams progressBarIconLayoutParams1 = new TableRow.LayoutParams();
     	progressBarIconLayoutParams1.width=45;
     	progressBarIconLayoutParams1.height=45;
     	progressBarIconLayoutParams1.gravity = Gravity.CENTER_VERTICAL;           
     	progressBarIcon.setLayoutParams(progressBarIconLayoutParams1);
     	progressBarIcon.setVisibility(View.GONE);
     	newRow.addView(progressBarIcon);

     	TableRow.LayoutParams progressBarIconLayoutParams2 = new TableRow.LayoutParams();
     	progressBarIconLayoutParams2.width=45;
     	progressBarIconLayoutParams2.height=45;
     	progressBarIconLayoutParams2.gravity = Gravity.CENTER_VERTICAL;           
     	imgCompleted.setLayoutParams(progressBarIconLayoutParams2);
     	imgCompleted.setVisibility(View.GONE);
     	imgCompleted.setBackgroundDrawable(new BitmapDrawable(imageLoader.loadBitmap("logo",AddAttachment.this)));
     	newRow.addView(imgCompleted);

     	TableRow.LayoutParams progressBarIconLayoutParams3 = new TableRow.LayoutParams();
     	progressBarIconLayoutParams3.width=45;
     	progressBarIconLayoutParams3.height=45;
     	progressBarIconLayoutParams3.gravity = Gravity.CENTER_VERTICAL;
     	progressBarIconLayoutParams3.leftMargin=10;        	
     	attDelete1.setLayoutParams(progressBarIconLayoutParams3);
     	attDelete1.setOnClickListener(new Button.OnClickListener() {
     		public void onClick(View v) {
 		    	attachmentTable.removeView((View) attDelete1.getParent());	
     		}

     	});
     	
     	newRow.setTag(new String[]{"row"+attachmentTable.getChildCount(),name.getText().toString()});
     	newRow.addView(attDelete1);
     	newRow.setPadding(5, 5, 5, 5);

     	attachmentTable.addView(newRow,new TableLayout.LayoutParams (LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
        }
        else
        {
        	new AlertDialog.Builder(this)
            .setTitle(DialogText.alertTitle(this))
            .setMessage(DialogText.alertMessage(this))
            .setIcon(new BitmapDrawable(imageLoader.loadBitmap("logo",AddAttachment.this)))
            .setNeutralButton(DialogText.okButtonText(this), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) { 
                	dialog.dismiss();
                } 
            }).show();   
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

  
}
