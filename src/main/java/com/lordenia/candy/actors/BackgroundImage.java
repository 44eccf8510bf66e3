package com.lordenia.candy.actors;

import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;
import com.lordenia.candy.GameManager;

import java.util.Random;

public class BackgroundImage extends Image {
	private Array<String> backgroundNames;

	public BackgroundImage(AtlasRegion region) {
		super(region);

		// A region under 100 units is stretched 200 units past each screen edge, e.g. screen width
		// 480 gives width 880 starting at x - 200.
		if (getWidth() < 100) {
			setX(getX() - 200);
			setWidth(GameManager.screenUnits.x + 400);
		}
		if (getHeight() < 100) {
			setY(getY() - 200);
			setHeight(GameManager.screenUnits.y + 400);
		}
		// The constructor's region is the first candidate for setRandomBackground.
		backgroundNames = new Array<String>();
		backgroundNames.add(region.name);
	}

	public void addBackground(String backgroundName) {
		backgroundNames.add(backgroundName);
	}

	/**
	 * Picks uniformly from all names, so it may pick the one already shown. A region under 100
	 * units keeps the constructor's stretch; the position is kept as it is.
	 */
	public void setRandomBackground() {
		Random rand = new Random();
		String background = backgroundNames.get(rand
				.nextInt(backgroundNames.size));
		ActorsHelper.switchImageRegion(this, background);
		if (getWidth() < 100) {
			setWidth(GameManager.screenUnits.x + 400);
		}
		if (getHeight() < 100) {
			setHeight(GameManager.screenUnits.y + 400);
		}
	}

}
