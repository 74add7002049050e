/*
 * Entity base for message contexts; it declares no fields and inherits versioned,
 * optimistic-locking persistence from its proxy superclass.
 */
package com.elnovio.pl.domain.messaging.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

/**
 * Entity class for 'MessageContext'
 */
public abstract class MessageContextStub
    extends AbstractVersionableBeanProxy
    implements MessageContextInternalStubI
{

  public MessageContextStub()
  {
  }


}
