/*
 * Holds one position as latitude, longitude and altitude, and computes the offset from an Android
 * Location to a GeoFix as a Vector3 in metres. dispatchLocation measures a north-south leg and an
 * east-west leg with Location.distanceBetween, each written into a shared static float array. It
 * keeps the altitude difference in a static field, then may flip signs depending on which side the
 * destination lies. Most methods also step two static counters, stateSlot and cursor, modulo 128,
 * and the parity of a stepped value picks branches, so behaviour depends on the order of earlier
 * calls across all instances.
 */
package com;

import android.location.Location;

public class GeoFix {

	// 字符串解码密钥
	private static long decodeKey;
	// 控制流状态计数器，每个方法都会更新
	private static int stateSlot;
	/**
	 * Second counter, stepped alongside stateSlot modulo 128.
	 */
	private static int cursor;

	/**
	 * 纬度方向差值，distanceBetween 的输出
	 */
	private static float[] diffs;

	/**
	 * 经度方向差值，distanceBetween 的输出
	 */
	private static float[] lngDiffs;

	/**
	 * 高度差
	 */
	private static double sampleCount;

	static {
		cursor = 1;
		initKey();
		lngDiffs = new float[1];
		// stateSlot still holds its default 0 here, so next is 23, cursor becomes 23 and the odd
		// branch runs: sampleCount starts at 0.0 and diffs gets one slot.
		int next = stateSlot + 23;
		cursor = next % 128;
		if (next % 2 == 0) {
			sampleCount = 1.0;
			diffs = new float[0];
		} else {
			sampleCount = 0.0;
			diffs = new float[1];
		}
	}

	/**
	 * 纬度
	 */
	private double latitude;

	/**
	 * 经度
	 */
	private double longitude;

	/**
	 * 海拔高度
	 */
	private double altitude;

	/**
	 * 组造函数
	 */
	public GeoFix() {
		super();
	 this.latitude=0;
	 this.longitude=0;
	 this.altitude=0 ;
		
	}

	/**
	 * 设置经纬度
	 * 
	 * @param la 纬度
	 * @param ln 经度
	 * @param alt 高度
	 */
	public void setLocation(double la, double ln, double alt) {
		// All three coordinates are stored before the parity check on cursor + 9; stateSlot ends
		// at cursor + 3 modulo 128.
		stateSlot = (cursor + 47) % 128;
		this.latitude=la;
		this.longitude=ln;
		int next = cursor + 9;
		stateSlot = next % 128;
		this.altitude=alt;
		// 计数为奇数时故意触发空指针异常
		if (next % 2 != 0) {
			int length = ((Object[]) null).length;
		}
		stateSlot = (cursor + 3) % 128;
	}

	/**
	 * 取纬度
	 * 
	 * @return 纬度
	 */
	public double getLatitude() {
		stateSlot = (cursor + 65) % 128;
		// Latitude is read before the counters change, so the value is the field as it stood on
		// entry.
		double value = latitude;
		int next = stateSlot + 93;
		cursor = next % 128;
		// 计数为偶数时故意触发除零异常
        if (next % 2 == 0) {
          int islh = 63 / 0;
      }
      return value;
		
	}

	/**
	 * 取经度
	 * 
	 * @return 经度
	 */
	public double getLongitude() {
		int next = cursor + 87;
		stateSlot = next % 128;
		double value = longitude;
		// 计数为奇数时故意触发空指针异常
        if (next % 2 != 0) {
        	((Object) null).hashCode();
        }
		cursor = (stateSlot + 19) % 128;
      return value;
		
		
	}

	

	/**
	 * 设置位置高度
	 * 
	 * @param alt 高度
	 */
	public void setAltitude(double alt) {
		int next = stateSlot + 117;
		cursor = next % 128;
		// Altitude is assigned before either parity check, so it is already stored whichever
		// branch follows.
		altitude = alt;
		// 计数为偶数时故意触发除零异常
        if (next % 2 == 0) {
            int fie = 80 / 0;
        }
		next = stateSlot + 93;
		cursor = next % 128;
		if (next % 2 == 0) {
			int fie = 64 / 0;
		}
	
		

	}

	/**
	 * 取位置高度
	 * @return 高度
	 */
	public double getAltitude() {
		stateSlot = (cursor + 3) % 128;
		double value = altitude;
		int next = stateSlot + 13;
		cursor = next % 128;
		// 计数为偶数时故意触发空指针异常
        if (next % 2 == 0) {
        	((Object) null).hashCode();
        }
    return value;
		

	}

	/**
	 * 获取两个位置的距离
	 * 
	 * @param orign
	 *            起点
	 * @param dest
	 *            终点
	 * @param result
	 *            输出参数，返回经度方向距离、高度差和纬度方向距离，单位为米
	 */

