package com.elnovio.pl.metadata.datatype2.persistence;

import com.elnovio.pl.metadata.datatype2.fieldvalidator.FieldValidatorInfo;

import gw.datatype.impl.CurrencyAmountPersistenceHandler;

/**
 * Implements simple CurrencyAmount persistence handler based on field validator loaded from DDL file.
 * 
 */
public class FieldValidatorBasedCurrencyAmountPersistenceHandler extends CurrencyAmountPersistenceHandler
{
  /**
   * Creates persistence handler for given currency parameter.
   * 
   * @param currencyParam currency parameter
   */
  public FieldValidatorBasedCurrencyAmountPersistenceHandler(String currencyParam)
  {
    // The field validator is always looked up by the fixed name "MoneyDataType" with a null second
    // argument, so precision and scale come from that validator rather than from the caller.
    this(new FieldValidatorInfo("MoneyDataType", null), currencyParam);
  }

  /**
   * Creates persistence handler with specified parameters.
   * 
   * @param fieldValidatorInfo field validator information
   * @param currencyParam currency parameter
   */
  private FieldValidatorBasedCurrencyAmountPersistenceHandler(FieldValidatorInfo fieldValidatorInfo, String currencyParam)
  {
    // Only the database precision and scale are read here; any application scale the validator
    // defines is not used for currency amounts.
    super(fieldValidatorInfo.getDbPrecision(), fieldValidatorInfo.getDbScale(), currencyParam);
  }
}
