/*
 * Treats an int as a set of bit flags, using five single-bit constants and pure helpers that add,
 * remove, test and compare bits without keeping any state. main0 adds all five flags, removes
 * FLAG_0, FLAG_2 and FLAG_4, and prints the result, 10 (0x02 | 0x08).
 */
package com.library.app.utils.data.bitmask;

public class Flags {

    public static final int FLAG_0 = 0x01;
    public static final int FLAG_1 = 0x02;
    public static final int FLAG_2 = 0x04;
    public static final int FLAG_3 = 0x08;
    public static final int FLAG_4 = 0x010;

    public static void main0(String[] args) {
        int flags = 0;

        flags = addFlag(flags, FLAG_0);
        flags = addFlag(flags, FLAG_1);
        flags = addFlag(flags, FLAG_2);
        flags = addFlag(flags, FLAG_3);
        flags = addFlag(flags, FLAG_4);

        flags = removeFlag(flags, FLAG_0);
        flags = removeFlag(flags, FLAG_2);
        flags = removeFlag(flags, FLAG_4);

        System.out.println("flags = " + flags);
        System.out.println("has DATE_OUT_OF_RANGE = " + hasFlag(flags, FLAG_0));
        System.out.println("has TIME_OUT_OF_RANGE = " + hasFlag(flags, FLAG_1));
        System.out.println("has WRONG_TIME_LENGTH = " + hasFlag(flags, FLAG_2));
        System.out.println("has TIME_BEFORE_NOW = " + hasFlag(flags, FLAG_3));
        System.out.println("has DATE_OR_TIME_MISSED = " + hasFlag(flags, FLAG_4));

    }

    /**
     * withoutFlag is true only when no bit of targetFlag is set, while hasFlag needs every bit
     * set. With a multi-bit mask both can be false: flags 1 and target 3 give false for each.
     */
    public static boolean withoutFlag(int flags, int targetFlag) {
        return (flags & targetFlag) == 0;
    }

    public static boolean hasFlag(int flags, int targetFlag) {
        return (flags & targetFlag) == targetFlag;
    }

    public static int removeFlag(int flags, int targetFlag) {
        return flags & ~targetFlag;
    }

    public static int addFlag(int flags, int targetFlag) {
        return flags | targetFlag;
    }

    /**
     * Compares the whole value, so any extra bit in flags makes this false.
     */
    public static boolean equalsFlag(int flags, int targetFlag) {
        return flags == targetFlag;
    }
}
