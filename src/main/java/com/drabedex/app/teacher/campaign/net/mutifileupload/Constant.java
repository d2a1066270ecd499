/*
 * Two mutable static int fields shared across the package, both starting at zero.
 */
package com.drabedex.app.teacher.campaign.net.mutifileupload;

class Constant {
    public static int LOADSIZE;

    public static int LASTSIZE;
}
