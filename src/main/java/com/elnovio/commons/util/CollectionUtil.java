package com.elnovio.commons.util;

import gw.internal.ext.org.apache.commons.collections.list.SetUniqueList;
import gw.pl.util.StaticInt;
import gw.util.CiHashMap;
import gw.util.Predicate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"UnnecessaryBoxing"})
public class CollectionUtil extends gw.pl.util.CollectionUtil {
  // Returns a new list in iteration order; the input is not changed.
  public static <T> Collection<T> select(Collection<T> collection, Predicate<T> predicate)
  {
    ArrayList<T> result = new ArrayList<T>(collection.size());
    for(T item : collection)
    {
      if (predicate.evaluate(item))
      {
        result.add(item);
      }
    }

    return result;
  }

  public static <T> List<T> selectList(List<T> list, Predicate<T> predicate)
  {
    ArrayList<T> result = new ArrayList<T>(list.size());
    for(T item : list)
    {
      if (predicate.evaluate(item))
      {
        result.add(item);
      }
    }

    return result;
  }

  // Items that transform to equal values collapse, so the set can be smaller than the input.
  public static <T, K> Set<K> transformSet(Collection<T> collection, Transformer<T,K> transformer){
    Set<K> set = new HashSet<K>(collection.size());
    for(T item : collection)
    {
      set.add(transformer.transform(item));
    }
    return set;
  }

  public static <T, K> Collection<K> transform(Collection<T> collection, Transformer<T,K> transformer){
    List<K> list = new ArrayList<K>(collection.size());
    for(T item : collection)
    {
      list.add(transformer.transform(item));
    }
    return list;
  }

  public static <T, K> List<K> transformList(List<T> fromList, Transformer<T,K> transformer)
  {
    ArrayList<K> list = new ArrayList<K>(fromList.size());
    for (T item : fromList)
    {
      list.add(transformer.transform(item));
    }
    return list;
  }

  // Returns the first match in iteration order; null means either no match or a matching null
  // item.
  public static <T> T find(Collection<T> collection, Predicate<T> predicate)
  {
    for(T item : collection)
    {
      if (predicate.evaluate(item))
      {
        return item;
      }
    }

    return null;
  }
  public static void setMapInt( Map map, String name, int value )
  {
    map.put( name, StaticInt.get( value ) );
  }

  /**
   * Identify duplicate elements.
   *
   * @param objects The entries to examine for duplicates.
   * @param keyGenerator A transformer that produces a key to correlate entries.
   *
   * @return A list of the duplicate objects.  This will be a SetUniqueList, so each duplicate
   *   object is listed only once.  If no duplicates exist, the list will be null.
   */
  public static <T, K> List<T> findDuplicates(
    List<T> objects, Transformer<T, K> keyGenerator)
  {
    // The map keeps the first object per key. Each later object with that key is added along with
    // that first one, and SetUniqueList drops repeats. Example: x, y, z all with key k give [y, x,
    // z]. A null return, not an empty list, means no duplicates.
    HashMap<K, T> map = new HashMap<K, T>();
    SetUniqueList result = null;
    for (T obj : objects)
    {
      K key = keyGenerator.transform(obj);
      if (map.containsKey(key))
      {
        if (result == null)
        {
          result = SetUniqueList.decorate(new ArrayList<T>());
        }

        result.add(obj);
        result.add(map.get(key));
      }
      else
      {
        map.put(key, obj);
      }
    }

    return result;
  }

  /**
   * Creates a new CiHashMap, sized to fit the input map, and copies the contents of the input map into it.  If the input map is null
   * or empty, an immutable empty map is returned.
   * @param map A CiHashMap to compact
   * @return A new CiHashMap, sized to fit the input map.  If the input map is null or empty, an immutable empty map is returned.
   */
  public static <S extends CharSequence, T> Map<S, T> compactAndLockCIMap(CiHashMap<S,T> map)
  {
    // Only the empty result is immutable; the non-empty copy can still be modified.
    if (map == null || map.isEmpty())
    {
      return Collections.emptyMap();
    }
    else
    {
      // Capacity equal to the entry count with load factor 1.0 keeps the copy as small as it can
      // be.
      CiHashMap<S,T> newMap = new CiHashMap<S,T>(map.size(),1.0f);
      newMap.putAll(map);
      return newMap;
    }
  }

  public static interface Partitioner<T, Q> {
    public Q partitionKey(T traversable);
  }

  // Each key's list keeps the input order; a null key is allowed and gets its own bucket.
  public static <Q, T> Map<Q, List<T>> partition(List<T> list, Partitioner<T, Q> partitioner) {
    Map<Q, List<T>> returnMap = new HashMap<Q, List<T>>();
    for (T t : list) {
      Q key = partitioner.partitionKey(t);
      List<T> currentList = returnMap.get(key);
      if (currentList == null) {
        currentList = new ArrayList<T>();
        returnMap.put(key, currentList);
      }
      currentList.add(t);
    }
    return returnMap;
  }
}
