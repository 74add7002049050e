/*
 * Implements the profiler configuration accessors on top of the versionable bean proxy's field
 * storage. Each getter and setter fetches its property handle from ProfilerConfigStubI and then
 * reads or writes the value through that handle. Values are returned as wrapper types straight
 * from the store, with no defaults applied and no checks on what is written.
 */
package com.elnovio.pl.domain.profiler.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

import gw.pl.profiler.typekey.ProfilerConfig;

@SuppressWarnings("all")
public abstract class ProfilerConfigStub extends AbstractVersionableBeanProxy implements ProfilerConfigInternalStubI {

  @Override
  public ProfilerConfig getSubtype() {
    // The result is the ProfilerConfig typekey, not the entity interface of the same simple name.
    return (ProfilerConfig) getFieldValue(SUBTYPE_PROP.get());
  }

  @Override
  public void setSubtype( ProfilerConfig value ) {
    setFieldValue(SUBTYPE_PROP.get(), value);
  }

  @Override
  public String getEntryPoint() {
    // Unlike the other accessors here, EntryPoint reads and writes through the ForCodegen variants
    // of the field methods.
    return (String) getFieldValueForCodegen(ENTRYPOINT_PROP.get());
  }

  @Override
  public void setEntryPoint( String value ) {
    setFieldValueForCodegen(ENTRYPOINT_PROP.get(), value);
  }

  @Override
  public Boolean isHiResClock() {
    // A null stored value is returned as a null Boolean, and unboxing it in a condition throws
    // NullPointerException.
    return (Boolean) getFieldValue(HIRESCLOCK_PROP.get());
  }

  @Override
  public void setHiResClock( Boolean value ) {
    // The value is stored as given, so passing null clears the setting rather than defaulting it.
    setFieldValue(HIRESCLOCK_PROP.get(), value);
  }

  @Override
  public Boolean isProfilerEnabled() {
    return (Boolean) getFieldValue(PROFILERENABLED_PROP.get());
  }

  @Override
  public void setProfilerEnabled( Boolean value ) {
    setFieldValue(PROFILERENABLED_PROP.get(), value);
  }

  @Override
  public Boolean isStackTraceTracking() {
    return (Boolean) getFieldValue(STACKTRACETRACKING_PROP.get());
  }

  @Override
  public void setStackTraceTracking( Boolean value ) {
    setFieldValue(STACKTRACETRACKING_PROP.get(), value);
  }

  @Override
  public Boolean isQueryOptimizerTracing() {
    return (Boolean) getFieldValue(QUERYOPTIMIZERTRACING_PROP.get());
  }

  @Override
  public void setQueryOptimizerTracing( Boolean value ) {
    setFieldValue(QUERYOPTIMIZERTRACING_PROP.get(), value);
  }

  @Override
  public Boolean isExtendedQueryTracing() {
    return (Boolean) getFieldValue(EXTENDEDQUERYTRACING_PROP.get());
  }

  @Override
  public void setExtendedQueryTracing( Boolean value ) {
    setFieldValue(EXTENDEDQUERYTRACING_PROP.get(), value);
  }

  @Override
  public Integer getDbmsCounterThresholdMs() {
    // Returns an Integer wrapper, so the same null-unboxing risk applies as for the Boolean
    // getters.
    return (Integer) getFieldValue(DBMSCOUNTERTHRESHOLDMS_PROP.get());
  }

  @Override
  public void setDbmsCounterThresholdMs( Integer value ) {
    // No range check happens here, so zero or negative thresholds are stored unchanged.
    setFieldValue(DBMSCOUNTERTHRESHOLDMS_PROP.get(), value);
  }

  @Override
  public Boolean isDiffDbmsCounters() {
    // Like the other Boolean getters, a null result means no value is stored.
    return (Boolean) getFieldValue(DIFFDBMSCOUNTERS_PROP.get());
  }

  @Override
  public void setDiffDbmsCounters( Boolean value ) {
    setFieldValue(DIFFDBMSCOUNTERS_PROP.get(), value);
  }
}
