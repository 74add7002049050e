package com.elnovio.pl.domain.custom.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;
import gw.pl.custom.entity.CustomPicker;

/**
 * Proxy for the CustomPicker entity; each accessor reads or writes its property through the matching
 * property constant.
 */
public abstract class CustomPickerStub extends AbstractVersionableBeanProxy implements CustomPickerInternalStubI {
  /**
   * Code is a plain string column. The setter stores it as given, with no format or uniqueness
   * check here.
   */
  public String getCode() {
    return (String) getFieldValue(CODE_PROP.get());
  }

  public void setCode(String value) {
    setFieldValue(CODE_PROP.get(), value);
  }

  public String getDescription() {
    return (String) getFieldValue(DESCRIPTION_PROP.get());
  }

  public void setDescription(String value) {
    setFieldValue(DESCRIPTION_PROP.get(), value);
  }
}
