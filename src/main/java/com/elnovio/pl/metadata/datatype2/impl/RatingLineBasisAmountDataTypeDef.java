/*
 * Defines a BigDecimal data type for rating line basis amounts. Its value, decimal constraints,
 * decimal persistence and presentation handlers are each created on every call. The constraints,
 * persistence and presentation handlers are tagged with the literal
 * "RatingLineBasisAmountDataType". Constraints and presentation add the validator inherited from
 * FieldValidatorBasedDataTypeDef.
 */
package com.elnovio.pl.metadata.datatype2.impl;

import com.elnovio.pl.metadata.datatype2.constraints.FieldValidatorBasedDecimalConstraintsHandler;
import com.elnovio.pl.metadata.datatype2.persistence.FieldValidatorBasedDecimalPersistenceHandler;
import com.elnovio.pl.metadata.datatype2.presentation.FieldValidatorBasedPresentationHandler;

import gw.datatype.handler.IDataTypeConstraintsHandler;
import gw.datatype.handler.IDataTypePersistenceHandler;
import gw.datatype.handler.IDataTypePresentationHandler;
import gw.datatype.handler.IDataTypeValueHandler;
import gw.datatype.impl.SimpleValueHandler;

import java.math.BigDecimal;

public class RatingLineBasisAmountDataTypeDef extends FieldValidatorBasedDataTypeDef
{
  public IDataTypeValueHandler getValueHandler()
  {
    return new SimpleValueHandler(BigDecimal.class);
  }

  public IDataTypeConstraintsHandler getConstraintsHandler()
  {
    // Only the name and validator are given; no range is passed, unlike the proration factor type.
    return new FieldValidatorBasedDecimalConstraintsHandler("RatingLineBasisAmountDataType", getValidator());
  }

  public IDataTypePersistenceHandler getPersistenceHandler()
  {
    // Persistence is keyed by name alone.
    return new FieldValidatorBasedDecimalPersistenceHandler("RatingLineBasisAmountDataType");
  }
  
  public IDataTypePresentationHandler getPresentationHandler()
  {
    // This uses the same literal as the two handlers above, so keep them in step.
    return new FieldValidatorBasedPresentationHandler("RatingLineBasisAmountDataType", getValidator());
  }
}
