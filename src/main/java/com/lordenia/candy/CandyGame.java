/*
 * Sets up the shared GameManager state, builds the menu and game screens once and switches between
 * them, while exitGame releases everything and ends the app.
 */
package com.lordenia.candy;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.lordenia.auxilary.IAnalytics;
import com.lordenia.auxilary.IGameMessaging;
import com.lordenia.candy.screens.GameScreen;
import com.lordenia.candy.screens.MainScreen;

public class CandyGame extends Game {
	
	private GameScreen gameScreen;
	private MainScreen mainScreen;

	public CandyGame(IGameMessaging gameMessaging, IAnalytics analytics) {
		GameManager.analytics = analytics;
		GameManager.messaging = gameMessaging;
	}
	
	@Override
	public void create() {
		// Runs before the screens are built and before playMusic, which reads GameManager.sound
		// created here.
		GameManager.initSettings(this);
		Gdx.input.setCatchBackKey(true);
		
		gameScreen = new GameScreen();
		mainScreen = new MainScreen();
		
		GameManager.sound.playMusic();
		setMainScreen();
	}
	
	/**
	 * Both screens are built once in create and reused on every switch, never rebuilt.
	 */
	public void setGameScreen() {
		setScreen(gameScreen);
	}
	
	public void setMainScreen() {
		setScreen(mainScreen);
	}

    /**
     * Disposes both screens, frees shared resources and exits the application.
     */
    public void exitGame() {
        mainScreen.dispose();
        gameScreen.dispose();

        GameManager.dispose();
        Gdx.app.exit();
    }
}
