/*
 * Orders Nameable objects by the natural String order of their names, which must be non-null.
 */
package com.elnovio.commons.util;

import java.util.Comparator;

public class NameableComparator implements Comparator<Nameable> {
  public int compare(Nameable n1, Nameable n2) {
    return n1.getName().compareTo(n2.getName());
  }
}
