/*
 * Implements the UpgradeInstance accessors: source and target version numbers, deferred-task flags
 * and counters, profiler data, and four child arrays. Each accessor is passed to the generic field
 * methods of AbstractKeyableBeanProxy, keyed by a property reference constant that is resolved
 * with get() on every call. Start time, end time and execution duration work differently: they are
 * read and written on the delegate that getEntityDelegate returns for TimedUpgraderObject, cast to
 * TimedUpgraderObjectInternal. The class is abstract, declares no fields, and only forwards calls.
 */
package com.elnovio.pl.domain.upgrader.gen;

import com.elnovio.pl.domain.upgrader.impl.TimedUpgraderObjectInternal;
import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.lang.Blob;
import gw.pl.upgrader.entity.TimedUpgraderObject;
import gw.pl.upgrader.entity.UpgradeDBStorageSet;
import gw.pl.upgrader.entity.UpgradeRowCount;
import gw.pl.upgrader.entity.UpgradeTableRegistry;
import gw.pl.upgrader.entity.UpgradeVTDBMSDump;

import java.util.Date;

/**
 * Root Stub implementation for UpgradeInstance entity.
 */
@SuppressWarnings("unchecked")
public abstract class UpgradeInstanceStub extends AbstractKeyableBeanProxy implements UpgradeInstanceInternalStubI {
  public UpgradeInstanceStub() {
  }

  /**
   * For column property "SourceAppMajorVersion".
   */
  public Integer getSourceAppMajorVersion() {
    // Like every property getter here, this casts the untyped result of getFieldValue to the
    // declared type, so a stored value of another type fails with ClassCastException at this line.
    return (Integer) getFieldValue(SOURCEAPPMAJORVERSION_PROP.get());
  }

  /**
   * For column property "SourceAppMajorVersion".
   */
  public void setSourceAppMajorVersion(Integer value) {
        // Setters pass the boxed value straight to setFieldValue; no check is made in this class,
        // for null or for a range of version numbers.
        setFieldValue(SOURCEAPPMAJORVERSION_PROP.get(), value);
  }

  /**
   * For column property "SourceAppMinorVersion".
   */
  public Integer getSourceAppMinorVersion() {
    return (Integer) getFieldValue(SOURCEAPPMINORVERSION_PROP.get());
  }

  /**
   * For column property "SourceAppMinorVersion".
   */
  public void setSourceAppMinorVersion(Integer value) {
        setFieldValue(SOURCEAPPMINORVERSION_PROP.get(), value);
  }

  /**
   * For column property "SourcePlMajorVersion".
   */
  public Integer getSourcePlMajorVersion() {
    return (Integer) getFieldValue(SOURCEPLMAJORVERSION_PROP.get());
  }

  /**
   * For column property "SourcePlMajorVersion".
   */
  public void setSourcePlMajorVersion(Integer value) {
        setFieldValue(SOURCEPLMAJORVERSION_PROP.get(), value);
  }

  /**
   * For column property "SourcePlMinorVersion".
   */
  public Integer getSourcePlMinorVersion() {
    return (Integer) getFieldValue(SOURCEPLMINORVERSION_PROP.get());
  }

  /**
   * For column property "SourcePlMinorVersion".
   */
  public void setSourcePlMinorVersion(Integer value) {
        setFieldValue(SOURCEPLMINORVERSION_PROP.get(), value);
  }

  /**
   * For column property "SourceExtensionsVersion".
   */
  public Integer getSourceExtensionsVersion() {
    return (Integer) getFieldValue(SOURCEEXTENSIONSVERSION_PROP.get());
  }

  /**
   * For column property "SourceExtensionsVersion".
   */
  public void setSourceExtensionsVersion(Integer value) {
        setFieldValue(SOURCEEXTENSIONSVERSION_PROP.get(), value);
  }

  /**
   * For column property "TargetAppMajorVersion".
   */
  public Integer getTargetAppMajorVersion() {
    return (Integer) getFieldValue(TARGETAPPMAJORVERSION_PROP.get());
  }

  /**
   * For column property "TargetAppMajorVersion".
   */
  public void setTargetAppMajorVersion(Integer value) {
        setFieldValue(TARGETAPPMAJORVERSION_PROP.get(), value);
  }

