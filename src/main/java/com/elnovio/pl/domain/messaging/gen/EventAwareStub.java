package com.elnovio.pl.domain.messaging.gen;

import com.elnovio.pl.system.entity.aspect.AspectBase;
import com.elnovio.pl.system.entity.proxy.BeanProxy;

import gw.pl.messaging.entity.EventAware;

/**
 * Aspect class for 'EventAware'
 */
public abstract class EventAwareStub
    extends AspectBase
    implements EventAwareInternalStubI
{
  /**
   * The owner is cast to BeanProxy, so owners that are not proxies fail with a ClassCastException
   * here.
   */
  protected EventAwareStub(EventAware owner)
  {
    super(((BeanProxy) owner));
  }


/**
 * The EventAware object that this Aspect applies to
 */
  @Override
  public EventAware getOwner()
  {
    // The cast is valid because the constructor only accepts an EventAware owner.
    return (EventAware) super.getOwner();
  }
}
