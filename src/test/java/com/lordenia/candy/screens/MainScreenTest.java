/*
 * Checks the main menu through GameRun: what the first frame shows, that music follows the saved
 * setting, the intent and report from More Games, and that back leaves the app.
 */
package com.lordenia.candy.screens;

import static com.lordenia.candy.GameRun.lastAnalytics;
import static com.lordenia.candy.GameRun.region;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;
import com.lordenia.candy.GameManager;
import com.lordenia.candy.GameRun;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void startShowsMainMenuAndPlaysMusicOnlyWhenOn() {
        GameRun run = new GameRun();

        MainScreen menu = (MainScreen) GameManager.app.getScreen();
        // The stage units match the 720x1280 surface that StandInPhone creates.
        assertEquals(720, GameManager.screenUnits.x, 0);
        assertEquals(1280, GameManager.screenUnits.y, 0);
        Array<Actor> actors = menu.stage.getActors();
        // Four actors in drawing order; other tests use index 2 as Play and index 3 as More Games.
        assertEquals(4, actors.size);
        assertEquals("MenuScreenBackground", region(actors.get(0)));
        assertEquals("MenuScreenCandyStick", region(actors.get(1)));
        assertEquals("MenuScreenPlayButtonRegular", region(actors.get(2)));
        assertEquals("MenuScreenMoreButtonRegular", region(actors.get(3)));
        assertTrue(run.isMusicPlaying());

        // When music is disabled before a second launch, the saved setting keeps that launch's
        // music from starting.
        GameManager.preferences.setMusicDisabled();
        assertFalse(new GameRun().isMusicPlaying());
    }

    @Test
    public void moreGamesOpensMarketSearchAndIsReported() {
        GameRun run = new GameRun();

        run.tap(run.stage().getActors().get(3));

        assertEquals(List.of("click"), run.soundsPlayed);
        Intent intent = shadowOf(run.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://search?q=pub:Sample Studio", intent.getData().toString());
        assertEquals("button MoreGames", lastAnalytics());
    }

    @Test
    public void backOnMainMenuDisposesAndExits() {
        GameRun run = new GameRun();

        // Back on the menu finishes the activity, and the music stops with it.
        run.phone.pressBack();

        assertTrue(run.activity.isFinishing());
        assertFalse(run.isMusicPlaying());
    }
}
