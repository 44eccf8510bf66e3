/*
 * Plain scene2d group that adds nothing to Group.
 */
package com.lordenia.candy.actors;

import com.badlogic.gdx.scenes.scene2d.Group;

public class CandyGroupWave extends Group {
}
