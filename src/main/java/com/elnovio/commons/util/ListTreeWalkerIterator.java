/*
 * Iterates depth-first, pre-order, over every descendant of a starting node, excluding the node
 * itself. Two parallel stacks hold each pending child list and the index of its next element;
 * ChildrenFetcher supplies children and must return a non-null list.
 */
package com.elnovio.commons.util;

import gw.pl.util.StaticInt;
import gw.util.Stack;

import java.util.Iterator;
import java.util.List;

/**
 * Very simple, unchecked, tree iterator.
 */
public class ListTreeWalkerIterator implements Iterator {
  private Stack _nodes = new Stack();
  private Stack _listPos = new Stack();
  private ChildrenFetcher _cFetcher;

  public ListTreeWalkerIterator(Object node, ChildrenFetcher cFetcher) {
    _cFetcher = cFetcher;
    final List children = cFetcher.getChildren(node);
    if (!children.isEmpty()) {
      _nodes.push(children);
      _listPos.push(StaticInt.get(0));
    }
  }


  public void remove() {
    throw new UnsupportedOperationException();
  }

  public boolean hasNext() {
    return (!_nodes.isEmpty() && ((List)_nodes.peek()).size() > ((Integer)_listPos.peek()).intValue());
  }

  public Object next() {
    List list = (List)_nodes.peek();
    Integer currPos = (Integer)_listPos.peek();
    final Object obj = list.get(currPos.intValue());
    currPos = StaticInt.inc(currPos);
    // A finished list is popped before the element's children are pushed, so the walk returns to
    // siblings afterward and hasNext only sees lists with elements left. Example: root children A,
    // B with A's child C yields A, C, B.
    if (currPos.intValue() >= list.size()) {
      _nodes.pop();
      _listPos.pop();
    } else {
      _listPos.pop();
      _listPos.push(currPos);
    }
    final List children = _cFetcher.getChildren(obj);
    if (!children.isEmpty()) {
      _nodes.push(children);
      _listPos.push(StaticInt.get(0));
    }
    return obj;
  }


  public interface ChildrenFetcher {
    public List getChildren(Object node);
  }
}
