/*
 * Counts occurrences per key. Each key maps to one mutable Entry, created on its first lookup with
 * the histogram's starting count and then changed in place. values() copies the current entries
 * into a set ordered by count, with ties ordered by the keys' string form.
 */
package com.elnovio.commons;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * A generic histogram.  Provides access to sorted values.
 *
 */
public class Histogram<E> {
  private HashMap<E, Entry<E>> _map = new HashMap<E, Entry<E>>();
  /**
   * Starting count given to each Entry that getEntry creates; the map constructor uses 0 and then
   * overwrites each value it copies in.
   */
  private int _initialValue;

  public Histogram() {
    this(0);
  }

  public Histogram(int initialValue) {
    _initialValue = initialValue;
  }

  public Histogram(Map<E, Integer> initialValues) {
    this(0);
    for (Iterator<E> iterator = initialValues.keySet().iterator(); iterator.hasNext();) {
      E key = iterator.next();
      Integer value = initialValues.get(key);
      Entry<E> e = getEntry(key);
      e.setValue(value.intValue());
    }
  }

  public Entry<E> increment(E key) {
    Entry<E> e = getEntry(key);
    // getEntry takes and releases the lock on its own, then the increment and copy run under a
    // second hold, so the returned copy is a snapshot that later increments leave unchanged.
    synchronized (this) {
      e.increment();
      return e.copy();
    }
  }

  /**
   * Creates and stores an entry on the first lookup of a key, so even a plain read adds the key to
   * the map.
   */
  public synchronized Entry<E> getEntry(E key) {
    Entry<E> o = _map.get(key);
    if (o == null) {
      o = new Entry<E>(key);
      _map.put(key, o);
    }
    return o;
  }

  public synchronized SortedSet<Entry<E>> values() {
    SortedSet<Entry<E>> s = new TreeSet<Entry<E>>();
    // TreeSet orders by compareTo and keeps only one of any entries that compare as 0.
    s.addAll(_map.values());
    return s;
  }

  public Set<E> keySet() {
    return _map.keySet();
  }

  public Iterator<Entry<E>> iterator() {
    return _map.values().iterator();
  }

  public class Entry<E> implements Comparable<Entry<E>> {
    private E _key;
    private int _val;

    Entry(E key) {
      _key = key;
      // Entry is an inner class, so it reads the enclosing histogram's _initialValue.
      _val = _initialValue;
    }

    Entry<E> copy() {
      Entry<E> e = new Entry<E>(_key);
      e.setValue(_val);
      return e;
    }

    public int compareTo(Entry<E> e) {
      int myVal = _val;
      int yourVal = e.value();
      // Counts decide first: counts 3 and 5 give -2, so the lower count sorts earlier; on equal
      // counts the keys' string forms decide.
      if (myVal - yourVal == 0) {
        if (e.key() == null) {
          return myVal;
        } else {
          return String.valueOf(_key).compareTo(e.key().toString());
        }
      } else {
        return myVal - yourVal;
      }
    }

    public void increment() {
      _val++;
    }

    public void decrement() {
      _val--;
    }

    public int value() {
      return _val;
    }

    public void setValue(int value) {
      _val = value;
    }

    public E key() {
      return _key;
    }
  }
}
