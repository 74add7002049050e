/*
 * Implements the Attribute accessors over AbstractEditableRetireableBeanProxy. Each property is
 * read with getFieldValue plus a cast and written with setFieldValue. The properties are an Active
 * flag, a Description, a Name, a Type and the load command id; the setter for the load command id
 * comes from AttributeInternalStubI.
 */
package com.elnovio.pl.domain.community.gen;

import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;
import gw.pl.community.entity.Attribute;
import gw.pl.community.typekey.UserAttributeType;

/**
 * Proxy for the Attribute entity; each accessor reads or writes its property through the matching
 * property constant.
 */
public abstract class AttributeStub extends AbstractEditableRetireableBeanProxy implements AttributeInternalStubI {
  public java.lang.Long getLoadCommandID() {
    return (java.lang.Long) getFieldValue(LOADCOMMANDID_PROP.get());
  }

  /**
   * The return type is the Boolean wrapper, so unboxing a null result throws NullPointerException.
   */
  public java.lang.Boolean isActive() {
    return (java.lang.Boolean) getFieldValue(ACTIVE_PROP.get());
  }

  public void setActive(java.lang.Boolean Active) {
    setFieldValue(ACTIVE_PROP.get(), Active);
  }

  public java.lang.String getDescription() {
    return (java.lang.String) getFieldValue(DESCRIPTION_PROP.get());
  }

  public void setDescription(java.lang.String Description) {
    setFieldValue(DESCRIPTION_PROP.get(), Description);
  }

  public java.lang.String getName() {
    return (java.lang.String) getFieldValue(NAME_PROP.get());
  }

  public void setName(java.lang.String Name) {
    setFieldValue(NAME_PROP.get(), Name);
  }

  /**
   * TYPE_PROP is the handle for the Type property, and its value is cast to UserAttributeType.
   */
  public UserAttributeType getType() {
    return (UserAttributeType) getFieldValue(TYPE_PROP.get());
  }

  public void setType(UserAttributeType Type) {
    setFieldValue(TYPE_PROP.get(), Type);
  }

  public void setLoadCommandID(Long LoadCommandID) {
    setFieldValue(LOADCOMMANDID_PROP.get(), LoadCommandID);
  }
}
