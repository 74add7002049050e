package com.elnovio.pl.system.database.upgrade;

import gw.api.database.upgrade.before.IBeforeUpgradeColumnRef;
import gw.api.database.upgrade.before.IBeforeUpgradeDBFunction;
import gw.datatype.JdbcType;
import gw.pl.util.ArgCheck;

/**
 * Base for functions taking an ordered list of literal, column and nested function parts; the list
 * is checked once at construction.
 */
abstract class BeforeUpgradeDBFunctionWithExpressionList extends BeforeUpgradeDBFunctionMaker {

  private final JdbcType _jdbcType;
  protected final Object[] _expressionParts;

  /**
   * @param expressionParts Each part of the expression of this db function. May be:
   * <ul>
   *  <li>A CharSequence, to use as a string literal
   *  <li>A Number, to use as a numeric literal
   *  <li>A IBeforeUpgradeColumnRef, to use as a column.
   *  <li>A IBeforeUpgradeDBFunction, to use as a sub-reference.
   * </ul>
   */
  public BeforeUpgradeDBFunctionWithExpressionList(JdbcType jdbcType, Object... expressionParts) {
    ArgCheck.nonNull(expressionParts, "expressionParts");
    _jdbcType = jdbcType;
    // The caller's array is kept rather than copied, so changing it after construction bypasses
    // the checks.
    _expressionParts = expressionParts;

    // Runs during construction, so getDisplayName must not depend on subclass fields that are not
    // yet assigned.
    verifyExpressionParts();
  }

  private void verifyExpressionParts() {
    // An empty list is rejected, so every function built here has at least one part.
    if(_expressionParts.length == 0) {
      throw new IllegalArgumentException("The " + getDisplayName() + " db function cannot take an empty expression list.");
    }
    for(Object expressionPart : _expressionParts) {
      if(expressionPart == null) {
        throw new IllegalArgumentException("The " + getDisplayName() + " db function cannot take a null expression part.");
      }
      else if(!(expressionPart instanceof CharSequence) && !(expressionPart instanceof Number) &&
          !(expressionPart instanceof IBeforeUpgradeColumnRef) &&
          !(expressionPart instanceof IBeforeUpgradeDBFunction)) {
        throw new IllegalArgumentException("The " + getDisplayName() + " db function has an illegal part to its expression. " +
            "Only CharSequences, IBeforeUpgradeColumnRef's and IBeforeUpgradeDBFunction's are allowed, but got: " +
            expressionPart.getClass().getName());
      }
    }
  }

  @Override
  public final JdbcType getJdbcType() {
    return _jdbcType;
  }

  @Override
  public BeforeUpgradePersistentTypeRepresentation getTypeRepresentationInDatabase() {
    // Only the JDBC type is known; the -1 values mean length, precision and scale are unspecified.
    return new BeforeUpgradePersistentTypeRepresentation(getJdbcType(), -1, -1, -1);
  }

  @Override
  void verifyColumns(IQueryableTable queryableTable) {
    // make sure every expression part that is a BeforeUpgradeDBFunctionMaker has its
    // columns verified.
    for(Object expressionPart : _expressionParts) {
      // Literals and plain column refs need no check; only nested functions are verified,
      // recursively.
      if(expressionPart instanceof BeforeUpgradeDBFunctionMaker) {
        BeforeUpgradeDBFunctionMaker expr  = (BeforeUpgradeDBFunctionMaker) expressionPart;
        expr.verifyColumns(queryableTable);
      }
    }
  }
}
