/*
 * Implements the AttributeUser accessors over the field storage inherited from
 * AbstractVersionableBeanProxy. Each getter fetches the property info from the matching interface
 * constant and casts what the field read returns; each setter passes the value to a field write.
 * Link fields have two views: the entity getter uses getFieldValue while the ID getter uses
 * getRawFieldValue, yet both setters go through the same setFieldValue call. The class is
 * abstract, so it is used only through a subclass.
 */
package com.elnovio.pl.domain.community.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

import gw.pl.persistence.core.Key;

public abstract class AttributeUserStub extends AbstractVersionableBeanProxy implements AttributeUserInternalStubI {
  @Override
  public java.lang.Long getLoadCommandID() {
    // The cast relies on the stored LoadCommandID value being a Long; a value of any other type
    // throws ClassCastException here.
    return (java.lang.Long) getFieldValue(LOADCOMMANDID_PROP.get());
  }

  @Override
  public void setLoadCommandID(java.lang.Long value) {
    setFieldValue(LOADCOMMANDID_PROP.get(), value);
  }

  @Override
  public gw.pl.community.entity.Attribute getAttribute() {
    return (gw.pl.community.entity.Attribute) getFieldValue(ATTRIBUTE_PROP.get());
  }

  @Override
  public void setAttribute(gw.pl.community.entity.Attribute value) {
    setFieldValue(ATTRIBUTE_PROP.get(), value);
  }

  @Override
  public Key getAttributeID() {
    // Reads the stored value with getRawFieldValue and casts it to Key, giving the Attribute
    // link's key instead of the entity that getAttribute returns.
    return (Key) getRawFieldValue(ATTRIBUTE_PROP.get());
  }

  @Override
  public void setAttributeID(Key value) {
    // Hands a Key to the same setFieldValue call that setAttribute uses with an Attribute entity,
    // so setFieldValue must accept either form for a link property.
    setFieldValue(ATTRIBUTE_PROP.get(), value);
  }

  @Override
  public gw.pl.community.entity.User getUser() {
    return (gw.pl.community.entity.User) getFieldValue(USER_PROP.get());
  }

  @Override
  public void setUser(gw.pl.community.entity.User value) {
    setFieldValue(USER_PROP.get(), value);
  }

  @Override
  public Key getUserID() {
    return (Key) getRawFieldValue(USER_PROP.get());
  }

  @Override
  public void setUserID(Key value) {
    setFieldValue(USER_PROP.get(), value);
  }

  @Override
  public java.util.Date getDateField1() {
    return (java.util.Date) getFieldValue(DATEFIELD1_PROP.get());
  }

  @Override
  public void setDateField1(java.util.Date value) {
    setFieldValue(DATEFIELD1_PROP.get(), value);
  }

  @Override
  public java.util.Date getDateField2() {
    return (java.util.Date) getFieldValue(DATEFIELD2_PROP.get());
  }

  @Override
  public void setDateField2(java.util.Date value) {
    setFieldValue(DATEFIELD2_PROP.get(), value);
  }

  @Override
  public java.util.Date getDateField3() {
    return (java.util.Date) getFieldValue(DATEFIELD3_PROP.get());
  }

  @Override
  public void setDateField3(java.util.Date value) {
    setFieldValue(DATEFIELD3_PROP.get(), value);
  }

  @Override
  public java.lang.String getTextField1() {
    // Text fields use getFieldValueForCodegen and setFieldValueForCodegen instead of the plain
    // getFieldValue and setFieldValue used by the date, number, typekey and link fields; keep that
    // split when adding a String field.
    return (java.lang.String) getFieldValueForCodegen(TEXTFIELD1_PROP.get());
  }

  @Override
  public void setTextField1(java.lang.String value) {
    setFieldValueForCodegen(TEXTFIELD1_PROP.get(), value);
  }

  @Override
  public java.lang.String getTextField2() {
    return (java.lang.String) getFieldValueForCodegen(TEXTFIELD2_PROP.get());
  }

  @Override
  public void setTextField2(java.lang.String value) {
    setFieldValueForCodegen(TEXTFIELD2_PROP.get(), value);
  }

  @Override
  public java.lang.String getTextField3() {
    return (java.lang.String) getFieldValueForCodegen(TEXTFIELD3_PROP.get());
  }

  @Override
  public void setTextField3(java.lang.String value) {
    setFieldValueForCodegen(TEXTFIELD3_PROP.get(), value);
  }

  @Override
  public java.lang.Integer getValue() {
    return (java.lang.Integer) getFieldValue(VALUE_PROP.get());
  }

  @Override
  public void setValue(java.lang.Integer value) {
    setFieldValue(VALUE_PROP.get(), value);
  }

  @Override
  public gw.pl.geodata.zone.typekey.State getState() {
    // State is a typekey property, yet it is read and written through the same getFieldValue and
    // setFieldValue calls as the column fields.
    return (gw.pl.geodata.zone.typekey.State) getFieldValue(STATE_PROP.get());
  }

  @Override
  public void setState(gw.pl.geodata.zone.typekey.State value) {
    setFieldValue(STATE_PROP.get(), value);
  }
}
