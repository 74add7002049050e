/*
 * Binds the generated stub to the internal interface and hands the owning entity object unchanged
 * to the stub's constructor.
 */
package com.elnovio.pl.domain.staging.impl;

import com.elnovio.pl.domain.staging.gen.TimedLoaderObjectStub;

import gw.pl.staging.entity.TimedLoaderObject;

public class TimedLoaderObjectImpl extends TimedLoaderObjectStub implements TimedLoaderObjectInternal {
   public TimedLoaderObjectImpl(TimedLoaderObject owner) {
      super(owner);
   }
}
