/*
 * Maps each LoadCommand property onto the generic field storage of AbstractKeyableBeanProxy, keyed
 * by the property-info constants in LoadCommandStubI. Scalar, link and typekey getters cast what
 * getFieldValue returns for that key, and setters hand the value to setFieldValue. The collections
 * are read as typed arrays and changed one element at a time through addArrayElement and
 * removeArrayElement. StartTime and EndTime are not stored this way but forwarded to the delegate
 * that getEntityDelegate returns for TimedLoaderObject.
 */
package com.elnovio.pl.domain.staging.gen;

import com.elnovio.pl.domain.staging.impl.TimedLoaderObjectInternal;
import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

@SuppressWarnings({"UnusedDeclaration"})
public abstract class LoadCommandStub extends AbstractKeyableBeanProxy implements LoadCommandInternalStubI {
  @Override
  public java.lang.Integer getErrorCount() {
    // The cast is checked only at run time: a null passes through as null, and any other
    // non-Integer value stored under ERRORCOUNT_PROP throws ClassCastException.
    return ((java.lang.Integer) (getFieldValue(ERRORCOUNT_PROP.get())));
  }

  @Override
  public void setErrorCount( java.lang.Integer value) {
    setFieldValue(ERRORCOUNT_PROP.get(), value);
  }

  @Override
  public gw.pl.community.entity.User getCallingUser() {
    return ((gw.pl.community.entity.User) (getFieldValue(CALLINGUSER_PROP.get())));
  }

  @Override
  public void setCallingUser( gw.pl.community.entity.User value) {
    setFieldValue(CALLINGUSER_PROP.get(), value);
  }

  @Override
  public gw.pl.persistence.core.Key getCallingUserID() {
    // Reads the same CALLINGUSER_PROP slot as getCallingUser, but raw, so the value comes back as
    // a Key rather than a User.
    return ((gw.pl.persistence.core.Key) (getRawFieldValue(CALLINGUSER_PROP.get())));
  }

  @Override
  public void setCallingUserID( gw.pl.persistence.core.Key value) {
    // Writes into the same link slot as setCallingUser, so the two setters overwrite each other;
    // the ID has no separate field.
    setFieldValue(CALLINGUSER_PROP.get(), value);
  }

  @Override
  public gw.pl.staging.typekey.LoadCommandType getCommandType() {
    return ((gw.pl.staging.typekey.LoadCommandType) (getFieldValue(COMMANDTYPE_PROP.get())));
  }

  @Override
  public void setCommandType( gw.pl.staging.typekey.LoadCommandType value) {
    setFieldValue(COMMANDTYPE_PROP.get(), value);
  }

  @Override
  public java.lang.String getDescription() {
    // This String column uses the getFieldValueForCodegen/setFieldValueForCodegen pair rather than
    // getFieldValue/setFieldValue, as every String property in these stubs does; keep to that
    // pairing when adding one.
    return ((java.lang.String) (getFieldValueForCodegen(DESCRIPTION_PROP.get())));
  }

  @Override
  public void setDescription( java.lang.String value) {
    setFieldValueForCodegen(DESCRIPTION_PROP.get(), value);
  }

  @Override
  public gw.pl.staging.entity.LoadStep[] getSteps() {
    // The array type in the cast must match the element type stored under STEPS_PROP, or the cast
    // fails at run time.
    return ((gw.pl.staging.entity.LoadStep[]) (getFieldValue(STEPS_PROP.get())));
  }

  @Override
  @SuppressWarnings({"unchecked"})
  public void addToSteps(gw.pl.staging.entity.LoadStep value) {
    // This class has no setter that replaces a whole collection, so building up Steps takes one
    // call per LoadStep.
    addArrayElement(STEPS_PROP.get(), value);
  }

  @Override
  @SuppressWarnings({"unchecked"})
  public void removeFromSteps(gw.pl.staging.entity.LoadStep value) {
    removeArrayElement(STEPS_PROP.get(), value);
  }

  @Override
  public gw.pl.staging.entity.LoadRowCount[] getRowCounts() {
    // RowCounts, Callbacks, UpdateDBStatisticsCommands, ParameterNameValuePairs, IntegrityChecks,
    // InsertSelects and EncryptTables all follow the Steps pattern, each keyed by its own _PROP
    // constant.
    return ((gw.pl.staging.entity.LoadRowCount[]) (getFieldValue(ROWCOUNTS_PROP.get())));
  }

  @Override
  @SuppressWarnings({"unchecked"})
  public void addToRowCounts(gw.pl.staging.entity.LoadRowCount value) {
    addArrayElement(ROWCOUNTS_PROP.get(), value);
  }

  @Override
  @SuppressWarnings({"unchecked"})
  public void removeFromRowCounts(gw.pl.staging.entity.LoadRowCount value) {
    removeArrayElement(ROWCOUNTS_PROP.get(), value);
  }

  @Override
  public gw.pl.staging.entity.LoadCallback[] getCallbacks() {
    return ((gw.pl.staging.entity.LoadCallback[]) (getFieldValue(CALLBACKS_PROP.get())));
  }

  @Override
  @SuppressWarnings({"unchecked"})
  public void addToCallbacks(gw.pl.staging.entity.LoadCallback value) {
    addArrayElement(CALLBACKS_PROP.get(), value);
  }

  @Override
  @SuppressWarnings({"unchecked"})
  public void removeFromCallbacks(gw.pl.staging.entity.LoadCallback value) {
    removeArrayElement(CALLBACKS_PROP.get(), value);
  }

