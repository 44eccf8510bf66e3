/*
 * Image actor built from one atlas region, adding nothing to Image.
 */
package com.lordenia.candy.actors;

import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class Bonus extends Image {
	
	public Bonus(AtlasRegion region) {
		super(region);
	}
}
