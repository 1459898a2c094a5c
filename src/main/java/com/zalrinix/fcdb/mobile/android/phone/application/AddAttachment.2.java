package com.zalrinix.fcdb.mobile.android.phone.application;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import com.ActivityStateHolder;
import com.ActivityHelper;
import com.ResourceIdLookup;
import com.BitmapLoader;
import java.util.HashMap;
import java.util.Iterator;

public class AddAttachment extends BaseActivity implements Runnable {
	ActivityStateHolder attachmentHelper;
	// Counters updated throughout the class; their parity selects between otherwise equal branches.
	static int sequenceIndex = 1;
	static int opCounter;
	String attachmentName;
	Boolean cancelled;

	HashMap attachments;

	BitmapLoader imageLoader;
	TableLayout attachmentTable;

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
					attachmentRow.setBackgroundColor(this.getResources().getColor(ResourceIdLookup.getRowBackgroundColor()));
					((AddAttachment) null).superHashCode();
				} else {
					attachmentRow.setBackgroundColor(this.getResources().getColor(ResourceIdLookup.getRowBackgroundColor()));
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
					deleteButton.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							String key = (String) deleteButton.getTag();
							attachments.remove(key);
							attachmentTable.removeAllViews();
							populateAttachmentRows();
						}
					});

					attachmentRow.setTag(attachmentText.getText());
					attachmentRow.addView(deleteButton);
					TableLayout.LayoutParams tablerow = new TableLayout.LayoutParams(
							TableLayout.LayoutParams.FILL_PARENT, TableLayout.LayoutParams.WRAP_CONTENT);
					attachmentTable.addView(attachmentRow, tablerow);
					opCounter = (sequenceIndex + 125) % 128;
				} else {
					AlertDialog.Builder builder = new AlertDialog.Builder(this)
							.setTitle(ResourceIdLookup.getAlertTitle(this))
							.setMessage(ResourceIdLookup.getUnsupportedFileMessage(this))
							.setIcon(new BitmapDrawable(imageLoader.loadBitmap("logo", this)));
					int neutralLabel = ResourceIdLookup.getNeutralButtonLabel(this);
					DialogInterface.OnClickListener dismissListener = new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					};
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
		boolean noExtension = ActivityHelper.isNonBlankString((Object) fileURL);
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
				String imageformats = ActivityHelper.getProperty("PARAM.VALUE.PHOTOEXTENSIONS", (Context) this);
				String limageformats[] = imageformats.split(",");
				sequenceIndex = (opCounter + 85) % 128;
				for (int i = 0; i < limageformats.length; i++) {
					if (!ActivityHelper.isNonBlankString((Object) limageformats[i])) {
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
}
