/*
 * Adds one Boolean column, IndividualStacks, to the profiler config implementation, reading and
 * writing it through the base class's field-value methods via INDIVIDUALSTACKS_PROP.
 */
package com.elnovio.pl.domain.workqueue.gen;

import com.elnovio.pl.domain.profiler.impl.ProfilerConfigImpl;

public abstract class WQProfilerConfigStub
    extends ProfilerConfigImpl
    implements WQProfilerConfigInternalStubI
{
  public Boolean isIndividualStacks()
  {
    return (Boolean) getFieldValue(INDIVIDUALSTACKS_PROP.get());
  }
  public void setIndividualStacks( Boolean value )
  {
    setFieldValue( INDIVIDUALSTACKS_PROP.get(), value );
  }
}
