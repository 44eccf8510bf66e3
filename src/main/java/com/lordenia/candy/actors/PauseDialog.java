/*
 * Builds the pause overlay as one group: resume and menu buttons plus on/off button pairs for
 * sound and music, each wired to the listener passed in. Both buttons of a pair are added and stay
 * visible until setSoundButtonState or setMusicButtonState hides one of them.
 */
package com.lordenia.candy.actors;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lordenia.candy.Constans;

public class PauseDialog extends Group {

	Button soundOn;
	Button soundOff;

	Button musicOn;
	Button musicOff;
	
	public PauseDialog(ClickListener onResumeClick,
			ClickListener onSoundOnClick, ClickListener onSoundOffClick,
			ClickListener onMusicOnClick, ClickListener onMusicOffClick,
			ClickListener onMenuClick) {
		addActor(ActorsFactory.getBackground(Constans.GameScreenConstans.FadeBackground));
		addActor(ActorsFactory.getButton(Constans.GameScreenConstans.ResumeButton,
				onResumeClick));

		// Each pair is kept in fields so the setters can toggle visibility later; the resume and
		// menu buttons need no field.
		soundOn = ActorsFactory.getButton(Constans.GameScreenConstans.SoundOnButton,
				onSoundOnClick);
		addActor(soundOn);
		soundOff = ActorsFactory.getButton(Constans.GameScreenConstans.SoundOffButton,
				onSoundOffClick);
		addActor(soundOff);

		musicOn = ActorsFactory.getButton(Constans.GameScreenConstans.MusicOnButton,
				onMusicOnClick);
		addActor(musicOn);
		musicOff = ActorsFactory.getButton(Constans.GameScreenConstans.MusicOffButton,
				onMusicOffClick);
		addActor(musicOff);

		addActor(ActorsFactory.getButton(Constans.GameScreenConstans.PauseMenuButton,
				onMenuClick));
	}

	/**
	 * Shows exactly one button of the pair: true shows soundOn and hides soundOff, and false does
	 * the reverse.
	 */
	public void setSoundButtonState(boolean isOn) {
		soundOn.setVisible(isOn);
		soundOff.setVisible(!isOn);
	}

	/**
	 * Same toggle as the sound pair, applied to the music buttons.
	 */
	public void setMusicButtonState(boolean isOn) {
		musicOn.setVisible(isOn);
		musicOff.setVisible(!isOn);
	}
}
