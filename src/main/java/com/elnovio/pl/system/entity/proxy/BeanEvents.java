/*
 * Keeps a stack of bean event lists, one list per bundle version, so events recorded after a
 * version push can be dropped by popping back. The stack is created lazily on the first add or
 * push, with an empty base list. Until then the version is 0 and reads see an empty list.
 * pushVersion copies the current top list, so the new version starts with every earlier event, and
 * popVersion discards that copy.
 */
package com.elnovio.pl.system.entity.proxy;

import com.elnovio.pl.system.entity.BeanEvent;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A stack of arrays which has a single bean event array per bundle version.
 */
class BeanEvents {
  private ArrayDeque<ArrayList<BeanEvent>> _eventsStack;

  BeanEvents() {
  }

  /**
   * Copies each per-version list so the copy and the original can add events independently. The
   * BeanEvent objects themselves are shared.
   */
  BeanEvents(BeanEvents original) {
    if (original._eventsStack != null) {
      _eventsStack = new ArrayDeque<ArrayList<BeanEvent>>( original._eventsStack.size() );
      for (ArrayList<BeanEvent> eventsAtVersion : original._eventsStack) {
        _eventsStack.add(new ArrayList<BeanEvent>( eventsAtVersion ));
      }
    }
  }

  void addEvent(BeanEvent event) {
    getOrCreateEventsStack().peek().add(event);
  }

  void clearEvents() {
    // Drops the events recorded at the current version
    if (_eventsStack != null)
      _eventsStack.peek().clear();
  }

  void pushVersion() {
    List<BeanEvent> events = getEvents();
    getOrCreateEventsStack().push( new ArrayList<BeanEvent>( events ) );
  }

  void popVersion() {
    if (_eventsStack == null)
      throw new IllegalStateException( "BeanEvents stack is empty" );
    _eventsStack.pop();
    // Popping the base version leaves the stack empty, which is reported as an error.
    if (_eventsStack.isEmpty())
      throw new IllegalStateException( "BeanEvents stack is empty" );
  }

  int getVersion() {
    // Example: a base list plus two pushes gives a stack size of 3 and version 2.
    return _eventsStack == null ? 0 : _eventsStack.size()-1;
  }

  int size() {
    return getEvents().size();
  }

  BeanEvent[] toArray() {
    List<BeanEvent> events = getEvents();
    return events.isEmpty() ? BeanEvent.EMPTY_ARRAY : events.toArray( new BeanEvent[ events.size() ] );
  }

  private ArrayDeque<ArrayList<BeanEvent>> getOrCreateEventsStack() {
    if (_eventsStack == null) {
      _eventsStack = new ArrayDeque<ArrayList<BeanEvent>>();
      _eventsStack.push( new ArrayList<BeanEvent>() );// Base version
    }
    return _eventsStack;
  }

  private List<BeanEvent> getEvents() {
    return _eventsStack == null ? Collections.<BeanEvent>emptyList() : _eventsStack.peek();
  }

}
