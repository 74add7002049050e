/*
 * Keeps one saved search per search panel, keyed by the panel's toString(), together with the
 * cache key of the destination it was saved on. Restoring removes the entry, so each save is
 * handed back at most once, and only when the panel's current destination has an equal cache key.
 * Entries can be cleared all at once or by criteria class.
 */
package com.elnovio.pl.web.search;

import com.elnovio.pl.web.navigation.Destination;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class SearchCache
{

  public static class Entry
  {

    private Serializable _searchCriteria;
    private Object _searchResults;
    /**
     * Only the destination's cache key is kept, not the destination itself. Matching later
     * compares keys with equals.
     */
    private Object _destinationKey;

    /**
     * The destination must not be null, since its cache key is read here.
     */
    protected Entry(Serializable searchCriteria, Object searchResults, Destination destination)
    {
      _searchCriteria = searchCriteria;
      _searchResults = searchResults;
      _destinationKey = destination.getCacheKey();
    }

    public Serializable getSearchCriteria()
    {
      return _searchCriteria;
    }

    public Object getSearchResults()
    {
      return _searchResults;
    }

    private boolean matchesDestination(Destination destination)
    {
      return _destinationKey.equals(destination.getCacheKey());
    }

  }

  /**
   * Raw map from the panel's toString() text to Entry.
   */
  private Map _entries = new HashMap();

  public SearchCache()
  {
  }

  public void saveSearchData(SearchPanelWidget searchPanel, Serializable searchCriteria, Object searchResults)
  {
    // Cache the search criteria, result and the destination key.
    Destination destination = searchPanel.getLocation().getDestination();
    Entry entry = new Entry(searchCriteria, searchResults, destination);
    // A second save for a panel with the same toString() replaces the earlier entry.
    _entries.put(searchPanel.toString(), entry);
  }

  public Entry restoreSearchData(SearchPanelWidget searchPanel)
  {
    // Get the destination key for the saved search criteria and results. Then test in the current destination
    // has the same destination key indicating that it's the same equivalent location.
    Destination destination = searchPanel.getLocation().getDestination();
    // The entry is removed before the destination check, so a mismatched entry is discarded rather
    // than kept for later.
    Entry entry = (Entry) _entries.remove(searchPanel.toString());
    if (entry != null && entry.matchesDestination(destination))
      return entry;
    return null;
  }
  
  public void clearSearchData()
  {
    _entries.clear();
  }

  public void clearSearchData(Class searchCriteria)
  {
    Iterator iterator = _entries.entrySet().iterator();
    while (iterator.hasNext())
    {
      Map.Entry mapEntry = (Map.Entry) iterator.next();
      Entry entry = (Entry) mapEntry.getValue();
      // Entries with null criteria are dropped by every call. Otherwise subclasses match too, so
      // passing Object.class clears all entries.
      if (entry.getSearchCriteria() == null || searchCriteria.isAssignableFrom(entry.getSearchCriteria().getClass()))
        iterator.remove();
    }
  }

}
