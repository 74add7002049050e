/*
 * Base for money data types that hold a nullable precision and scale. Values are BigDecimal, and
 * the constraints handler combines the validator, precision, scale and the subclass's range.
 * Persistence stores a decimal under the fixed name MoneyDataType, whichever subclass is in use.
 * validate adds precision and scale rules to the inherited checks.
 */
package com.elnovio.pl.metadata.datatype2.impl;

import com.elnovio.pl.metadata.datatype2.constraints.FieldValidatorBasedMoneyConstraintsHandler;
import com.elnovio.pl.metadata.datatype2.persistence.FieldValidatorBasedDecimalPersistenceHandler;
import com.elnovio.pl.metadata.datatype2.presentation.FieldValidatorBasedPresentationHandler;

import gw.api.util.Range;
import gw.datatype.def.IDataTypeDefValidationErrors;
import gw.datatype.handler.IDataTypeConstraintsHandler;
import gw.datatype.handler.IDataTypePersistenceHandler;
import gw.datatype.handler.IDataTypePresentationHandler;
import gw.datatype.handler.IDataTypeValueHandler;
import gw.datatype.impl.SimpleValueHandler;
import gw.lang.reflect.IPropertyInfo;

import java.math.BigDecimal;

public abstract class BaseMoneyDataTypeDef extends FieldValidatorBasedDataTypeDef
{
  private Integer _precision;
  private Integer _scale;

  /**
   * Each subclass supplies the allowed value range, which is read again every time a constraints
   * handler is built.
   */
  protected abstract Range<BigDecimal> getRange();

  public IDataTypeValueHandler getValueHandler()
  {
    return new SimpleValueHandler( BigDecimal.class );
  }

  public IDataTypeConstraintsHandler getConstraintsHandler()
  {
    return new FieldValidatorBasedMoneyConstraintsHandler( getValidator(), _precision, _scale, getRange() );
  }

  public IDataTypePersistenceHandler getPersistenceHandler()
  {
    return new FieldValidatorBasedDecimalPersistenceHandler( "MoneyDataType", _precision, _scale );
  }

  public IDataTypePresentationHandler getPresentationHandler()
  {
    return new FieldValidatorBasedPresentationHandler( "MoneyDataType", getValidator() );
  }

  /**
   * Runs the inherited checks first, then adds an error for a precision of 0 or below and another
   * for a scale above the precision; a null value skips its check. For precision 10 and scale 12
   * only the scale error is added; for precision -1 and scale 2 both are added.
   */
  public void validate( IPropertyInfo prop, IDataTypeDefValidationErrors errors )
  {
    super.validate( prop, errors );
    if( _precision != null && _precision <= 0 )
    {
      errors.addError( "Precision must be positive." );
    }
    if( (_scale != null) & (_precision != null) && (_scale > _precision) )
    {
      errors.addError( "Scale must not exceed precision." );
    }
  }

  public Integer getPrecision()
  {
    return _precision;
  }

  public void setPrecision( Integer precision )
  {
    _precision = precision;
  }

  public Integer getScale()
  {
    return _scale;
  }

  public void setScale( Integer scale )
  {
    _scale = scale;
  }
}
