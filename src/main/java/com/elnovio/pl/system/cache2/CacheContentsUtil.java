package com.elnovio.pl.system.cache2;

import com.elnovio.commons.util.MutableReference;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Helper class to deal with cache content statistics and their formatting.
 */
public class CacheContentsUtil {

  /**
   * What is the max number of entries from the global cache to show in the UI?
   */
  private static final int MAX_CACHE_ENTRIES_TO_SHOW = 12;

  /**
   * Filters out the given raw map data that contains the number of occurrences
   * of each class that is a member of the global cache by age.
   * <p>
   * Returns an ArrayList element that is a Pair.  The first element of
   * the Pair is the age, starting at age 0 (the most recently-used
   * entries).  The second element of the Pair is an ArrayList whose first
   * element is a String that is the entry in the cache (the class) and the
   * second element is the number of instances of that class.  This ArrayList
   * is in the same order across all ages, so that you can reliably
   * look at the same index of each inner ArrayList to see (for
   * example) the counts of one class for each age.  Ages with no entries are skipped.
   * <p>
   * In addition to returning the max number
   * of entities to show, the return structure also has a last entry = "Other"
   * that contains the number of entities that were not as numerous
   * as the top contributors.  The top entries are sorted by their largest count
   * across all ages.
   * <p>
   * Example:
   * <pre>
   *   0 -> Class A -> 22
   *        Class B -> 13
   *        Class C -> 10
   *        Other -> 34
   *
   *   1 -> Class A -> 24
   *        Class B -> 0
   *        Class C -> 9
   *        Other -> 3,432
   * </pre>
   * <p>
   * Note that mutableResultMaps.length == ages, a fact used when formatting the result.
   *
   * @param mutableResultMaps One map per age 0 to n-1, where n == mutableResultMaps.length
   *
   * @return A list of the age paired with the list of counts (see the example above)
   */
  public static ArrayList<Pair<Integer, ArrayList<Pair<String, Integer>>>> filterByLargestAndPutRestInOtherBucket(HashMap<String, MutableReference<Integer>>[] mutableResultMaps) {
    return filterByLargestAndPutRestInOtherBucket(mutableResultMaps, MAX_CACHE_ENTRIES_TO_SHOW);
  }

  /**
   * The entry list is computed once across all ages, so each non-empty age lists the same names in
   * the same order, followed by an optional Other.
   */
  static ArrayList<Pair<Integer, ArrayList<Pair<String, Integer>>>> filterByLargestAndPutRestInOtherBucket(HashMap<String, MutableReference<Integer>>[] mutableResultMaps,
                                                                                                           final int maxCacheEntriesToShow) {
    ArrayList<Pair<Integer, ArrayList<Pair<String, Integer>>>> result = new ArrayList<Pair<Integer, ArrayList<Pair<String, Integer>>>>(mutableResultMaps.length);
    final List<Pair<String, Integer>> entriesToShow = findLargestEntriesAcrossAges(mutableResultMaps, maxCacheEntriesToShow);

    int age = 0;
    for (Map<String, MutableReference<Integer>> rawResultMap : mutableResultMaps) {
      //work with a copy of the map because we'll remove many of the entries later
      rawResultMap = new HashMap<String, MutableReference<Integer>>(rawResultMap);

      //we save the max_cache_entries_to_show + "other"
      final ArrayList<Pair<String, Integer>> contentsByAge = new ArrayList<Pair<String, Integer>>();
      if (rawResultMap.isEmpty()) {
        //nothing at this age; skip it but keep counting ages
        ++age;
        // The age counter still moves forward, so later ages keep their true index even though
        // this one adds no Pair.
        continue;
      }

      for (final Pair<String, Integer> entry : entriesToShow) {
        // Removing the shown names leaves only the unshown ones in the map, and those are summed
        // into Other below.
        final MutableReference<Integer> count = rawResultMap.remove(entry.getFirst());
        if (count == null) {
          //there are no instances; this class is not present at this age
          contentsByAge.add(new Pair<String, Integer>(entry.getFirst(), 0));
        } else {
          contentsByAge.add(new Pair<String, Integer>(entry.getFirst(), count.get()));
        }
      }

      // Other is added only when some names remain, so some ages can have one more element than
      // others.
      if (!rawResultMap.isEmpty()) {
        //it means there are some other entries that we will place into the "other" bucket
        int count = 0;
        for (MutableReference<Integer> value : rawResultMap.values()) {
          count += value.get();
        }
        // For example, with unshown counts of 3 and 31 left at an age, Other is 34.
        contentsByAge.add(new Pair<String, Integer>(PLDisplayKeys.Java_InternalTools_InfoPages_CacheInfo_Other.localize(), count));
      }
      result.add(new Pair<Integer, ArrayList<Pair<String, Integer>>>(age, contentsByAge));
      ++age;
    }
    return result;
  }

