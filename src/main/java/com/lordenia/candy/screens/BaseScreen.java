/*
 * Base for screens that draw everything through one GameStage: the constructor builds the stage
 * and routes the back key to onBackButtonClick, show makes the stage the input processor, each
 * render clears to black and then acts and draws the stage, resize refits its viewport, and
 * dispose frees it.
 */
package com.lordenia.candy.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.lordenia.candy.auxiliary.GameStage;

/**
 * A screen drawn by one stage. The back key calls onBackButtonClick.
 */
public abstract class BaseScreen implements Screen {
	protected GameStage stage;

	public BaseScreen() {
		stage = new GameStage();
		stage.addListener(new InputListener() {
			@Override
			public boolean keyDown(InputEvent event, int keycode) {
				if (keycode == Input.Keys.BACK) {
					onBackButtonClick();
					// Returning true marks the back key as handled; any other key returns false
					// and is left to other listeners.
					return true;
				}
				return false;
			}
		});
	}

	protected abstract void onBackButtonClick();

	@Override
	public void show() {
		Gdx.input.setInputProcessor(stage);
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		stage.act(delta);
		stage.draw();
	}

	@Override
	public void resize(int width, int height) {
		stage.getViewport().update(width, height, true);
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void hide() {
	}

	@Override
	public void dispose() {
		stage.dispose();
	}
}
