/*
 * Implements the statistics-command accessors on a keyable bean proxy, mapping each one to a
 * property handle declared in the stub interface.
 */
package com.elnovio.pl.domain.staging.gen;

import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.pl.persistence.core.Key;
import gw.pl.staging.entity.LoadCommand;

public abstract class UpdateDBStatisticsCommandStub extends AbstractKeyableBeanProxy implements UpdateDBStatisticsCommandInternalStubI {
  
  @Override
  public String getTableName() {
    return (String) getFieldValueForCodegen( TABLENAME_PROP.get());
  }
    
  @Override
  public void setTableName(String value) {
    setFieldValueForCodegen( TABLENAME_PROP.get(), value);
  }

  @Override
  public String getStatsCommand() {
    return (String) getFieldValueForCodegen( STATSCOMMAND_PROP.get());
  }
    
  @Override
  public void setStatsCommand(String value) {
    setFieldValueForCodegen( STATSCOMMAND_PROP.get(), value);
  }

  @Override
  public LoadCommand getLoadCommand() {
    return (LoadCommand) getFieldValue(LOADCOMMAND_PROP.get());
  }
    
  @Override
  public void setLoadCommand(LoadCommand value) {
    setFieldValue(LOADCOMMAND_PROP.get(), value);
  }

  /**
   * Reads the link's raw stored value as a Key, while getLoadCommand returns the same property as
   * a LoadCommand bean.
   */
  @Override
  public Key getLoadCommandID() {
    return (Key) getRawFieldValue(LOADCOMMAND_PROP.get());
  }

  /**
   * Writes the same link property that setLoadCommand writes, so setting either the bean or its
   * Key replaces the one stored link.
   */
  @Override
  public void setLoadCommandID(Key value) {
    setFieldValue(LOADCOMMAND_PROP.get(), value);
  }
    
}
