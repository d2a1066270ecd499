/*
 * Receives the new measured width and height, each with its state bits packed in.
 */
package com.drabedex.app.teacher.utils.text.expand.core;

public interface ResizeFunction {
    void apply(int measuredWidth, int measuredHeight);
}
