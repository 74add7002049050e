/*
 * Converts decimals using precision and scale from a named field validator unless they are given
 * explicitly. The public constructors delegate to the private one, which sets an application
 * scale. When that scale is set, both conversion methods rescale the BigDecimal themselves;
 * otherwise they defer to the superclass.
 */
package com.elnovio.pl.metadata.datatype2.persistence;

import com.elnovio.pl.metadata.datatype2.fieldvalidator.FieldValidatorInfo;

import gw.datatype.DataTypes;
import gw.datatype.impl.DecimalPersistenceHandler;
import gw.entity.IEntityPropertyInfo;
import gw.pl.persistence.core.Bean;

import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.annotation.Nullable;

/**
 * Implements simple Decimal persistence handler based on field validator loaded from DDL file.
 * 
 */
public class FieldValidatorBasedDecimalPersistenceHandler extends DecimalPersistenceHandler
{
  /**
   * Null means no application scale is known, so both conversions fall back to the superclass
   * behaviour.
   */
  @Nullable
  private final Integer _appScale;

  public FieldValidatorBasedDecimalPersistenceHandler(String fieldValidatorName)
  {
    this(new FieldValidatorInfo(fieldValidatorName, null), null, null);
  }

  public FieldValidatorBasedDecimalPersistenceHandler(String fieldValidatorName, Integer precision, Integer scale)
  {
    this(new FieldValidatorInfo(fieldValidatorName, null), precision, scale);
  }

  private FieldValidatorBasedDecimalPersistenceHandler(FieldValidatorInfo fieldValidatorInfo, Integer precision,
                                                       @Nullable Integer appScale)
  {
    super(precision == null ? fieldValidatorInfo.getDbPrecision() : precision,
          appScale == null ? fieldValidatorInfo.getDbScale() : appScale);

    // An explicit scale serves as both the database scale and the application scale.
    if (appScale == null)
    {
      // we're using the scale defined by the validator, so use it as the app scale too
      _appScale = fieldValidatorInfo.getAppScale();
    }
    else
    {
      _appScale = appScale;
    }
  }

  @Override
  public Object applicationToBean(Bean ctx, IEntityPropertyInfo p, Object v)
  {
    // In strict mode rounding is forbidden, so at scale 2 the value 1.234 throws an
    // ArithmeticException; otherwise HALF_UP gives 1.23.
    if (_appScale != null)
    {
      // The scale is the explicitly given one, failing that the app scale from the field validator
      RoundingMode roundingMode = DataTypes.isStrict() ? RoundingMode.UNNECESSARY : RoundingMode.HALF_UP;
      try
      {
        return ((BigDecimal) v).setScale(_appScale, roundingMode);
      }
      catch (ArithmeticException ae)
      {
        throw failSetScale(ctx, p, v, _appScale);
      }
    }
    else
    {
      return super.applicationToBean(ctx, p, v);
    }
  }

  @Override
  public Object jdbcToBean(IEntityPropertyInfo p, Object v)
  {
    if (_appScale != null)
    {
      try
      {
        // Without a rounding mode, setScale succeeds only when no digits are lost: at scale 2, 1.5
        // becomes 1.50, while 1.234 throws and falls back to the superclass.
        return ((BigDecimal) v).setScale(_appScale);
      }
      catch (ArithmeticException ae)
      {
        return super.jdbcToBean(p, v);
      }
    }
    else
    {
      return super.jdbcToBean(p, v);
    }
  }

}
