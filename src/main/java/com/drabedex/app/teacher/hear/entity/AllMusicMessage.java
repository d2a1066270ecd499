/*
 * MusicMessage subclass that adds no fields or methods.
 */
package com.drabedex.app.teacher.hear.entity;

public class AllMusicMessage extends MusicMessage {
}
