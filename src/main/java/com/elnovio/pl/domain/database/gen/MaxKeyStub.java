/*
 * Backs the MaxKey accessors with the proxy's field storage. Each getter fetches property info
 * from a MaxKeyStubI handle and casts the stored value, and each setter writes through the same
 * handle. EntityTableName uses the codegen field methods, and the other two properties use the
 * plain ones.
 */
package com.elnovio.pl.domain.database.gen;

import com.elnovio.pl.system.entity.proxy.BeanProxy;

/**
 * Defines the in-memory proxy for the MaxKey entity.
 *
 * @see MaxKey
 * @see MaxKeyStubI
 * @see MaxKeyInternalStubI
 */
public abstract class MaxKeyStub extends BeanProxy implements MaxKeyInternalStubI {

  @Override
  public Integer getLockingColumn() {
    // The cast throws ClassCastException if the stored value is not an Integer.
    return (Integer) getFieldValue(LOCKINGCOLUMN_PROP.get());
  }

  @Override
  public void setLockingColumn(Integer column) {
    setFieldValue(LOCKINGCOLUMN_PROP.get(), column);
  }

  @Override
  public String getEntityTableName() {
    return (String) getFieldValueForCodegen(ENTITYTABLENAME_PROP.get());
  }

  @Override
  public void setEntityTableName( String column ) {
    setFieldValueForCodegen( ENTITYTABLENAME_PROP.get(), column );
  }

  @Override
  public Long getMaxKey() {
    return (Long) getFieldValue( MAXKEY_PROP.get() );
  }

  @Override
  public void setMaxKey(Long column) {
    setFieldValue( MAXKEY_PROP.get(), column );
  }
}
