/*
 * Implements the UpgradeRowCount accessors by passing each property reference, resolved through
 * get(), to the inherited field-access methods. The Object each getter receives is cast to the
 * declared type.
 */
package com.elnovio.pl.domain.upgrader.gen;

import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.pl.persistence.core.Key;
import gw.pl.upgrader.entity.UpgradeInstance;

public abstract class UpgradeRowCountStub extends AbstractKeyableBeanProxy
  implements UpgradeRowCountInternalStubI
{
  public UpgradeInstance getUpgradeInstance()
  {
    return (UpgradeInstance) getFieldValue( UpgradeRowCountStubI.UPGRADEINSTANCE_PROP.get());
  }
  public void setUpgradeInstance( UpgradeInstance value)
  {
    setFieldValue( UpgradeRowCountStubI.UPGRADEINSTANCE_PROP.get(), value);
  }
  /**
   * Reads the same UpgradeInstance link as getUpgradeInstance, but through getRawFieldValue, so it
   * returns the stored Key rather than the entity. Both setters write that one field, so setting
   * either one replaces what the other getter returns.
   */
  public Key getUpgradeInstanceID()
  {
    return (Key) getRawFieldValue( UpgradeRowCountStubI.UPGRADEINSTANCE_PROP.get());
  }
  public void setUpgradeInstanceID( Key value)
  {
    setFieldValue( UpgradeRowCountStubI.UPGRADEINSTANCE_PROP.get(), value);
  }
  /**
   * TableName is the only property here that goes through the ForCodegen field methods; the
   * Integer counts and the link use plain getFieldValue and setFieldValue.
   */
  public String getTableName()
  {
    return (String) getFieldValueForCodegen( UpgradeRowCountStubI.TABLENAME_PROP.get());
  }
  public void setTableName( String value)
  {
    setFieldValueForCodegen( UpgradeRowCountStubI.TABLENAME_PROP.get(), value);
  }
  public Integer getRowCountBeforeUpgrade()
  {
    return (Integer) getFieldValue( UpgradeRowCountStubI.ROWCOUNTBEFOREUPGRADE_PROP.get());
  }
  public void setRowCountBeforeUpgrade( Integer value)
  {
    setFieldValue( UpgradeRowCountStubI.ROWCOUNTBEFOREUPGRADE_PROP.get(), value);
  }
  public Integer getRowCountAfterUpgrade()
  {
    return (Integer) getFieldValue( UpgradeRowCountStubI.ROWCOUNTAFTERUPGRADE_PROP.get());
  }
  public void setRowCountAfterUpgrade( Integer value)
  {
    setFieldValue( UpgradeRowCountStubI.ROWCOUNTAFTERUPGRADE_PROP.get(), value);
  }
  public Integer getRowCountChange()
  {
    return (Integer) getFieldValue( UpgradeRowCountStubI.ROWCOUNTCHANGE_PROP.get());
  }
  public void setRowCountChange( Integer value)
  {
    setFieldValue( UpgradeRowCountStubI.ROWCOUNTCHANGE_PROP.get(), value);
  }
}
