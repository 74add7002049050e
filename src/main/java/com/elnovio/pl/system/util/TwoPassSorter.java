package com.elnovio.pl.system.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TwoPassSorter {

  /**
   * Sort the list with the given two pass comparator.
   * The comparator defines a two pass comparison where:
   *  first the comparison data is precalculated and then
   *  the comparison is done on that data.
   *
   * @param list       list to sort
   * @param comparator comparator to use to sort the list
   */
  public static <T> void sort(List<T> list, TwoPassComparator<T> comparator) {
    // Sorts in place through set(i), so the list must support set. A list of 0 or 1 elements is
    // left unchanged.
    int listSize = list.size();

    // nothing to sort
    if (listSize <= 1) {
      return;
    }

    // follow a two pass sort where we first look at precalculating the
    // comparison data and then we use the comparison data to compare the objects
    List<TwoPassEntry<T>> listSorted = new ArrayList<TwoPassEntry<T>>(listSize);
    // precalculateComparisonData is called exactly once for each element, n calls in total,
    // whereas Collections.sort makes O(n log n) comparisons.
    for (T entry : list) {
      TwoPassComparator.TwoPassComparisonData comparisonData = comparator.precalculateComparisonData(entry);
      TwoPassEntry<T> twoPassEntry = new TwoPassEntry<T>(entry, comparisonData);
      listSorted.add(twoPassEntry);
    }

    // do the comparison on the TwoPassEntry
    Collections.sort(listSorted, new EntryComparator<T>(comparator));

    // get the objects back onto the original list
    for (int i = 0; i < listSize; i++) {
      TwoPassEntry<T> twoPassEntry = listSorted.get(i);
      T entry = twoPassEntry.getObject();
      list.set(i, entry);
    }
  }

  /**
   * Pairs each element with its precomputed data so the data travels with the element while
   * sorting.
   */
  private static class TwoPassEntry<T> {

    private T _object;
    private TwoPassComparator.TwoPassComparisonData _comparisonData;

    public TwoPassEntry(T object, TwoPassComparator.TwoPassComparisonData comparisonData) {
      _object = object;
      _comparisonData = comparisonData;
    }

    public T getObject() {
      return _object;
    }

    public TwoPassComparator.TwoPassComparisonData getComparisonData() {
      return _comparisonData;
    }
  }

  private static class EntryComparator<T> implements Comparator<TwoPassEntry<T>> {

    private TwoPassComparator<T> _twoPassComparator;

    public EntryComparator(TwoPassComparator<T> twoPassComparator) {
      _twoPassComparator = twoPassComparator;
    }

    @Override
    public int compare(TwoPassEntry<T> entry1, TwoPassEntry<T> entry2) {
      return _twoPassComparator.compare(entry1.getComparisonData(), entry2.getComparisonData());
    }

  }
}
