/*
 * Starts a location request through LocationExecutor and keeps the latest non-null location in a
 * static field. Every caller's listener is wrapped, so received locations update that cache before
 * they are forwarded.
 */
package com.jalvito.utils.location;

import android.location.Location;

import pl.jaldevo.Bilety24Application;

public class LocationUtil {

	private static Location lastLocation;
	
	public static void getLocation(LocationExecutorListener listener){
		getLocation(listener,15000);
	}
	
	public static void getLocation(LocationExecutorListener listener,int timeout){
		LocationExecutor executor = new LocationExecutor(timeout);
		final LocationExecutorListener myListener = decorateListener(listener);
		// A false return means no request was started, and the caller is told through
		// onNoLocationProvider instead.
		if(!executor.getLocation(Bilety24Application.getContext(), myListener)){
			myListener.onNoLocationProvider();
		}
	}
	
	public static Location getLastLocation(){
		// Null until a non-null location has been received.
		return lastLocation;
	}
	
	private static LocationExecutorListener decorateListener(final LocationExecutorListener listener){
		return new LocationExecutorListener() {
			
			@Override
			public void onLocationReceived(Location location) {
				if(location != null){
					lastLocation = location;
				}
				listener.onLocationReceived(location);
			}
			
			@Override
			public void onNoLocationProvider() {
				listener.onNoLocationProvider();
			}
			
			@Override
			public void onLocationRequested() {
				listener.onLocationRequested();
			}
		};
	}
	
}
