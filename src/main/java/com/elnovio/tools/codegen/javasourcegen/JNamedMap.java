/*
 * Insertion-ordered map from string names to objects, kept as two parallel vectors where the name
 * at index i pairs with the object at the same index. Lookups by name scan linearly using equals.
 * put replaces the object in place for an existing name or appends a new pair. Both removals
 * delete from the two vectors together so the indexes stay aligned.
 */
package com.elnovio.tools.codegen.javasourcegen;

import java.util.Vector;

public class JNamedMap {
  private Vector names = null;
  private Vector objects = null;

  public JNamedMap() {
    names = new Vector();
    objects = new Vector();
  }

  public JNamedMap(int size) {
    names = new Vector(size);
    objects = new Vector(size);
  }

  /**
   * Returns null both for an absent name and for a name stored with a null object.
   */
  public Object get(String name) {
    int i = indexOf(name);
    if (i >= 0)
      return objects.elementAt(i);
    return null;
  }

  public Object get(int index) throws IndexOutOfBoundsException {
    return objects.elementAt(index);
  }

  /**
   * Matches with the objects' equals and returns the name of the first equal object.
   */
  public String getNameByObject(Object obj) {
    int i = objects.indexOf(obj);
    if (i >= 0)
      return (String) names.elementAt(i);
    return null;
  }

  /**
   * Returns a shallow copy, so adding to or removing from the result leaves the map unchanged.
   */
  public Vector getNames() {
    return (Vector) names.clone();
  }

  public Vector getObjects() {
    return (Vector) objects.clone();
  }

  public int indexOf(String name) {
    int i = 0;
    for (i = 0; i < names.size(); i++) {
      String iName = (String) names.elementAt(i);
      if (iName.equals(name))
        return i;
    }
    return -1;
  }

  public void put(String name, Object obj) {
    int idx = indexOf(name);
    // For example, put("a", x) then put("a", y) keeps a single entry at index 0 that now holds y.
    if (idx >= 0)
      objects.setElementAt(obj, idx);
    else {
      names.addElement(name);
      objects.addElement(obj);
    }
  }

  public Object remove(int index) throws IndexOutOfBoundsException {
    // An out-of-range index throws here, before either vector is changed.
    Object obj = objects.elementAt(index);
    objects.removeElementAt(index);
    names.removeElementAt(index);
    return obj;
  }

  public Object remove(String name) {
    Object obj = null;
    int idx = indexOf(name);
    if (idx >= 0) {
      obj = objects.elementAt(idx);
      objects.removeElementAt(idx);
      names.removeElementAt(idx);
    }
    return obj;
  }

  public int size() {
    return names.size();
  }
}
