/*
 * Stores elements in fixed-size pages held by an outer list, so growing the list allocates a new
 * page instead of copying one large array. add appends to the last page and opens a new page when
 * that one is full. get and set turn an index into a page number and an offset. Not thread-safe.
 */
package com.elnovio.commons.profiler;

import java.util.AbstractList;
import java.util.ArrayList;

// This list implementation is not thread-safe!
final class ArrayOfPagesList<E> extends AbstractList<E> {

  public static final int DEFAULT_PAGE_SIZE = 2 * 1024;

  private final int _pageSize;
  private final ArrayList<ArrayList<E>> _listOfLists;
  private int _size;

  public ArrayOfPagesList() {
    this(DEFAULT_PAGE_SIZE);
  }

  public ArrayOfPagesList(int pageSize) {
    _pageSize = pageSize;
    _listOfLists = new ArrayList<ArrayList<E>>();
    _size = 0;
  }

  public E set(int index, E element) {
    checkIndex(index);
    // With the default page size of 2048, index 5000 maps to page 2 (5000 / 2048) and offset 904
    // (5000 % 2048).
    int pageNumber = index / _pageSize;
    ArrayList<E> page = _listOfLists.get(pageNumber);
    int offset = index % _pageSize;
    return page.set(offset, element);
  }

  public boolean add(E e) {
    ArrayList<E> lastPage;
    if (_listOfLists.isEmpty()) {
      lastPage = addNewPage();
    } else {
      lastPage = _listOfLists.get(_listOfLists.size() - 1);
      // A new page is opened only when the last page holds exactly _pageSize elements, so every
      // page before the last is full, which keeps the page and offset arithmetic in get and set
      // valid.
      if (lastPage.size() == _pageSize) {
        lastPage = addNewPage();
      }
    }
    _size++;
    return lastPage.add(e);
  }

  private ArrayList<E> addNewPage() {
    // Capacity is reserved for a whole page, so the inner list never resizes while it fills.
    ArrayList<E> last = new ArrayList<E>(_pageSize);
    _listOfLists.add(last);
    return last;
  }

  public E get(int index) {
    checkIndex(index);
    int pageNumber = index / _pageSize;
    ArrayList<E> page = _listOfLists.get(pageNumber);
    int offset = index % _pageSize;
    return page.get(offset);
  }

  private void checkIndex(int index) {
    if (index >= _size) {
      throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + _size);
    }
  }

  public int size() {
    return _size;
  }

  ArrayList<ArrayList<E>> getListOfListsForTesting() {
    return _listOfLists;
  }

}
