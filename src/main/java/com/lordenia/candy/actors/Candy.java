/*
 * Image actor for a candy that carries a point value.
 */
package com.lordenia.candy.actors;

import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class Candy extends Image {
	private int points;

	/**
	 * This constructor is package-private, so outside the package candies come from
	 * ActorsFactory.getCandy; the public no-argument constructor leaves points at 0 and uses an
	 * empty drawable.
	 */
	Candy(AtlasRegion region, int points) {
		super(region);
		this.points = points;
	}
	
	public Candy() {
		super(new TextureRegionDrawable());
	}
}
