/*
 * Implements typed accessors for a DatabaseUpdateStats entity proxy on top of
 * AbstractKeyableBeanProxy and keeps no state of its own. The property references come from
 * DatabaseUpdateStatsStubI through DatabaseUpdateStatsInternalStubI. Each getter resolves one
 * reference with get(), reads through an inherited field method and casts the result to the
 * declared type, and each setter writes through the matching inherited method. Values can be null,
 * and a mismatched stored type surfaces as ClassCastException at the cast.
 */
package com.elnovio.pl.domain.database.gen;

import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

@SuppressWarnings("unchecked")
public abstract class DatabaseUpdateStatsStub extends AbstractKeyableBeanProxy implements DatabaseUpdateStatsInternalStubI {
  /**
   * Both String properties here, Description and UpdateStatisticsSQL, use the ForCodegen read and
   * write methods. Every other scalar property uses plain getFieldValue and setFieldValue.
   */
  public java.lang.String getDescription() {
    return ((java.lang.String) (getFieldValueForCodegen(DESCRIPTION_PROP.get())));
  }

  public void setDescription(java.lang.String value) {
    setFieldValueForCodegen(DESCRIPTION_PROP.get(), value);
  }

  public java.lang.String getUpdateStatisticsSQL() {
    // The SQL text is returned exactly as stored; this class neither builds nor checks it.
    return ((java.lang.String) (getFieldValueForCodegen(UPDATESTATISTICSSQL_PROP.get())));
  }

  public void setUpdateStatisticsSQL(java.lang.String value) {
    setFieldValueForCodegen(UPDATESTATISTICSSQL_PROP.get(), value);
  }

  public java.util.Date getStartTime() {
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

  public java.lang.Integer getMajorSchemaVersion() {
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

  public java.lang.Integer getExtensionsSchemaVersion() {
    // ExtensionsSchemaVersion is a fifth version number here, alongside the major, minor and
    // platform pairs, each kept in its own column.
    return ((java.lang.Integer) (getFieldValue(EXTENSIONSSCHEMAVERSION_PROP.get())));
  }

  public void setExtensionsSchemaVersion(java.lang.Integer value) {
    setFieldValue(EXTENSIONSSCHEMAVERSION_PROP.get(), value);
  }

  public java.lang.Boolean isIncremental() {
    // Incremental and IncrementalThresholdPercent are stored as separate columns; nothing in this
    // class checks that the percentage is within 0 to 100 or ties it to the flag.
    return ((java.lang.Boolean) (getFieldValue(INCREMENTAL_PROP.get())));
  }

  public void setIncremental(java.lang.Boolean value) {
    setFieldValue(INCREMENTAL_PROP.get(), value);
  }

  public java.lang.Integer getIncrementalThresholdPercent() {
    return ((java.lang.Integer) (getFieldValue(INCREMENTALTHRESHOLDPERCENT_PROP.get())));
  }

  public void setIncrementalThresholdPercent(java.lang.Integer value) {
    setFieldValue(INCREMENTALTHRESHOLDPERCENT_PROP.get(), value);
  }

  public gw.pl.database.typekey.DBUpdateStatsRunnerType getRunnerType() {
    // RunnerType holds a DBUpdateStatsRunnerType typekey value, cast directly from the stored
    // field value.
    return ((gw.pl.database.typekey.DBUpdateStatsRunnerType) (getFieldValue(RUNNERTYPE_PROP.get())));
  }

  public void setRunnerType(gw.pl.database.typekey.DBUpdateStatsRunnerType value) {
    setFieldValue(RUNNERTYPE_PROP.get(), value);
  }

  public gw.pl.database.entity.TableUpdateStats[] getTableUpdateStats() {
    // TableUpdateStats is the only array property in this class, so it has add and remove methods
    // and no setter.
    return ((gw.pl.database.entity.TableUpdateStats[]) (getFieldValue(TABLEUPDATESTATS_PROP.get())));
  }

  public void addToTableUpdateStats(gw.pl.database.entity.TableUpdateStats value) {
    addArrayElement(TABLEUPDATESTATS_PROP.get(), value);
  }

  public void removeFromTableUpdateStats(gw.pl.database.entity.TableUpdateStats value) {
    removeArrayElement(TABLEUPDATESTATS_PROP.get(), value);
  }

}
