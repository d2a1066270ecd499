/*
 * Declares the view side that supplies a content id, name, address and phone, and receives the
 * resulting bean.
 */
package com.drabedex.app.teacher.my.portjk.viewjk;

import com.drabedex.app.teacher.my.bean.CommoditySiteBean;

public interface CommoditySiteViewjk {
     int  getcontentId();
     String getname();
     String getaddress();
     String getPhone();
     void listviewjk(CommoditySiteBean listViewjk);
}
