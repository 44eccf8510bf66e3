/*
 * Checks single game parts without playing a level: digit groups for points and time, shape
 * height, and that the best score only rises. Tests that need shared state first build a GameRun,
 * which launches MainActivity and draws the menu so that GameManager and its assets exist.
 */
package com.lordenia.candy;

import static com.lordenia.candy.GameRun.reads;
import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.lordenia.candy.actors.Points;
import com.lordenia.candy.actors.Timer;
import com.lordenia.candy.auxiliary.Shape;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameRulesTest {

    @Test
    public void pointsShowEachDigitRightAlignedOnTheMark() {
        new GameRun();
        Points points = new Points(new Vector2(692, 1186));

        for (long value : new long[] {150, 5, 1000, 90}) {
            points.setPoints(value);
            assertEquals(Long.toString(value), reads(points));
            float right = 0;
            for (Actor digit : points.getChildren()) {
                if (digit.isVisible()) {
                    // Digit x values are relative to the group, so adding the group's x gives each
                    // right edge in stage units.
                    right = Math.max(right, points.getX() + digit.getRight());
                }
            }
            // Whatever the digit count, the rightmost visible edge must sit 5 units left of the x
            // given to the constructor, which is 687 here.
            assertEquals(692 - 5, right, 0);
            assertEquals(1186, points.getY(), 0);
        }
    }

    @Test
    public void timerShowsMinuteAndTwoSecondDigits() {
        new GameRun();
        Timer timer = new Timer();

        timer.setTime(60);
        assertEquals("1:00", reads(timer));
        timer.setTime(59);
        assertEquals("0:59", reads(timer));
        timer.setTime(5);
        assertEquals("0:05", reads(timer));
        timer.setTime(75);
        assertEquals("1:15", reads(timer));
    }

    @Test
    public void shapeHeightIsItsHighestCandy() {
        assertEquals(630, new Shape(0).getShapeHeight());
        assertEquals(1112, new Shape(15).getShapeHeight());
    }

    @Test
    public void bestPointsAreKeptOnlyWhenBeaten() {
        new GameRun();
        GamePreferences preferences = GameManager.preferences;

        preferences.updateBestPoints(40);
        preferences.updateBestPoints(30);
        // A new GamePreferences reads the stored value back, so this checks what was saved: 30
        // does not replace 40, but 45 does.
        assertEquals(40, new GamePreferences().getBestPoints());
        preferences.updateBestPoints(45);
        assertEquals(45, new GamePreferences().getBestPoints());
    }
}