  /**
   * For column property "TargetAppMinorVersion".
   */
  public Integer getTargetAppMinorVersion() {
    return (Integer) getFieldValue(TARGETAPPMINORVERSION_PROP.get());
  }

  /**
   * For column property "TargetAppMinorVersion".
   */
  public void setTargetAppMinorVersion(Integer value) {
        setFieldValue(TARGETAPPMINORVERSION_PROP.get(), value);
  }

  /**
   * For column property "TargetPlMajorVersion".
   */
  public Integer getTargetPlMajorVersion() {
    return (Integer) getFieldValue(TARGETPLMAJORVERSION_PROP.get());
  }

  /**
   * For column property "TargetPlMajorVersion".
   */
  public void setTargetPlMajorVersion(Integer value) {
        setFieldValue(TARGETPLMAJORVERSION_PROP.get(), value);
  }

  /**
   * For column property "TargetPlMinorVersion".
   */
  public Integer getTargetPlMinorVersion() {
    return (Integer) getFieldValue(TARGETPLMINORVERSION_PROP.get());
  }

  /**
   * For column property "TargetPlMinorVersion".
   */
  public void setTargetPlMinorVersion(Integer value) {
        setFieldValue(TARGETPLMINORVERSION_PROP.get(), value);
  }

  /**
   * For column property "TargetExtensionsVersion".
   */
  public Integer getTargetExtensionsVersion() {
    return (Integer) getFieldValue(TARGETEXTENSIONSVERSION_PROP.get());
  }

  /**
   * For column property "TargetExtensionsVersion".
   */
  public void setTargetExtensionsVersion(Integer value) {
        setFieldValue(TARGETEXTENSIONSVERSION_PROP.get(), value);
  }

  /**
   * For column property "UpdateStatistics".
   */
  public Boolean isUpdateStatistics() {
    // Returns a boxed Boolean, so a caller that unboxes a null value directly throws
    // NullPointerException.
    return (Boolean) getFieldValue(UPDATESTATISTICS_PROP.get());
  }

  /**
   * For column property "UpdateStatistics".
   */
  public void setUpdateStatistics(Boolean value) {
        setFieldValue(UPDATESTATISTICS_PROP.get(), value);
  }

  /**
   * For column property "DefdTasksCompleted".
   */
  public Boolean isDefdTasksCompleted() {
    return (Boolean) getFieldValue(DEFDTASKSCOMPLETED_PROP.get());
  }

  /**
   * For column property "DefdTasksCompleted".
   */
  public void setDefdTasksCompleted(Boolean value) {
        setFieldValue(DEFDTASKSCOMPLETED_PROP.get(), value);
  }

  /**
   * For column property "NumDefdTasksCompleted".
   */
  public Integer getNumDefdTasksCompleted() {
    // The completed count and TotalNumDefdTasks are separate columns with separate setters;
    // nothing in this class keeps the completed count at or below the total, or in step with
    // DefdTasksCompleted.
    return (Integer) getFieldValue(NUMDEFDTASKSCOMPLETED_PROP.get());
  }

  /**
   * For column property "NumDefdTasksCompleted".
   */
  public void setNumDefdTasksCompleted(Integer value) {
        setFieldValue(NUMDEFDTASKSCOMPLETED_PROP.get(), value);
  }

  /**
   * For column property "TotalNumDefdTasks".
   */
  public Integer getTotalNumDefdTasks() {
    return (Integer) getFieldValue(TOTALNUMDEFDTASKS_PROP.get());
  }

  /**
   * For column property "TotalNumDefdTasks".
   */
  public void setTotalNumDefdTasks(Integer value) {
        setFieldValue(TOTALNUMDEFDTASKS_PROP.get(), value);
  }

  /**
   * For column property "ProfilerData".
   */
  public Blob getProfilerData() {
    return (Blob) getFieldValue(PROFILERDATA_PROP.get());
  }

  /**
   * For column property "ProfilerData".
   */
  public void setProfilerData(Blob value) {
        setFieldValue(PROFILERDATA_PROP.get(), value);
  }

