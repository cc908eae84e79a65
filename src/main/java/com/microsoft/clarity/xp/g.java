package com.microsoft.clarity.xp;

/**
 * Build flags. a: the "quick" edition of the app (a lighter build that hides some flows);
 * b: a debug build (extra logging, startup failures printed).
 */
public final class g {
    private g() {}

    public static final boolean a = false;
    public static final boolean b = false;
}
