/*
 * Pairs two mutable public ints, a and b, as one fraction.
 */
package com.pridador.common.math;

public class Fraction {

	public int a;
	public int b;

	public Fraction(int a, int b) {
		this.a = a;
		this.b = b;
	}
}
