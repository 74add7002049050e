/*
 * Implements every AttributeCriteriaElement accessor by passing the matching _PROP lookup to the
 * base proxy's field methods. Each link has two views. The entity view casts getFieldValue, and
 * the ID view casts getRawFieldValue to Key. Both setters for a link write the same property
 * through setFieldValue, once with an entity and once with a Key. String columns use the
 * ForCodegen variants, while typekey, Integer and link values use the plain ones. Each getter
 * casts its result, so a stored value of another type fails with ClassCastException.
 */
package com.elnovio.pl.domain.assignment.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

import gw.pl.assignment.entity.AttributeBasedAssignmentCriteria;
import gw.pl.community.entity.Attribute;
import gw.pl.community.typekey.UserAttributeType;
import gw.pl.geodata.zone.typekey.State;
import gw.pl.persistence.core.Key;

abstract public class AttributeCriteriaElementStub extends AbstractVersionableBeanProxy implements AttributeCriteriaElementInternalStubI {
  public AttributeBasedAssignmentCriteria getAttributeBasedAssignmentCriteria() {
    return (AttributeBasedAssignmentCriteria) getFieldValue(ATTRIBUTEBASEDASSIGNMENTCRITERIA_PROP.get());
  }

  public void setAttributeBasedAssignmentCriteria(AttributeBasedAssignmentCriteria value) {
    setFieldValue(ATTRIBUTEBASEDASSIGNMENTCRITERIA_PROP.get(), value);
  }

  @Override
  public Key getAttributeBasedAssignmentCriteriaID() {
    // Reads the raw stored value, which is the key, so no entity is loaded. The same property
    // backs getAttributeBasedAssignmentCriteria.
    return (Key) getRawFieldValue(ATTRIBUTEBASEDASSIGNMENTCRITERIA_PROP.get());
  }

  @Override
  public void setAttributeBasedAssignmentCriteriaID(Key value) {
    // Writes the same property as setAttributeBasedAssignmentCriteria, but with a Key instead of
    // an entity.
    setFieldValue(ATTRIBUTEBASEDASSIGNMENTCRITERIA_PROP.get(), value);
  }

  public Attribute getAttribute() {
    return (Attribute) getFieldValue(ATTRIBUTE_PROP.get());
  }

  public void setAttribute(Attribute value) {
    setFieldValue(ATTRIBUTE_PROP.get(), value);
  }

  @Override
  public Key getAttributeID() {
    return (Key) getRawFieldValue(ATTRIBUTE_PROP.get());
  }

  @Override
  public void setAttributeID(Key value) {
    setFieldValue(ATTRIBUTE_PROP.get(), value);
  }

  /**
   * String columns go through getFieldValueForCodegen and setFieldValueForCodegen. Non-string
   * columns use getFieldValue.
   */
  public String getUserField() {
    return (String)getFieldValueForCodegen(USERFIELD_PROP.get());
  }

  public void setUserField(String value) {
    setFieldValueForCodegen(USERFIELD_PROP.get(), value);
  }

  public UserAttributeType getAttributeType() {
    return (UserAttributeType) getFieldValue(ATTRIBUTETYPE_PROP.get());
  }

  public void setAttributeType(UserAttributeType value) {
    setFieldValue(ATTRIBUTETYPE_PROP.get(), value);
  }

  public String getAttributeField() {
    return (String)getFieldValueForCodegen(ATTRIBUTEFIELD_PROP.get());
  }

  public void setAttributeField(String value) {
    setFieldValueForCodegen(ATTRIBUTEFIELD_PROP.get(), value);
  }

  public String getAttributeValue() {
    return (String)getFieldValueForCodegen(ATTRIBUTEVALUE_PROP.get());
  }

  public void setAttributeValue(String value) {
    setFieldValueForCodegen(ATTRIBUTEVALUE_PROP.get(), value);
  }

  public State getState() {
    return (State) getFieldValue(STATE_PROP.get());
  }

  public void setState(State value) {
    setFieldValue(STATE_PROP.get(), value);
  }

  /**
   * The return type is a boxed Integer and may be null. Unboxing it into an int without a check
   * would throw NullPointerException.
   */
  public Integer getValue() {
    return (Integer) getFieldValue(VALUE_PROP.get());
  }

  public void setValue(Integer value) {
    setFieldValue(VALUE_PROP.get(), value);
  }

  public String getOperator() {
    return (String)getFieldValueForCodegen(OPERATOR_PROP.get());
  }

  public void setOperator(String value) {
    setFieldValueForCodegen(OPERATOR_PROP.get(), value);
  }
}
