/*
 * Declares the event operations that EventAwareImpl routes to the owning bean proxy, joined with
 * the generated stub interface and the public EventAware type.
 */
package com.elnovio.pl.domain.messaging.impl;

import com.elnovio.pl.domain.messaging.gen.EventAwareInternalStubI;
import com.elnovio.pl.system.entity.BeanEvent;

import gw.pl.messaging.entity.EventAware;

import java.util.List;

public interface EventAwareInternal extends EventAwareInternalStubI, EventAware
{
  void addEvent(BeanEvent event) ;
  BeanEvent[] getEvents();
  List generateInsertEvents();
  List generateUpdateEvents();
  List generateRemoveEvents();
}
