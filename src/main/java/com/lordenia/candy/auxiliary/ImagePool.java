package com.lordenia.candy.auxiliary;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;
import com.lordenia.candy.GameManager;
import com.lordenia.candy.actors.ActorsHelper;

/**
 * Images Pool - reduces images generation and garbage collection.
 */
public class ImagePool extends Pool<Image> {

    // image's texture regions
    private Array<TextureAtlas.AtlasRegion> regions;
    // group of images
    private Group group;

    /**
     * Every atlas region named regionName is one entry in the index range of obtain(int).
     */
    public ImagePool(String regionName, Group group) {
        this.regions = GameManager.textureAtlas.findRegions(regionName);
        this.group = group;
    }

    @Override
    protected Image newObject() {
        // Starts with an empty drawable. obtain(index) sets the real region. Not touchable, so
        // pooled images never take clicks from actors below them.
        Image image = new Image(new TextureRegionDrawable());
        image.setTouchable(Touchable.disabled);
        group.addActor(image);
        return image;
    }

    /**
     * Get specified by index image.
     */
    public Image obtain(int index) {
        // get base image
        Image image = super.obtain();
        // modify region according to index
        ActorsHelper.switchImageRegion(image, regions.get(index));
        return image;
    }

    /**
     * Get random image.
     */
    public Image obtainRandom() {
        return obtain(GameManager.random.nextInt(regions.size));
    }

    /**
     * The valid indices for obtain(int) are 0 to getSize() - 1.
     */
    public int getSize() {
        return regions.size;
    }
}
