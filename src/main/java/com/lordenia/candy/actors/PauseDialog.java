package com.lordenia.candy.actors;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class PauseDialog extends Group {

	Button soundOn;
	Button soundOff;

	Button musicOn;
	Button musicOff;
	
	/**
	 * Each setting has separate on and off buttons; all four stay visible until
	 * setSoundButtonState and setMusicButtonState are called.
	 */
	public PauseDialog(ClickListener onResumeClick,
			ClickListener onSoundOnClick, ClickListener onSoundOffClick,
			ClickListener onMusicOnClick, ClickListener onMusicOffClick,
			ClickListener onMenuClick) {
		// Children are drawn in add order, so the fade background must come first to sit behind
		// the buttons.
		addActor(ActorsFactory.getBackground("GameScreenFadeBackground"));
		addActor(ActorsFactory.getButton("GameScreenResumeButton",
				onResumeClick));

		soundOn = ActorsFactory.getButton("GameScreenSoundOnButton",
				onSoundOnClick);
		addActor(soundOn);
		soundOff = ActorsFactory.getButton("GameScreenSoundOffButton",
				onSoundOffClick);
		addActor(soundOff);

		musicOn = ActorsFactory.getButton("GameScreenMusicOnButton",
				onMusicOnClick);
		addActor(musicOn);
		musicOff = ActorsFactory.getButton("GameScreenMusicOffButton",
				onMusicOffClick);
		addActor(musicOff);

		addActor(ActorsFactory.getButton("GameScreenPauseMenuButton",
				onMenuClick));
	}

	/**
	 * true shows the "on" button and hides "off"; exactly one of the pair stays visible.
	 */
	public void setSoundButtonState(boolean isOn) {
		soundOn.setVisible(isOn);
		soundOff.setVisible(!isOn);
	}

	public void setMusicButtonState(boolean isOn) {
		musicOn.setVisible(isOn);
		musicOff.setVisible(!isOn);
	}
}
