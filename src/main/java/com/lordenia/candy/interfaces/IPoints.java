/*
 * Declares point operations, all void and without arguments.
 */
package com.lordenia.candy.interfaces;

public interface IPoints {

    public void setPoints();

    public void getPoints();

    public void addPoints();

    public void resetPoints();
}
