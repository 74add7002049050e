/*
 * Binds the generated stub to the internal interface and passes the owning entity object unchanged
 * to the stub's constructor.
 */
package com.elnovio.pl.domain.staging.impl;

import com.elnovio.pl.domain.staging.gen.OrdereddLoaderObjectStub;

import gw.pl.staging.entity.OrdereddLoaderObject;

public class OrdereddLoaderObjectImpl extends OrdereddLoaderObjectStub implements OrdereddLoaderObjectInternal {
   public OrdereddLoaderObjectImpl(OrdereddLoaderObject owner) {
      super(owner);
   }
}
