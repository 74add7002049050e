/*
 * Builds attribute-based assignment criteria. Each public add method creates one
 * AttributeCriteriaElement in this criteria's bundle and appends it with addToAttributeCriteria.
 * The four Attribute-based overloads pass through a private helper and leave null for any part
 * they omit. addUserAttributeField describes the attribute by type and field instead of by entity.
 */
package com.elnovio.pl.domain.assignment.impl;

import com.elnovio.pl.domain.assignment.gen.AttributeBasedAssignmentCriteriaStub;
import com.elnovio.pl.system.gosu.enums.AttributeFields;
import com.elnovio.pl.system.gosu.enums.RelationalOperator;

import gw.pl.assignment.entity.AttributeCriteriaElement;
import gw.pl.community.entity.Attribute;
import gw.pl.community.typekey.UserAttributeType;
import gw.pl.geodata.zone.typekey.State;

public class AttributeBasedAssignmentCriteriaImpl extends AttributeBasedAssignmentCriteriaStub implements AttributeBasedAssignmentCriteriaInternal {
  /**
   * Matches on the attribute alone. State, operator and value are passed as null, so the element's
   * operator stays unset and reads as equals later.
   */
  @Override
  public void addUserAttribute(Attribute attribute) {
    addUserAttribute(attribute, null, null, null);
  }

  @Override
  public void addUserAttributeState(Attribute attribute, State state) {
    addUserAttribute(attribute, state, null, null);
  }

  @Override
  public void addUserAttributeValue(Attribute attribute, RelationalOperator operator, Integer value) {
    addUserAttribute(attribute, null, operator, value);
  }

  @Override
  public void addUserAttributeStateValue(Attribute attribute, State state, RelationalOperator operator, Integer value) {
    addUserAttribute(attribute, state, operator, value);
  }

  /**
   * Unlike the other overloads, this sets an attribute type plus an optional field code and a
   * free-text value. It never sets an Attribute entity.
   */
  @Override
  public void addUserAttributeField(UserAttributeType attributeType, AttributeFields attributeField, String attributeValue, State state, RelationalOperator operator, Integer value) {
    final AttributeCriteriaElement ace = AttributeCriteriaElement.TYPE.newInstance(getBundle());
    ace.setAttributeType(attributeType);
    // The field and the operator are stored as code strings, so they are set only when present. A
    // null leaves them unset.
    if (attributeField != null) {
      ace.setAttributeField(attributeField.getCode());
    }
    ace.setAttributeValue(attributeValue);
    ace.setState(state);
    if (operator != null) {
      ace.setOperator(operator.getCode());
    }
    ace.setValue(value);

    // Each call appends a new element, and nothing checks for duplicates. Calling twice with the
    // same arguments yields two identical elements.
    addToAttributeCriteria(ace);
  }

  /**
   * Shared by the four addUserAttribute* overloads. A null operator leaves the element's operator
   * empty, which AttributeCriteriaElementImpl.getRelopOperator treats as equals.
   */
  private void addUserAttribute(Attribute attributeType, State stateType, RelationalOperator operator, Integer value) {
    final AttributeCriteriaElement ace = AttributeCriteriaElement.TYPE.newInstance(getBundle());
    ace.setAttribute(attributeType);
    ace.setState(stateType);
    if (operator != null) {
      ace.setOperator(operator.getCode());
    }
    ace.setValue(value);

    addToAttributeCriteria(ace);
  }
}
