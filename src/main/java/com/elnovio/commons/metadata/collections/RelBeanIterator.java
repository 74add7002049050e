/*
 * Iterates the beans of an array property on a container bean, turning each into the element it
 * returns through the given transformer. The array is read once at construction; remove deletes
 * the last returned bean from the container's array through its removeArrayElement call.
 */
package com.elnovio.commons.metadata.collections;

import com.google.common.base.Function;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IArrayPropertyInfo;
import gw.pl.persistence.core.Bean;

import java.util.Iterator;
import java.util.NoSuchElementException;

class RelBeanIterator<E> implements Iterator<E> {

  public RelBeanIterator(Bean arrayContainer, IArrayPropertyInfo arrayProp, Function<? super Bean, ? extends E> relBeanTransformer) {
    _arrayContainer = arrayContainer;
    _arrayProp = arrayProp;
    _relBeanTransformer = relBeanTransformer;
    // Read once at construction, so beans added or removed later, including by remove, do not
    // change what this iterator visits or its position.
    _relBeans = (Bean[]) _arrayProp.getAccessor().getValue(_arrayContainer);
  }

  public void remove() {
    // Cleared after each removal, so a second remove without a new next also throws.
    if (_lastReturnedRelBean == null) {
      throw new IllegalStateException("remove() called before next()");
    }

    InternalMethods.asBeanInternal(_arrayContainer).removeArrayElement(_arrayProp, _lastReturnedRelBean);
    _lastReturnedRelBean = null;
  }

  public boolean hasNext() {
    assert (_index >= 0);
    return _index < _relBeans.length;
  }

  public E next() {
    assert (_index >= 0);

    try {
      _lastReturnedRelBean = _relBeans[_index++];
    } catch (ArrayIndexOutOfBoundsException e) {
      // Past the end, the out-of-bounds access becomes the NoSuchElementException the Iterator
      // contract requires.
      throw new NoSuchElementException();
    }

    return _relBeanTransformer.apply(_lastReturnedRelBean);
  }

  private final Bean _arrayContainer;
  private final IArrayPropertyInfo _arrayProp;
  private final Bean[] _relBeans;
  private final Function<? super Bean, ? extends E> _relBeanTransformer;

  private int _index = 0;
  private Bean _lastReturnedRelBean = null;

}
