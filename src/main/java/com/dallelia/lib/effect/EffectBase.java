/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.dallelia.lib.effect;

public class EffectBase {
}
