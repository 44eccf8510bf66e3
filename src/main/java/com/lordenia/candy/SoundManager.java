/*
 * Loads four audio files once and plays them on request. It checks GamePreferences at each call,
 * so a changed sound or music setting applies from the next call without reloading anything.
 */
package com.lordenia.candy;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

/**
 * Plays sounds. Checks if sound is turned on via reference to GamePreferences.
 */
public class SoundManager {
	Sound candyClickSound;
	Sound buttonClickSound;
	Sound dialogPopup;
	Music backgroundMusic;

	GamePreferences preferences;
	
	public SoundManager(GamePreferences preferences) {
		this.preferences = preferences;
		
		// Each file is loaded from the internal assets, and the three short effects load as Sound
		// while the background track loads as Music.
		candyClickSound = Gdx.audio.newSound(Gdx.files.internal("Sounds/CandyClick.ogg"));
		buttonClickSound = Gdx.audio.newSound(Gdx.files.internal("Sounds/ButtonClick.ogg"));
		dialogPopup = Gdx.audio.newSound(Gdx.files.internal("Sounds/DialogPopup.ogg"));
		backgroundMusic = Gdx.audio.newMusic(Gdx.files.internal("Sounds/Music.ogg"));
	}

	public void playCandyClick() {
		if(preferences.isSoundEnabled()) {
			candyClickSound.play();
		}
	}

	public void playButtonClick() {
		if(preferences.isSoundEnabled()) {
			buttonClickSound.play();
		}
	}

	public void playDialogPopup() {
        if(preferences.isSoundEnabled()) {
            dialogPopup.play();
        }
    }

	/**
	 * Looping makes the track repeat until it is paused or stopped.
	 */
	public void playMusic() {
		if(preferences.isMusicEnabled()) {
			backgroundMusic.setLooping(true);
			backgroundMusic.play();
		}
	}

    /**
     * Pause, resume and stop all do nothing while music is disabled in preferences.
     */
    public void pauseMusic() {
        if(preferences.isMusicEnabled()) {
            backgroundMusic.pause();
        }
    }
    
    public void resumeMusic() {
        if(preferences.isMusicEnabled()) {
            backgroundMusic.play();
        }
    }
    
    public void stopMusic() {
        if(preferences.isMusicEnabled()) {
            backgroundMusic.stop();
        }
    }

	/**
	 * Called from GameManager.dispose at exit, after which none of the play methods may be used.
	 */
	public void dispose() {
		candyClickSound.dispose();
		buttonClickSound.dispose();
        dialogPopup.dispose();
		backgroundMusic.dispose();
	}
}
