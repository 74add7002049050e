/*
 * Implements the single Value property through the inherited ForCodegen field accessors, keyed by
 * VALUE_PROP; the getter casts to String and returns null when unset.
 */
package com.elnovio.pl.domain.custom.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

public abstract class SingleStringStub extends AbstractVersionableBeanProxy implements
    SingleStringInternalStubI {

  @Override
  public String getValue() {
    return (String) this.getFieldValueForCodegen(VALUE_PROP.get());
  }

  @Override
  public void setValue(String value) {
    setFieldValueForCodegen(VALUE_PROP.get(), value);
  }
}