  /**
   * Returns a combined view of the raw results by age into one single ArrayList
   * with counts across all ages.
   * <p>
   * Note that in this combined view, the index of the inner list
   * corresponds to the same index across all ages, so that you can treat
   * (for example) the last entry of the overall list position-wise as the
   * "Other" bucket, or the 0th entry as the Class A count.  So, you could
   * remove any indexes that have a 0 count overall without worrying
   * that you're throwing off any of the buckets.
   * <p>
   *
   * @param byAge The return value of filterByLargestAndPutRestInOtherBucket
   *
   * @return All the ages combined into one ArrayList, as described above.
   */
  public static Pair<Integer, ArrayList<Pair<String, Integer>>> combinedCacheInfoInOrder(ArrayList<Pair<Integer, ArrayList<Pair<String, Integer>>>> byAge) {
    assert byAge != null;

    // With no ages, the capacity falls back to 1 so the list can still be created.
    final int capacity = (byAge.size() < 1) ? 1 : byAge.get(0).getSecond().size();
    ArrayList<Pair<String, Integer>> combined = new ArrayList<Pair<String, Integer>>(capacity);

    for (Pair<Integer, ArrayList<Pair<String, Integer>>> age : byAge) {
      for (int i = 0; i < age.getSecond().size(); i++) {
        final Pair<String, Integer> entity = age.getSecond().get(i);
        // Positions past the combined size are appended; this is how an Other entry present only
        // at later ages is picked up.
        if (i >= combined.size()) {
          combined.add(new Pair<String, Integer>(entity.getFirst(), entity.getSecond()));
        } else {
          final Pair<String, Integer> combinedPair = combined.get(i);
          // This only holds because every age lists the shown names in the same order.
          assert combinedPair.getFirst().equals(entity.getFirst());
          final Pair<String, Integer> element = new Pair<String, Integer>(combinedPair.getFirst(), entity.getSecond() + combinedPair.getSecond());
          combined.set(i, element);
        }
      }
    }
    // -1 stands in for the age, since this Pair covers all ages.
    return new Pair<Integer, ArrayList<Pair<String, Integer>>>(-1, combined);
  }

  /**
   * Given the raw map data that contains the number of occurrences
   * of each class that is a member of the global cache by age, this method
   * will find the largest entries by name across all the ages.  Each name is
   * ranked by its largest count at any age.  The total
   * number to be found is given by maxCacheEntriesToShow.
   *
   * @param mutableResultMaps data containing occurrences of class entries in the cache
   * @param maxCacheEntriesToShow the limiter for the max number of items to return in the result
   *
   * @return List of name/count pairs, sorted by count descending, then by name ascending
   */
  private static List<Pair<String, Integer>> findLargestEntriesAcrossAges(HashMap<String, MutableReference<Integer>>[] mutableResultMaps,
                                                                          final int maxCacheEntriesToShow) {
    final HashMap<String, Integer> all = new HashMap<String, Integer>();
    for (Map<String, MutableReference<Integer>> mutableResultMap : mutableResultMaps) {
      for (Map.Entry<String, MutableReference<Integer>> resultEntry : mutableResultMap.entrySet()) {
        final Integer previous = all.get(resultEntry.getKey());
        // Each name keeps its largest count at any age, not its total. For example, A with 22 at
        // age 0 and 24 at age 1 ranks as 24.
        if (previous == null || previous < resultEntry.getValue().get()) {
          all.put(resultEntry.getKey(), resultEntry.getValue().get());
        }
      }
    }
    ArrayList<Pair<String, Integer>> allAcrossAgesSorted = new ArrayList<Pair<String, Integer>>(all.size());
    //now that we have all classes/counts pairs, let's sort them by count, then by name
    for(Map.Entry<String, Integer> entry : all.entrySet()) {
      allAcrossAgesSorted.add(new Pair<String, Integer>(entry.getKey(), entry.getValue()));
    }
    Collections.sort(allAcrossAgesSorted, new Comparator<Pair<String, Integer>>() {
	    public int compare(Pair<String, Integer> o1, Pair<String, Integer> o2) {
        // Counts are compared in reverse for a descending order; ties fall back to ascending name
        // so the output is stable.
        int comp = o2.getSecond().compareTo(o1.getSecond());
        if (comp == 0) {
          comp = (o1.getFirst().compareTo(o2.getFirst()));
        }
        return comp;
	    }
    });
    // This returns a view of the sorted list, limited to at most maxCacheEntriesToShow entries.
    return allAcrossAgesSorted.subList(0, Math.min(allAcrossAgesSorted.size(), maxCacheEntriesToShow));
  }
}
