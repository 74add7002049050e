/*
 * Implements the UpgradeTableRegistry accessors on top of AbstractKeyableBeanProxy. Each one
 * passes a property reference, resolved through get(), to the inherited field methods and casts
 * the Object result.
 */
package com.elnovio.pl.domain.upgrader.gen;

import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.pl.persistence.core.Key;
import gw.pl.upgrader.entity.UpgradeInstance;

public abstract class UpgradeTableRegistryStub extends AbstractKeyableBeanProxy
  implements UpgradeTableRegistryInternalStubI
{
  public UpgradeInstance getUpgradeInstance()
  {
    return (UpgradeInstance) getFieldValue( UpgradeTableRegistryStubI.UPGRADEINSTANCE_PROP.get());
  }
  public void setUpgradeInstance( UpgradeInstance value)
  {
    setFieldValue( UpgradeTableRegistryStubI.UPGRADEINSTANCE_PROP.get(), value);
  }
  /**
   * Returns the raw Key stored for the UpgradeInstance link instead of the loaded entity.
   * setUpgradeInstance and setUpgradeInstanceID both write this same field, the first with an
   * entity and the second with a Key.
   */
  public Key getUpgradeInstanceID()
  {
    return (Key) getRawFieldValue( UpgradeTableRegistryStubI.UPGRADEINSTANCE_PROP.get());
  }
  public void setUpgradeInstanceID( Key value)
  {
    setFieldValue( UpgradeTableRegistryStubI.UPGRADEINSTANCE_PROP.get(), value);
  }
  /**
   * Every String column of this entity goes through the ForCodegen field methods, while the link
   * uses plain getFieldValue and setFieldValue.
   */
  public String getTableName()
  {
    return (String) getFieldValueForCodegen( UpgradeTableRegistryStubI.TABLENAME_PROP.get());
  }
  public void setTableName( String value)
  {
    setFieldValueForCodegen( UpgradeTableRegistryStubI.TABLENAME_PROP.get(), value);
  }
  public String getIDNameBeforeUpgrade()
  {
    return (String) getFieldValueForCodegen( UpgradeTableRegistryStubI.IDNAMEBEFOREUPGRADE_PROP.get());
  }
  public void setIDNameBeforeUpgrade( String value)
  {
    setFieldValueForCodegen( UpgradeTableRegistryStubI.IDNAMEBEFOREUPGRADE_PROP.get(), value);
  }
  public String getIDNameAfterUpgrade()
  {
    return (String) getFieldValueForCodegen( UpgradeTableRegistryStubI.IDNAMEAFTERUPGRADE_PROP.get());
  }
  public void setIDNameAfterUpgrade( String value)
  {
    setFieldValueForCodegen( UpgradeTableRegistryStubI.IDNAMEAFTERUPGRADE_PROP.get(), value);
  }
}
