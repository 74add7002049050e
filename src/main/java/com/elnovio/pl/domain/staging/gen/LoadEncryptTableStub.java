/*
 * Implements the LoadEncryptTable properties over AbstractKeyableBeanProxy. It has a LoadCommand
 * link that can be read as an entity or as a Key, four String columns stored through the
 * ForCodegen field calls, two Integer columns, and a LoadEncryptChunks array changed one element
 * at a time. Every accessor resolves its property constant with get() and hands it to the proxy,
 * except StartTime and EndTime, which go to the TimedLoaderObject delegate. Nothing here derives
 * one field from another; for example, AffectedRowCount is not computed from the chunks.
 */
package com.elnovio.pl.domain.staging.gen;

import com.elnovio.pl.domain.staging.impl.TimedLoaderObjectInternal;
import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

@SuppressWarnings({"UnusedDeclaration"})
public abstract class LoadEncryptTableStub extends AbstractKeyableBeanProxy implements LoadEncryptTableInternalStubI {
  @Override
  public gw.pl.staging.entity.LoadCommand getLoadCommand() {
    return ((gw.pl.staging.entity.LoadCommand) (getFieldValue(LOADCOMMAND_PROP.get())));
  }

  @Override
  public void setLoadCommand( gw.pl.staging.entity.LoadCommand value) {
    setFieldValue(LOADCOMMAND_PROP.get(), value);
  }

  @Override
  public gw.pl.persistence.core.Key getLoadCommandID() {
    // Reads the LOADCOMMAND_PROP slot raw as a Key; setLoadCommand and setLoadCommandID write that
    // same slot, so the last call wins.
    return ((gw.pl.persistence.core.Key) (getRawFieldValue(LOADCOMMAND_PROP.get())));
  }

  @Override
  public void setLoadCommandID( gw.pl.persistence.core.Key value) {
    setFieldValue(LOADCOMMAND_PROP.get(), value);
  }

  @Override
  public java.lang.String getTableName() {
    // String columns here use getFieldValueForCodegen and setFieldValueForCodegen, as Description
    // does in LoadCommandStub; a new String property should use the same pair.
    return ((java.lang.String) (getFieldValueForCodegen(TABLENAME_PROP.get())));
  }

  @Override
  public void setTableName( java.lang.String value) {
    setFieldValueForCodegen(TABLENAME_PROP.get(), value);
  }

  @Override
  public java.lang.String getColumnsToEncrypt() {
    return ((java.lang.String) (getFieldValueForCodegen(COLUMNSTOENCRYPT_PROP.get())));
  }

  @Override
  public void setColumnsToEncrypt( java.lang.String value) {
    setFieldValueForCodegen(COLUMNSTOENCRYPT_PROP.get(), value);
  }

  @Override
  public java.lang.String getSelectStmt() {
    // SelectStmt and UpdateStmt are plain String columns; this class stores the text as given and
    // neither checks nor builds it.
    return ((java.lang.String) (getFieldValueForCodegen(SELECTSTMT_PROP.get())));
  }

  @Override
  public void setSelectStmt( java.lang.String value) {
    setFieldValueForCodegen(SELECTSTMT_PROP.get(), value);
  }

  @Override
  public java.lang.String getUpdateStmt() {
    return ((java.lang.String) (getFieldValueForCodegen(UPDATESTMT_PROP.get())));
  }

  @Override
  public void setUpdateStmt( java.lang.String value) {
    setFieldValueForCodegen(UPDATESTMT_PROP.get(), value);
  }

  @Override
  public java.lang.Integer getSizeOfTimedChuck() {
    // The cast succeeds for null and throws ClassCastException for any other non-Integer value
    // stored under SIZEOFTIMEDCHUCK_PROP.
    return ((java.lang.Integer) (getFieldValue(SIZEOFTIMEDCHUCK_PROP.get())));
  }

  @Override
  public void setSizeOfTimedChuck( java.lang.Integer value) {
    setFieldValue(SIZEOFTIMEDCHUCK_PROP.get(), value);
  }

  @Override
  public java.lang.Integer getAffectedRowCount() {
    return ((java.lang.Integer) (getFieldValue(AFFECTEDROWCOUNT_PROP.get())));
  }

  @Override
  public void setAffectedRowCount( java.lang.Integer value) {
    setFieldValue(AFFECTEDROWCOUNT_PROP.get(), value);
  }

  @Override
  public gw.pl.staging.entity.LoadEncryptChunk[] getLoadEncryptChunks() {
    // Each chunk also carries its own LOADENCRYPTTABLE_PROP link, and that link is a separate
    // property from this array.
    return ((gw.pl.staging.entity.LoadEncryptChunk[]) (getFieldValue(LOADENCRYPTCHUNKS_PROP.get())));
  }

  @Override
  @SuppressWarnings({"unchecked"})
  public void addToLoadEncryptChunks(gw.pl.staging.entity.LoadEncryptChunk value) {
    addArrayElement(LOADENCRYPTCHUNKS_PROP.get(), value);
  }

  @Override
  @SuppressWarnings({"unchecked"})
  public void removeFromLoadEncryptChunks(gw.pl.staging.entity.LoadEncryptChunk value) {
    removeArrayElement(LOADENCRYPTCHUNKS_PROP.get(), value);
  }

  @Override
  public java.util.Date getStartTime() {
    return ((TimedLoaderObjectInternal) (getEntityDelegate(gw.pl.staging.entity.TimedLoaderObject.class))).getStartTime();
  }

  @Override
  public void setStartTime( java.util.Date value) {
    ((TimedLoaderObjectInternal) (getEntityDelegate(gw.pl.staging.entity.TimedLoaderObject.class))).setStartTime(value);
  }

  @Override
  public java.util.Date getEndTime() {
    return ((TimedLoaderObjectInternal) (getEntityDelegate(gw.pl.staging.entity.TimedLoaderObject.class))).getEndTime();
  }

  @Override
  public void setEndTime( java.util.Date value) {
    ((TimedLoaderObjectInternal) (getEntityDelegate(gw.pl.staging.entity.TimedLoaderObject.class))).setEndTime(value);
  }
}
