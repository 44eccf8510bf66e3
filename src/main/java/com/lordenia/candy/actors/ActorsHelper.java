/*
 * Swaps regions inside existing images and reads region placement from the shared atlas in
 * GameManager.
 */
package com.lordenia.candy.actors;

import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.lordenia.candy.GameManager;

public class ActorsHelper {
	public static void switchImageRegion(Image image, String regionName) {
		switchImageRegion(image, GameManager.textureAtlas.findRegion(regionName));
	}
	
	/**
	 * Changes the region inside the image's existing drawable rather than making a new one, so the
	 * image must hold a TextureRegionDrawable; the size is then reset to the new region's
	 * preferred size.
	 */
	public static void switchImageRegion(Image image, AtlasRegion region) {
		TextureRegionDrawable drawable = (TextureRegionDrawable) image
				.getDrawable();
		drawable.setRegion(region);
		image.setWidth(image.getPrefWidth());
		image.setHeight(image.getPrefHeight());
		image.invalidate();
	}
	
	/**
	 * Returns the point just right of the region in its packed layout: x is the offset plus the
	 * packed width, and y is the offset alone.
	 */
	public static Vector2 getRegionPosition(String regionName) {
		AtlasRegion region = GameManager.textureAtlas.findRegion(regionName);
		final Vector2 nextPosition = new Vector2();
		nextPosition.x = region.offsetX + region.packedWidth;
		nextPosition.y = region.offsetY;
		return nextPosition;
	}
}