  @Override
  public gw.pl.staging.entity.UpdateDBStatisticsCommand[] getUpdateDBStatisticsCommands() {
    return ((gw.pl.staging.entity.UpdateDBStatisticsCommand[]) (getFieldValue(UPDATEDBSTATISTICSCOMMANDS_PROP.get())));
  }

  @Override
  @SuppressWarnings({"unchecked"})
  public void addToUpdateDBStatisticsCommands(gw.pl.staging.entity.UpdateDBStatisticsCommand value) {
    addArrayElement(UPDATEDBSTATISTICSCOMMANDS_PROP.get(), value);
  }

  @Override
  @SuppressWarnings({"unchecked"})
  public void removeFromUpdateDBStatisticsCommands(gw.pl.staging.entity.UpdateDBStatisticsCommand value) {
    removeArrayElement(UPDATEDBSTATISTICSCOMMANDS_PROP.get(), value);
  }

  @Override
  public gw.pl.staging.entity.LoadParameter[] getParameterNameValuePairs() {
    return ((gw.pl.staging.entity.LoadParameter[]) (getFieldValue(PARAMETERNAMEVALUEPAIRS_PROP.get())));
  }

  @Override
  @SuppressWarnings({"unchecked"})
  public void addToParameterNameValuePairs(gw.pl.staging.entity.LoadParameter value) {
    addArrayElement(PARAMETERNAMEVALUEPAIRS_PROP.get(), value);
  }

  @Override
  @SuppressWarnings({"unchecked"})
  public void removeFromParameterNameValuePairs(gw.pl.staging.entity.LoadParameter value) {
    removeArrayElement(PARAMETERNAMEVALUEPAIRS_PROP.get(), value);
  }

  @Override
  public gw.pl.staging.entity.LoadIntegrityCheck[] getIntegrityChecks() {
    return ((gw.pl.staging.entity.LoadIntegrityCheck[]) (getFieldValue(INTEGRITYCHECKS_PROP.get())));
  }

  @Override
  @SuppressWarnings({"unchecked"})
  public void addToIntegrityChecks(gw.pl.staging.entity.LoadIntegrityCheck value) {
    addArrayElement(INTEGRITYCHECKS_PROP.get(), value);
  }

  @Override
  @SuppressWarnings({"unchecked"})
  public void removeFromIntegrityChecks(gw.pl.staging.entity.LoadIntegrityCheck value) {
    removeArrayElement(INTEGRITYCHECKS_PROP.get(), value);
  }

  @Override
  public gw.pl.staging.entity.LoadInsertSelect[] getInsertSelects() {
    return ((gw.pl.staging.entity.LoadInsertSelect[]) (getFieldValue(INSERTSELECTS_PROP.get())));
  }

  @Override
  @SuppressWarnings({"unchecked"})
  public void addToInsertSelects(gw.pl.staging.entity.LoadInsertSelect value) {
    addArrayElement(INSERTSELECTS_PROP.get(), value);
  }

  @Override
  @SuppressWarnings({"unchecked"})
  public void removeFromInsertSelects(gw.pl.staging.entity.LoadInsertSelect value) {
    removeArrayElement(INSERTSELECTS_PROP.get(), value);
  }

  @Override
  public gw.pl.staging.entity.LoadEncryptTable[] getEncryptTables() {
    // LoadEncryptTableStub also has a link back to a LoadCommand through its own LOADCOMMAND_PROP,
    // and that link is a separate property from this array.
    return ((gw.pl.staging.entity.LoadEncryptTable[]) (getFieldValue(ENCRYPTTABLES_PROP.get())));
  }

  @Override
  @SuppressWarnings({"unchecked"})
  public void addToEncryptTables(gw.pl.staging.entity.LoadEncryptTable value) {
    addArrayElement(ENCRYPTTABLES_PROP.get(), value);
  }

  @Override
  @SuppressWarnings({"unchecked"})
  public void removeFromEncryptTables(gw.pl.staging.entity.LoadEncryptTable value) {
    removeArrayElement(ENCRYPTTABLES_PROP.get(), value);
  }

  @Override
  public java.util.Date getStartTime() {
    // Skips the field storage: the delegate returned for TimedLoaderObject.class is cast to
    // TimedLoaderObjectInternal, which throws ClassCastException if the delegate does not
    // implement it.
    return ((TimedLoaderObjectInternal) (getEntityDelegate(gw.pl.staging.entity.TimedLoaderObject.class))).getStartTime();
  }

  // Writes go to the same delegate that getStartTime reads, and this class never passes
  // STARTTIME_PROP to setFieldValue.
  @Override
  public void setStartTime( java.util.Date value) {
    ((TimedLoaderObjectInternal) (getEntityDelegate(gw.pl.staging.entity.TimedLoaderObject.class))).setStartTime(value);
  }

  @Override
  public java.util.Date getEndTime() {
    // EndTime uses the same delegation as StartTime, so any change to the delegate lookup must be
    // made in all four time accessors.
    return ((TimedLoaderObjectInternal) (getEntityDelegate(gw.pl.staging.entity.TimedLoaderObject.class))).getEndTime();
  }

  @Override
  public void setEndTime( java.util.Date value) {
    ((TimedLoaderObjectInternal) (getEntityDelegate(gw.pl.staging.entity.TimedLoaderObject.class))).setEndTime(value);
  }
}