  /**
   * For array property "UpgradeRowCounts".
   */
  public UpgradeRowCount[] getUpgradeRowCounts() {
    // Each of the four arrays has a getter plus add and remove methods but no setter, so
    // membership changes one element at a time through addArrayElement and removeArrayElement.
    return (UpgradeRowCount[]) getFieldValue(UPGRADEROWCOUNTS_PROP.get());
  }

  public void addToUpgradeRowCounts(UpgradeRowCount value) {
        addArrayElement(UPGRADEROWCOUNTS_PROP.get(), value);
  }

  public void removeFromUpgradeRowCounts(UpgradeRowCount value) {
        removeArrayElement(UPGRADEROWCOUNTS_PROP.get(), value);
  }

  /**
   * For array property "UpgradeTableRegistries".
   */
  public UpgradeTableRegistry[] getUpgradeTableRegistries() {
    return (UpgradeTableRegistry[]) getFieldValue(UPGRADETABLEREGISTRIES_PROP.get());
  }

  public void addToUpgradeTableRegistries(UpgradeTableRegistry value) {
        addArrayElement(UPGRADETABLEREGISTRIES_PROP.get(), value);
  }

  public void removeFromUpgradeTableRegistries(UpgradeTableRegistry value) {
        removeArrayElement(UPGRADETABLEREGISTRIES_PROP.get(), value);
  }

  /**
   * For array property "UpgradeDBStorageSets".
   */
  public UpgradeDBStorageSet[] getUpgradeDBStorageSets() {
    return (UpgradeDBStorageSet[]) getFieldValue(UPGRADEDBSTORAGESETS_PROP.get());
  }

  public void addToUpgradeDBStorageSets(UpgradeDBStorageSet value) {
        addArrayElement(UPGRADEDBSTORAGESETS_PROP.get(), value);
  }

  public void removeFromUpgradeDBStorageSets(UpgradeDBStorageSet value) {
        removeArrayElement(UPGRADEDBSTORAGESETS_PROP.get(), value);
  }

  /**
   * For array property "DBMSDumps".
   */
  public UpgradeVTDBMSDump[] getDBMSDumps() {
    return (UpgradeVTDBMSDump[]) getFieldValue(DBMSDUMPS_PROP.get());
  }

  public void addToDBMSDumps(UpgradeVTDBMSDump value) {
        addArrayElement(DBMSDUMPS_PROP.get(), value);
  }

  public void removeFromDBMSDumps(UpgradeVTDBMSDump value) {
        removeArrayElement(DBMSDUMPS_PROP.get(), value);
  }

  /**
   * The value comes from the TimedUpgraderObject delegate, not from a property of this bean.
   * getEntityDelegate is called again on every access, and the cast fails with ClassCastException
   * if the delegate is not a TimedUpgraderObjectInternal.
   */
  public Date getStartTime() {
    return ((TimedUpgraderObjectInternal) this.getEntityDelegate(TimedUpgraderObject.class)).getStartTime();
  }

  /**
   * Writes go to a delegate looked up the same way as in getStartTime, so the getter reads the
   * value this setter stored on that delegate.
   */
  public void setStartTime(Date value) {
        ((TimedUpgraderObjectInternal) this.getEntityDelegate(TimedUpgraderObject.class)).setStartTime(value);
  }

  public Date getEndTime() {
    return ((TimedUpgraderObjectInternal) this.getEntityDelegate(TimedUpgraderObject.class)).getEndTime();
  }

  public void setEndTime(Date value) {
        ((TimedUpgraderObjectInternal) this.getEntityDelegate(TimedUpgraderObject.class)).setEndTime(value);
  }

  /**
   * The execution duration is a separate Integer with its own setter, and nothing in this stub
   * computes it from the start and end times.
   */
  public Integer getExecDuration() {
    return ((TimedUpgraderObjectInternal) this.getEntityDelegate(TimedUpgraderObject.class)).getExecDuration();
  }

  public void setExecDuration(Integer value) {
        ((TimedUpgraderObjectInternal) this.getEntityDelegate(TimedUpgraderObject.class)).setExecDuration(value);
  }

}
