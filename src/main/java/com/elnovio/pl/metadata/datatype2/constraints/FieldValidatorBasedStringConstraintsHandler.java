/*
 * Builds a string constraints handler whose maximum length comes from the data type's field
 * validator, or from a caller-supplied default when the validator gives none. The public
 * constructors chain down to a private one. That constructor creates the field-validator handler,
 * reads its length, and passes the chosen length to the base class. Validation calls run the
 * field-validator handler before the base class, and predicate lists join both, field-validator
 * first.
 */
package com.elnovio.pl.metadata.datatype2.constraints;

import com.google.common.collect.Iterables;

import gw.datatype.impl.StringConstraintsHandler;
import gw.lang.reflect.IPropertyInfo;

public class FieldValidatorBasedStringConstraintsHandler
    extends StringConstraintsHandler
{
  // Validation and predicate methods are delegated to this handler before the base implementation
  private final FieldValidatorBasedConstraintsHandler _fieldValidatorBasedConstraintsHandler;

  public FieldValidatorBasedStringConstraintsHandler( String dataTypeName, String fieldValidatorOverride, Integer lengthOverride )
  {
    // Passes a null default, so the base length is the validator's length or null.
    this( dataTypeName, fieldValidatorOverride, lengthOverride, null );
  }

  public FieldValidatorBasedStringConstraintsHandler( String dataTypeName, String fieldValidatorOverride, Integer lengthOverride, Integer defaultLength )
  {
    // lengthOverride goes only to the field-validator handler, not straight to the base class, so
    // it can reach the length used here only through getFieldValidatorInfo.
    this( new FieldValidatorBasedConstraintsHandler( dataTypeName, fieldValidatorOverride, lengthOverride ), defaultLength );
  }

  private FieldValidatorBasedStringConstraintsHandler( FieldValidatorBasedConstraintsHandler fvConstraintsHandler, Integer defaultLength )
  {
    // This extra constructor exists so that the validator length can be read from the newly built
    // handler before the super call, which must come first in the last constructor.
    this( fvConstraintsHandler, fvConstraintsHandler.getFieldValidatorInfo().getLength(), defaultLength );
  }

  private FieldValidatorBasedStringConstraintsHandler( FieldValidatorBasedConstraintsHandler fvConstraintsHandler, Integer fvLength, Integer defaultLength )
  {
    // The validator's length wins over the default. For example, validator 30 and default 60 give
    // 30. Validator null and default 60 give 60. Both null give null.
    super( fvLength == null ? defaultLength : fvLength );
    _fieldValidatorBasedConstraintsHandler = fvConstraintsHandler;
  }

  @Override
  public void validateUserInput( Object ctx, IPropertyInfo property, String userInputString )
  {
    // The field-validator check goes first. If it throws, the base length check is skipped.
    _fieldValidatorBasedConstraintsHandler.validateUserInput( ctx, property, userInputString );
    super.validateUserInput( ctx, property, userInputString );
  }

  @Override
  public void validateValue( Object ctx, IPropertyInfo property, Object value )
  {
    _fieldValidatorBasedConstraintsHandler.validateValue( ctx, property, value );
    super.validateValue( ctx, property, value );
  }

  @Override
  public Iterable<? extends CharSequence> getConsistencyCheckerPredicates( String columnName )
  {
    // The field-validator predicates come first in the joined view, then the base ones.
    return Iterables.concat( _fieldValidatorBasedConstraintsHandler.getConsistencyCheckerPredicates( columnName ),
                             super.getConsistencyCheckerPredicates( columnName ) );
  }

  @Override
  public Iterable<? extends CharSequence> getLoaderValidationPredicates( String columnName )
  {
    return Iterables.concat( _fieldValidatorBasedConstraintsHandler.getLoaderValidationPredicates( columnName ),
                             super.getLoaderValidationPredicates( columnName ) );
  }

}
