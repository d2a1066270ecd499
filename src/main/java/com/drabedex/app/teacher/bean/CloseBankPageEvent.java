/*
 * Carries no fields or methods, so its type alone conveys meaning.
 */
package com.drabedex.app.teacher.bean;

public class CloseBankPageEvent {
}
