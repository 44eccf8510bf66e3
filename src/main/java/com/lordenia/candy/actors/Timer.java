/*
 * Shows a time in seconds as a minutes image followed by two second digits from an ImagePool over
 * the number font. setTime does nothing when the value is unchanged, and time starts at 0, so
 * setTime(0) on a fresh timer changes nothing.
 */
package com.lordenia.candy.actors;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.lordenia.candy.Constans;
import com.lordenia.candy.auxiliary.ImagePool;

public class Timer extends Group {

	Image minutes;
	Image secondsFirstDigit;
	Image secondsLastDigit;

	ImagePool pool;

	int time;

	public Timer() {
		pool = new ImagePool(Constans.GameScreenConstans.FontNumber, this);
		minutes = ActorsFactory.getImage(Constans.GameScreenConstans.Minut0);
		addActor(minutes);
	}

	public void setTime(int newTime) {
		if (time != newTime) {
			setMinutes(newTime);
			setSeconds(newTime);
			time = newTime;
		}
	}

	private void setSeconds(int newTime) {
		// Splits the seconds within the minute into digits: 75 gives 15, so tens is 1 and units is
		// 5; 7 gives tens 0 and units 7.
		int units = newTime % 60;
		int tens;
		if (units < 10) {
			tens = 0;
		} else {
			tens = units / 10;
			units %= 10;
		}
		secondsFirstDigit = pool.obtain(tens);
		secondsLastDigit = pool.obtain(units);
		// The digits sit 4 units right of the minutes image and 5 units apart, level with its y.
		secondsFirstDigit.setX(minutes.getX() + minutes.getWidth() + 4);
		secondsLastDigit.setX(secondsFirstDigit.getX()
				+ secondsFirstDigit.getWidth() + 5);

		float y = minutes.getY();
		secondsFirstDigit.setY(y);
		secondsLastDigit.setY(y);

		pool.free(secondsFirstDigit);
		pool.free(secondsLastDigit);
	}

	private void setMinutes(int newTime) {
		// Swaps the minutes region only when the whole minute changes: going from 59 to 60 picks
		// the region ending in 1, and any time of 60 or more uses that region.
		if (time / 60 != newTime / 60) {
			String reg = "GameScreenMinut";
			if (newTime >= 60)
				reg += "1";
			else
				reg += "0";
			ActorsHelper.switchImageRegion(minutes, reg);
		}
	}
}
