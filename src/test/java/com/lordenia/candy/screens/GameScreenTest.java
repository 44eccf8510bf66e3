/*
 * Plays the level screen through the real app. Each test seeds the shape generator, launches the
 * game and taps Play on the menu. It then drives frames, taps and back presses through
 * StandInPhone, or calls the controller's updateTime to move the clock directly. Assertions read
 * what the player sees: digit groups through reads, atlas regions through region, the sounds
 * GameRun records and the last analytics log line. The tests reach into package fields of
 * GameScreen and its controler, so their child indices tie them to the order in which the screen
 * adds its actors.
 */
package com.lordenia.candy.screens;

import static com.lordenia.candy.GameRun.lastAnalytics;
import static com.lordenia.candy.GameRun.reads;
import static com.lordenia.candy.GameRun.region;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.lordenia.candy.GameManager;
import com.lordenia.candy.GamePreferences;
import com.lordenia.candy.GameRun;
import com.lordenia.candy.ShapesPositions;
import com.lordenia.candy.auxiliary.ShapesHelper;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameScreenTest {
    GameRun run;
    GameScreen game;

    @Before
    public void play() throws ReflectiveOperationException {
        // Shapes 12, 9 and then 16 candies long: the third needs more candies than the first made.
        Field shapes = ShapesHelper.class.getDeclaredField("rand");
        // The generator is a private static field, so reflection swaps in a seeded Random before
        // GameRun creates any shape.
        shapes.setAccessible(true);
        shapes.set(null, new Random(2055));
        run = new GameRun();
        // Actor 2 on the menu stage is the Play button, and the tap also draws the frame after it,
        // so the level screen is current on the next line.
        run.tap(run.stage().getActors().get(2));
        game = (GameScreen) GameManager.app.getScreen();
    }

    Group wave() {
        // The first child of the controller's root group holds the falling shape's candies;
        // children 1 and 2 hold the burst and plus-points images checked below.
        return (Group) game.controler.rootGroup.getChildren().get(0);
    }

    Actor pauseDialogButton(int index) {
        return game.pauseDialog.getChildren().get(index);
    }

    @Test
    public void playStartsNinetySecondLevelWithShapeAboveTop() {
        // So far the only sound is the Play button's click.
        assertEquals(List.of("click"), run.soundsPlayed);
        assertTrue(region(game.background).matches("GameScreenBackground[123]"));
        assertEquals("0", reads(game.controler.points));
        assertEquals("1:29", reads(game.controler.timer));
        // The shape starts above the 1280-unit top of the screen and falls into view.
        assertTrue(wave().getY() > 1280);
        assertEquals("screen Level1", lastAnalytics());
    }

    @Test
    public void tappingCandyScoresFiveWithBurstAndRisingPlusImage() throws InterruptedException {
        // Real time passes so the shape falls into reach; the lowest visible candy is the one
        // tapped.
        run.phone.drawFor(2.5f);
        Actor candy = null;
        for (Actor each : wave().getChildren()) {
            if (each.isVisible() && (candy == null || each.getY() < candy.getY())) {
                candy = each;
            }
        }
        // The expected burst centre is 60 units in from the candy's corner, with the wave's y
        // added because candy y values are inside the wave group.
        float x = candy.getX() + 60;
        float y = wave().getY() + candy.getY() + 60;
        run.soundsPlayed.clear();

        run.tap(candy);

        assertFalse(candy.isVisible());
        assertEquals(List.of("candy"), run.soundsPlayed);
        assertEquals("5", reads(game.controler.points));
        Actor burst = ((Group) game.controler.rootGroup.getChildren().get(1)).getChildren().get(0);
        assertTrue(burst.isVisible());
        assertEquals(x, burst.getX() + burst.getWidth() / 2, 1);
        assertEquals(y, burst.getY() + burst.getHeight() / 2, 1);
        Actor plus = ((Group) game.controler.rootGroup.getChildren().get(2)).getChildren().get(0);
        assertTrue(region(plus).startsWith("GameScreenPlusPoints"));
        // After 0.3 seconds the plus image must have risen above the tap point and begun to fade.
        run.phone.drawFor(0.3f);
        assertTrue(plus.getY() > y);
        assertTrue(plus.getColor().a < 1);
    }

    @Test
    public void nextShapeStartsFromTopOnlyWhenNoCandyIsLeft() {
        run.phone.drawFrame();
        float y = wave().getY();
        // updateTime on its own leaves the wave where it is while candies remain; the fall comes
        // from drawn frames.
        game.controler.updateTime(2);
        assertEquals(y, wave().getY(), 0);

        // Once the wave is pushed below -1300, the next update starts a new shape at y 1310 with
        // candies laid out as one of the ShapesPositions layouts.
        wave().setY(-1300);
        game.controler.updateTime(0.1f);
        assertEquals(1310, wave().getY(), 0);
        assertTrue(isAShape(wave()));

        for (Actor candy : wave().getChildren()) {
            candy.setVisible(false);
        }
        // With every candy hidden the shape counts as finished even though it is still on screen,
        // and the update must lay out the next full shape.
        game.controler.updateTime(1.6f);
        assertTrue(isAShape(wave()));
    }

    /**
     * True only when the visible candy positions match one layout's positions exactly, so one
     * missing or one extra visible candy fails. The ints from ShapesPositions are cast to float
     * first, so that both sides print the same way as strings.
     */
    static boolean isAShape(Group wave) {
        Set<String> shown = new HashSet<>();
        for (Actor candy : wave.getChildren()) {
            if (candy.isVisible()) {
                shown.add(candy.getX() + "," + candy.getY());
            }
        }
        for (int shape = 0; shape < ShapesPositions.xPositions.length; shape++) {
            Set<String> positions = new HashSet<>();
            for (int i = 0; i < ShapesPositions.xPositions[shape].length; i++) {
                positions.add((float) ShapesPositions.xPositions[shape][i] + "," + (float) ShapesPositions.yPositions[shape][i]);
            }
            if (positions.equals(shown)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void levelCompleteSavesPointsShowsScoresAndLeadsOn() {
        // The 40 points are set directly, then updateTime(100) runs past the end of the level in
        // one step.
        game.controler.points.setPoints(40);
        run.soundsPlayed.clear();

        game.controler.updateTime(100);

        assertTrue(game.levelCompleteDialog.isVisible());
        // The total and the best score both take the level's 40; the best score is read back from
        // a fresh GamePreferences.
        assertEquals(40, GameManager.preferences.getTotalPoints());
        assertEquals(40, new GamePreferences().getBestPoints());
        // Children 4 and 5 of the dialog are its two score groups, and both show 40 after this
        // first level.
        assertEquals("40", reads((Group) game.levelCompleteDialog.getChildren().get(4)));
        assertEquals("40", reads((Group) game.levelCompleteDialog.getChildren().get(5)));
        assertEquals(List.of("popup"), run.soundsPlayed);
        assertFalse(game.pauseButton.isVisible() || game.pauseLine.isVisible()
                || game.controler.timer.isVisible() || game.controler.points.isVisible());

        // Back pressed while the level-complete dialog shows leaves it up and does not open the
        // pause dialog.
        run.phone.pressBack();
        assertTrue(game.levelCompleteDialog.isVisible());
        assertFalse(game.pauseDialog.isVisible());

        // Child 2 starts the next level: points reset and analytics reports Level2. Child 3,
        // tapped once that level ends, returns to the main menu.
        run.tap(game.levelCompleteDialog.getChildren().get(2));
        assertFalse(game.levelCompleteDialog.isVisible());
        assertTrue(game.pauseButton.isVisible());
        assertEquals("0", reads(game.controler.points));
        assertEquals("screen Level2", lastAnalytics());

        game.controler.updateTime(100);
        run.tap(game.levelCompleteDialog.getChildren().get(3));
        assertTrue(GameManager.app.getScreen() instanceof MainScreen);
    }

    @Test
    public void pauseStopsWaveAndClockUntilResumed() throws InterruptedException {
        run.soundsPlayed.clear();
        // Over 1.2 seconds of real frames while paused, neither the wave nor the clock moves.
        run.tap(game.pauseButton);
        assertTrue(game.pauseDialog.isVisible());
        float y = wave().getY();
        run.phone.drawFor(1.2f);
        assertEquals(y, wave().getY(), 0);
        assertEquals("1:29", reads(game.controler.timer));

        // Pause dialog child 1 resumes play; its click is the second sound, after the pause
        // button's own.
        run.tap(pauseDialogButton(1));
        assertFalse(game.pauseDialog.isVisible());
        assertEquals(List.of("click", "click"), run.soundsPlayed);
        run.phone.drawFor(1.2f);
        assertTrue(wave().getY() < y);
        assertNotEquals("1:29", reads(game.controler.timer));

        // Back opens the pause dialog during play and closes it when it is open; child 6 then
        // leaves for the main menu.
        run.phone.pressBack();
        assertTrue(game.pauseDialog.isVisible());
        run.phone.pressBack();
        assertFalse(game.pauseDialog.isVisible());

        run.phone.pressBack();
        run.tap(pauseDialogButton(6));
        assertTrue(GameManager.app.getScreen() instanceof MainScreen);
    }

    @Test
    public void soundToggleIsSavedAndSilencesEffects() {
        run.tap(game.pauseButton);
        run.soundsPlayed.clear();

        // Child 2 turns sound off and is swapped for child 3, so the resume tap after it plays
        // nothing; child 3 turns sound back on and plays its own click.
        run.tap(pauseDialogButton(2));
        assertFalse(new GamePreferences().isSoundEnabled());
        assertFalse(pauseDialogButton(2).isVisible());
        assertTrue(pauseDialogButton(3).isVisible());
        run.tap(pauseDialogButton(1));
        assertEquals(List.of(), run.soundsPlayed);

        run.phone.pressBack();
        run.tap(pauseDialogButton(3));
        assertTrue(new GamePreferences().isSoundEnabled());
        assertTrue(pauseDialogButton(2).isVisible());
        assertFalse(pauseDialogButton(3).isVisible());
        assertEquals(List.of("click"), run.soundsPlayed);
    }

    @Test
    public void musicToggleStopsAndStartsMusicAndIsSaved() throws ReflectiveOperationException {
        run.tap(game.pauseButton);

        // Children 4 and 5 swap the same way for music, stopping and restarting the background
        // music.
        run.tap(pauseDialogButton(4));
        assertFalse(run.isMusicPlaying());
        assertFalse(new GamePreferences().isMusicEnabled());
        assertTrue(pauseDialogButton(5).isVisible());

        run.tap(pauseDialogButton(5));
        assertTrue(run.isMusicPlaying());
        assertTrue(new GamePreferences().isMusicEnabled());
        assertTrue(pauseDialogButton(4).isVisible());

        // With both settings off, play() relaunches the game, and the new screen's buttons already
        // show the off state before any pause.
        GameManager.preferences.setMusicDisabled();
        GameManager.preferences.setSoundDisabled();
        play();
        assertTrue(pauseDialogButton(3).isVisible() && pauseDialogButton(5).isVisible());
        assertFalse(pauseDialogButton(2).isVisible() || pauseDialogButton(4).isVisible());
    }

    @Test
    public void comingBackDuringLevelShowsPauseDialog() throws InterruptedException {
        // Taking the activity through pause and resume during a level brings up the pause dialog,
        // and the clock stays at 1:29 over the frames that follow.
        run.controller.pause().resume();
        run.phone.drawFrame();

        assertTrue(game.pauseDialog.isVisible());
        run.phone.drawFor(1.2f);
        assertEquals("1:29", reads(game.controler.timer));

        run.phone.pressBack();
        // Once the level has ended, the same pause and resume keeps the level-complete dialog and
        // opens no pause dialog.
        game.controler.updateTime(100);
        run.controller.pause().resume();
        run.phone.drawFrame();
        assertTrue(game.levelCompleteDialog.isVisible());
        assertFalse(game.pauseDialog.isVisible());
    }
}
