/*
 * Passes event work for an EventAware entity through to the bean proxy that owns it. Adding and
 * reading events go straight to the owner as a BeanProxy. The three generate methods first ask the
 * owner's entity type whether events fire, and when they do not, they return an empty list without
 * touching the proxy. The owner must be a BeanProxy, and an AbstractKeyableBeanProxy for
 * generation, or the casts fail.
 */
package com.elnovio.pl.domain.messaging.impl;

import com.elnovio.pl.domain.messaging.gen.EventAwareStub;
import com.elnovio.pl.system.entity.BeanEvent;
import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;
import com.elnovio.pl.system.entity.proxy.BeanProxy;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.pl.messaging.entity.EventAware;

import java.util.Collections;
import java.util.List;

public class EventAwareImpl extends EventAwareStub implements EventAwareInternal
{
  public EventAwareImpl(EventAware owner)
  {
    super(owner);
  }


  @Override
  public void addEvent(String strEventId)
  {
    ((BeanProxy) getOwner()).addEventInternal(strEventId);
  }

  @Override
  public void addEvent(BeanEvent event)
  {
    ((BeanProxy) getOwner()).addEventInternal(event);
  }
  
  @Override
  public BeanEvent[] getEvents()
  {
    return ((BeanProxy) getOwner()).getEventsInternal();
  }

  @Override
  public List generateInsertEvents() {if (!shouldFireEvents()) return Collections.emptyList(); return ((AbstractKeyableBeanProxy) getOwner()).generateInsertEventsInternal();}

  @Override
  public List generateUpdateEvents() {if (!shouldFireEvents()) return Collections.emptyList(); return ((AbstractKeyableBeanProxy) getOwner()).generateUpdateEventsInternal();}

  @Override
  public List generateRemoveEvents() {if (!shouldFireEvents()) return Collections.emptyList(); return ((AbstractKeyableBeanProxy) getOwner()).generateRemoveEventsInternal();}

  /**
   * Reads the setting from the owner's entity type, not from this delegate's type.
   */
  private boolean shouldFireEvents() {
    return InternalMethods.asIEntityTypeInternal(getOwner().getIntrinsicType()).getEventType().shouldFireEvents();
  }
}
