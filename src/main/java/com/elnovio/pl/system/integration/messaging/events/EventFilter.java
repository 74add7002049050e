/*
 * Picks from a set of events those meant for one destination and orders them for it. filterEvents
 * runs three steps in order. First it keeps events whose target matches the destination. Then it
 * lets a subclass prune _events through filterEventsForProduct. Last it groups the remaining
 * events by name in the destination's event-name order, dropping names the destination has not
 * registered.
 */
package com.elnovio.pl.system.integration.messaging.events;

import com.elnovio.pl.system.integration.messaging.config.DestinationConfig;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.pl.persistence.core.Key;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;

public class EventFilter {

  /**
   * Null until filterEvents runs; each step reads the list the previous step left, and subclasses
   * may trim it in between.
   */
  protected List _events;
  protected final EventDescriptor[] _originalEventDescriptors;

  private final DestinationConfig _destination;
  /**
   * Cached destination ID, used in the log prefixes.
   */
  protected final int destinationID;
  private static final Logger LOGGER = PLLoggerCategory.MESSAGING_EVENTS;


  public EventFilter(DestinationConfig destination,
                     EventDescriptor[] originalEventDescriptors) {
    _destination = destination;
    _originalEventDescriptors = originalEventDescriptors;
    _events = null;
    destinationID = _destination.getDestID();
  }

  /**
   * Extract events that apply to this destination.  Then remove events that don't apply to this product.
   * Lastly, sort by destination order.
   * @return the filtered events in destination order
   */
  public EventDescriptor[] filterEvents()
  {
    extractEventsForDestination();
    filterEventsForProduct();
    return getFilteredEventsInDestinationOrder();
  }

  /** Hook for subclasses to filter the extracted events further */
  protected void filterEventsForProduct() {}

  private void extractEventsForDestination() {
    _events = new ArrayList();
    for (int i = 0; i < _originalEventDescriptors.length; i++) {
      EventDescriptor eventDescriptor = _originalEventDescriptors[i];
      if (eventDescriptor.shouldFireForDestination(_destination.getDestID())) {
        _events.add(eventDescriptor);
        logToDebug("extractEventsForDestination INCLUDED", eventDescriptor);
      } else {
        logToDebug("extractEventsForDestination excluded", eventDescriptor);
      }
    }
  }

  /**
   * Sorts the distinct names with the destination's comparator and, for each registered name,
   * appends every event with that name in its existing order. Example: events B1, A1, B2 with A
   * ordered before B and both registered give A1, B1, B2, while an unregistered name C drops all
   * its events.
   */
  private EventDescriptor[] getFilteredEventsInDestinationOrder() {
    List result = new ArrayList();
    // Names go into a set first, so each name's events are appended once however many events share
    // that name.
    List eventNames = new ArrayList(getEventNamesForEvents(_events));
    Collections.sort(eventNames, _destination.getEventNameComparator());

    for (int i = 0; i < eventNames.size(); i++) {

      String orderedEventName = (String) eventNames.get(i);
      if (_destination.isEventNameRegistered(orderedEventName)) {
        for (int j = 0; j < _events.size(); j++) {
          final EventDescriptor eventDescriptor = (EventDescriptor) _events.get(j);
          if (eventDescriptor.getEventName().equals(orderedEventName)) {
            logToDebug("getFilteredEventsInDestinationOrder INCLUDED", eventDescriptor);
            result.add(eventDescriptor);
          }
        }
      }
    }
    if (LOGGER.isDebugEnabled()) {
      LOGGER.debug("EventFilter (dest " + destinationID + "): getFilteredEventsInDestinationOrder started with " + _events.size() + " events and filtered down to " + result.size());
    }
    return (EventDescriptor[]) result.toArray(new EventDescriptor[result.size()]);
  }

  static Set getEventNamesForEvents(List events) {
    Set result = new HashSet();
    for (Iterator iterator = events.iterator(); iterator.hasNext();) {
      EventDescriptor eventDescriptor = (EventDescriptor) iterator.next();
      String eventName = eventDescriptor.getEventName();
      result.add(eventName);
    }
    return result;
  }

  /**
   * The message string is only built when debug logging is on.
   */
  protected void logToDebug(String message, EventDescriptor ed) {
    if (LOGGER.isDebugEnabled()) {
      LOGGER.debug("EventFilter (dest " + destinationID + "): " + message + " " + ed);
    }
  }

  protected void logToDebug(String message, Key key) {
    if (LOGGER.isDebugEnabled()) {
      LOGGER.debug("EventFilter (dest " + destinationID + "): " + message + " " + key);
    }
  }
}
