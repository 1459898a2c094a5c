package com.zalrinix.fcdb.mobile.android.phone.application;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.webkit.MimeTypeMap;
import com.ActivityStateHolder;
import com.ActivityHelper;
import com.FileUploadRequest;
import com.Logger;

import java.io.File;
import java.io.FileInputStream;

public class AddAttachment extends BaseActivity implements Runnable {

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
					this.attachmentHelper.sessionId,
					ActivityHelper.getProperty("PARAM.NAME.FILEFIELD", (Context) this),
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
			// Any failure is only logged, so the handler receives no message.
			Logger.log(Log.getStackTraceString(e));
		}
	}

	int bytesRead;
	int bytesAvailable;
	int bufferSize;
	Handler handler;
	String attachmentPath2;
	String attachmentName;
	ActivityStateHolder attachmentHelper;
	static int sequenceIndex = 1;
	static int opCounter;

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
	String mimeType;
	int maxCount;

	private boolean busy;

}
