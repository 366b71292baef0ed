/*
 * Integer codes for the three difficulty levels, easy through hard.
 */
package com.dallelia.app.objects.models;

public class Difficulty {
    public static final int EASY = 0;
    public static final int NORMAL = 1;
    public static final int HARD = 2;
}
