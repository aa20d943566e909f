/*
 * Robolectric test that presses back on the activity and checks which URL its WebView was last
 * asked to load.
 */
package com.solrolia.Gastro2014;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Gastro2014Test
{
	Gastro2014 app = Robolectric.setupActivity(Gastro2014.class);
	WebView view = app.findViewById(100);

	/**
	 * Sends key code 4, Android's back key, at the given event time; the activity must consume it.
	 */
	String back(long time, int repeat) {
		assertTrue(app.onKeyDown(4, new KeyEvent(0, time, 0, 4, repeat)));
		return shadowOf(view).getLastLoadedUrl();
	}

	@Test
	public void startsThenThrottlesBack() {
		assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
		assertEquals("file:///android_asset/www/index.html", back(1000, 0));
		assertTrue(back(5000, 0).startsWith("javascript:"));
		view.loadUrl("about:blank");
		back(6500, 0);
		// A press with repeat count 1 leaves the loaded URL unchanged.
		assertEquals("about:blank", back(9000, 1));
		assertTrue(back(7000, 0).startsWith("javascript:"));
		// Key code 24, volume up, is not consumed.
		assertFalse(app.onKeyDown(24, new KeyEvent(0, 24)));
	}
}
