/*
 * Builds scene2d actors from regions of the shared texture atlas in GameManager, so that atlas
 * must be loaded before any method here is called. The images come out non-touchable. Except for
 * the overload taking x and y, they are sized and placed from the region's packed size and
 * offsets. A button pairs two regions under one base name, one for its normal state and one for
 * its pressed state.
 */
package com.lordenia.candy.actors;

import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.lordenia.candy.Constans;
import com.lordenia.candy.GameManager;

public class ActorsFactory {
	/**
	 * Uses the region's packed size and stored offset, so the actor lands where the region's
	 * offset puts it rather than at the origin.
	 */
	private static void updateBounds(Actor actor, AtlasRegion region) {
		actor.setSize(region.packedWidth, region.packedHeight);
		actor.setPosition(region.offsetX, region.offsetY);
	}

	public static BackgroundImage getBackground(String backgroundName) {
		return new BackgroundImage(
				GameManager.textureAtlas.findRegion(backgroundName));
	}

	public static Image getImage(String imageName) {
		AtlasRegion imageRegion = GameManager.textureAtlas
				.findRegion(imageName);
		Image result = new Image(imageRegion);
		result.setTouchable(Touchable.disabled);
		updateBounds(result, imageRegion);
		return result;
	}
	
	public static Image getImage(String imageName, int index) {
		AtlasRegion imageRegion = GameManager.textureAtlas
				.findRegion(imageName, index);
		Image result = new Image(imageRegion);
		result.setTouchable(Touchable.disabled);
		updateBounds(result, imageRegion);
		return result;
	}

	/**
	 * Unlike the other overloads, the size is whatever Image takes from the region, and the given
	 * point replaces the region's offset.
	 */
	public static Image getImage(String imageName, float x, float y) {
		Image result = new Image(
				GameManager.textureAtlas.findRegion(imageName));
		result.setTouchable(Touchable.disabled);
		result.setPosition(x, y);
		return result;
	}

	public static Button getButton(String name, ClickListener clickListener) {
		return getButton(name, clickListener, 0);
	}

	/**
	 * With name "Play", the regions looked up are "PlayRegular" and "PlayClicked", and offsetY
	 * moves the button down from its region offset.
	 */
	public static Button getButton(String name, ClickListener clickListener, float offsetY) {
		AtlasRegion regular = GameManager.textureAtlas.findRegion(name
				+ "Regular");
		AtlasRegion clicked = GameManager.textureAtlas.findRegion(name
				+ "Clicked");
		Button button = new Button(new TextureRegionDrawable(regular),
				new TextureRegionDrawable(clicked));
		button.addListener(clickListener);
		updateBounds(button, regular);
		// This shift must come after updateBounds, which sets Y from the region offset; done
		// earlier, it would be overwritten.
		button.setY(button.getY() - offsetY);
		return button;
	}

	/**
	 * findRegions returns every indexed region under this name, and these become the frames in
	 * index order.
	 */
	public static SimpleAnimation getAnimation(String name, float frameDuration) {
		Array<AtlasRegion> regions = GameManager.textureAtlas
				.findRegions(name);
		return new SimpleAnimation(regions, frameDuration);
	}

	public static SimpleAnimation getClickAnimation() {
		// Each frame lasts 0.05 seconds.
		return getAnimation(Constans.GameScreenConstans.CandyAnimation, 0.05f);
	}

	public static Candy getCandy(String name, int value, ClickListener clickListener) {
		AtlasRegion candyImage = GameManager.textureAtlas.findRegion(name);
		// The hit area runs 35 units past the right and top edges but not past the left or bottom,
		// so a touch at (width + 30, 10) still selects the candy; the touchable flag is ignored.
		Candy candy = new Candy(candyImage, value) {
			@Override
			public Actor hit(float x, float y, boolean touchable) {
				if (x >= 0 && x < getWidth()+35 && y >= 0 && y < getHeight()+35)
					return this;
				return null;
			}
		};
		candy.addListener(clickListener);
		return candy;
	}
}
