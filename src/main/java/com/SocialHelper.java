/*
 * Records tags in a static list and, once the list holds the tag named by the SOCIALFBTAG
 * property, builds a FacebookClient by reflection and calls stop on it. A shared instance is kept
 * by getInstance, createInstance and reset, which are all synchronized on the class. The tags list
 * and the cipher fields are static, so every instance shares them. When SessionManager is not
 * enabled, each new client is queued with SessionManager.addTask, and startSocial later runs the
 * queue.
 */
package com;

import android.util.Log;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

public class SocialHelper {

	private BaseActivity activity;
	private static SocialHelper instance;
	private static ArrayList tags;

	public SocialHelper(BaseActivity activity) {
						
	    this.activity = activity;		
	}
	
	/**
	 * Builds the instance only when none exists, which is on the first call or after reset. Later
	 * calls ignore the activity passed in.
	 */
	public synchronized static SocialHelper getInstance(BaseActivity activity) {
				
		if(instance == null) {
			instance = createInstance(activity);
		}
		
		return instance;	
	}
	
	/**
	 * Replaces any existing instance unconditionally, so callers still holding the old one keep
	 * its activity.
	 */
	public synchronized static SocialHelper createInstance(BaseActivity activity) {
				
		instance = new  SocialHelper(activity);
		
		return instance;	
	}
	
	public synchronized static void reset(){
				
		instance = null;
	}
	
	public void trackTag(String tag) {
		
		// Any non-empty value of SOCIAL.DISABLED counts as disabled. Only an empty value lets the
		// tag through to addTag.
		boolean isDisabled = !ActivityHelper.getProperty("PARAM.VALUE.SOCIAL.DISABLED", activity).equalsIgnoreCase("");
		
		if(isDisabled) {
			String message = decryptString(0, '\0', new char[] {}, new char[] {}, new char[] {}).intern();
			
			Logger.debug("Debug", message);
		} else {
			addTag(tag, activity);
		}	
	}
	
	public void startSocial() {
						
		initSocial(activity);
	}
	
	private static FacebookClient createFacebookClient(BaseActivity activity) {
		
		FacebookClient socialFacebook = null;
		
		try {
						
			String clientName = ActivityHelper.getProperty("PARAM.VALUE.SOCIAL.SOCIALFACEBOOK", activity);
			Class<?> clientClass;
						
			// The property must name a FacebookClient class with a public BaseActivity
			// constructor. Each caught reflection failure is logged and leaves the result null.
			clientClass = Class.forName(clientName);
			Class<?>[] paramTypes= { BaseActivity.class };
			Constructor<?> constructor = clientClass.getConstructor(paramTypes);				
			Object[] argList = new Object[1];
			argList[0] = activity;
			socialFacebook = (FacebookClient) constructor.newInstance(argList);
			if(!SessionManager.isEnabled()) {
				SessionManager.addTask(socialFacebook);
			}
			
		} catch (ClassNotFoundException e1) {
			Logger.error(Log.getStackTraceString(e1));
		} catch (IllegalArgumentException e1) {
			Logger.error(Log.getStackTraceString(e1));
		} catch (SecurityException e1) {
			Logger.error(Log.getStackTraceString(e1));
		} catch (InstantiationException e1) {
			Logger.error(Log.getStackTraceString(e1));
		} catch (IllegalAccessException e1) {
			Logger.error(Log.getStackTraceString(e1));
		} catch (InvocationTargetException e1) {
			Logger.error(Log.getStackTraceString(e1));
		} catch (NoSuchMethodException e1) {
			Logger.error(Log.getStackTraceString(e1));
		}
		
		return socialFacebook;
	}
	
	public static void addTag(String tag, BaseActivity activity) {
		
		tags.add(tag);
		
		connectFacebook(activity);
	}
	
	private static void connectFacebook(BaseActivity activity) {
		
		// Checks the whole accumulated list, so once the trigger tag is present, every later
		// addTag builds and stops another client.
		if(tags.contains(ActivityHelper.getProperty("PARAM.VALUE.SOCIAL.SOCIALFBTAG", activity))) {
			
			FacebookClient socialFacebook = createFacebookClient(activity);
			if (socialFacebook != null) socialFacebook.stop();
		}
	}

	public static void initSocial(BaseActivity activity) {
				
		SessionManager.runPendingTasks(activity);			
	}
	
	
	// key values used by decryptString, set by initCipherState
	private static int cipherOffset;
	private static long cipherSeed;
	private static char cipherMask;
	
	
	/**
	 * Works on clones so the caller's key arrays stay unchanged. The parameter cipherOffset
	 * shadows the field, so the loop names SocialHelper.cipherOffset explicitly. For each
	 * position, CipherUtil.advance updates the working keys, and the output char is the input
	 * XORed with keyA_work[(i+3)%4] and the three static fields.
	 */
	private static String decryptString(int cipherOffset, char keyA_0, char[] data, char[] keyA, char[] keyB) {
		char[] keyA_work = (char[]) keyA.clone();
		char[] keyB_work = (char[]) keyB.clone();
		keyA_work[0] ^= keyA_0;
		keyB_work[2] += (char) cipherOffset;

		final int length = data.length;
		char[] result = new char[length];
		for (int i = 0; i < length; i++) {
			CipherUtil.advance(keyA_work, keyB_work, i);
			result[i] = (char) (data[i] ^ keyA_work[(i + 3) % 4] ^ cipherSeed ^ SocialHelper.cipherOffset ^ cipherMask);
		}
		return new String(result);
	}
	static void initCipherState() {
		cipherSeed = 0;
		cipherMask = '\ud7de';
		cipherOffset = 0;
	}
	static {
		initCipherState();
		tags = new ArrayList();
	}
}
