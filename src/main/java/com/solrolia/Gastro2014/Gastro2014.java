/*
 * Loads the bundled web app in a Cordova activity with a splash screen, opens and closes a Flurry
 * session with each start and stop, and turns the hardware back key into a script that exits the
 * app on the home view or pops the navigation view elsewhere.
 */
package com.solrolia.Gastro2014;

import android.os.Bundle;
import android.view.KeyEvent;

import com.flurry.android.FlurryAgent;

import org.apache.cordova.DroidGap;

public class Gastro2014 extends DroidGap
{
	/**
	 * Event time of the last back press acted on. Starting at 0 lets the first press through.
	 */
	private long lastBackEventTime = 0;
	
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        super.setIntegerProperty("splashscreen", R.drawable.splash);
        super.loadUrl("file:///android_asset/www/index.html", 20000);		
    }

	@Override
	protected void onStart() {
	    super.onStart();
	    FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
	}

	@Override
	protected void onStop() {
	    super.onStop();
	    FlurryAgent.onEndSession(this);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean consumed = false;
		
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
			
			boolean intercept = false;
			long eventTime = event.getEventTime();
			
			// Ignore back presses that follow the previous one within 1.8 seconds
			if ((eventTime - lastBackEventTime) > 1800) {
				lastBackEventTime = eventTime;
				intercept = true;
			}
			
			if (intercept) {
		        super.loadUrl("javascript:if (Ext.getCmp('AppNavigationView').getActiveItem().xtype == 'home') {" + 
		        		" navigator.app.exitApp(); " +
		        		" } else {" + 
		        		" Ext.getCmp('AppNavigationView').pop(); }");
			}
			
			// A first back press is consumed even when the time check skips it, so the default
			// back handling never closes the activity directly.
			consumed = true;
		} else {
			// Other keys and auto-repeated back events go to Cordova's own handling.
			consumed = super.onKeyDown(keyCode, event);
		}
		
		return consumed;
	}
}
