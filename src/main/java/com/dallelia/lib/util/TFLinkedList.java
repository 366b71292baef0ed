/*
 * Singly linked list that appends at the tail in constant time and finds elements by walking from
 * the head. get() has no bounds check: an index at or past size() walks onto a null node and
 * throws.
 */
package com.dallelia.lib.util;

/**
 * 単方向リスト.
 */
public class TFLinkedList<T> {
	protected TFListElement<T> mHead = null;
	protected TFListElement<T> mTail = null;
	protected int mSize = 0;

	/** 末尾に追加する. */
	public void add(T element) {
		TFListElement<T> e = new TFListElement<T>(element);
		if (mHead == null) {
			mHead = e;
		}
		else {
			// Head and tail are the same node after the first add; after that the old tail links
			// to the new node.
			mTail.mNext = e;
		}
		mTail = e;
		mSize++;
	}

	public int size() { return mSize; }

	/** index 番目の要素. */
	public T get(int index) {
		TFListElement<T> e = mHead;
		for (int i = 0; i < index; i++) {
			e = e.mNext;
		}
		return e.mElement;
	}

	public TFListElement<T> getHead() { return mHead; }

	public TFListElement<T> getTail() { return mTail; }
}
