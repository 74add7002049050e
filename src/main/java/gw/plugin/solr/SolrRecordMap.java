package gw.plugin.solr;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

//This Map is stored per solr query processor and is not intended for use outside that context.
//Cached result sets are keyed by the rank of their first record. The whole cache is cleared whenever the
// sort pattern passed in differs from the one the cached data was fetched with.
public class SolrRecordMap<T>
{
  private final TreeMap<Integer, SolrResultSet<T>> _data = new TreeMap<Integer, SolrResultSet<T>>();
  private List<SolrSortColumn> _currentSortPattern = Collections.emptyList();

  /**
   * Every access except remove and clearCache first checks the sort pattern, so any read may empty
   * the cache.
   */
  public SolrResultSet<T> get(Integer key, List<SolrSortColumn> sortPattern)
  {
    validateColumns(sortPattern);
    return _data.get(key);
  }

  public void put(Integer index, SolrResultSet<T> resultSet, List<SolrSortColumn> sortPattern)
  {
    validateColumns(sortPattern);
    _data.put(index, resultSet);
  }

  /**
   * There is no sort check here because it is only called right after a check in the same pass.
   */
  public void remove(Integer index)
  {
    _data.remove(index);
  }

  public int size(List<SolrSortColumn> sortPattern)
  {
    validateColumns(sortPattern);
    return _data.size();
  }

  public Map.Entry<Integer, SolrResultSet<T>> floorEntry(Integer integer, List<SolrSortColumn> sortPattern)
  {
    validateColumns(sortPattern);
    return _data.floorEntry(integer);
  }

  public Map.Entry<Integer, SolrResultSet<T>> ceilingEntry(Integer integer, List<SolrSortColumn> sortPattern)
  {
    validateColumns(sortPattern);
    return _data.ceilingEntry(integer);
  }

  public void clearCache()
  {
    _data.clear();
  }

  /**
   * Clear the cache if the sort pattern has changed
   * @param sortPattern sort pattern from which results were fetched
   */
  private void validateColumns(List<SolrSortColumn> sortPattern)
  {
    if (!_currentSortPattern.equals(sortPattern))
    {
      // A copy is kept, so changes the caller makes to its list later still count as a new
      // pattern.
      _currentSortPattern = new ArrayList<SolrSortColumn>(sortPattern);
      _data.clear();
    }
  }
}
