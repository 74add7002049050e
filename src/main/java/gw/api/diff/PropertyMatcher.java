/*
 * Decides when two array elements or link targets count as matching.
 */
package gw.api.diff;

import gw.pl.persistence.core.entity.KeyableBean;

interface PropertyMatcher {
	boolean doArrayElementsMatch(KeyableBean b1, KeyableBean b2);
	boolean doLinksMatch(KeyableBean b1, KeyableBean b2);
}
