package com.microsoft.clarity.xp;

/**
 * Build flags. a: the "quick" edition of the app (a lighter build that hides some flows);
 * b: a debug build (extra logging, startup failures printed).
 */
public final class BuildFlags {
    private BuildFlags() {}

    public static final boolean a = false;
    public static final boolean b = false;

    /** The IGST payment options of an international order, labelled by their codes A, B and C. */
    public static java.util.List<String> a() {
        return java.util.Arrays.asList("A- not applicable", "B- LUT or Export under Bond.", "C- Export Against Payment of IGST");
    }
}
