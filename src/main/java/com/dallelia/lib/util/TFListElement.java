/*
 * One node: a value and the next node, which is null at the end of the list.
 */
package com.dallelia.lib.util;

/**
 * TFLinkedList の要素.
 */
public class TFListElement<T> {
	public T mElement = null;
	public TFListElement<T> mNext = null;

	public TFListElement(T element) {
		mElement = element;
	}
}
