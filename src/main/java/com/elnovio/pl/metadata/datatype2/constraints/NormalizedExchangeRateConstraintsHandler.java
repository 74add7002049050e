/*
 * Handles decimal constraints for normalized exchange rates under the fixed data type name
 * "ExchangeRateDataType". Validation and predicate calls run the field-validator handler first and
 * the base class second. Precision and range are read from the validator info on every call. Scale
 * is derived from precision, one less than it. The base class supplies the remaining decimal
 * behavior.
 */
package com.elnovio.pl.metadata.datatype2.constraints;

import com.google.common.collect.Iterables;

import gw.api.util.Range;
import gw.datatype.impl.DecimalConstraintsHandlerBase;
import gw.lang.reflect.IPropertyInfo;

import java.math.BigDecimal;

/**
 * Handles constraints for exchange rates that are normalized.
 */
public class NormalizedExchangeRateConstraintsHandler
    extends DecimalConstraintsHandlerBase
{
  // Validation and predicate methods are delegated to this handler before the base implementation
  private final FieldValidatorBasedConstraintsHandler _fieldValidatorBasedConstraintsHandler;

  public NormalizedExchangeRateConstraintsHandler( String fieldValidatorOverride )
  {
    // The data type name is fixed, so only the validator override can vary between instances.
    this( new FieldValidatorBasedConstraintsHandler( "ExchangeRateDataType", fieldValidatorOverride ) );
  }

  private NormalizedExchangeRateConstraintsHandler( FieldValidatorBasedConstraintsHandler fieldValidatorBasedConstraintsHandler )
  {
    // Only stores the handler; precision, scale and range are looked up again from it on each
    // call.
    _fieldValidatorBasedConstraintsHandler = fieldValidatorBasedConstraintsHandler;
  }

  @Override
  public void validateUserInput( Object ctx, IPropertyInfo property, String userInputString )
  {
    _fieldValidatorBasedConstraintsHandler.validateUserInput( ctx, property, userInputString );
    // If the field-validator handler throws, the base decimal check never runs.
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
    // The joined view lists the field-validator predicates ahead of the base ones.
    return Iterables.concat( _fieldValidatorBasedConstraintsHandler.getConsistencyCheckerPredicates( columnName ),
                             super.getConsistencyCheckerPredicates( columnName ) );
  }

  @Override
  public Iterable<? extends CharSequence> getLoaderValidationPredicates( String columnName )
  {
    return Iterables.concat( _fieldValidatorBasedConstraintsHandler.getLoaderValidationPredicates( columnName ),
                             super.getLoaderValidationPredicates( columnName ) );
  }

  @Override
  public Integer getPrecision( Object ctx, IPropertyInfo property )
  {
    // Uses the application precision, which is the database precision minus the digits app scale
    // drops from db scale. It is not the raw database precision. ctx and property are ignored.
    return _fieldValidatorBasedConstraintsHandler.getFieldValidatorInfo().getAppPrecision();
  }

  @Override
  public Integer getScale( Object ctx, IPropertyInfo property )
  {
    // Example: an app precision of 10 gives a scale of 9. A null precision gives a null scale.
    Integer precision = getPrecision( ctx, property );
    // Assumes a normalized rate always has a single digit to the left of the decimal point
    return precision == null ? null : precision - 1;
  }

  @Override
  public Range<BigDecimal> getRange( Object ctx, IPropertyInfo property )
  {
    // A new range is built from the validator's floor and ceiling on each call. Either end is null
    // when the validator leaves it unset.
    return _fieldValidatorBasedConstraintsHandler.getFieldValidatorInfo().getDecimalRange();
  }
}
