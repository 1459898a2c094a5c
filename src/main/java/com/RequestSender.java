package com;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * Sends one request ("&name=value&...") to the bank's server with the session's cookie and returns
 * the reply (XML text, or a JSONObject); a failure shows the dialog the code has for it and gives null.
 */
public class RequestSender {

	public Object send(String params, Context context) {
		ActivityStateHolder session = ActivityStateHolder.getInstance();
		// the server's address, read from the settings on first use (ActivityHelper.serverAddress)
		String address = ActivityHelper.serverAddress(session, context);
		DataLoader loader = new DataLoader(context);
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(address).openConnection();
			connection.setDoOutput(true);
			connection.setRequestMethod("POST");
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			if (session.sessionCookie != null) {
				connection.setRequestProperty("Cookie", "JSESSIONID=" + session.sessionCookie);
			}
			OutputStream out = connection.getOutputStream();
			out.write(params.getBytes("UTF-8"));
			out.close();
			if (connection.getResponseCode() >= 500) {
				show(new ServerErrorToast(loader));
				return null;
			}
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) > 0;) {
				body.write(buffer, 0, n);
			}
			in.close();
			String cookie = connection.getHeaderField("Set-Cookie");
			if (cookie != null && cookie.startsWith("JSESSIONID=")) {
				session.sessionCookie = cookie.substring(11).split(";")[0];
			}
			String reply = body.toString("UTF-8");
			// a branch and ATM list comes as JSON, screens as XML text
			return reply.trim().startsWith("{") ? new JSONObject(reply) : reply;
		} catch (SSLPeerUnverifiedException e) {
			show(new UntrustedConnectionDialog(loader));
		} catch (SSLHandshakeException e) {
			show(new CertificateErrorDialog(loader));
		} catch (IOException | JSONException e) {
			Logger.log(Log.getStackTraceString(e));
			show(new ConnectionFailureDialog(loader));
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
		return null;
	}

	private static void show(Runnable dialog) {
		Activity activity = DataLoader.getActivity();
		if (activity != null && !activity.isFinishing()) {
			activity.runOnUiThread(dialog);
		}
	}
}
