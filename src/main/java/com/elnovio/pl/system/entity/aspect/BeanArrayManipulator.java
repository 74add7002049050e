/*
 * Treats a bean array as an optional single value. Subclasses say how to read the array, add or
 * remove edges, and turn an edge into its element or key, while the public getters and setters
 * check that the array holds at most one edge. The setters clear before adding, so replacing a
 * value keeps the length at one.
 */
package com.elnovio.pl.system.entity.aspect;

import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.Assert;

import java.util.Arrays;

/**
 * Manipulates a bean array that is expected to hold at most one element.
 */
public abstract class BeanArrayManipulator {

  public KeyableBean getSingletonArrayElement(KeyableBean bean) {
    Bean[] array = getSingletonArray(bean);

    checkArrayLength(array);
    // An empty array yields null; otherwise the subclass unwraps the single edge.
    return array.length == 0
           ? null
           : getObjectFromEdge(array[0]);
  }

  public Key getSingletonArrayElementID(KeyableBean bean) {
    Bean[] array = getSingletonArray(bean);
    checkArrayLength(array);
    return array.length == 0
           ? null
           : getObjectIDFromEdge(array[0]);
  }

  public void setSingletonArrayElement(KeyableBean bean, KeyableBean elem) {
    // Clearing first keeps the one-element limit, and a null element leaves the array empty.
    clearArray(bean);
    if (elem != null) {
      addToArray(bean, elem);
    }
  }

  public void setSingletonArrayElementID(KeyableBean bean, Key id) {
    clearArray(bean);
    if (id != null) {
      addIDToArray(bean, id);
    }
  }

  protected abstract Bean[] getSingletonArray(KeyableBean bean);

  protected abstract void removeFromArray(KeyableBean bean, Bean edge);

  protected abstract void addToArray(KeyableBean bean, KeyableBean elem);

  protected abstract void addIDToArray(KeyableBean bean, Key id);

  protected abstract KeyableBean getObjectFromEdge(Bean bean);

  protected abstract Key getObjectIDFromEdge(Bean bean);

  private void clearArray(KeyableBean bean) {
    Bean[] array = getSingletonArray(bean);
    checkArrayLength(array);

    for (int i = 0; i < array.length; i++) {
      Bean edge = array[i];
      removeFromArray(bean, edge);
    }
  }

  private void checkArrayLength(Bean[] array) {
    // Assert.check gets null for lengths 0 or 1 and, for longer arrays, a message that lists every
    // element.
    Assert.check(array.length <= 1 ? null : "Expected array of length no greater than 1; instead got " + Arrays.asList(array));
  }
}
