/*
 * Sorts a list of beans with the comparator that DatabaseDependencies supplies for safe ordering.
 */
package com.elnovio.pl.system.database;

import gw.pl.persistence.core.Bean;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SafeOrderUtil {
  public static Collection<? extends Bean> getSafelyOrderedList(List<? extends Bean> valuesToSort) {
    Comparator<Bean> compare = DatabaseDependencies.getSafeOrderingTypeComparator().getSafeOrderingBeanComparator();
    
    // Sorts in place, so the caller's own list is reordered and then returned, not a copy.
    Collections.sort(valuesToSort, compare);
    return valuesToSort; 
  }
}
