package com.elnovio.pl.domain.upgrader.gen;

import com.elnovio.pl.system.entity.proxy.BeanProxy;
import gw.pl.upgrader.entity.UpgradeSchemaVersion;

/**
 * Proxy for the UpgradeSchemaVersion entity; each accessor reads or writes its property through the matching
 * property constant.
 */
public abstract class UpgradeSchemaVersionStub extends BeanProxy implements UpgradeSchemaVersionInternalStubI {
  public String getName() {
    return (String) getFieldValue(NAME_PROP.get());
  }

  public void setName(String value) {
    setFieldValue(NAME_PROP.get(), value);
  }

  /**
   * Returned as a boxed Integer, so a caller unboxing it to compare versions must rule out null
   * first.
   */
  public Integer getUpgradeSchemaVersion() {
    return (Integer) getFieldValue(UPGRADESCHEMAVERSION_PROP.get());
  }

  public void setUpgradeSchemaVersion(Integer value) {
    setFieldValue(UPGRADESCHEMAVERSION_PROP.get(), value);
  }
}
