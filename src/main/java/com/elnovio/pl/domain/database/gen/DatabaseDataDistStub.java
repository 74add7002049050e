/*
 * Supplies typed getters and setters for a DatabaseDataDist entity proxy without holding any
 * fields of its own; every value is kept by the inherited AbstractKeyableBeanProxy machinery. Each
 * accessor resolves one of the *_PROP references reachable through the implemented interface with
 * get() and hands that descriptor to an inherited field or array method. The Object that comes
 * back is cast to the declared Java type. The class is abstract, so a concrete subclass must
 * supply whatever else the implemented interface requires before an instance can exist.
 */
package com.elnovio.pl.domain.database.gen;

import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

@SuppressWarnings("unchecked")
public abstract class DatabaseDataDistStub extends AbstractKeyableBeanProxy implements DatabaseDataDistInternalStubI {
  /**
   * Description is the only property in this class routed through getFieldValueForCodegen and
   * setFieldValueForCodegen rather than the plain field methods. Keep the getter and setter on the
   * same pair of calls when changing either one.
   */
  public java.lang.String getDescription() {
    // A null result passes through the String cast unchanged, and a stored value of another type
    // fails here with ClassCastException.
    return ((java.lang.String) (getFieldValueForCodegen(DESCRIPTION_PROP.get())));
  }

  public void setDescription(java.lang.String value) {
    setFieldValueForCodegen(DESCRIPTION_PROP.get(), value);
  }

  public java.util.Date getStartTime() {
    // Returns the same java.util.Date object the proxy hands back, with no defensive copy made
    // here, so a caller that mutates it may affect the held value.
    return ((java.util.Date) (getFieldValue(STARTTIME_PROP.get())));
  }

  public void setStartTime(java.util.Date value) {
    setFieldValue(STARTTIME_PROP.get(), value);
  }

  public java.util.Date getEndTime() {
    return ((java.util.Date) (getFieldValue(ENDTIME_PROP.get())));
  }

  public void setEndTime(java.util.Date value) {
    setFieldValue(ENDTIME_PROP.get(), value);
  }

  public java.lang.Integer getNumThreads() {
    // The result is a boxed Integer and may be null, so a caller that unboxes it directly risks a
    // NullPointerException.
    return ((java.lang.Integer) (getFieldValue(NUMTHREADS_PROP.get())));
  }

  public void setNumThreads(java.lang.Integer value) {
    setFieldValue(NUMTHREADS_PROP.get(), value);
  }

  public java.lang.Integer getMajorSchemaVersion() {
    // The schema-version accessors for major, minor, platform major and platform minor differ only
    // in the property reference they pass, so each one must stay paired with its own constant.
    return ((java.lang.Integer) (getFieldValue(MAJORSCHEMAVERSION_PROP.get())));
  }

  public void setMajorSchemaVersion(java.lang.Integer value) {
    setFieldValue(MAJORSCHEMAVERSION_PROP.get(), value);
  }

  public java.lang.Integer getMinorSchemaVersion() {
    return ((java.lang.Integer) (getFieldValue(MINORSCHEMAVERSION_PROP.get())));
  }

  public void setMinorSchemaVersion(java.lang.Integer value) {
    setFieldValue(MINORSCHEMAVERSION_PROP.get(), value);
  }

  public java.lang.Integer getPlatformMajorSchemaVersion() {
    return ((java.lang.Integer) (getFieldValue(PLATFORMMAJORSCHEMAVERSION_PROP.get())));
  }

  public void setPlatformMajorSchemaVersion(java.lang.Integer value) {
    setFieldValue(PLATFORMMAJORSCHEMAVERSION_PROP.get(), value);
  }

  public java.lang.Integer getPlatformMinorSchemaVersion() {
    return ((java.lang.Integer) (getFieldValue(PLATFORMMINORSCHEMAVERSION_PROP.get())));
  }

  public void setPlatformMinorSchemaVersion(java.lang.Integer value) {
    setFieldValue(PLATFORMMINORSCHEMAVERSION_PROP.get(), value);
  }

  public java.lang.Boolean isArrayDistsCollected() {
    // Boolean flags use the is prefix but return the Boolean wrapper, so an unset flag can come
    // back as null; Boolean.TRUE.equals(...) avoids an unboxing failure.
    return ((java.lang.Boolean) (getFieldValue(ARRAYDISTSCOLLECTED_PROP.get())));
  }

  public void setArrayDistsCollected(java.lang.Boolean value) {
    setFieldValue(ARRAYDISTSCOLLECTED_PROP.get(), value);
  }

  public java.lang.Boolean isBlobDistsCollected() {
    return ((java.lang.Boolean) (getFieldValue(BLOBDISTSCOLLECTED_PROP.get())));
  }

  public void setBlobDistsCollected(java.lang.Boolean value) {
    setFieldValue(BLOBDISTSCOLLECTED_PROP.get(), value);
  }

  public java.lang.Boolean isClobDistsCollected() {
    return ((java.lang.Boolean) (getFieldValue(CLOBDISTSCOLLECTED_PROP.get())));
  }

  public void setClobDistsCollected(java.lang.Boolean value) {
    setFieldValue(CLOBDISTSCOLLECTED_PROP.get(), value);
  }

  public java.lang.Boolean isForKeyDistsCollected() {
    return ((java.lang.Boolean) (getFieldValue(FORKEYDISTSCOLLECTED_PROP.get())));
  }

  public void setForKeyDistsCollected(java.lang.Boolean value) {
    setFieldValue(FORKEYDISTSCOLLECTED_PROP.get(), value);
  }

