/*
 * A wait class that owns its wait events keyed by name and can report which of them are marked
 * found. Equality and hashing use only the name.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import com.elnovio.commons.util.Nameable;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ASHWaitClass extends ASHWaitBase implements Nameable {

  private Map<String, ASHWaitEvent> _waitEventsByName = new HashMap<String, ASHWaitEvent>();

  public ASHWaitClass(String name) {
    super(name);
  }

  /**
   * Package-private. Adding an event with an existing name replaces the earlier one.
   */
  void addWaitEvent(ASHWaitEvent event) {
    _waitEventsByName.put(event.getName(), event);
  }

  public void markAsFound() {
    _found = true;
  }

  public Collection<ASHWaitEvent> getFoundASHWaitEvents() {
    // Builds a new set on each call, so callers' changes do not affect the stored events.
    Set<ASHWaitEvent> foundWaitEvents = new HashSet<ASHWaitEvent>();
    for (ASHWaitEvent waitEvent : _waitEventsByName.values()) {
      if (waitEvent.isFound()) {
        foundWaitEvents.add(waitEvent);
      }
    }
    return foundWaitEvents;
  }

  @Override
  public int hashCode() {
    return getName().hashCode();
  }

  @Override
  public boolean equals(Object obj) {
    // Uses instanceof, unlike the getClass checks elsewhere, so a subclass with the same name
    // compares equal.
    if (!(obj instanceof ASHWaitClass)) {
      return false;
    }
    ASHWaitClass other = (ASHWaitClass)obj;
    return getName().equals(other.getName());
  }
}
