package com.lordenia.candy.screens;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lordenia.candy.Constans;
import com.lordenia.candy.GameControler;
import com.lordenia.candy.GameManager;
import com.lordenia.candy.actors.ActorsFactory;
import com.lordenia.candy.actors.BackgroundImage;
import com.lordenia.candy.actors.Candy;
import com.lordenia.candy.actors.LevelCompleteDialog;
import com.lordenia.candy.actors.PauseDialog;

public class GameScreen extends BaseScreen {

    Candy candy;

    Group candyGroup = new Group();

    // main game controller that creates all elements of level
    GameControler controler = new GameControler(new Runnable() {
        @Override
        public void run() {
            // on level complete listener
            onLevelComplete();
        }
    });

    // dialogs
    LevelCompleteDialog levelCompleteDialog;
    /**
     * Built in initPauseDialog. The pause button listener reads it only on click, after the
     * constructor has finished.
     */
    PauseDialog pauseDialog;

    // animated  background
    BackgroundImage background = ActorsFactory.getBackground(Constans.GameScreenConstans.Background1);

    // reference to show/hide pause line and button
    Image pauseLine;
    Button pauseButton;

    public GameScreen() {
        super();

        // create level background with multiply pictures that are switched randomly for every level
        background.addBackground(Constans.GameScreenConstans.Background2);
        background.addBackground(Constans.GameScreenConstans.Background3);
        // Added first so it draws under everything else, because the stage draws actors in the
        // order they were added.
        stage.addActor(background);

        // add all main game actors on stage
        stage.addActor(controler.rootGroup);

        pauseLine = ActorsFactory.getImage(Constans.GameScreenConstans.PauseLine);
        // Shifted down by screenOffset, the same as the pause button and timer, so the top bar
        // stays in line.
        pauseLine.setY(pauseLine.getY() - GameManager.screenOffset);
        stage.addActor(pauseLine);

        // pause game button with listener. Shows pause dialog on click
        pauseButton = ActorsFactory.getButton(Constans.GameScreenConstans.PauseButton, new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                GameManager.sound.playButtonClick();
                pauseDialog.setVisible(true);
                controler.pauseLevel();
            }
        }, GameManager.screenOffset);
        stage.addActor(pauseButton);

        stage.addActor(controler.points);
        stage.addActor(controler.timer);
        controler.timer.setY(controler.timer.getY() - GameManager.screenOffset);

        // The dialogs are added last so they draw above the game actors and get touches first. The
        // pause dialog comes last of all.
        initLevelCompleteDialog();
        initPauseDialog();
    }

    /**
     * Creates level complete dialog with listeners.
     * Adds on stage.
     */
    void initLevelCompleteDialog() {

        // on main menu button click listener
        ClickListener onMenuClick = new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                GameManager.sound.playButtonClick();
                // go back to main screen
                GameManager.app.setMainScreen();
            }
        };

        // on next level click listener
        // NOTE : the same as restart
        ClickListener onNextClick = new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                GameManager.sound.playButtonClick();
                // start new level screen
                GameManager.app.setGameScreen();
            }
        };

        levelCompleteDialog = new LevelCompleteDialog(onNextClick, onMenuClick);
        stage.addActor(levelCompleteDialog);
        // Moved by only half the offset, unlike the full shift used for the top bar items.
        levelCompleteDialog.setY(levelCompleteDialog.getY() - GameManager.screenOffset / 2.0F);
        levelCompleteDialog.setVisible(false);
    }

    @Override
    public void show() {
        // Runs each time the screen is shown, so each showing resets the dialogs and bar and
        // starts a fresh level.
        super.show();

        // hide dialogs and pause line/button
        pauseDialog.setVisible(false);
        levelCompleteDialog.setVisible(false);
        controler.startLevel();
        pauseButton.setVisible(true);
        pauseLine.setVisible(true);
        controler.timer.setVisible(true);
        controler.points.setVisible(true);

        // A different background may be picked each time the level starts.
        background.setRandomBackground();

        // NOTE: to see in analytics
        GameManager.analytics.trackScreen("Level" + GameManager.preferences.getNextLevelNumber());
    }

    @Override
    public void resume() {
        // A resume during play leaves the level paused behind the pause dialog, so play goes on
        // only after Resume is tapped. A finished level keeps its level complete dialog alone.
        super.resume();

        // show pause screen when app resumed, unless the level is complete
        if (! levelCompleteDialog.isVisible()) {
            pauseDialog.setVisible(true);
            controler.pauseLevel();
        }
    }

    /**
     * Create pause dialog and add on stage.
     */
    private void initPauseDialog() {

        // click listeners of pause dialog buttons
        ClickListener onResumeClick = new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                GameManager.sound.playButtonClick();
                // resume level and hide pause dialog
                controler.resumeLevel();
                // Resumes the level before hiding the dialog, the same order as the back button
                // uses.
                pauseDialog.setVisible(false);
            }
        };
        ClickListener onSoundOnClick = new ClickListener() {
            // No click sound here, because sound is being turned off.
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // disable sound
                GameManager.preferences.setSoundDisabled();
                // change sound buttons - show SOUND OFF (gray) button
                pauseDialog.setSoundButtonState(false);
            }
        };
        ClickListener onSoundOffClick = new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // enable sound
                GameManager.preferences.setSoundEnabled();
                // played after enabling so the click is heard
                GameManager.sound.playButtonClick();
                // change sound buttons - show SOUND ON (green) button
                pauseDialog.setSoundButtonState(true);
            }
        };
        ClickListener onMusicOnClick = new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // disable music
                GameManager.sound.playButtonClick();
                // immediately stop music, not only mark as disabled
                GameManager.sound.stopMusic();
                // The click is played before music is disabled, and music is stopped at once
                // instead of only being marked off.
                GameManager.preferences.setMusicDisabled();
                // show MUSIC OFF (gray) button
                pauseDialog.setMusicButtonState(false);
            }
        };
        ClickListener onMusicOffClick = new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                GameManager.sound.playButtonClick();
                // enable music and immediately start it
                GameManager.preferences.setMusicEnabled();
                GameManager.sound.playMusic();
                // show MUSIC ON (green) button
                pauseDialog.setMusicButtonState(true);
            }
        };
        ClickListener onMenuClick = new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                GameManager.sound.playButtonClick();
                // go to main screen
                GameManager.app.setMainScreen();
            }
        };

        // create pause dialog and add on stage
        pauseDialog = new PauseDialog(onResumeClick, onSoundOnClick, onSoundOffClick, onMusicOnClick,
                onMusicOffClick, onMenuClick);

        stage.addActor(pauseDialog);

        // Uses the same half-offset shift as the level complete dialog.
        pauseDialog.setY(pauseDialog.getY() - GameManager.screenOffset / 2.0F);

        // show current sound and music buttons states on pause screen
        pauseDialog.setSoundButtonState(GameManager.preferences.isSoundEnabled());
        // Matches the saved preferences when the dialog is built. After that, the click listeners
        // keep the buttons in step.
        pauseDialog.setMusicButtonState(GameManager.preferences.isMusicEnabled());

        pauseDialog.setVisible(false);
    }

    @Override
    public void render(float delta) {
        // updateTime is only called here, so the level timer moves only while this screen renders.
        super.render(delta);

        // timer acts only in this method
        controler.updateTime(delta);
    }

    /**
     * Listener on level completing.
     */
    void onLevelComplete() {
        // The level is paused before points are read, so play does not go on behind the dialog.
        controler.pauseLevel();

        // add current level points to total points of user and update best points
        long currentLevelPoints = controler.points.getPoints();
        GameManager.preferences.addTotalPoints(currentLevelPoints);
        // Every level adds to the total. The best score is read back after updateBestPoints, so
        // the dialog already counts this level's points.
        GameManager.preferences.updateBestPoints(currentLevelPoints);

        levelCompleteDialog.setCurrentLevelPoints(currentLevelPoints);
        levelCompleteDialog.setBestPoints(GameManager.preferences.getBestPoints());

        GameManager.sound.playDialogPopup();
        levelCompleteDialog.setVisible(true);

        // hide pause elements
        pauseButton.setVisible(false);
        // The pause controls are hidden while the level complete dialog shows, so the level cannot
        // be paused or resumed from there.
        pauseLine.setVisible(false);
        controler.timer.setVisible(false);
        controler.points.setVisible(false);
    }

    @Override
    protected void onBackButtonClick() {
        // Back does nothing while the level complete dialog shows. Only its buttons leave it.
        if (! levelCompleteDialog.isVisible()) {
            // if there is no level complete dialog
            if (pauseDialog.isVisible()) {
                // change visibility of pause dialog and start/pause level simulation
                // NOTE: now pause dialog is visible, so need to hide it because this back button was clicked
                pauseDialog.setVisible(false);
                // Back toggles pause, hiding the dialog and resuming, the same as the Resume
                // button but without the click sound.
                controler.resumeLevel();

            } else {
                // this back button click is handled as pause button click
                pauseDialog.setVisible(true);
                // The same effect as the pause button, but without the click sound.
                controler.pauseLevel();
            }
        }
    }
}
