/*
 * Base for string data types whose values are Strings, with optional logical size,
 * whitespace-trimming and linguistic settings that subclasses pass on to their handlers.
 * Validation runs the validator-name check first. It then checks the logical size, using the name
 * from getDataTypeName to find the configured column length.
 */
package com.elnovio.pl.metadata.datatype2.impl;

import com.elnovio.pl.metadata.datatype.DataTypeCustomization;
import com.elnovio.pl.metadata.datatype2.fieldvalidator.FieldValidatorsLoader;

import gw.datatype.def.IDataTypeDefValidationErrors;
import gw.datatype.handler.IDataTypeValueHandler;
import gw.datatype.impl.SimpleValueHandler;
import gw.lang.reflect.IPropertyInfo;

/**
 * Handles FieldValidatorBasedStringDataTypeDef.
 */
public abstract class FieldValidatorBasedStringDataTypeDef extends FieldValidatorBasedDataTypeDef {
  /**
   * Null means no logical size was set, and validate then skips every size check.
   */
  private Integer _logicalSize;
  private Boolean _trimWhitespace;
  private Boolean _linguistic;

  public FieldValidatorBasedStringDataTypeDef() {
  }

  @Override
  public IDataTypeValueHandler getValueHandler() {
    return new SimpleValueHandler(String.class);
  }

  @Override
  public void validate(IPropertyInfo property, IDataTypeDefValidationErrors errors) {
    super.validate(property, errors);
    if (_logicalSize != null) {
      // A non-positive size adds this error and still continues to the column-length comparison,
      // so a size of 0 can add one error here and be checked again below.
      if (_logicalSize <= 0) {
        errors.addError("Logical size must be positive.");
      }
      // Check whether the defined logical size does not exceed the physical size.
      String dataTypeName = getDataTypeName();
      if (dataTypeName != null) {
        DataTypeCustomization dataTypeCustomization =
            FieldValidatorsLoader.getInstance().getFieldValidatorForCountry(null).getDataTypeCustomization(dataTypeName);
        // For example, a customization length of 30 with logical size 40 adds an error that names
        // 30, while a size of 30 passes. A null name or missing customization skips this check.
        if (dataTypeCustomization != null && _logicalSize > dataTypeCustomization.getLength()) {
          errors.addError("Logical size must be less than or equal to its column length " + dataTypeCustomization.getLength() + ".");
        }
      }
    }
  }

  public Integer getLogicalSize() {
    return _logicalSize;
  }

  public Boolean getTrimWhitespace() {
    return _trimWhitespace;
  }

  public void setLogicalSize(Integer logicalSize) {
    _logicalSize = logicalSize;
  }

  public void setTrimWhitespace(Boolean trimWhitespace) {
    _trimWhitespace = trimWhitespace;
  }

  public Boolean getLinguistic() {
    return _linguistic;
  }

  public void setLinguistic(Boolean linguistic) {
    _linguistic = linguistic;
  }

  /**
   * Supplies the key for the column-length lookup in validate; the shown subclasses also pass it
   * to each of their handlers.
   */
  protected abstract String getDataTypeName();
}
