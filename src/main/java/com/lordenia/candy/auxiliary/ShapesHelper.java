/*
 * Chooses a shape index uniformly over the rows of the x position table and wraps it in a Shape.
 */
package com.lordenia.candy.auxiliary;

import com.lordenia.candy.ShapesPositions;

import java.util.Random;

public class ShapesHelper {

    static private Random rand = new Random();

    static public Shape getRandomShape() {
        int shapeNumber = rand.nextInt(ShapesPositions.xPositions.length);
        return new Shape(shapeNumber);
    }
}
