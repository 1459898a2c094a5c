package com;

import android.content.Context;
import android.os.Message;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;

import java.util.ArrayList;

import org.w3c.dom.Document;

/**
 * Takes the reply to one request of a screen and hands its nodes to the screen's renderer.
 */
public class ActionListener {

	private BaseActivity activity;
	private ResultRenderer renderer;

	public ActionListener(Context context, BaseActivity activity, ResultRenderer renderer, String type) {
		this.activity = activity;
		this.renderer = renderer;
	}

	public ActionListener(Context context, BaseActivity activity, ResultRenderer renderer, String type, boolean alternate) {
		this(context, activity, renderer, type);
	}

	static BaseActivity getActivity(ActionListener listener) {
		return listener.activity;
	}

	/** The nodes go to the renderer's thread; without a renderer the reply is only read. */
	public ArrayList onResponse(Document reply) {
		ArrayList nodes = new XmlNodeCollector(activity).collectNodes(reply);
		if (renderer != null) {
			Message message = renderer.obtainMessage();
			message.obj = nodes;
			renderer.sendMessage(message);
		}
		return nodes;
	}
}
