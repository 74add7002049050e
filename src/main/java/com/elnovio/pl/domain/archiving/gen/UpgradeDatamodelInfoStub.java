/*
 * Generated entity proxy for upgrade data-model version records. Each getter and setter reads or
 * writes one column through the inherited getFieldValue and setFieldValue, using the property info
 * that the matching *_PROP reference returns on that call. This class holds no fields of its own.
 */
package com.elnovio.pl.domain.archiving.gen;

import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

/**
 * Warning: this is a generated file -- any edits made here will be lost.
 */
public

abstract class UpgradeDatamodelInfoStub extends AbstractKeyableBeanProxy
    implements UpgradeDatamodelInfoInternalStubI
{
  /**
   * The cast means a stored value of another type throws ClassCastException, while a null value
   * comes back as null.
   */
  public java.lang.Long getLoadCommandID()
  {
    return (java.lang.Long) getFieldValue(LOADCOMMANDID_PROP.get());
  }

  public void setLoadCommandID(java.lang.Long v)
  {
    setFieldValue(LOADCOMMANDID_PROP.get(), v);
  }

  /**
   * The version getters below follow the same pattern with Integer casts, so they return null
   * rather than zero when the stored value is null.
   */
  public java.lang.Integer getPlatformMajorVers()
  {
    return (java.lang.Integer) getFieldValue(PLATFORMMAJORVERS_PROP.get());
  }

  public void setPlatformMajorVers(java.lang.Integer v)
  {
    setFieldValue(PLATFORMMAJORVERS_PROP.get(), v);
  }

  public java.lang.Integer getPlatformMinorVers()
  {
    return (java.lang.Integer) getFieldValue(PLATFORMMINORVERS_PROP.get());
  }

  public void setPlatformMinorVers(java.lang.Integer v)
  {
    setFieldValue(PLATFORMMINORVERS_PROP.get(), v);
  }

  public java.lang.Integer getApplicationMajorVers()
  {
    return (java.lang.Integer) getFieldValue(APPLICATIONMAJORVERS_PROP.get());
  }

  public void setApplicationMajorVers(java.lang.Integer v)
  {
    setFieldValue(APPLICATIONMAJORVERS_PROP.get(), v);
  }

  public java.lang.Integer getApplicationMinorVers()
  {
    return (java.lang.Integer) getFieldValue(APPLICATIONMINORVERS_PROP.get());
  }

  public void setApplicationMinorVers(java.lang.Integer v)
  {
    setFieldValue(APPLICATIONMINORVERS_PROP.get(), v);
  }

  public java.lang.Integer getExtensionsVers()
  {
    return (java.lang.Integer) getFieldValue(EXTENSIONSVERS_PROP.get());
  }

  public void setExtensionsVers(java.lang.Integer v)
  {
    setFieldValue(EXTENSIONSVERS_PROP.get(), v);
  }

}
