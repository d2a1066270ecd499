// Stand-in for AndroidAutoSize (me.jessyan.autosize, JessYan, not served): an Activity implementing
// this is adapted to its own design size instead of the manifest's.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    /** true: getSizeInDp is the design width; false: the design height. */
    boolean isBaseOnWidth();

    float getSizeInDp();
}
