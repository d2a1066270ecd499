/*
 * Empty interface with no methods, usable only as a type marker.
 */
package com.drabedex.app.teacher.fragment.home;

public interface ReadBean {
}
