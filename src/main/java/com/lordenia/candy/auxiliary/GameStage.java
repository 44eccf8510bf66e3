/*
 * Stage whose StretchViewport is sized to GameManager.screenUnits, so the world uses those units
 * on every screen size, with helpers that add factory-built actors.
 */
package com.lordenia.candy.auxiliary;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.lordenia.candy.GameManager;
import com.lordenia.candy.actors.ActorsFactory;

// Stage wrapper class. Include helper methods
public class GameStage extends Stage {

    public GameStage() {
        super(new StretchViewport(GameManager.screenUnits.x, GameManager.screenUnits.y));
    }

    public void setBackground(String name) {
        addActor(ActorsFactory.getBackground(name));
    }

    public void addImage(String name) {
        addActor(ActorsFactory.getImage(name));
    }

    /**
     * Unlike addImage, returns the image it added so the caller can still move or hide it.
     */
    public Image getImage(String name) {
        Image image = ActorsFactory.getImage(name);
        addActor(image);
        return image;
    }
}
