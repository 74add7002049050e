package gw.datatype.impl;

import com.elnovio.pl.metadata.datatype2.fieldvalidator.FieldValidatorInfo;

public class NormalizedExchangeRatePersistenceHandler extends DecimalPersistenceHandler {
  public NormalizedExchangeRatePersistenceHandler() {
    this(new FieldValidatorInfo("ExchangeRateDataType", null));
  }

  // helper constructor; the scale is one less than the database precision
  private NormalizedExchangeRatePersistenceHandler(FieldValidatorInfo fieldValidatorInfo) {
    // For example, a database precision of 10 gives scale 9, leaving one integer digit.
    super(fieldValidatorInfo.getDbPrecision(), fieldValidatorInfo.getDbPrecision() - 1);
  }
}
