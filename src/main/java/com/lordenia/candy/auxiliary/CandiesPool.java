package com.lordenia.candy.auxiliary;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;
import com.lordenia.candy.GameManager;
import com.lordenia.candy.actors.ActorsHelper;
import com.lordenia.candy.actors.Candy;

/**
 * Candies Pool - reduces candies generation and garbage collection.
 */
public class CandiesPool extends Pool<Candy> {

    // candies group
    private Group group;
    private ClickListener clickListener;

    // texture regions of candies
    private Array<TextureAtlas.AtlasRegion> regions;

    public CandiesPool(ClickListener candyClickListener, Group group) {

        this.group = group;
        clickListener = candyClickListener;

        regions = GameManager.textureAtlas.findRegions("GameScreenCandy");
    }


    /**
     * Called by the Pool only when it has no free candy. The listener and group are attached once
     * here, and a reused candy keeps both.
     */
    @Override
    protected Candy newObject() {
        Candy candy = new Candy();
        candy.addListener(clickListener);
        group.addActor(candy);
        return candy;
    }

    /**
     * Get specified by index candy.
     */
    public Candy obtain(int index) {
        // get base candy
        Candy candy = this.obtain();
        // modify region according to index
        ActorsHelper.switchImageRegion(candy, regions.get(index));
        // The index must be from 0 to regions.size - 1, or Array.get throws.
        return candy;
    }

    /**
     * Get random candy.
     */
    public Candy obtainRandom() {
        // nextInt gives 0 to regions.size - 1. If the atlas has no "GameScreenCandy" regions,
        // nextInt(0) throws IllegalArgumentException.
        return obtain(GameManager.random.nextInt(regions.size));
    }
}