  public java.lang.Boolean isTypeKeyDistsCollected() {
    return ((java.lang.Boolean) (getFieldValue(TYPEKEYDISTSCOLLECTED_PROP.get())));
  }

  public void setTypeKeyDistsCollected(java.lang.Boolean value) {
    setFieldValue(TYPEKEYDISTSCOLLECTED_PROP.get(), value);
  }

  public java.lang.Boolean isAssignableForKeyDistsCollected() {
    return ((java.lang.Boolean) (getFieldValue(ASSIGNABLEFORKEYDISTSCOLLECTED_PROP.get())));
  }

  public void setAssignableForKeyDistsCollected(java.lang.Boolean value) {
    setFieldValue(ASSIGNABLEFORKEYDISTSCOLLECTED_PROP.get(), value);
  }

  public java.lang.Boolean isBeanDistsCollected() {
    return ((java.lang.Boolean) (getFieldValue(BEANDISTSCOLLECTED_PROP.get())));
  }

  public void setBeanDistsCollected(java.lang.Boolean value) {
    setFieldValue(BEANDISTSCOLLECTED_PROP.get(), value);
  }

  public java.lang.Boolean isAdHocDistsCollected() {
    return ((java.lang.Boolean) (getFieldValue(ADHOCDISTSCOLLECTED_PROP.get())));
  }

  public void setAdHocDistsCollected(java.lang.Boolean value) {
    setFieldValue(ADHOCDISTSCOLLECTED_PROP.get(), value);
  }

  public java.lang.Boolean isStagingTableDistsCollected() {
    return ((java.lang.Boolean) (getFieldValue(STAGINGTABLEDISTSCOLLECTED_PROP.get())));
  }

  public void setStagingTableDistsCollected(java.lang.Boolean value) {
    setFieldValue(STAGINGTABLEDISTSCOLLECTED_PROP.get(), value);
  }

  public java.lang.Boolean isTypeListTableDistsCollected() {
    return ((java.lang.Boolean) (getFieldValue(TYPELISTTABLEDISTSCOLLECTED_PROP.get())));
  }

  public void setTypeListTableDistsCollected(java.lang.Boolean value) {
    setFieldValue(TYPELISTTABLEDISTSCOLLECTED_PROP.get(), value);
  }

  /**
   * AllTablesCollected is read and written independently of the per-category flags around it;
   * nothing in this class derives it from them or keeps them consistent with it.
   */
  public java.lang.Boolean isAllTablesCollected() {
    return ((java.lang.Boolean) (getFieldValue(ALLTABLESCOLLECTED_PROP.get())));
  }

  public void setAllTablesCollected(java.lang.Boolean value) {
    setFieldValue(ALLTABLESCOLLECTED_PROP.get(), value);
  }

  public java.lang.Boolean isAppSpecificDistsCollected() {
    return ((java.lang.Boolean) (getFieldValue(APPSPECIFICDISTSCOLLECTED_PROP.get())));
  }

  public void setAppSpecificDistsCollected(java.lang.Boolean value) {
    setFieldValue(APPSPECIFICDISTSCOLLECTED_PROP.get(), value);
  }

  public java.lang.Boolean isAssignableDistsByDateCollected() {
    return ((java.lang.Boolean) (getFieldValue(ASSIGNABLEDISTSBYDATECOLLECTED_PROP.get())));
  }

  public void setAssignableDistsByDateCollected(java.lang.Boolean value) {
    setFieldValue(ASSIGNABLEDISTSBYDATECOLLECTED_PROP.get(), value);
  }

  public java.lang.Boolean isBooleanColDistsCollected() {
    return ((java.lang.Boolean) (getFieldValue(BOOLEANCOLDISTSCOLLECTED_PROP.get())));
  }

  public void setBooleanColDistsCollected(java.lang.Boolean value) {
    setFieldValue(BOOLEANCOLDISTSCOLLECTED_PROP.get(), value);
  }

  public gw.pl.database.entity.TableDataDist[] getTableDataDists() {
    // Array-valued properties come back as a typed array cast from getFieldValue, so the element
    // type must match TableDataDist or the cast fails.
    return ((gw.pl.database.entity.TableDataDist[]) (getFieldValue(TABLEDATADISTS_PROP.get())));
  }

  public void addToTableDataDists(gw.pl.database.entity.TableDataDist value) {
    // Growing or shrinking the array goes through addArrayElement and removeArrayElement with the
    // array's property reference, rather than by assigning a new array, because no setter exists
    // for array properties.
    addArrayElement(TABLEDATADISTS_PROP.get(), value);
  }

  public void removeFromTableDataDists(gw.pl.database.entity.TableDataDist value) {
    // Removal is keyed on the element passed in; what happens when that element is absent is left
    // to the inherited removeArrayElement.
    removeArrayElement(TABLEDATADISTS_PROP.get(), value);
  }

  public gw.pl.database.entity.DataDistQueryExec[] getDataDistQueryExecs() {
    // DataDistQueryExecs follows the same array pattern as TableDataDists, with its own property
    // reference and a DataDistQueryExec element type.
    return ((gw.pl.database.entity.DataDistQueryExec[]) (getFieldValue(DATADISTQUERYEXECS_PROP.get())));
  }

  public void addToDataDistQueryExecs(gw.pl.database.entity.DataDistQueryExec value) {
    addArrayElement(DATADISTQUERYEXECS_PROP.get(), value);
  }

  public void removeFromDataDistQueryExecs(gw.pl.database.entity.DataDistQueryExec value) {
    removeArrayElement(DATADISTQUERYEXECS_PROP.get(), value);
  }

}
