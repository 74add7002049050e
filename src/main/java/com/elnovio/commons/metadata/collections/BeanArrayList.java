/*
 * Presents the elements of an array property on a primary bean as a list ordered by an integer
 * order property on each element. Every read fetches the array afresh through the property
 * accessor and sorts it by order value. Writes go through the primary bean's addArrayElement and
 * removeArrayElement calls, and reordering renumbers order values upward from 0. The iterator
 * works on a sorted copy made when it is created, so its add and remove update both that copy and
 * the bean array, while changes made elsewhere meanwhile are not seen by it.
 */
package com.elnovio.commons.metadata.collections;

import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.internal.ext.org.apache.commons.collections.CollectionUtils;
import gw.lang.reflect.java.JavaTypes;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.ArgCheck;
import gw.pl.util.StaticInt;

import java.util.AbstractSequentialList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public class BeanArrayList<E extends Bean> extends AbstractSequentialList<E> {

  private final Bean _primaryBean;
  private final IArrayPropertyInfo _arrayProp;
  private final IEntityPropertyInfo _orderProp;

  private final Comparator<Bean> _elementComparator;

  public BeanArrayList(Bean primaryBean, IArrayPropertyInfo arrayProp, IColumnPropertyInfo orderProp) {
    IEntityType elementType = InternalMethods.asIArrayPropInfoInternal(arrayProp).getComponentEntityType();
    // The order property must be declared on the element type or one of its supertypes, or its
    // accessor could not be applied to elements.
    if (!orderProp.getOwnersType().isAssignableFrom(elementType))
      throw new IllegalArgumentException(
          "Order property " + orderProp + " does not exist on entity " + elementType);
    if (!JavaTypes.INTEGER().isAssignableFrom(orderProp.getFeatureType()))
      throw new IllegalArgumentException("Order property must be of type integer. The type of property " + orderProp + " is " + orderProp.getFeatureType());

    // The non-null rule on the order column is enforced only for persistent element types.
    if (InternalMethods.asIEntityTypeInternal(elementType).isPersistent()) {
      if (InternalMethods.asIColumnPropInfoInternal(orderProp).allowNullValue())
        throw new IllegalArgumentException("Order property " + orderProp + " allows nulls, but " + BeanArrayList.class + " does not allow null keys");
    }

    _primaryBean = primaryBean;
    _arrayProp = arrayProp;
    _orderProp = orderProp;

    _elementComparator = new Comparator<Bean>() {
      public int compare(Bean o1, Bean o2) {
        int index1 = getOrder(o1);
        int index2 = getOrder(o2);
        // Explicit comparison rather than subtraction, so extreme order values cannot overflow
        // into the wrong sign.
        return index1 < index2 ? -1 : (index1 == index2 ? 0 : 1);
      }
    };
  }

  /**
   * AbstractSequentialList builds get, add and remove by index on this iterator, so each such call
   * fetches and sorts the array again.
   */
  public ListIterator<E> listIterator(int index) {
    return new BeanArrayListIterator(index);
  }

  public int size() {
    // Read from the bean each time, so it reflects adds and removes made elsewhere.
    return getElements().length;
  }

  /**
   * Example with order [A,B,C,D]: move(1,3) rotates [B,C,D] left to give [A,C,D,B], and move(3,1)
   * rotates it right to give [A,D,B,C]. Indexes outside the list make subList throw. Equal indexes
   * leave the order alone but still renumber.
   */
  public void move(int fromIndex, int toIndex) {
    // Arrays.asList writes through to the sorted array and is RandomAccess, which setOrderValues
    // requires.
    List<E> orderedElements = Arrays.asList(getOrderedElements());

    if (fromIndex <= toIndex) {
      Collections.rotate(orderedElements.subList(fromIndex, toIndex + 1), -1);
    } else {
      Collections.rotate(orderedElements.subList(toIndex, fromIndex + 1), 1);
    }

    setOrderValues(orderedElements);
  }

  @SuppressWarnings({"unchecked"})
  private E[] getElements() {
    return (E[])_arrayProp.getAccessor().getValue(_primaryBean);
  }

  private E[] getOrderedElements() {
    E[] elements = getElements();
    // Arrays.sort on objects is stable, so elements with equal order values keep their array
    // order.
    Arrays.sort(elements, _elementComparator);
    return elements;
  }

  private void addElement(Bean element) {
    InternalMethods.asBeanInternal(_primaryBean).addArrayElement(_arrayProp, element);
  }

  private void removeElement(Bean element) {
    InternalMethods.asBeanInternal(_primaryBean).removeArrayElement(_arrayProp, element);
  }

  private int getOrder(Bean element) {
    return (Integer) _orderProp.getAccessor().getValue(element);
  }

  private void setOrder(Bean element, int order) {
    _orderProp.getAccessor().setValue(element, StaticInt.get(order));
  }

  private Integer getOriginalOrder(Bean element) {
    return (Integer) element.getOriginalValue(_orderProp);
  }

  /**
   * Assigns ascending values in list order. Example: existing X (original 0) and Y (original 1)
   * with new N first gives N 2, X 3, Y 4, since 0 and 1 are skipped for N and the counter only
   * climbs.
   */
  private void setOrderValues(List<E> elements) {
    // The loop below reads by index, which would be slow on a linked list.
    ArgCheck.isAssignable(elements.getClass(), RandomAccess.class, "elements");
    HashSet<Integer> preExistingOrderValues = new HashSet<Integer>();
    for (E element : elements) {
      if (!((KeyableBean)element).isNew())
        preExistingOrderValues.add(getOriginalOrder(element));
    }

    int order = 0;
    // The counter advances with each element, so a skip made for a new bean raises the value of
    // every later element.
    for (int i = 0; i < elements.size(); i++, order++) {
      E element = elements.get(i);
      if (((KeyableBean)element).isNew()) {
        // new beans skip order values that existing beans originally held
        while (preExistingOrderValues.contains(order)) {
          order++;
        }
      }
      setOrder(element, order);
    }
  }

  private class BeanArrayListIterator implements ListIterator<E> {

    private final ListIterator<E> _backingIter;
    private final ArrayList<E> _backingList;

    private Bean _lastReturnedElement = null;

    public BeanArrayListIterator(int index) {
      _backingList = new ArrayList<E>();
      CollectionUtils.addAll(_backingList, getOrderedElements());
      _backingIter = _backingList.listIterator(index);
    }

    public int nextIndex() {
      return _backingIter.nextIndex();
    }

    public int previousIndex() {
      return _backingIter.previousIndex();
    }

    /**
     * The backing remove runs first, so when no element was returned or add came last it throws
     * before the bean array is touched. Remaining order values are not renumbered, so gaps can
     * remain.
     */
    public void remove() {
      _backingIter.remove();
      assert _lastReturnedElement != null;
      removeElement(_lastReturnedElement);
      _lastReturnedElement = null;
    }

    public boolean hasNext() {
      return _backingIter.hasNext();
    }

    public boolean hasPrevious() {
      return _backingIter.hasPrevious();
    }

    public E next() {
      E next = _backingIter.next();
      _lastReturnedElement = next;
      return next;
    }

    public E previous() {
      E prev = _backingIter.previous();
      _lastReturnedElement = prev;
      return prev;
    }

    /**
     * The new element is placed at the cursor in the copy, then the whole copy is renumbered so
     * its position fixes its order value.
     */
    public void add(E o) {
      if (o == null)
        throw new NullPointerException(BeanArrayList.class + " does not allow null elements");
      addElement(o);
      _backingIter.add(o);
      setOrderValues(_backingList);
    }

    /**
     * Rejected because an element's list position comes from its order value, so List.set by index
     * also throws.
     */
    public void set(E o) {
      throw new UnsupportedOperationException("Indexed set not supported on " + BeanArrayList.class);
    }
  }

}
