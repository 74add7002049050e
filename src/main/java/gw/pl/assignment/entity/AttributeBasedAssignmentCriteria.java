/*
 * Declares criteria for attribute-based user assignment, built by adding user attributes that can
 * be narrowed by state and by a relational comparison with an integer value.
 */
package gw.pl.assignment.entity;

import com.elnovio.pl.domain.assignment.gen.AttributeBasedAssignmentCriteriaStubI;
import com.elnovio.pl.system.gosu.enums.AttributeFields;
import com.elnovio.pl.system.gosu.enums.RelationalOperator;

import gw.lang.PublishInGosu;
import gw.pl.community.entity.Attribute;
import gw.pl.community.typekey.UserAttributeType;
import gw.pl.geodata.zone.typekey.State;

@PublishInGosu
public interface AttributeBasedAssignmentCriteria extends AttributeBasedAssignmentCriteriaStubI {
  public void addUserAttribute(Attribute attribute);
  
  public void addUserAttributeState(Attribute attribute, State state);
  
  public void addUserAttributeValue(Attribute attribute, RelationalOperator operator, Integer value);
  
  public void addUserAttributeStateValue(Attribute attribute, State state, RelationalOperator operator, Integer value);
  
  /**
   * Most general form: it takes an attribute type instead of an Attribute, plus the field to
   * match, orderField, a state, an operator and a value.
   */
  public void addUserAttributeField(UserAttributeType userAttributeType, AttributeFields attributeField, String orderField, State matchState, RelationalOperator operator, Integer value);
  
}
