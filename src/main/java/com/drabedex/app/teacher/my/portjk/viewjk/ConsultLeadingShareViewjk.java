/*
 * Declares the view side that supplies only the content id a request needs.
 */
package com.drabedex.app.teacher.my.portjk.viewjk;

public interface ConsultLeadingShareViewjk {
      int getcontentId();
}
