/*
 * Marker interface adding nothing to Notch; implementers supply every Notch method.
 */
package com.library.app.utils.adaption.notch;

public interface NotchListener extends Notch {}
