// Stand-in for AndroidAutoSize (me.jessyan.autosize, JessYan, not served): an Activity implementing
// this keeps the system density.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
