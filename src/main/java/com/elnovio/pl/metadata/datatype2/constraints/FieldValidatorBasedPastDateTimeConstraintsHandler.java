/*
 * Adds field-validator checks to the past date-time constraints handler. Each validation call runs
 * the field-validator handler and then the base class. Each predicate call joins the
 * field-validator predicates ahead of the base ones. No range, length or format is taken from the
 * validator here; only validation and predicates are combined.
 */
package com.elnovio.pl.metadata.datatype2.constraints;

import com.google.common.collect.Iterables;

import gw.datatype.impl.PastDateTimeConstraintsHandler;
import gw.lang.reflect.IPropertyInfo;

public class FieldValidatorBasedPastDateTimeConstraintsHandler
  extends PastDateTimeConstraintsHandler {
  // Validation and predicate methods are delegated to this handler before the base implementation
  private final FieldValidatorBasedConstraintsHandler _fieldValidatorBasedConstraintsHandler;

  public FieldValidatorBasedPastDateTimeConstraintsHandler(String dataTypeName, String fieldValidatorOverride) {
    this(new FieldValidatorBasedConstraintsHandler(dataTypeName, fieldValidatorOverride));
  }

  /**
   * The public constructor builds the wrapped handler from the data type name and override, then
   * hands it to this constructor, which only stores it.
   */
  private FieldValidatorBasedPastDateTimeConstraintsHandler(FieldValidatorBasedConstraintsHandler fieldValidatorBasedConstraintsHandler) {
    _fieldValidatorBasedConstraintsHandler = fieldValidatorBasedConstraintsHandler;
  }

  @Override
  public void validateUserInput(Object ctx, IPropertyInfo property, String userInputString) {
    // Order matters: if the field-validator handler throws, the past-date check in the base class
    // does not run.
    _fieldValidatorBasedConstraintsHandler.validateUserInput(ctx, property, userInputString);
    super.validateUserInput(ctx, property, userInputString);
  }

  @Override
  public void validateValue(Object ctx, IPropertyInfo property, Object value) {
    _fieldValidatorBasedConstraintsHandler.validateValue(ctx, property, value);
    super.validateValue(ctx, property, value);
  }

  @Override
  public Iterable<? extends CharSequence> getConsistencyCheckerPredicates(String columnName) {
    // Iterables.concat gives a view with the field-validator predicates first and the base
    // predicates after them.
    return Iterables.concat(_fieldValidatorBasedConstraintsHandler.getConsistencyCheckerPredicates(columnName),
      super.getConsistencyCheckerPredicates(columnName));
  }

  @Override
  public Iterable<? extends CharSequence> getLoaderValidationPredicates(String columnName) {
    return Iterables.concat(_fieldValidatorBasedConstraintsHandler.getLoaderValidationPredicates(columnName),
      super.getLoaderValidationPredicates(columnName));
  }

}
