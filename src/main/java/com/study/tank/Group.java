/*
 * Two sides; a bullet skips tanks of its own group.
 */
package com.study.tank;

public enum Group {
	GOOD,BAD;
}
