/*
 * Wraps a long-number constraints handler so that each validation and predicate call runs the
 * field-validator handler first and the base class second. The range comes from the validator's
 * floor and ceiling, is read once at construction, and is then returned for every call.
 */
package com.elnovio.pl.metadata.datatype2.constraints;

import com.google.common.collect.Iterables;

import gw.api.util.Range;
import gw.datatype.impl.LongConstraintsHandlerBase;
import gw.lang.reflect.IPropertyInfo;

public class FieldValidatorBasedLongConstraintsHandler
    extends LongConstraintsHandlerBase
{
  // Validation and predicate methods are delegated to this handler before the base implementation
  private final FieldValidatorBasedConstraintsHandler _fieldValidatorBasedConstraintsHandler;
  /**
   * Set once in the constructor. getRange returns this same object whatever ctx and property are
   * passed.
   */
  private final Range<Long> _range;

  public FieldValidatorBasedLongConstraintsHandler( String dataTypeName, String fieldValidatorOverride )
  {
    this( new FieldValidatorBasedConstraintsHandler( dataTypeName, fieldValidatorOverride ) );
  }

  /**
   * Takes the wrapped handler as an argument so that one instance both fills the field and
   * supplies the validator info for the range.
   */
  private FieldValidatorBasedLongConstraintsHandler( FieldValidatorBasedConstraintsHandler fvConstraintsHandler )
  {
    _fieldValidatorBasedConstraintsHandler = fvConstraintsHandler;
    _range = _fieldValidatorBasedConstraintsHandler.getFieldValidatorInfo().getLongRange();
  }

  @Override
  public Range<Long> getRange( Object ctx, IPropertyInfo property )
  {
    return _range;
  }

  @Override
  public void validateUserInput( Object ctx, IPropertyInfo property, String userInputString )
  {
    // The field-validator check runs first. If it throws, the base check is never reached.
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
    // The field-validator predicates come first, then the base ones. Iterables.concat returns a
    // view over both and does not copy them.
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
