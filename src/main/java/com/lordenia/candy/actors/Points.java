/*
 * Shows a number as a row of digit images taken from an ImagePool built on a font region name,
 * keeping the row right-aligned to a fixed anchor.
 */
package com.lordenia.candy.actors;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.lordenia.candy.Constans;
import com.lordenia.candy.auxiliary.ImagePool;

public class Points extends Group {
	/**
	 * Gap in units added after each digit.
	 */
	private final int padding = 5;
	/**
	 * The anchor given at construction; setPoints moves the group itself, so the anchor is kept
	 * apart from the group's position.
	 */
	private int x;
	private int y;
	private int nextXPosition;

	private long points = 0;
	private ImagePool digitsPool;

	public Points(String fontRegionName, Vector2 position) {
		nextXPosition = 0;
		digitsPool = new ImagePool(fontRegionName, this);
		x = (int) position.x;
		y = (int) position.y;
	}
	
	public Points(Vector2 position) {
		this(Constans.GameScreenConstans.FontNumber, position);
	}
	
	public void addPoints(int points) {
		setPoints(this.points + points);
	}
	
	public void setPoints(long points) {
		// Old digits go back to the pool and are hidden before the new value is laid out. Digits
		// already free are cleared first, so none is freed twice.
		digitsPool.clear();
		for (Actor actor : getChildren()) {
			digitsPool.free((Image) actor);
			actor.setVisible(false);
		}
		this.points = points;
		nextXPosition = 0;
		final String pointsString = Long.toString(this.points);
		for (int i = 0; i < pointsString.length(); i++) {
			// Subtracting '0' turns the character '7' into the digit index 7.
			Image digitImage = digitsPool.obtain(pointsString.charAt(i) - '0');
			digitImage.setVisible(true);
			digitImage.setX(nextXPosition);
			nextXPosition += (int) digitImage.getWidth() + padding;
		}
		// Shifts the group left by the row width so the row ends at the anchor: two digits 20 wide
		// give 2 × (20 + 5) = 50, so the group starts at x - 50.
		setPosition(x - nextXPosition, y);
	}
	
	public long getPoints() {
		return points;
	}
}
