/*
 * Implements Sequence's accessors on the versionable proxy. SequenceKey goes through the codegen
 * field methods and SequenceNumber through the plain ones, each via its SequenceStubI handle with
 * a cast on read.
 */
package com.elnovio.pl.domain.database.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

/**
 * Defines the in-memory proxy for the Sequence entity.
 *
 * @see Sequence
 * @see SequenceStubI
 * @see SequenceInternalStubI
 */
public abstract class SequenceStub extends AbstractVersionableBeanProxy implements SequenceInternalStubI
{

  @Override
  public String getSequenceKey()
  {
    return (String) getFieldValueForCodegen( SEQUENCEKEY_PROP.get() );
  }

  @Override
  public void setSequenceKey(String column)
  {
    setFieldValueForCodegen( SEQUENCEKEY_PROP.get(), column );
  }

  @Override
  public Long getSequenceNumber() {

    // The cast throws ClassCastException if the stored value is not a Long.
    return (Long) getFieldValue( SEQUENCENUMBER_PROP.get() );
  }

  @Override
  public void setSequenceNumber(Long column)
  {
    setFieldValue( SEQUENCENUMBER_PROP.get(), column );
  }

}
