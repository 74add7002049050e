package com.elnovio.pl.domain.upgrader.gen;

import com.elnovio.pl.system.entity.proxy.BeanProxy;
import gw.pl.upgrader.entity.SystemParameter;

/**
 * Proxy for the SystemParameter entity; each accessor reads or writes its property through the matching
 * property constant.
 */
public abstract class SystemParameterStub extends BeanProxy implements SystemParameterInternalStubI {
  public String getName() {
    return (String) getFieldValue(NAME_PROP.get());
  }

  public void setName(String value) {
    setFieldValue(NAME_PROP.get(), value);
  }

  /**
   * Value is a plain String, so anything numeric or boolean stored under a Name must be converted
   * by whoever reads it.
   */
  public String getValue() {
    return (String) getFieldValue(VALUE_PROP.get());
  }

  public void setValue(String value) {
    setFieldValue(VALUE_PROP.get(), value);
  }
}
