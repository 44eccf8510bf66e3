/*
 * Hosts a libGDX game inside a splash layout, with an ad banner along the bottom edge, and answers
 * the game's messaging callbacks. onCreate adds the banner first, then inserts the game view at
 * index 0 so that it draws beneath the banner and splash views. Each game callback posts a
 * numbered message to InnerHandler, which shows or hides the banner or removes the splash images.
 */
package com.lordenia.candykids;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.lordenia.auxilary.IGameMessaging;
import com.lordenia.candy.CandyGame;

public class MainActivity extends AndroidApplication implements IGameMessaging {
	InnerHandler handler;
	RelativeLayout layout;
	AdView adView;
	AnalyticsTracker analyticsTracker;
	View gameView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The handler is built on the UI thread here, so its view changes run on that thread
		// whichever thread the game calls back from.
		handler = new InnerHandler(this);
		analyticsTracker = new AnalyticsTracker(this);
		// load splash layout
		setContentView(R.layout.splash);

		layout = findViewById(R.id.layout);

		initAdView();
		addAdViewToLayout();

		initGameView();
		addGameViewToLayout();

	}

	private void initAdView() {
		adView = new AdView(this);
		adView.setAdUnitId("YOUR_AD_UNIT_ID");
		adView.setAdSize(AdSize.SMART_BANNER);
		// The banner starts hidden, and only message code 0 makes it visible.
		adView.setVisibility(View.GONE);

		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
	}

	private void addAdViewToLayout() {
		RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		layout.addView(adView, adParams);
	}

	private void initGameView() {
		AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
		cfg.useAccelerometer = false;
		cfg.useCompass = false;
		CandyGame game = new CandyGame(this, analyticsTracker);

		gameView = initializeForView(game, cfg);
	}		

	private void addGameViewToLayout() {
		// Index 0 places the game view behind every child already in the layout, including the
		// banner added just before.
		layout.addView(gameView, 0);
	}

	@Override
	public void onPause() {
		adView.pause();
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		adView.resume();
	}

	@Override
	public void onDestroy() {
		// Setting adView to null afterwards makes any later show or hide message throw inside
		// handleMessage, where the exception is swallowed.
		if (adView != null) {
			adView.destroy();
			adView = null;
		}
		super.onDestroy();
	}

	@Override
	public void onShowAds() {
		handler.sendEmptyMessage(0);
	}

	@Override
	public void onHideAds() {
		handler.sendEmptyMessage(1);
	}

	static class InnerHandler extends Handler {
		MainActivity mainClass = null;

		InnerHandler(MainActivity mainClass) {
			this.mainClass = mainClass;
		}

		@Override
		public void handleMessage(Message msg) {
			try {
				// Message codes map to callbacks: 0 from onShowAds, 1 from onHideAds, 2 from
				// onGameLoadingFinished; any other code is ignored.
				switch (msg.what) {
				case 0: // show ads
					mainClass.adView.setVisibility(View.VISIBLE);
					break;

				case 1: // hide ads
					mainClass.adView.setVisibility(View.GONE);
					break;
				
				case 2: // remove splash
					mainClass.layout.removeView(mainClass.findViewById(R.id.background));
					mainClass.layout.removeView(mainClass.findViewById(R.id.logo));
					break;
					
				default:
					break;
				}
			} catch (Exception e) {
			}
		}
	}

	@Override
	public void onGameLoadingFinished() {
		handler.sendEmptyMessage(2);
	}

	@Override
	public void onShowMoreGames() {
	    Uri uri = Uri.parse("market://search?q=pub:Sample Studio");  
	    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
	    // If no installed app can open the market URI, the exception is caught and the call does
	    // nothing.
	    try {
	    	startActivity(goToMarket);
	    } catch (ActivityNotFoundException e) {
	    }
	}
}
