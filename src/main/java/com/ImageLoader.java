package com;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

/**
 * Fetches a picture from its address off the UI thread and shows it in an image view; a picture
 * that can't be fetched leaves the view as it was.
 */
public class ImageLoader {

	private Context context;

	public ImageLoader(Context context) {
		this.context = context;
	}

	public void displayImage(final String url, final ImageView view) {
		new Thread(new ImageFetch(url, view)).start();
	}

	static class ImageFetch implements Runnable {
		private final String url;
		private final ImageView view;

		ImageFetch(String url, ImageView view) {
			this.url = url;
			this.view = view;
		}

		public void run() {
			try {
				InputStream in = new URL(url).openStream();
				final Bitmap bitmap;
				try {
					bitmap = BitmapFactory.decodeStream(in);
				} finally {
					in.close();
				}
				if (bitmap != null) {
					view.post(new ImageShow(view, bitmap));
				}
			} catch (Exception e) {
				Logger.error(e.toString());
			}
		}
	}

	static class ImageShow implements Runnable {
		private final ImageView view;
		private final Bitmap bitmap;

		ImageShow(ImageView view, Bitmap bitmap) {
			this.view = view;
			this.bitmap = bitmap;
		}

		public void run() {
			view.setImageBitmap(bitmap);
		}
	}
}
