/*
 * Legacy source of a shared-info object, still passed to the deprecated onCreate hook.
 */
package com.library.app.adapter.core;

@Deprecated
public interface ItemSharedInfoProvider {

    @Deprecated
    Object getItemSharedInfo();

}
