/*
 * Holds app-wide state as static fields. The CandyGame constructor sets the two services and
 * initSettings sets the rest, so initSettings must run before anything reads the atlas, sound,
 * preferences, sizes or random.
 */
package com.lordenia.candy;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.lordenia.auxilary.IAnalytics;
import com.lordenia.auxilary.IGameMessaging;

import java.util.Random;

public class GameManager {
    public static Random random;
	public static GamePreferences preferences;
	public static Vector2 screenUnits;
	public static float screenOffset;
	public static SoundManager sound;
    public static CandyGame app;
    public static IGameMessaging messaging;
    public static IAnalytics analytics;
	public static TextureAtlas textureAtlas;

	public static void initSettings(CandyGame app) {
        GameManager.app = app;

        preferences = new GamePreferences();
        // Preferences are created first because SoundManager takes them in its constructor.
        sound = new SoundManager(preferences);
        textureAtlas = new TextureAtlas(Gdx.files.internal("Images/All.pack"));

        // Width is fixed at 720 units and height follows the screen's aspect ratio: 1080x1920
        // gives 1280 and an offset of 0, while 720x1440 gives 1440 and an offset of -160.
        screenUnits = new Vector2(720, Gdx.graphics.getHeight() * 720f / Gdx.graphics.getWidth());
        screenOffset = 1280 - screenUnits.y;

        random = new Random();
	}

    /**
     * Releases main assets.
     */
    public static void dispose() {
        textureAtlas.dispose();

        sound.dispose();
    }
}
