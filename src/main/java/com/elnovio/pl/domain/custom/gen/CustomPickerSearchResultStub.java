package com.elnovio.pl.domain.custom.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;
import gw.pl.custom.entity.CustomPickerSearchResult;

/**
 * Proxy for the CustomPickerSearchResult entity; each accessor reads or writes its property through the matching
 * property constant.
 */
public abstract class CustomPickerSearchResultStub extends AbstractVersionableBeanProxy implements CustomPickerSearchResultInternalStubI {
  /**
   * Name and Description are plain string columns. The setters store the value as given, with no
   * trimming or checks.
   */
  public String getName() {
    return (String) getFieldValue(NAME_PROP.get());
  }

  public void setName(String value) {
    setFieldValue(NAME_PROP.get(), value);
  }

  public String getDescription() {
    return (String) getFieldValue(DESCRIPTION_PROP.get());
  }

  public void setDescription(String value) {
    setFieldValue(DESCRIPTION_PROP.get(), value);
  }
}
