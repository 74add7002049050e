/*
 * Decimal percentage data type: Java values are BigDecimal objects in the closed range 0 to 100.
 * The literal "PercentageDecDataType" is passed separately to the constraints, persistence and
 * presentation handlers, so all three copies must stay identical. A mismatch would make the
 * handlers use different names.
 */
package com.elnovio.pl.metadata.datatype2.impl;

import com.elnovio.pl.metadata.datatype2.constraints.FieldValidatorBasedDecimalConstraintsHandler;
import com.elnovio.pl.metadata.datatype2.persistence.FieldValidatorBasedDecimalPersistenceHandler;
import com.elnovio.pl.metadata.datatype2.presentation.FieldValidatorBasedPresentationHandler;

import gw.api.util.Range;
import gw.datatype.handler.IDataTypeConstraintsHandler;
import gw.datatype.handler.IDataTypePersistenceHandler;
import gw.datatype.handler.IDataTypePresentationHandler;
import gw.datatype.handler.IDataTypeValueHandler;
import gw.datatype.impl.SimpleValueHandler;

import java.math.BigDecimal;

/**
 * This datatype stores a percentage as a decimal in the range 0 to 100.
 */
public class PercentageDecDataTypeDef extends FieldValidatorBasedDataTypeDef {
  public IDataTypeValueHandler getValueHandler() {
    return new SimpleValueHandler(BigDecimal.class);
  }

  public IDataTypeConstraintsHandler getConstraintsHandler() {
    // BigDecimal.valueOf(100) is the upper end. For example, 99.5 is inside the range, while
    // 100.01 and -0.01 fall outside it.
    return new FieldValidatorBasedDecimalConstraintsHandler("PercentageDecDataType", getValidator(), Range.closed(BigDecimal.ZERO, BigDecimal.valueOf(100)));
  }

  public IDataTypePersistenceHandler getPersistenceHandler() {
    // Given only the type name. Any precision or scale must come from settings found under that
    // name.
    return new FieldValidatorBasedDecimalPersistenceHandler("PercentageDecDataType");
  }

  public IDataTypePresentationHandler getPresentationHandler() {
    // Same name string as the two handlers above, together with the shared validator.
    return new FieldValidatorBasedPresentationHandler("PercentageDecDataType", getValidator());
  }
}
