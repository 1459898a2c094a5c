/*
 * Builds the multipart body by hand and writes it in three steps: the request-id part and the file
 * part's headers, the raw file bytes, then the closing boundary. The session cookie goes along as
 * JSESSIONID only when one is set. The reply is read fully into memory before the connection is
 * dropped.
 */
package com;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Uploads one file to the server as a multipart form (the file under fileField, the request id
 * under the PARAM.NAME.REQUESTID setting) with the session cookie; upload() returns the reply body.
 */
public class FileUploadRequest {
	private final String address;
	private final String fileField;
	private final String path;
	private final String mimeType;
	private final byte[] data;
	private final String requestId;
	private final Context context;

	public FileUploadRequest(String address, String fileField, String path, String mimeType, byte[] data,
			String requestId, Context context) {
		this.address = address;
		this.fileField = fileField;
		this.path = path;
		this.mimeType = mimeType;
		this.data = data;
		this.requestId = requestId;
		this.context = context;
	}

	public byte[] upload() throws IOException {
		// Parts are separated by "--" plus this boundary, and the body ends with the boundary
		// followed by "--".
		String boundary = "----" + System.currentTimeMillis();
		HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
		try {
			connection.setDoOutput(true);
			connection.setRequestMethod("POST");
			connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
			String cookie = ActivityStateHolder.getInstance().sessionCookie;
			if (cookie != null) {
				connection.setRequestProperty("Cookie", "JSESSIONID=" + cookie);
			}
			OutputStream out = connection.getOutputStream();
			// Only the last segment of path is sent as filename, so /a/b/c.png sends c.png; a null
			// mime type falls back to application/octet-stream.
			out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\""
					+ ActivityHelper.getProperty("PARAM.NAME.REQUESTID", context) + "\"\r\n\r\n" + requestId
					+ "\r\n--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + fileField
					+ "\"; filename=\"" + new File(path).getName() + "\"\r\nContent-Type: "
					+ (mimeType == null ? "application/octet-stream" : mimeType) + "\r\n\r\n").getBytes("UTF-8"));
			out.write(data);
			out.write(("\r\n--" + boundary + "--\r\n").getBytes("UTF-8"));
			// Closing the output completes the request body before the reply is read.
			out.close();
			// For an error status, getInputStream throws IOException, so upload() throws instead
			// of returning a body.
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			// Reads 4 KB chunks and appends each one until read reports the end of the stream.
			for (int n; (n = in.read(buffer)) > 0;) {
				body.write(buffer, 0, n);
			}
			in.close();
			return body.toByteArray();
		} finally {
			// The connection is dropped on success and on failure alike.
			connection.disconnect();
		}
	}
}
