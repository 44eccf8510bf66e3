package com.lordenia.candy;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/**
 * Stores and loads user preferences. At the moment it keeps: sound, music, points, last level number.
 */
public class GamePreferences {
    /**
     * Name of the preferences storage.
     */
    private static final String PREFS_NAME = "candygamekids";

    // Obscure key names
    private static final String SOUND = "kskdkd";
    /**
     * Stored values are read only under these exact keys. Changing a string leaves earlier saved
     * values unread, and they fall back to the defaults.
     */
    private static final String MUSIC = "uenfkjs";
    private static final String VERSION_1 = "version1";

    private static final String TOTAL_POINTS = "fmskdkk";
    private static final String BEST_POINTS = "fdddfk";
    private static final String LEVEL_NUMBER = "kpooie";

    /**
     * Runs Gdx.app during construction, so a GamePreferences can be created only once the
     * application is running.
     */
    private Preferences prefs = Gdx.app.getPreferences(PREFS_NAME);

    private boolean isSoundEnabled;
    private boolean isMusicEnabled;
    private int levelNumber;
    private long bestPoints;
    private long totalPoints;

    public GamePreferences() {
        // Not flushed here. It is written to storage with the next flush from any setter.
        prefs.putBoolean(VERSION_1, true);
        // On first launch, sound and music default to on, and points and level to 0.
        isSoundEnabled = prefs.getBoolean(SOUND, true);
        isMusicEnabled = prefs.getBoolean(MUSIC, true);

        totalPoints = prefs.getLong(TOTAL_POINTS, 0);
        bestPoints = prefs.getLong(BEST_POINTS, 0);
        levelNumber = prefs.getInteger(LEVEL_NUMBER, 0);
    }

    /**
     * Adds an specified amount of points to total points.
     */
    public void addTotalPoints(long points) {
        totalPoints += points;
        prefs.putLong(TOTAL_POINTS, totalPoints);
        // Every change is flushed at once, so values survive an abrupt exit.
        prefs.flush();
    }

    public long getTotalPoints() {
        return totalPoints;
    }

    /**
     * Updates best result. If specified points is lower, than current wont be recorded.
     * @param points
     *          Current level points.
     */
    public void updateBestPoints(long points) {
    	 // An equal or lower score writes nothing.
    	 if(points > bestPoints) {
    		 bestPoints = points;
             prefs.putLong(BEST_POINTS, bestPoints);
             prefs.flush();
    	 }
    }

    /**
     * Increments level number and returns it.
     */
    public int getNextLevelNumber() {
        // Pre-increment, so the first call on a fresh install returns 1.
        levelNumber++;
        prefs.putInteger(LEVEL_NUMBER, levelNumber);
        prefs.flush();
        return levelNumber;
    }

    public long getBestPoints() {
        return bestPoints;
    }
    
    public void setSoundEnabled() {
        isSoundEnabled = true;
        prefs.putBoolean(SOUND, true);
        prefs.flush();
    }

    public void setSoundDisabled() {
        isSoundEnabled = false;
        prefs.putBoolean(SOUND, false);
        prefs.flush();
    }

    public boolean isSoundEnabled() {
        return isSoundEnabled;
    }


    public void setMusicEnabled() {
        isMusicEnabled = true;
        prefs.putBoolean(MUSIC, true);
        prefs.flush();
    }

    public void setMusicDisabled() {
        isMusicEnabled = false;
        prefs.putBoolean(MUSIC, false);
        prefs.flush();
    }

    public boolean isMusicEnabled() {
        return isMusicEnabled;
    }

}
