/*
 * Pairs a long size with a long count and supplies a comparator for ordering such pairs.
 */
package com.elnovio.pl.system.database.datamodel.datadistribution;

import java.io.Serializable;
import java.util.Comparator;

public class SizeCountPair implements Serializable
{
  /**
   * Orders pairs by count, largest first, by comparing o2 against o1; size plays no part, so two
   * pairs with equal counts compare as equal.
   */
  public static final Comparator<SizeCountPair> DESCENDING_SIZE = new DescendingCountComparator();

  private long _size;
  private long _count;

  public SizeCountPair(long size, long count)
  {
    _size = size;
    _count = count;
  }

  public long getSize()
  {
    return _size;
  }

  public long getCount()
  {
    return _count;
  }

  private static class DescendingCountComparator implements Comparator<SizeCountPair>, Serializable
  {
    public int compare(SizeCountPair o1, SizeCountPair o2)
    {
      return Long.valueOf(o2.getCount()).compareTo(o1.getCount());
    }
  }
}
