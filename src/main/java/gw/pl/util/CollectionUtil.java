package gw.pl.util;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Collection helpers.
 */
public class CollectionUtil {

  /**
   * Shared raw iterator that never has a next element.
   */
  public static final Iterator EMPTY_ITERATOR = Collections.emptyList().iterator();

  protected CollectionUtil() {
  }

  public static <T> void addAllFromIterator(Collection<? super T> target, Iterator<? extends T> iterator) {
    while (iterator.hasNext()) {
      target.add(iterator.next());
    }
  }

  public static <T> List<T> buildListFromIterator(Iterator<? extends T> iterator) {
    return buildListFromIterator(iterator, Integer.MAX_VALUE);
  }

  /**
   * Reads at most max elements of the iterator into a new list.
   */
  public static <T> List<T> buildListFromIterator(Iterator<? extends T> iterator, int max) {
    List<T> list = new ArrayList<T>();
    // max is tested before hasNext, so no element past max is consumed; max 0 returns an empty
    // list and leaves the iterator untouched.
    while (list.size() < max && iterator.hasNext()) {
      list.add(iterator.next());
    }
    return list;
  }

  @SafeVarargs
  public static <T> List<T> asList(T... items) {
    // Copied into an ArrayList so the result can grow, unlike the fixed-size Arrays.asList view.
    return new ArrayList<T>(Arrays.asList(items));
  }

  @SafeVarargs
  public static <T> Set<T> newHashSet(T... items) {
    // Duplicate items collapse into one entry.
    return new HashSet<T>(Arrays.asList(items));
  }

  public static <K, V> Map<K, V> cloneMap(Map<K, V> map) {
    return new HashMap<K, V>(map);
  }

  /**
   * Returns an unmodifiable list of just the list's elements (the empty list when it has none).
   */
  public static <T> List<T> compactAndLockList(List<T> list) {
    // Null input also yields the empty list.
    if (list == null || list.isEmpty()) {
      return Collections.emptyList();
    }
    if (list.size() == 1) {
      return Collections.singletonList(list.get(0));
    }
    // Copied first, so later changes to the caller's list do not show through.
    return Collections.unmodifiableList(new ArrayList<T>(list));
  }

  public static String join(Collection<?> items, String separator) {
    return join(items, separator, separator);
  }

  /**
   * Joins the items with separator, using lastSeparator before the last one: "a, b and c".
   */
  public static String join(Collection<?> items, String separator, String lastSeparator) {
    StringBuilder sb = new StringBuilder();
    int i = 0;
    int n = items.size();
    for (Object item : items) {
      if (i > 0) {
        // With two items only lastSeparator is used: "a and b"; an empty collection gives "".
        sb.append(i == n - 1 ? lastSeparator : separator);
      }
      sb.append(item);
      i++;
    }
    return sb.toString();
  }

  /**
   * Returns a new array of the first array's component type holding both arrays' elements.
   */
  public static Object[] mergeArrays(Object[] first, Object[] second) {
    if (first == null) {
      // When either array is null the other is returned as is, not copied.
      return second;
    }
    if (second == null) {
      return first;
    }
    // The result takes the first array's component type, so every element of second must be
    // storable there or arraycopy throws ArrayStoreException.
    Object[] result = (Object[]) Array.newInstance(first.getClass().getComponentType(), first.length + second.length);
    System.arraycopy(first, 0, result, 0, first.length);
    System.arraycopy(second, 0, result, first.length, second.length);
    return result;
  }

  /**
   * One "key=value" line per entry.
   */
  public static String toNewlineDelimitedString(Map<?, ?> map) {
    StringBuilder sb = new StringBuilder();
    for (Map.Entry<?, ?> entry : map.entrySet()) {
      // Every line ends with a newline, the last included; an empty map gives "".
      sb.append(entry.getKey()).append('=').append(entry.getValue()).append('\n');
    }
    return sb.toString();
  }
}
