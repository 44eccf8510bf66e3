// Starts the game on the stand-in phone: Robolectric launches MainActivity, StandInPhone draws
// frames for a few seconds, then this prints which screen shows and the state of the splash views
// and the ad banner. Run it with the README's start command; the test run leaves it out.
package com.lordenia.candykids;

import android.view.View;

import com.lordenia.candy.GameManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartGame {

    @Test
    public void start() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandInPhone phone = new StandInPhone(activity);
        phone.powerOn();
        phone.drawFor(3);

        System.out.println("screen: " + GameManager.app.getScreen().getClass().getSimpleName());
        System.out.println("splash background: " + shown(activity.findViewById(R.id.background)));
        System.out.println("splash logo: " + shown(activity.findViewById(R.id.logo)));
        System.out.println("ad banner: " + (activity.adView.getVisibility() == View.VISIBLE ? "visible" : "hidden"));
    }

    private static String shown(View view) {
        return view == null ? "removed" : "shown";
    }
}
