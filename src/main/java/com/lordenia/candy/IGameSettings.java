/*
 * Exposes the shared texture atlas and the virtual screen size.
 */
package com.lordenia.candy;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;

public interface IGameSettings {
    TextureAtlas getTextureAtlas();

    Vector2 getScreenUnits();
}
