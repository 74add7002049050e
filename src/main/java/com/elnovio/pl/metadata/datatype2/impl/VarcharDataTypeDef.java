package com.elnovio.pl.metadata.datatype2.impl;

import com.elnovio.pl.metadata.datatype2.constraints.FieldValidatorBasedStringConstraintsHandler;
import com.elnovio.pl.metadata.datatype2.presentation.FieldValidatorBasedPresentationHandler;

import gw.datatype.def.IDataTypeDefValidationErrors;
import gw.datatype.handler.IDataTypeConstraintsHandler;
import gw.datatype.handler.IDataTypePersistenceHandler;
import gw.datatype.handler.IDataTypePresentationHandler;
import gw.datatype.impl.VarcharPersistenceHandler;
import gw.lang.reflect.IPropertyInfo;

/**
 * Varchar type with a physical column size and an optional smaller logical size used by the
 * application.
 */
public class VarcharDataTypeDef extends FieldValidatorBasedEncryptableStringDataTypeDef
{
  private int _size;

  public IDataTypePresentationHandler getPresentationHandler()
  {
    // Uses the application size, so the presentation limit follows the logical size when one is
    // set.
    return new FieldValidatorBasedPresentationHandler(getValidator(), getApplicationSize());
  }

  public IDataTypeConstraintsHandler getConstraintsHandler()
  {
    return new FieldValidatorBasedStringConstraintsHandler(null, getValidator(), getApplicationSize());
  }

  public IDataTypePersistenceHandler getPersistenceHandler()
  {
    // The column is always sized by the physical size, even when a smaller logical size is set.
    return new VarcharPersistenceHandler(getEncryption(), getTrimWhitespace(), getLinguistic(), _size);
  }

  public int getSize()
  {
    return _size;
  }

  /**
   * Sets the maximum length of a String.
   * @param size the maximum length of a String.
   */
  public void setSize(int size)
  {
    _size = size;
  }

  /**
   * Get validation errors, if any.
   * @param pi the property info
   * @param errors the errors
   */
  public void validate(IPropertyInfo pi, IDataTypeDefValidationErrors errors) {
    super.validate(pi, errors);

    // Zero or negative sizes are reported as errors but still kept; validation does not stop at
    // the first error.
    if ( _size <= 0 )
      errors.addError( "Size must be positive." );

    Integer logicalSize = getLogicalSize();
    // A logical size equal to the physical size is allowed; for example, logical 50 with physical
    // 40 is rejected.
    if ( logicalSize != null && logicalSize.intValue() > _size )
      errors.addError("Logical size cannot be greater than physical size.");
  }

  /**
   * Returns the logical size if one is set, otherwise the physical size.
   * @return the size used by the application.
   */
  private int getApplicationSize() {
    // Falls back to the physical size; for example, size 60 with no logical size gives 60, and
    // logical 20 gives 20.
    Integer logicalSize = getLogicalSize();
    return logicalSize == null ? _size : logicalSize.intValue();
  }

  @Override
  protected String getDataTypeName()
  {
    return null;
  }
}
