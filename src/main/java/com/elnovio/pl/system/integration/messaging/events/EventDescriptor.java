/*
 * Pairs an event name with the bean it concerns. When built from a BeanEvent, it also carries that
 * event's target destination and its context and post-rule hooks. Destination filtering relies on
 * shouldFireForDestination, and toString gives the form used in debug logs.
 */
package com.elnovio.pl.system.integration.messaging.events;

import com.elnovio.pl.system.entity.BeanEvent;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.entity.IEntityPropertyInfo;
import gw.pl.messaging.entity.MessageContext;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Collection;
import java.util.HashSet;

import org.slf4j.Logger;

public class EventDescriptor {

  public static final EventDescriptor[] EMPTY_ARRAY = new EventDescriptor[0];

  private KeyableBean _topLevelObject;
  private String _eventName;
  private int _destID;

  /**
   * Set only by the BeanEvent constructor; while null, addToContext and afterRuleExecution do
   * nothing.
   */
  private BeanEvent _beanEvent; // can be null but useful if not

  private Logger getLogger() {
    return PLLoggerCategory.MESSAGING;
  }

  public EventDescriptor(String eventName, KeyableBean topLevelObject) {
    _destID = BeanEvent.NO_TARGET_DESTINATION;
    _eventName = eventName;
    _topLevelObject = topLevelObject;
    // Changed properties are only collected when debug logging is on; a null bean logs an empty
    // set.
    if (getLogger().isDebugEnabled()) {
      Collection<IEntityPropertyInfo> changedFields;
      if (topLevelObject != null) {
        changedFields = topLevelObject.getChangedProperties();
      } else {
        changedFields = new HashSet<IEntityPropertyInfo>();
      }

      getLogger().debug("Creating event " + toString() + ", modifiedFields = " + changedFields);
    }
  }

  public EventDescriptor(BeanEvent beanEvent, KeyableBean topLevelObject) {
    this(beanEvent.getEventName(), topLevelObject);
    // Assigned after the delegated constructor, which sets no target destination, so the
    // BeanEvent's destination wins.
    _destID = beanEvent.getDestID();
    _beanEvent = beanEvent;
  }

  public String getEventName() {
    return _eventName;
  }

  public KeyableBean getTopLevelObject() {
    return _topLevelObject;
  }

  public void addToContext(MessageContext context) {
    if (_beanEvent != null) {
      _beanEvent.addToContext(context);
    }
  }

  public void afterRuleExecution(Bundle bundle) {
    if (_beanEvent != null) {
      _beanEvent.afterRuleExecution(bundle);
    }
  }

  /**
   * Example: with no target destination set this is true for every ID; with target 3 it is true
   * only for 3.
   */
  public boolean shouldFireForDestination(int destID) {
    return this._destID == BeanEvent.NO_TARGET_DESTINATION || this._destID == destID;
  }

  /**
   * Yields Event: 'name' (TypeName:id), or a placeholder in the parentheses when there is no
   * top-level object.
   */
  public String toString() {
    StringBuilder desc = new StringBuilder();
    desc.append("Event: '");
    desc.append(_eventName);
    desc.append("' (");
    if (_topLevelObject != null) {
      desc.append(_topLevelObject.getIntrinsicType().getName());
      desc.append(":");
      desc.append(_topLevelObject.getID());
    } else {
      desc.append("No Toplevel Object!");
    }
    desc.append(")");
    return desc.toString();
  }
}
