/*
 * Maps a destination-derived key to a list of locations. preserve prepends its first argument to
 * the list keyed by the second argument's destination. restore removes and returns that whole
 * list, so a group comes back only once. Every unsaved-work query scans each list from its last
 * element toward its first.
 */
package com.elnovio.pl.web.navigation.autosave;

import com.elnovio.pl.system.util.DateTimeUtil;
import com.elnovio.pl.web.navigation.Destination;
import com.elnovio.pl.web.navigation.Location;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AutoSaveCacheImpl implements AutoSaveCache
{
  /**
   * A list is created only on the add path, so every stored list has at least one element; index 0
   * holds the most recently preserved location.
   */
  private Map<AutoSaveCacheKey, List<Location>> _autoSavedLocations = new HashMap<AutoSaveCacheKey, List<Location>>();

  public void preserve (Location location, Location cacheEntryLocation)
  {
    AutoSaveCacheKey autoSaveKey = getAutoSaveKey(cacheEntryLocation.getDestination());

    List<Location> list = _autoSavedLocations.get(autoSaveKey);
    if (list == null)
    {
      list = new ArrayList<Location>();
      _autoSavedLocations.put(autoSaveKey, list);
    }

    // Because each insert is at index 0, preserving A and then B under the same key yields [B, A].
    list.add(0, location);
  }

  public List<Location> restore (Destination destination)
  {
    // Returns null when nothing is stored for that destination.
    return _autoSavedLocations.remove(getAutoSaveKey(destination));
  }

  public void clear (Destination destination)
  {
    AutoSaveCacheKey autoSaveKey = getAutoSaveKey(destination);
    _autoSavedLocations.remove(autoSaveKey);
  }

  public void clearAll ()
  {
    _autoSavedLocations.clear();
  }

  public boolean unsavedWorkExists ()
  {
    for (List<Location> entry : _autoSavedLocations.values())
    {
      if (findTopWorkInEntry(entry) != null)
      {
        return true;
      }
    }

    return false;
  }

  private Location findTopWorkInEntry (List<Location> entry)
  {
    for (int i = entry.size() - 1; i >= 0; i--)
    {
      Location location = entry.get(i);
      if (location.hasUnsavedWork())
      {
        return location;
      }
    }

    return null;
  }

  public boolean containsLocation (Location location)
  {
    return findEntry(location) != null;
  }

  public void addAllUnsavedWork (Map<Location, Date> unsavedWork)
  {
    for (Map.Entry<AutoSaveCacheKey, List<Location>> mapEntry : _autoSavedLocations.entrySet())
    {
      List<Location> entry = mapEntry.getValue();

      Location locationWithWork = findTopWorkInEntry(entry);
      if (locationWithWork != null)
      {
        // The reported location is the list's newest element, not the one holding the work. The
        // timestamp is from the key built on the group's first preserve, because put runs only
        // when the list is new.
        unsavedWork.put(entry.get(0), mapEntry.getKey().getTimestamp());
      }
    }
  }

  public String getTopWorkLabelInEntry (Location location)
  {
    List<Location> lsit = findEntry(location);
    if (lsit != null)
    {
      Location topWork = findTopWorkInEntry(lsit);
      return topWork == null ? null : topWork.getTitle();
    }

    return null;
  }

  private List<Location> findEntry (Location location)
  {
    for (List<Location> entry : _autoSavedLocations.values())
    {
      // Matches with Location.equals. If several lists contain the location, the first one in
      // HashMap iteration order wins.
      if (entry.contains(location))
      {
        return entry;
      }
    }

    return null;
  }

  public boolean leadsToUnsavedWorkEntry (Destination destination)
  {
    for (Map.Entry<AutoSaveCacheKey, List<Location>> mapEntry : _autoSavedLocations.entrySet())
    {
      Destination entryDestination = mapEntry.getKey().getDestination();
      List<Location> entry = mapEntry.getValue();

      // Only groups holding some unsaved work count, and whether the destination reaches them is
      // decided by Destination.leadsTo.
      if ((findTopWorkInEntry(entry) != null) && destination.leadsTo(entryDestination))
      {
        return true;
      }
    }
    return false;
  }

  AutoSaveCacheKey getAutoSaveKey (Destination destination)
  {
    return new AutoSaveCacheKey(destination);
  }

  Location peekBaseLocation (AutoSaveCacheKey key)
  {
    List<Location> cache = _autoSavedLocations.get(key);
    return cache == null ? null : cache.get(0);
  }

  private final class AutoSaveCacheKey
  {
    private Destination _destination;
    private Object _uniqueKey;
    private int _hashCode;
    private final Date _timestamp;

    public AutoSaveCacheKey (Destination destination)
    {
      _destination = destination;
      _uniqueKey = destination.getCacheKey();
      // The hash is taken once from the cache key, in line with equals, which also compares only
      // that key.
      _hashCode = _uniqueKey.hashCode();
      _timestamp = DateTimeUtil.getNow();
    }

    public Destination getDestination ()
    {
      return _destination;
    }

    public Date getTimestamp ()
    {
      return _timestamp;
    }

    public boolean equals (Object o)
    {
      if (this == o)
      {
        return true;
      }

      if (!(o instanceof AutoSaveCacheKey))
      {
        return false;
      }

      AutoSaveCacheKey autoSaveCacheKey = (AutoSaveCacheKey) o;
      return _uniqueKey.equals(autoSaveCacheKey._uniqueKey);
    }

    public int hashCode ()
    {
      return _hashCode;
    }

    public String toString ()
    {
      return _uniqueKey.toString();
    }
  }

}
