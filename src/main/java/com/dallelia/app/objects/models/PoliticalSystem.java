/*
 * Byte codes for three political systems: normal, militarism and democracy.
 */
package com.dallelia.app.objects.models;

/**
 * 政治体制类型
 */
public class PoliticalSystem {
    public static final byte NORMAL = 0;
    public static final byte MILITARISM = 1;
    public static final byte DEMOCRACY = 2;
}
