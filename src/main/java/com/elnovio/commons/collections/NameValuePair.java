/*
 * Gives a Pair's two slots the names "name" and "value" and formats them as "(name,value)" or
 * "name,value".
 */
package com.elnovio.commons.collections;

import gw.util.Pair;

import java.util.Collections;
import java.util.List;

public class NameValuePair<P, Q> extends Pair<P, Q> {
  public NameValuePair( P name, Q value ) {
    super( name, value );
  }

  public P getName() {
    return getFirst();
  }

  public Q getValue() {
    return getSecond();
  }

  /**
   * @return the List of comments for this pair; empty by default.
   */
  public List getComments() {
    // Collections.EMPTY_LIST is a shared, raw-typed, immutable empty list.
    return Collections.EMPTY_LIST;
  }

  public String toString() {
    return "(" + getName() + "," + getValue() + ")";
  }

  public String toStringNoParens() {
    return getName() + "," + getValue();
  }
}
