package com.elnovio.pl.domain.database.gen;

import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.pl.database.entity.CustomDDColumn;
import gw.pl.database.entity.CustomDDResult;
import gw.pl.database.entity.TableDataDist;
import gw.pl.database.typekey.DataDistributionType;
import gw.pl.persistence.core.Key;

/**
 * An DQL SELECT query.
 *
 * @generated
 */
@SuppressWarnings(value = {"cast", "rawtypes", "deprecation", "fallthrough", "hiding", "overloads"})
public abstract class CustomDataDistRequestStub extends AbstractKeyableBeanProxy implements CustomDataDistRequestInternalStubI {
  @Override
  public DataDistributionType getDistType() {
    return (DataDistributionType) getFieldValue(DISTTYPE_PROP.get());
  }

  @Override
  public void setDistType(DataDistributionType value) {
    setFieldValue(DISTTYPE_PROP.get(), value);
  }

  @Override
  public String getQuery() {
    return (String) getFieldValueForCodegen(QUERY_PROP.get());
  }

  @Override
  public void setQuery(String value) {
    setFieldValueForCodegen(QUERY_PROP.get(), value);
  }

  @Override
  public String getDescription() {
    return (String) getFieldValueForCodegen(DESCRIPTION_PROP.get());
  }

  @Override
  public void setDescription(String value) {
    setFieldValueForCodegen(DESCRIPTION_PROP.get(), value);
  }

  @Override
  public TableDataDist getTableDataDist() {
    return (TableDataDist) getFieldValue(TABLEDATADIST_PROP.get());
  }

  @Override
  public void setTableDataDist(TableDataDist value) {
    setFieldValue(TABLEDATADIST_PROP.get(), value);
  }

  @Override
  public Key getTableDataDistID() {
    return (Key) getRawFieldValue(TABLEDATADIST_PROP.get());
  }

  @Override
  public void setTableDataDistID(Key value) {
    setFieldValue(TABLEDATADIST_PROP.get(), value);
  }

  @Override
  public CustomDDColumn[] getCustomDDColumns() {
    return (CustomDDColumn[]) getFieldValue(CUSTOMDDCOLUMNS_PROP.get());
  }

  @Override
  public void addToCustomDDColumns(CustomDDColumn element) {
    addArrayElement(CUSTOMDDCOLUMNS_PROP.get(), element);
  }

  @Override
  public void removeFromCustomDDColumns(CustomDDColumn element) {
    removeArrayElement(CUSTOMDDCOLUMNS_PROP.get(), element);
  }

  @Override
  public CustomDDResult[] getCustomDDResults() {
    return (CustomDDResult[]) getFieldValue(CUSTOMDDRESULTS_PROP.get());
  }

  @Override
  public void addToCustomDDResults(CustomDDResult element) {
    addArrayElement(CUSTOMDDRESULTS_PROP.get(), element);
  }

  @Override
  public void removeFromCustomDDResults(CustomDDResult element) {
    removeArrayElement(CUSTOMDDRESULTS_PROP.get(), element);
  }
}
