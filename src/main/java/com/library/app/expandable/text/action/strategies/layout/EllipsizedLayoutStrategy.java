/*
 * A layout strategy that also exposes the Ellipsis it fills in while computing bounds.
 */
package com.library.app.expandable.text.action.strategies.layout;

import com.library.app.expandable.core.Action;
import com.library.app.expandable.text.action.Ellipsis;

public interface EllipsizedLayoutStrategy extends Action.LayoutStrategy {
    Ellipsis getEllipsis();
}
