/*
 * Holds per-column counts in a TreeMap, so column names come back sorted, plus a list of
 * type-count pairs; the getters return the live collections for callers to fill.
 */
package com.elnovio.pl.system.database.dbmsinstrumentation;

import com.elnovio.commons.collections.NameValuePair;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class HistoryAnalysis
{
  private Map<String, Long> _fkColumnCounts = new TreeMap<String, Long>();
  private List<NameValuePair<String, Long>> _typeCountPairs = new ArrayList<NameValuePair<String, Long>>();

  public Map<String, Long> getFkColumnCounts()
  {
    return _fkColumnCounts;
  }

  public List<NameValuePair<String, Long>> getTypeCountPairs()
  {
    return _typeCountPairs;
  }

  public Collection<String> getFKColumnNames()
  {
    // Live key view, so removing a name here also removes its count.
    return _fkColumnCounts.keySet();
  }
}
