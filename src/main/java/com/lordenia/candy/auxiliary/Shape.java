/*
 * Wraps one shape index into the parallel ShapesPositions tables and reads that row's coordinates;
 * the point count comes from the x table.
 */
package com.lordenia.candy.auxiliary;

import com.lordenia.candy.ShapesPositions;

public class Shape {

    private int shapeNumber;

    public Shape(int shapeNumber) {
        this.shapeNumber = shapeNumber;
    }

    public int getShapesTotalCount() {
        return ShapesPositions.xPositions[shapeNumber].length;
    }

    public int getX(int index) {
        return ShapesPositions.xPositions[shapeNumber][index];
    }

    public int getY(int index) {
        return ShapesPositions.yPositions[shapeNumber][index];
    }

    /**
     * Height is the largest y of the row, starting from 0: y values {0, 2, 1} give 2, and an empty
     * row gives 0.
     */
    public int getShapeHeight() {
        short height = 0;
        for(short h: ShapesPositions.yPositions[shapeNumber]) {
            if (h > height)
                height = h;
        }
        return height;
    }
}
