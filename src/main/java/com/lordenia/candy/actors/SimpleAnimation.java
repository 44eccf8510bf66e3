/*
 * Plays a sequence of atlas regions once as a non-touchable image centred on the point last given
 * to setPosition, then hides itself; playAnimation restarts it.
 */
package com.lordenia.candy.actors;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;

public class SimpleAnimation extends Image {
	Animation<AtlasRegion> animation;
	float originalX;
	float originalY;

	public SimpleAnimation(Array<AtlasRegion> regions, float frameDuration) {
		super(regions.get(0));
		animation = new Animation<AtlasRegion>(frameDuration, regions);
		setTouchable(Touchable.disabled);
	}

	/**
	 * Keeps the requested point, because act moves the image each frame to centre it on that
	 * point.
	 */
	@Override
	public void setPosition(float x, float y) {
		super.setPosition(x, y);
		originalX = x;
		originalY = y;
	}

	float animationStateTime = 0f;
	boolean isPlayAnimation = false;

	public void act(float delta) {
		super.act(delta);
		animationStateTime += delta;
		// Once the elapsed time passes the total duration the actor is hidden, but delta keeps
		// accumulating until playAnimation resets it.
		if (animationStateTime > animation.getAnimationDuration())
			setVisible(false);
		else {
			ActorsHelper.switchImageRegion(this,
					animation.getKeyFrame(animationStateTime));
			// Centres the frame: a 40 by 20 frame at point (100, 100) sits at (80, 90).
			setX(originalX - getPrefWidth() / 2);
			setY(originalY - getPrefHeight() / 2);
		}
	}

	public boolean isAnimationFinished() {
		return animation.isAnimationFinished(animationStateTime);
	}

	public void playAnimation() {
		animationStateTime = 0f;
		setVisible(true);
	}
}
