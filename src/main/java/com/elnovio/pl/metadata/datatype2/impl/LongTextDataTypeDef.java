/*
 * Non-encryptable text data type stored as a CLOB. String constraints are capped by a fixed LENGTH
 * of 65000 alongside the configured logical size. The type has no data type name, so the
 * constraints and presentation handlers are built without one. Validation runs the inherited
 * checks first and then adds a CLOB logical-size check to the same error collection.
 */
package com.elnovio.pl.metadata.datatype2.impl;

import com.elnovio.pl.metadata.datatype2.constraints.FieldValidatorBasedStringConstraintsHandler;
import com.elnovio.pl.metadata.datatype2.presentation.FieldValidatorBasedPresentationHandler;

import gw.datatype.def.IDataTypeDefValidationErrors;
import gw.datatype.handler.IDataTypeConstraintsHandler;
import gw.datatype.handler.IDataTypePersistenceHandler;
import gw.datatype.handler.IDataTypePresentationHandler;
import gw.datatype.impl.ClobPersistenceHandler;
import gw.lang.reflect.IPropertyInfo;

public class LongTextDataTypeDef extends FieldValidatorBasedStringDataTypeDef {
  /**
   * Maximum length handed to the constraints handler. The CLOB persistence handler does not
   * receive it.
   */
  private static final int LENGTH = 65000;

  public IDataTypeConstraintsHandler getConstraintsHandler() {
    return new FieldValidatorBasedStringConstraintsHandler(null, getValidator(), getLogicalSize(), LENGTH);
  }

  public IDataTypePersistenceHandler getPersistenceHandler() {
    // Only the trim-whitespace setting is forwarded, since this class extends the non-encryptable
    // string base.
    return new ClobPersistenceHandler(getTrimWhitespace());
  }

  public IDataTypePresentationHandler getPresentationHandler() {
    return new FieldValidatorBasedPresentationHandler(getValidator(), getLogicalSize());
  }

  @Override
  protected String getDataTypeName() {
    // no data type name for this type
    return null;
  }

  /**
   * Calls super first so inherited errors are recorded. ClobDataTypeDefs then appends any
   * logical-size error to the same errors object.
   */
  @Override
  public void validate( IPropertyInfo propertyInfo, IDataTypeDefValidationErrors errors )
  {
    super.validate( propertyInfo, errors );
    ClobDataTypeDefs.validateLogicalSize( getLogicalSize(), errors );
  }
}
