package com.lordenia.candy.auxiliary;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Array;
import com.lordenia.candy.actors.ActorsFactory;
import com.lordenia.candy.actors.SimpleAnimation;

/**
 * Animations Pool - reduces animations generation by re-using completed animations.
 */
public class AnimationPool {

    // animation name from atlas file
    private String animationName;
    // duration of one frame
    private float frameDuration;
    // animations group
    private Group group;

    /**
     * Every animation ever created stays in this list and is never removed, so the list only grows
     * and its size is the most animations that have been needed at once.
     */
    private Array<SimpleAnimation> animations;

    public AnimationPool(String animationName, float frameDuration,  Group group) {
        this.animationName = animationName;
        this.frameDuration = frameDuration;
        this.group = group;

        animations = new Array<SimpleAnimation>();
    }

    /**
     * Get a completed animation.
     * New animation is created if there is no completed one.
     * @return animation instance
     */
    public SimpleAnimation obtain() {
        // Linear scan; the first finished animation found is reused.
        SimpleAnimation result = null;
        for(SimpleAnimation animation : animations) {
            // find completed animation
            if (animation.isAnimationFinished()) {
                result = animation;
                break;
            }
        }

        if (result == null) {
            // if there is no completed yet animation - create new one
            result = ActorsFactory.getAnimation(animationName, frameDuration);
            // Only new animations are tracked and added to the group, so a reused one is never
            // added to the group twice.
            animations.add(result);
            // add at the bottom for showing it after candy
            group.addActorAt(0, result);
        }

        return result;
    }
}
