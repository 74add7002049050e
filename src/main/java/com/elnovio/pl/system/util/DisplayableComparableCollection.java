/*
 * Copies the given collection into a list sorted once in the constructor, and toString joins the
 * elements in that fixed order with ", ".
 */
package com.elnovio.pl.system.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A collection shown to the user as its elements in order, separated by commas.
 */
public class DisplayableComparableCollection {
  private final List<Object> _elements;

  public DisplayableComparableCollection(Collection<?> elements) {
    _elements = new ArrayList<Object>(elements);
    Collections.sort(_elements, new Comparator<Object>() {
      @SuppressWarnings("unchecked")
      public int compare(Object o1, Object o2) {
        // Native ordering is used only when o2 is an instance of o1's class; nulls, mixed types
        // and non-comparables fall back to comparing String.valueOf texts, so null sorts as
        // "null".
        if (o1 instanceof Comparable && o2 != null && o1.getClass().isInstance(o2)) {
          return ((Comparable<Object>) o1).compareTo(o2);
        }
        return String.valueOf(o1).compareTo(String.valueOf(o2));
      }
    });
  }

  public String toString() {
    StringBuilder sb = new StringBuilder();
    for (Object element : _elements) {
      if (sb.length() > 0) {
        sb.append(", ");
      }
      sb.append(element);
    }
    return sb.toString();
  }
}
