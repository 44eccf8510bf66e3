/*
 * Checks the Android side of MainActivity: the views it lays over the game, the ad banner's setup,
 * when the splash goes and the banner shows, More Games when no app can handle it, and that the
 * banner follows the activity's lifecycle. Tests that need game frames use GameRun. The others
 * only launch the activity, so no frame has been drawn and the splash is still up.
 */
package com.lordenia.candykids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.lordenia.candy.GameRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launchShowsSplashOverGameViewAndHidesBannerAtBottom() {
        // setup() runs create, start and resume, but no surface has been created, so the game has
        // drawn nothing yet.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        RelativeLayout layout = activity.findViewById(R.id.layout);
        assertEquals(4, layout.getChildCount());
        // Children stack in this order, which puts the game view at the bottom and the banner
        // above everything else.
        assertSame(activity.gameView, layout.getChildAt(0));
        assertSame(activity.findViewById(R.id.background), layout.getChildAt(1));
        assertSame(activity.findViewById(R.id.logo), layout.getChildAt(2));
        assertSame(activity.adView, layout.getChildAt(3));

        // The banner starts hidden, although a request has already been loaded.
        assertEquals(View.GONE, activity.adView.getVisibility());
        assertEquals("YOUR_AD_UNIT_ID", activity.adView.getAdUnitId());
        assertSame(AdSize.SMART_BANNER, activity.adView.getAdSize());
        assertNotNull(activity.adView.getLoadedRequest());
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) activity.adView.getLayoutParams();
        assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
    }

    @Test
    public void firstMenuFrameRemovesSplashOnly() {
        // GameRun draws the menu's first frame, after which both splash views have been removed
        // from the layout, not just hidden.
        MainActivity activity = new GameRun().activity;

        RelativeLayout layout = activity.findViewById(R.id.layout);
        assertNull(activity.findViewById(R.id.background));
        assertNull(activity.findViewById(R.id.logo));
        assertEquals(2, layout.getChildCount());
        assertSame(activity.gameView, layout.getChildAt(0));
        assertSame(activity.adView, layout.getChildAt(1));
    }

    @Test
    public void bannerHidesOnMainMenuAndShowsWhenLeft() {
        GameRun run = new GameRun();
        assertEquals(View.GONE, run.activity.adView.getVisibility());

        // Leaving the menu for a level makes the banner visible.
        run.tap(run.stage().getActors().get(2));
        assertEquals(View.VISIBLE, run.activity.adView.getVisibility());

        // onHideAds takes effect only after the main looper runs its queued messages, so the test
        // idles the looper before it checks.
        run.activity.onHideAds();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, run.activity.adView.getVisibility());
    }

    @Test
    public void moreGamesWithoutMarketAppDoesNothing() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With checkActivities on, Robolectric throws when no activity matches an intent, so the
        // call must return without throwing and without starting anything.
        shadowOf(activity.getApplication()).checkActivities(true);

        activity.onShowMoreGames();

        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void lifecyclePausesResumesAndDestroysBannerOnce() {
        GameRun run = new GameRun();
        AdView banner = run.activity.adView;

        run.controller.pause();
        assertTrue(banner.isPaused());
        run.controller.resume();
        assertFalse(banner.isPaused());

        // A full teardown destroys the banner exactly once.
        run.controller.pause().stop().destroy();
        assertEquals(1, banner.getDestroyCount());
    }
}
