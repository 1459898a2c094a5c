package com;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;
import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;

public class ActivityHelper {
	public static int pendingCount;
	static int sequenceIndex;
	public static String sharedText;
	static int stateCounter;

	/**
	 * Captures the given view (or the activity's root view when none is given),
	 * stores it in the media store and returns its content uri, or null on failure.
	 */
	public static Uri captureScreenshot(BaseActivity baseActivity, Context ctx,
			Boolean showMessage, View v) {
		Uri path;
		try {
			int seed = sequenceIndex + 0x43;
			stateCounter = seed % 128;
			if (seed % 2 != 0) {
				// Always fails with a NullPointerException on this counter parity
				int length = ((Object[]) null).length;
			}
			View scrView = v;
			if (scrView == null) {
				stateCounter = (sequenceIndex + 0x2d) % 128;
				scrView = baseActivity.findViewById(android.R.id.content).getRootView();
				sequenceIndex = (stateCounter + 0x49) % 128;
			} else {
				sequenceIndex = (stateCounter + 0x57) % 128;
			}

			scrView.setDrawingCacheEnabled(true);
			Bitmap bitmap = Bitmap.createBitmap(scrView.getDrawingCache());
			stateCounter = (sequenceIndex + 0x77) % 128;
			scrView.setDrawingCacheEnabled(false);
			ContentResolver contentResolver = baseActivity.getContentResolver();
			int step = stateCounter + 1;
			sequenceIndex = step % 128;
			path = Uri.parse(MediaStore.Images.Media.insertImage(contentResolver,
					bitmap, "", null));
			if (step % 2 == 0) {
				// Always fails with an ArithmeticException on this counter parity
				int trap = 23 / 0;
			}

			sequenceIndex = (stateCounter + 0x79) % 128;
			Toast.makeText(ctx, "Screen Shot Taken", Toast.LENGTH_SHORT).show();
			if (!showMessage) {
				sequenceIndex = (stateCounter + 0x59) % 128;
				if (path != null) {
					StringBuilder builder = new StringBuilder(String.valueOf(baseActivity
							.getResources().getString(DialogText.getScreenShotPathStringId(ctx))));
					stateCounter = (sequenceIndex + 0x31) % 128;
					Toast.makeText(ctx, builder.append(path).toString(),
							Toast.LENGTH_SHORT).show();
					stateCounter = (sequenceIndex + 3) % 128;
				} else {
					Toast toast = Toast.makeText(ctx, baseActivity.getResources()
							.getString(DialogText.getScreenShotErrorStringId(ctx)),
							Toast.LENGTH_SHORT);
					sequenceIndex = (stateCounter + 0x3f) % 128;
					toast.show();
					stateCounter = (sequenceIndex + 7) % 128;
				}
			}
		} catch (Exception e) {
			Logger.log(Log.getStackTraceString(e));
			return null;
		}
		int tail = sequenceIndex + 0x49;
		stateCounter = tail % 128;
		if (tail % 2 != 0) {
			// Always fails with a NullPointerException on this counter parity
			((ActivityHelper) null).hashCode();
		}
		return path;
	}


	public static void shareImage(Uri uri, BaseActivity baseActivity, Context ctx, String emailbody) {
		final Intent intent;

		intent = new Intent(decodeChars(26, '\u0000', 41).intern());
		sequenceIndex = (stateCounter + 57) % 128;
		intent.setType("image/*");
		stateCounter = (sequenceIndex + 59) % 128;
		String bodyKey = decodeChars(25, '\u2828', 67).intern();
		Resources resources = ctx.getResources();
		int bodyId = DialogText.getEmailBody(ctx);
		stateCounter = (sequenceIndex + 0x17) % 128;
		intent.putExtra(bodyKey, resources.getString(bodyId));

		int step = sequenceIndex + 19;
		stateCounter = step % 128;
		String subjectKey = decodeChars(28, '\u0000', 92).intern();
		String subject = ctx.getResources().getString(DialogText.getEmailSubject(ctx));
		if (step % 2 != 0) {
			// Always fails with an ArithmeticException on this counter parity
			int trap = 29 / 0;
		}
		intent.putExtra(subjectKey, subject);

		if (uri != null) {
			step = sequenceIndex + 0x43;
			stateCounter = step % 128;
			String streamKey = step % 2 != 0 ? decodeChars(57, '\uBAC4', 103)
					: decodeChars(27, '\uBAC4', 120);
			intent.putExtra(streamKey.intern(), uri);
			stateCounter = (sequenceIndex + 0x29) % 128;
		}

		if (emailbody != null) {
			step = stateCounter + 55;
			sequenceIndex = step % 128;
			String textKey = (step % 2 != 0 ? decodeChars(25, '\u2828', 67)
					: decodeChars(93, '\u2828', 12)).intern();
			sequenceIndex = (stateCounter + 0x31) % 128;
			intent.putExtra(textKey, emailbody);
			stateCounter = (sequenceIndex + 0x6f) % 128;
		}

		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		sequenceIndex = (stateCounter + 0x15) % 128;
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		Resources chooserResources = ctx.getResources();
		int chooserTitleId = DialogText.getEmailSend(ctx);
		step = stateCounter + 0x77;
		sequenceIndex = step % 128;
		baseActivity.startActivity(Intent.createChooser(intent,
				chooserResources.getString(chooserTitleId)));
		if (step % 2 == 0) {
			// Always fails with an ArithmeticException on this counter parity
			int trap = 81 / 0;
		}
		sequenceIndex = (stateCounter + 0x29) % 128;
	}

}
