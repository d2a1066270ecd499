/*
 * Argument-free callback that TextExpandHelper and TextExpandUtils run as the text-setting step.
 */
package com.drabedex.app.teacher.utils.text.expand.core;

public interface Function {
    void apply();
}
