/*
 * Main menu screen: a background, a candy image, a play button that opens the game screen and a
 * more button that asks the platform for more games and logs the click. Ads are hidden while the
 * menu is shown and shown again when it is left. The first rendered frame reports through
 * messaging that loading has finished, and the back button exits the game.
 */
package com.lordenia.candy.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lordenia.candy.Constans;
import com.lordenia.candy.GameManager;
import com.lordenia.candy.actors.ActorsFactory;

public class MainScreen extends BaseScreen {

    /**
     * Set once the first frame has reported loading done, so the report is not repeated.
     */
    boolean isSentDoneLoading = false;

    public MainScreen() {

        super();

        stage.setBackground(Constans.MenuScreenConstans.Background);

        Image candyStick = ActorsFactory.getImage(Constans.MenuScreenConstans.CandyStick);
        stage.addActor(candyStick);

        Button playButton = ActorsFactory.getButton(Constans.MenuScreenConstans.PlayButton, new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                GameManager.sound.playButtonClick();
                onPlayButtonClicked();
            }
        });
        stage.addActor(playButton);

        // Unlike the play button, this one also gets GameManager.screenOffset.
        Button moreButton = ActorsFactory.getButton(Constans.MenuScreenConstans.MoreButton, new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                GameManager.sound.playButtonClick();
                onMoreGamesClicked();
            }
        }, GameManager.screenOffset);
        stage.addActor(moreButton);
    }

    @Override
    public void show() {
        super.show();

        GameManager.messaging.onHideAds();
    }

    @Override
    public void hide() {
        super.hide();

        GameManager.messaging.onShowAds();
    }

    @Override
    public void render(float delta) {
        super.render(delta);

        // NOTE: call it once
        if (! isSentDoneLoading) {
            // The flag is set right after, so only the first render of this screen sends the
            // report.
            GameManager.messaging.onGameLoadingFinished();
            isSentDoneLoading = true;
        }
    }

    void onMoreGamesClicked() {
        GameManager.messaging.onShowMoreGames();
        // NOTE: to see in analytics
        GameManager.analytics.trackButtonClickEvent("MoreGames");
    }

    void onPlayButtonClicked() {
        // go to game (start level) screen
        GameManager.app.setGameScreen();
    }

    /**
     * On the menu, back quits the game instead of going to another screen.
     */
    @Override
    protected void onBackButtonClick() {
        // exit from game
        GameManager.app.exitGame();
    }
}
