package com.elnovio.pl.system.entity;

import gw.pl.messaging.entity.MessageContext;
import gw.pl.persistence.core.Bundle;

public class BeanEvent {
  public static final BeanEvent[] EMPTY_ARRAY = new BeanEvent[0];

  /**
   * Sentinel destination for events not aimed at one destination; the field is not final.
   */
  public static int NO_TARGET_DESTINATION = -1;
  private String _eventName;
  private int _destID;

  public BeanEvent(String eventName, int destID) {
    _eventName = eventName;
    _destID = destID;
  }

  public BeanEvent(String eventName) {
    this(eventName, NO_TARGET_DESTINATION);
  }

  public String getEventName() {
    return _eventName;
  }

  public int getDestID() {
    return _destID;
  }

  /*
   * Override this method to provide additional information about the event in the context.
   */
  public void addToContext(MessageContext context) {
  }

  /**
   * Override this method to provide additional processing after the rule set has been completely executed.
   */
  public void afterRuleExecution(Bundle bundle) {
  }

  /**
   * Example output for name "Added" and destination 3: Event: 'Added' (destID:3).
   */
  public String toString() {
    StringBuilder desc = new StringBuilder("Event: '");
    desc.append(this._eventName);
    desc.append("' (");
    desc.append("destID:").append(_destID);
    desc.append(")");
    return desc.toString();
  }

}
