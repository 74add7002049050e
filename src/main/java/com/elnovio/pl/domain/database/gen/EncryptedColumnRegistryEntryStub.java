/*
 * Implements the TableName and ColumnName string accessors on BeanProxy rather than
 * AbstractKeyableBeanProxy. Both go through the ForCodegen field methods, using the property
 * references from EncryptedColumnRegistryEntryStubI.
 */
package com.elnovio.pl.domain.database.gen;

import com.elnovio.pl.system.entity.proxy.BeanProxy;

public abstract class EncryptedColumnRegistryEntryStub extends BeanProxy implements EncryptedColumnRegistryEntryInternalStubI {

  public String getTableName() {
    return (String) getFieldValueForCodegen( TABLENAME_PROP.get());
  }

  public void setTableName(String value) {
    setFieldValueForCodegen(TABLENAME_PROP.get(), value);
  }

  public String getColumnName() {
    return (String) getFieldValueForCodegen( COLUMNNAME_PROP.get());
  }

  public void setColumnName(String value) {
    setFieldValueForCodegen(COLUMNNAME_PROP.get(), value);
  }

}
