/*
 * Turns the relational-operator code stored on a criteria element into a Relop for comparison. It
 * matches the code against each RelationalOperator's code in turn, and it falls back to equals
 * whenever no match is possible.
 */
package com.elnovio.pl.domain.assignment.impl;

import com.elnovio.commons.util.Relop;
import com.elnovio.pl.domain.assignment.gen.AttributeCriteriaElementStub;
import com.elnovio.pl.system.gosu.enums.RelationalOperator;

import gw.pl.assignment.entity.AttributeBasedAssignmentCriteria;
import gw.pl.logging.LoggerFactory;

public class AttributeCriteriaElementImpl extends AttributeCriteriaElementStub implements AttributeCriteriaElementInternal {
  /**
   * Gets the <code>Relop</code> operator based on the stored operator typecode, which must
   * match the <code>RelationalOperator</code>.
   *
   * @return Relop
   */
  @Override
  public Relop getRelopOperator() {
    final Relop retval;
    // An element added without an operator, such as through addUserAttribute(attribute), has a
    // null code. It compares with equals.
    if (getOperator() == null) {
      retval = Relop.EQ_RELOP; //as default
    } else {
      if (getOperator().equals(RelationalOperator.E.getCode())) {
        retval = Relop.EQ_RELOP;
      } else if (getOperator().equals(RelationalOperator.GT.getCode())) {
        retval = Relop.GT_RELOP;
      } else if (getOperator().equals(RelationalOperator.GE.getCode())) {
        retval = Relop.GE_RELOP;
      } else if (getOperator().equals(RelationalOperator.LT.getCode())) {
        retval = Relop.LT_RELOP;
      } else if (getOperator().equals(RelationalOperator.LE.getCode())) {
        retval = Relop.LE_RELOP;
      } else { //if the operator matches no relational operator
        // An unrecognised code is only logged, under the AttributeBasedAssignmentCriteria logger,
        // so evaluation goes on. The element then behaves as an equals test.
        LoggerFactory.getLogger(AttributeBasedAssignmentCriteria.class).warn("Cannot find a match for relational operator with value [" + getOperator() + "].  Returning equals operator");
        retval = Relop.EQ_RELOP;
      }
    }
    return retval;
  }
}
