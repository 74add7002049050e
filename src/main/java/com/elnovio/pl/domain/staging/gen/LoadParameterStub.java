/*
 * Backs LoadParameter's name, value and LoadCommand link with generic field storage, looking each
 * property up through the caches in LoadParameterStubI. The link can be read or written either as
 * a LoadCommand bean or as a raw Key.
 */
package com.elnovio.pl.domain.staging.gen;

import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;
import gw.pl.persistence.core.Key;
import gw.pl.staging.entity.LoadCommand;

/**
 * Proxy for the LoadParameter entity; each accessor reads or writes its property through the matching
 * property constant.
 */
public abstract class LoadParameterStub extends AbstractKeyableBeanProxy implements LoadParameterInternalStubI {
  public String getParameterName() {
    return (String) getFieldValue(PARAMETERNAME_PROP.get());
  }

  public void setParameterName(String value) {
    setFieldValue(PARAMETERNAME_PROP.get(), value);
  }

  public String getParameterValue() {
    return (String) getFieldValue(PARAMETERVALUE_PROP.get());
  }

  public void setParameterValue(String value) {
    setFieldValue(PARAMETERVALUE_PROP.get(), value);
  }

  /**
   * Returns the linked LoadCommand as a bean, while getLoadCommandID below returns the raw stored
   * key.
   */
  public LoadCommand getLoadCommand() {
    return (LoadCommand) getFieldValue(LOADCOMMAND_PROP.get());
  }

  public void setLoadCommand(LoadCommand value) {
    setFieldValue(LOADCOMMAND_PROP.get(), value);
  }

  /**
   * getRawFieldValue returns the stored value cast to Key instead of the bean that getLoadCommand
   * returns.
   */
  public Key getLoadCommandID() {
    return (Key) getRawFieldValue(LOADCOMMAND_PROP.get());
  }

  /**
   * Uses the same link property as setLoadCommand, so either setter replaces the other's value.
   */
  public void setLoadCommandID(Key value) {
    setFieldValue(LOADCOMMAND_PROP.get(), value);
  }
}