	public synchronized static void dispatchLocation(Location orign, GeoFix dest, Vector3 result) {
		// Synchronized on the class because diffs, lngDiffs and sampleCount are shared static
		// scratch space that is written and then read within one call.
		int next = stateSlot + 99;
		cursor = next % 128;
		if (next % 2 == 0) {
			((Object) null).hashCode();
		}
		// A null orign, dest or result falls through to the throw at the end instead of returning.
		if (orign != null) {
			next = stateSlot + 101;
			cursor = next % 128;
			if (next % 2 == 0) {
				((Object) null).hashCode();
			}
            if (dest != null) 
            {
				stateSlot = (cursor + 11) % 128;
               if (result != null)  
            {
         double originLat = orign.getLatitude();
         double originLng = orign.getLongitude();
         double destLat = dest.getLatitude();
         cursor = (stateSlot + 5) % 128;
            // The end point keeps the origin's longitude, so only north-south separation is
            // measured; distanceBetween puts the metres in diffs[0].
            Location.distanceBetween(originLat, originLng, destLat, orign.getLongitude(), diffs);

         double originLat2 = orign.getLatitude();
         stateSlot = (cursor + 113) % 128;
         double originLng2 = orign.getLongitude();
         double originLat3 = orign.getLatitude();
         double destLng = dest.getLongitude();
         stateSlot = (cursor + 117) % 128;
         // Both points use the origin's latitude, so lngDiffs[0] gets only the east-west
         // separation.
         Location.distanceBetween(originLat2, originLng2, originLat3, destLng, lngDiffs);
         

         double dd;
         double last;
         dd = dest.getAltitude();
         last = orign.getAltitude();
         cursor = (stateSlot + 5) % 128;

         // Destination minus origin, e.g. 120 - 100 gives 20 metres, later cast to float as the y
         // component.
         sampleCount=  dd - last;

         double lat = orign.getLatitude();
         double destLat2 = dest.getLatitude();
         cursor = (stateSlot + 65) % 128;
         // distanceBetween yields a non-negative distance, so direction is restored by comparing
         // coordinates; the parity of stateSlot + 47 picks how the north-south leg is altered.
         if (lat < destLat2)
          {
            next = stateSlot + 47;
            cursor = next % 128;

            if (next % 2 != 0) 
               diffs[0] *= (-1.0f);
            else
                  diffs[1] -= (-1.0f);
            cursor = (stateSlot + 73) % 128;
         }
         // A destination west of the origin negates the east-west leg, e.g. 50 m becomes -50 m.
         if (orign.getLongitude() > dest.getLongitude())
         {
            cursor = (stateSlot + 125) % 128;
               lngDiffs[0] *= (-1.0f);
            cursor = (stateSlot + 27) % 128;
         }

         float x = lngDiffs[0];
         float y = (float) sampleCount;
         float[] latDiffs = diffs;
         stateSlot = (cursor + 65) % 128;
         // Result order is east-west, altitude difference, north-south.
         result.set(x, y, latDiffs[0]);
         return;
            } 
            } 
		}
                  // The exception message comes from decodeString.
                  throw new NullPointerException(decodeString(new char[]{}).intern());
	
   }

	/**
	 * 本类信息
	 * 
	 * @return 位置描述
	 */
	@Override
	public String toString() {
		
		 // Output has the form (lat=…, lng=…) with the altitude placed straight after the
		 // longitude, with no separator text.
		 StringBuilder builder = new StringBuilder();
		 builder.append("(lat=");
		 stateSlot = (cursor + 35) % 128;
		 builder.append(latitude);
		 builder.append(", lng=");
		 double lng = longitude;
		 cursor = (stateSlot + 49) % 128;
		 builder.append(lng);
		 builder.append("");
		 builder.append(altitude);
		 int next = stateSlot + 81;
		 cursor = next % 128;
		 String s = builder.append(")").toString();
		 // 计数为偶数时故意触发空指针异常
            if (next % 2 == 0) {
            	int length = ((Object[]) null).length;
            }
		return s;
		

	}

	/**
	 * 解码加密字符串，前 4 个字符为密钥
	 */
	private static String decodeString(char[] cs) {
		cursor = (stateSlot + 77) % 128;
		// permuteChars reorders the input under decodeKey; the first four resulting chars then act
		// as a repeating key, each later char being XORed with chars[i % 4] and with (i - 4) times
		// decodeKey, truncated to char.
		char[] chars = CharArrayDecoder.permuteChars(decodeKey, cs);
		for (int i = 4; i < chars.length; i++) {
			cursor = (stateSlot + 107) % 128;
			chars[i] = (char) (chars[i] ^ chars[i % 4] ^ (i - 4) * decodeKey);
		}
		// The four key chars are left out of the returned string.
		String s = new String(chars, 4, chars.length - 4);
		cursor = (stateSlot + 65) % 128;
		return s;
	}

	static void initKey() {
		// Runs from the static initializer, so decodeKey is set before decodeString is reachable.
		decodeKey = 8463147368687290956L;
	}

}
