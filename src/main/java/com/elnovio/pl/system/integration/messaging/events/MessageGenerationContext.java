package com.elnovio.pl.system.integration.messaging.events;

import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.elnovio.pl.system.bundle.ChangedBeans;
import com.elnovio.pl.system.entity.BeanEvent;
import com.elnovio.pl.system.entity.proxy.BeanProxy;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.pl.messaging.entity.EventAware;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.ArgCheck;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Carries one bundle's message inputs: the bundle, its changed beans and the custom bean events
 * already taken off its beans.
 */
public class MessageGenerationContext {
  private Bundle _bundle;
  private List<EventDescriptor> _customBeanEvents;
  private ChangedBeans _changedBeans;


  /**
   * bundle and beanEvents must be non-null; changedBeans is not checked and is handed out as
   * given.
   */
  public MessageGenerationContext(final Bundle bundle, final ChangedBeans changedBeans, final List<EventDescriptor> beanEvents) {
    ArgCheck.nonNull(bundle, "bundle");
    ArgCheck.nonNull(beanEvents, "beanEvents");
    _bundle = bundle;
    _customBeanEvents = beanEvents;
    _changedBeans = changedBeans;
  }

  /**
   * Retrieves and clears all the bean events for the beans in the current bundle.
   */
  public static List removeBeanEvents(final Bundle bundle, final boolean customEventsForRemovedBeansEnabled) {
    ArgCheck.nonNull(bundle, "bundle");
    List<EventDescriptor> events = new ArrayList<EventDescriptor>();

    // Depending on the value of the feature flag for custom events in removed beans, decide
    // if we should process removed beans or not.
    if (customEventsForRemovedBeansEnabled) {
      // With the flag on, beans marked for delete are included, so their custom events also
      // produce messages.
      removeEventsFromBeanList(InternalMethods.asBundleInternal(bundle).getBeansInBundle(), events);
    } else {
      // Select bundle content without deleted beans
      removeEventsFromBeanList(Collections2.filter(InternalMethods.asBundleInternal(bundle).getBeansInBundle(), ALL_NONREMOVED_BEANS), events);
    }

    return events;
  }

  /**
   * Keeps a bean only when its own bundle does not mark its ID for delete.
   */
  static Predicate<KeyableBean> ALL_NONREMOVED_BEANS = new Predicate<KeyableBean>() {
    @Override
    public boolean apply(final KeyableBean bean) {
      return !InternalMethods.asBundleInternal(bean.getBundle()).isForDelete(bean.getID());
    }
  };

  public ChangedBeans getChangedBeans() {
    return _changedBeans;
  }

  /**
   * Returns a new array each call, so callers cannot change the stored list through it.
   */
  public EventDescriptor[] getCustomBeanEvents() {
    return _customBeanEvents.toArray(new EventDescriptor[_customBeanEvents.size()]);
  }

  public Bundle getBundle() {
    return _bundle;
  }

  /**
   * Takes a list of beans, extract the events, put them into a list and then clear all the events from
   * the beans
   */
  private static void removeEventsFromBeanList(final Collection<KeyableBean> beans, final List<EventDescriptor> eventDescriptors) {
    // Events are copied out before clearEvents, otherwise they would be lost; every bean is
    // cleared, EventAware or not.
    for (KeyableBean bean : beans) {
      // Every bean in the collection must be a BeanProxy or this cast throws.
      BeanProxy proxy = (BeanProxy) bean;
      if (proxy instanceof EventAware) {
        BeanEvent[] events = InternalMethods.asEventAwareInternal((EventAware) proxy).getEvents();
        for (BeanEvent event : events) {
          eventDescriptors.add(new EventDescriptor(event, (KeyableBean) proxy));
        }
      }
      proxy.clearEvents();
    }
  }
}
