/*
 * Implements the Parameter stub properties as thin accessors over the field storage inherited from
 * the editable retireable bean proxy. Each getter resolves a property descriptor from the matching
 * static reference in ParameterStubI, reads the stored value and casts it to the property's Java
 * type. Each setter writes through the same descriptor. The three String properties go through the
 * ForCodegen variants of the field accessors, while the typekey, Integer, Boolean and Date
 * properties use the plain ones. The class is abstract, so a concrete subclass completes it.
 */
package com.elnovio.pl.domain.parameter.gen;

import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.pl.parameter.typekey.ComponentType;
import gw.pl.parameter.typekey.ParameterType;

public abstract class ParameterStub extends AbstractEditableRetireableBeanProxy implements ParameterInternalStubI
{
  public ComponentType getComponentType()
  {
    // The descriptor is fetched through get() on every call rather than held in a field.
    return (ComponentType) getFieldValue(COMPONENTTYPE_PROP.get());
  }

  public void setComponentType(ComponentType valueParam)
  {
    setFieldValue(COMPONENTTYPE_PROP.get(), valueParam);
  }

  public String getParameterName()
  {
    return (String) getFieldValueForCodegen(PARAMETERNAME_PROP.get());
  }

  public void setParameterName(String valueParam)
  {
    setFieldValueForCodegen(PARAMETERNAME_PROP.get(), valueParam);
  }

  public ParameterType getParameterType()
  {
    return (ParameterType) getFieldValue(PARAMETERTYPE_PROP.get());
  }

  public void setParameterType(ParameterType valueParam)
  {
    setFieldValue(PARAMETERTYPE_PROP.get(), valueParam);
  }

  public String getStringValue()
  {
    return (String) getFieldValueForCodegen(STRINGVALUE_PROP.get());
  }

  public void setStringValue(String valueParam)
  {
    setFieldValueForCodegen(STRINGVALUE_PROP.get(), valueParam);
  }

  public String getLongTextValue()
  {
    return (String) getFieldValueForCodegen(LONGTEXTVALUE_PROP.get());
  }

  public void setLongTextValue(String valueParam)
  {
    setFieldValueForCodegen(LONGTEXTVALUE_PROP.get(), valueParam);
  }

  public Integer getIntValue()
  {
    return (Integer) getFieldValue(INTVALUE_PROP.get());
  }

  public void setIntValue(Integer valueParam)
  {
    setFieldValue(INTVALUE_PROP.get(), valueParam);
  }

  public Boolean isBooleanValue()
  {
    return (Boolean) getFieldValue(BOOLEANVALUE_PROP.get());
  }

  public void setBooleanValue(Boolean valueParam)
  {
    setFieldValue(BOOLEANVALUE_PROP.get(), valueParam);
  }

  public java.util.Date getDateValue()
  {
    return (java.util.Date) getFieldValue(DATEVALUE_PROP.get());
  }

  public void setDateValue(java.util.Date valueParam)
  {
    setFieldValue(DATEVALUE_PROP.get(), valueParam);
  }
}
