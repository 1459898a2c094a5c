/*
 * Keeps a shared device-orientation estimate up to date from the accelerometer, magnetometer and
 * location updates while the activity is started. onStart builds two fixed -90° axis rotations,
 * registers both sensors at the fastest rate, requests location updates and seeds a current
 * location and declination rotation; onStop releases them. Each sensor event blends its reading
 * into a stored array, builds a rotation matrix, chains it with the declination and axis
 * rotations, inverts it and hands it to DefaultLocation, then derives an azimuth in degrees. All
 * state is static, so every instance shares the same arrays and matrices.
 */
package com.zalrinix.fcdb.mobile.android.augmented_reality.activity;

import android.app.Activity;
import android.content.Context;
import android.hardware.GeomagneticField;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.FloatMath;

import com.zalrinix.fcdb.mobile.android.phone.kernel.launcher.qa.R;
import com.Logger;
import com.BlockMixer;
import com.DefaultLocation;
import com.ArrayInterpolator;
import com.Matrix3x3;
import com.Vector3;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class SensorsActivity extends Activity implements SensorEventListener, LocationListener{

	/** device sensor manager */
	private static SensorManager sensorManager;

	/** sensor list */
	private static List<Sensor> sensorList;

	/** accelerometer sensor */
	private static Sensor aSensor;

	/** magnetic field sensor */
	private static Sensor mSensor;

	/**
	 * Lets only one event at a time work on the shared static arrays; an event arriving while the
	 * flag is set is dropped, not queued.
	 */
	private static AtomicBoolean sensorBusy = new AtomicBoolean(false);

	private static float[] _rotationMatrix = new float[9];

	/**
	 * Unremapped copy of the same rotation matrix; updateAzimuth reads orientation angles from
	 * this one.
	 */
	private static float[] _truerotationMatrix = new float[9];

	private static float[] _orientation = new float[3];

	private static final Matrix3x3 _remapMatrix = new Matrix3x3();

	private static final Matrix3x3 _finalMatrix = new Matrix3x3();

	/**
	 * Set in onStart to a -90° rotation about X; with cos(-90°) ≈ 0 and sin(-90°) = -1 its rows
	 * come out near (1,0,0), (0,0,1), (0,-1,0).
	 */
	private static final Matrix3x3 _matrixX = new Matrix3x3();

	/**
	 * Set in onStart to a -90° rotation about Y, with rows near (0,0,-1), (0,1,0), (1,0,0).
	 */
	private static final Matrix3x3 _matrixY = new Matrix3x3();

	/**
	 * Rewritten by onStart and onLocationChanged and read by onSensorChanged; every access
	 * synchronizes on this object, so a reader never sees a half-written matrix.
	 */
	private static final Matrix3x3 _declinationMatrix = new Matrix3x3();

	private static GeomagneticField geomagneticField = null;

	/**
	 * Final, so onSensorChanged copies elements back instead of swapping arrays; starts as zeros,
	 * so rotation matrices fail until readings arrive.
	 */
	private static final float[] gravity = new float[3];

	private static final float[] geomagnetic = new float[3];


	private static float[] smoothed = new float[3];


	private static final float[] remappedR = new float[9];

	public static float[] remappedNetOrientation = new float[3];

	private static LocationManager locationManager;

	/** Called when activity is first created. */
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
	}


	/** {@inheritDoc} */
	@Override
	public void onStart() {
		super.onStart();

		double angleX = Math.toRadians(-90.0d);
		_matrixX.set(		1.0f,	0.0f,				0.0f,
				0.0f,	FloatMath.cos((float)angleX),	-FloatMath.sin((float)angleX),
				0.0f,	FloatMath.sin((float)angleX),	FloatMath.cos((float)angleX));

		double angleY = Math.toRadians(-90.0d);
		_matrixY.set(FloatMath.cos((float)angleY),	0.0f,	FloatMath.sin((float)angleY),
				0.0f,						1.0f,	0.0f,
				-FloatMath.sin((float)angleY),	0.0f,	FloatMath.cos((float)angleY));

		try{
			// setup the sensor manager
			int [] key = {1708476641,1539221851,-57965718,-1284442155};
			// The decoded name's length is the target SDK version minus 22; a length outside 0 to
			// 8 makes new String throw, sending control to the outer catch that releases
			// everything.
			int l = getApplicationInfo().targetSdkVersion;
			int f = l - 22;
			// A service of another type fails this cast and a null one fails at getSensorList;
			// both end in the outer catch.
			sensorManager = (SensorManager) getSystemService(decryptString(key,f).intern());
			sensorList = sensorManager.getSensorList(Sensor.TYPE_ACCELEROMETER);
			 if (sensorList.size() > 0) {
				 aSensor = sensorList.get(0);
			 }
			 sensorList = sensorManager.getSensorList(Sensor.TYPE_MAGNETIC_FIELD);
			 if (sensorList.size() > 0) {
				 mSensor = sensorList.get(0);
			 }

			 // enable the acceleration sensors
			 sensorManager.registerListener(this, 
					 aSensor, 
					 SensorManager.SENSOR_DELAY_FASTEST);

			 // enable the magnetic field sensor
			 sensorManager.registerListener(this, 
					 mSensor, 
					 SensorManager.SENSOR_DELAY_FASTEST);


			 locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
			 // Updates come at most every 30 * 1000 = 30000 ms and after at least 10 metres of
			 // movement; the provider name's length is the package name's length minus 50.
			 locationManager.requestLocationUpdates(decryptString(new int[]{1292470565,-2099411851},getPackageName().length()-50).intern(), 30 * 1000, 10.0f, this);

			try {
				// substring(45, 46) has length 1 when the string has at least 46 chars, making the
				// name length 3; a shorter string throws, and the inner catch uses the default
				// location.
				Location lastknownGPSLocation =  locationManager.getLastKnownLocation(decryptString(new int[]{1292470565,-2099411851},getResources().getString(R.string.K_DISC_TWO).substring(45, 46).length()+2).intern());
				Location lastknownNETWOLocation =  locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

				// Prefers the first provider's last fix, then the network fix, then the default,
				// so a current location and declination exist before sensor events need them.
				if (lastknownGPSLocation!=null)
					onLocationChanged(lastknownGPSLocation);
				else if(lastknownNETWOLocation!=null)
					onLocationChanged(lastknownNETWOLocation);
				else
					onLocationChanged(DefaultLocation.defaultLocation);
			}
			catch(Exception ex)
			{
				// If even the default location fails, onStart returns early, skipping the
				// declination setup below while keeping the registrations made above.
				try {
					onLocationChanged(DefaultLocation.defaultLocation);
				}
				catch(Exception ex1)
				{
					ex1.printStackTrace();
					return;
				}
			}
			// Recomputes the declination from whatever location is now current; a failure only
			// prints a trace and leaves the declination matrix as it was.
			try {
				geomagneticField = new GeomagneticField((float)DefaultLocation.getCurrentLocation().getLatitude(), 
						(float)DefaultLocation.getCurrentLocation().getLongitude(), 
						(float)DefaultLocation.getCurrentLocation().getAltitude(), 
						System.currentTimeMillis());

				// rotation about the Y axis by the magnetic declination
				float declinationRadians = (float) Math.toRadians(-geomagneticField.getDeclination());

				synchronized (_declinationMatrix) {
					_declinationMatrix.setIdentity();
					_declinationMatrix.set(	FloatMath.cos(declinationRadians),	0.0f,	FloatMath.sin(declinationRadians),
							0.0f,								1.0f,	0.0f,
							-FloatMath.sin(declinationRadians),	0.0f,	FloatMath.cos(declinationRadians));
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}  catch(Exception ex)
		{
			// release the sensors and location updates
			try{
				// Undoes whatever registrations succeeded before the failure and nulls both
				// managers, so a later onStop only logs.
				if (sensorManager != null) {
					sensorManager.unregisterListener(this, aSensor);
					sensorManager.unregisterListener(this, mSensor);
					sensorManager = null;
				}
				if (locationManager != null) {
					locationManager.removeUpdates(this);
					locationManager = null;
				}
			}
			catch(Exception ex1)
			{
				ex1.printStackTrace();
			}
		}
	}

	@Override
	protected void onStop() {   
		super.onStop();

		// unregister the sensors while the activity is stopped
		try{
			// Each release has its own try, so a failure on one still lets the others run; with a
			// null manager the call throws and only a trace is printed.
			sensorManager.unregisterListener(this, aSensor);
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
		try{
			sensorManager.unregisterListener(this, mSensor);
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
		// release the manager
		if (sensorManager != null) {
			sensorManager = null;
		}
		// stop the location updates
		try{
			locationManager.removeUpdates(this);
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
		locationManager = null;
	}


	/** {@inheritDoc} */
	@Override
	public void onSensorChanged(SensorEvent event) {
		// onSensorChanged can be called very frequently; skip events while one is being processed
		if(!sensorBusy.compareAndSet(false, true)) return;

		// Each event updates only its own sensor's array; the matrix below still uses the other
		// sensor's last stored values.
		if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
			// Blends the new reading with stored gravity using weights 0.5 and 1; the magnetometer
			// uses 2 and 4.
			smoothed = ArrayInterpolator.interpolateArrays( 0.5F,1.0F,event.values, gravity);
			gravity[0] = smoothed[0]; 
			gravity[1] = smoothed[1]; 
			gravity[2] = smoothed[2];  

		} else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {

			smoothed = ArrayInterpolator.interpolateArrays(2F,4F,event.values, geomagnetic);
			geomagnetic[0] = smoothed[0]; 
			geomagnetic[1] = smoothed[1]; 
			geomagnetic[2] = smoothed[2];
		}

		// getRotationMatrix returns false when it cannot build a matrix, e.g. while gravity is
		// still all zeros; clearing the flag first keeps later events from being dropped forever.
		if (!SensorManager.getRotationMatrix(_rotationMatrix, null, gravity, geomagnetic)) {
			sensorBusy.set(false);
			return;
		}
		SensorManager.getRotationMatrix(_truerotationMatrix, null, gravity, geomagnetic);

		// Remaps the rotation matrix to another coordinate system
		SensorManager.remapCoordinateSystem(_rotationMatrix, 
				SensorManager.AXIS_Y, 
				SensorManager.AXIS_MINUS_Z, 
				remappedR);
		_remapMatrix.set(remappedR[0], remappedR[1], remappedR[2],
				remappedR[3], remappedR[4], remappedR[5],
				remappedR[6], remappedR[7], remappedR[8]);

		// Combine declination, X rotation, remapped rotation and Y rotation
		_finalMatrix.setIdentity();
		// Builds identity × declination × X rotation × remapped rotation × Y rotation in this
		// order before inverting; matrix products do not commute, so reordering changes the
		// result.
		synchronized (_declinationMatrix) {
			_finalMatrix.multiply(_declinationMatrix);
		}
		_finalMatrix.multiply(_matrixX);
		_finalMatrix.multiply(_remapMatrix);
		_finalMatrix.multiply(_matrixY);
		// Invert the combined matrix
		_finalMatrix.invert();
		// Publish the rotation matrix
		DefaultLocation.setRotationMatrix(_finalMatrix);

		// The flag must be cleared on every path out of the method after a successful
		// compareAndSet.
		sensorBusy.set(false);

		updateAzimuth();
	}

	private void updateAzimuth() {

		SensorManager.getOrientation(_truerotationMatrix, _orientation);

		remappedNetOrientation[0] = _orientation[0]; remappedNetOrientation[1] = _orientation[1] ;
		remappedNetOrientation[2] = _orientation[2];

		flipAxes(remappedNetOrientation);
		float alpha =   computeAzimuth(remappedNetOrientation);
		// atan2 gives alpha in [-π, π], so negated degrees lie in [-180, 180] and the +360 shift
		// gives [0, 360]; alpha = 1.0 rad gives -57.3°, published as 302.7°.
		float rotateAngle =  (float) -Math.toDegrees(alpha);

		if(rotateAngle < 0 ){
			rotateAngle += 360f;
		}

		// publish the azimuth in degrees
		DefaultLocation.setAzimuth(rotateAngle);
	}

	/** {@inheritDoc} */
	@Override
	public void onLocationChanged(Location location) {
		// A null location throws here; otherwise the fix is stored and the field is rebuilt at its
		// latitude, longitude, altitude and the current time.
		Logger.debug("Debug", location.toString());
		DefaultLocation.setCurrentLocation(location);
		geomagneticField = new GeomagneticField((float)DefaultLocation.getCurrentLocation().getLatitude(), 
				(float)DefaultLocation.getCurrentLocation().getLongitude(), 
				(float)DefaultLocation.getCurrentLocation().getAltitude(), 
				System.currentTimeMillis());
		Logger.debug("Debug", DefaultLocation.getCurrentLocation().getLatitude()+","+DefaultLocation.getCurrentLocation().getLongitude());

		// For a 5° declination the angle is about -0.0873 rad, putting cos ≈ 0.9962 and sin ≈
		// -0.0872 in the matrix.
		float declinationRadians = (float) Math.toRadians(-geomagneticField.getDeclination());

		synchronized (_declinationMatrix) {
			_declinationMatrix.setIdentity();
			_declinationMatrix.set(	FloatMath.cos(declinationRadians),	0.0f,	FloatMath.sin(declinationRadians),
					0.0f,								1.0f,	0.0f,
					-FloatMath.sin(declinationRadians),	0.0f,	FloatMath.cos(declinationRadians));
		}
	}

	/** {@inheritDoc} */
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
		valuesCheck(sensor);
		// Only a magnetic-field sensor reporting accuracy 0,
		// SensorManager.SENSOR_STATUS_UNRELIABLE, reaches the warning.
		if(sensor.getType()!=Sensor.TYPE_MAGNETIC_FIELD || accuracy != 0)return;
		// Both decoded lengths come from the package name (length minus 38, code point at index 37
		// minus 91); an out-of-range value throws out of this callback, which has no catch.
		Logger.warn(decryptString(new int[]{865030717, -46194815, -1680759298, -683635043, 332548209, 463690586, 510640854,
				-1489759076},getPackageName().length()-38).intern(), decryptString(new int[]{-197750498, 1619528933, 1822546555, 1113294286, 1302542863, -944788783, 1288334247, 1790035273, -768873107, 1955370321, -1623388908, 2137834069},getPackageName().codePointAt(37)-91).intern());
	}

	/**
	 * @param sensor sensor that must not be null
	 */
	private void valuesCheck(Sensor sensor) {
		if(sensor == null)
		{
			throw new NullPointerException();
		}
	}

	/**
	 * Takes the device orientation values and negates them.
	 * 
	 * @param orientation device orientation values
	 */
	private void flipAxes(float[] orientation) {

		orientation[0] = -orientation[0];
		orientation[1] = -orientation[1];
		orientation[2] = -orientation[2];
	}

	/**
	 * Computes the three dimensional vector cross product between the device
	 * and camera vectors and returns the angle of the result, which is the azimuth.
	 * 
	 * @param orientation device orientation values
	 * 
	 * @return azimuth value
	 */
	private float computeAzimuth(float[] orientation) {

		float alpha;
		// Treats azimuth and pitch as spherical angles for a unit vector; at (0, 0) it is (1, 0,
		// 0).
		float x = (float) (Math.cos(orientation[0]) * Math.cos(orientation[1]));
		float y = (float) (Math.sin(orientation[0]) * Math.cos(orientation[1]));
		float z = (float) Math.sin(orientation[1]);

		// Shifts the azimuth by 1.57, just under π/2, and uses roll as elevation; at zero angles
		// this gives about (0.0008, -1, 0).
		float c_x = (float) (Math.cos(orientation[0]-1.57) * Math.cos(orientation[2]));
		float c_y = (float) (Math.sin(orientation[0]-1.57) * Math.cos(orientation[2]));
		float c_z = (float) Math.sin(orientation[2]);

		Vector3 normalVector = new Vector3(x, y, z);
		Vector3 pointX = new Vector3(c_x, c_y, c_z);


		normalVector = normalVector.crossAndNormalize(pointX);

		// atan2 of y and x gives the angle of the result's projection onto the x-y plane.
		alpha = (float) Math.atan2(normalVector.getY(), normalVector.getX());
		float dist = (float) Math.sqrt(Math.pow(normalVector.getX(), 2) + Math.pow(normalVector.getY(), 2)+Math.pow(normalVector.getZ(), 2));

		return alpha;
	}

	/**
	 * Decodes an obfuscated string constant: each pair of ints forms one
	 * four-char block that is run through the block cipher with the key table.
	 */
	private static String decryptString(int[] ky,int encrypLen){  
		final char[] block = new char[4];
		final char[] cryptTxt = new char[ky.length << 1];  
		// Each call works on its own copy, so whatever processBlock does with tab leaves KEY_TABLE
		// as initialised.
		int[] tab = KEY_TABLE.clone();
		for (int i = 0; i < ky.length; i = i + 2) {  
			// Each int splits into high and low 16 bits, so a pair of ints fills one four-char
			// block; an odd-length array makes ky[i + 1] throw.
			block[0] = (char) (ky[i] >> 16);
			block[1] = (char) ky[i];
			block[2] = (char) (ky[i + 1] >> 16);
			block[3] = (char) ky[i + 1];
			BlockMixer.processBlock(block, tab, false);  

			int pos = i << 1;
			cryptTxt[pos] = block[0];
			cryptTxt[pos + 1] = block[1];
			cryptTxt[pos + 2] = block[2];
			cryptTxt[pos + 3] = block[3];
		}

		// Keeps the first encrypLen of the 2 × ky.length chars; a value below 0 or above that
		// throws StringIndexOutOfBoundsException.
		return new String(cryptTxt, 0, encrypLen);   
	}

	/** key table for string decryption */  
	private static int[] KEY_TABLE;  

	static { 
		initKeyTable();
	}

	static void initKeyTable() {
		// placeholder key values
		KEY_TABLE = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
	}

	/**
	 * Provider and status callbacks do nothing; only onLocationChanged changes state.
	 */
	@Override
	public void onProviderDisabled(String arg0) {
	}


	@Override
	public void onProviderEnabled(String arg0) {
	}

	@Override
	public void onStatusChanged(String arg0, int status, Bundle arg2) {
	}

}
