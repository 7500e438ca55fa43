/*
 * Mutable pair of an integer id and a text label, both set by the constructor.
 */
package com.privavo.ly.bean;

/**
 * @类描述 普通数据对象
 */
public final class IdPair {
	public int id;
	public String label;

	public IdPair(final int i, final String s) {
		id = i;
		label = s;
	}
}
