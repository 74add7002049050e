package com.elnovio.pl.domain.custom.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;
import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;
import gw.entity.IColumnPropertyInfo;
import gw.pl.custom.entity.CustomPickerSearchResult;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * Proxy for the CustomPickerSearchResult entity; each accessor reads or writes its property through the matching
 * property constant.
 */
public abstract class CustomPickerSearchResultStub extends AbstractVersionableBeanProxy implements CustomPickerSearchResultInternalStubI {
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
