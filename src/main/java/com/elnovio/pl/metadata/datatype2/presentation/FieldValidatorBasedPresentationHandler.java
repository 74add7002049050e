package com.elnovio.pl.metadata.datatype2.presentation;

import com.elnovio.pl.metadata.datatype.ValidatorDef;
import com.elnovio.pl.metadata.datatype2.fieldvalidator.FieldValidatorInfo;
import com.elnovio.pl.metadata.datatype2.fieldvalidator.FieldValidatorsLoader;

import gw.api.validation.IPresentationHandler;
import gw.api.validation.PresentationType;
import gw.datatype.handler.IDataTypePresentationHandler;
import gw.datatype.handler.IStringPresentationHandler;
import gw.lang.reflect.IPropertyInfo;

/**
 * An IPresentationHandler implementation which defines its properties based on the FieldValidatorInfo.
 */
public class FieldValidatorBasedPresentationHandler implements IStringPresentationHandler, IDataTypePresentationHandler {

  /**
   * Every getter delegates here, so any override applied in the constructor affects all
   * presentation properties.
   */
  private final FieldValidatorInfo _fieldValidatorInfo;

  public FieldValidatorBasedPresentationHandler(String validatorOverrideName) {
    this(null, validatorOverrideName);
  }

  public FieldValidatorBasedPresentationHandler(String dataTypeName, String validatorOverrideName) {
    this(dataTypeName, validatorOverrideName, null);
  }

  public FieldValidatorBasedPresentationHandler(String validatorOverrideName, Integer lengthOverride) {
    this(null, validatorOverrideName, lengthOverride);
  }

  /**
   * Create a presentation handler from the fieldValidator, but override the properties using both the
   * validatorOverrideName (the name of the validator) and the lengthOverride when defined
   *
   * @param dataTypeName  name of the dataType --&gt; fetch fieldValidator defs by name
   * @param validatorOverrideName validator to override or null for the default validator
   * @param lengthOverride size override for length
   */
  public FieldValidatorBasedPresentationHandler(String dataTypeName, String validatorOverrideName, Integer lengthOverride)
  {
    // A null dataTypeName is passed straight through; the one-argument and name-plus-length
    // constructors rely on this.
    _fieldValidatorInfo = new FieldValidatorInfo(dataTypeName, null);
    if (validatorOverrideName != null) {
      // Override validators are looked up in the validators for a null country, so
      // country-specific variants are not considered.
      ValidatorDef validatorDef = FieldValidatorsLoader.getInstance().getFieldValidatorForCountry(null)
          .getValidatorDefByName(validatorOverrideName);
      // An unknown override name is ignored silently and the data type's own validator stays in
      // effect.
      if (validatorDef != null) {
        _fieldValidatorInfo.setValidator(validatorDef);
      }
    }
    // This runs even when lengthOverride is null, so a null override is always passed on to the
    // validator info.
    _fieldValidatorInfo.setLength(lengthOverride);
  }

  @Override
  public String getDisplayFormat(Object ctx, IPropertyInfo pi) {
    return _fieldValidatorInfo.getDisplayFormat();
  }

  @Override
  public IPresentationHandler getGosuPresentationHandler(Object xtc, IPropertyInfo pi) {
    return _fieldValidatorInfo.getGosuPresentationHandler();
  }

  @Override
  public PresentationType getPresentationType(Object ctx, IPropertyInfo pi) {
    return _fieldValidatorInfo.getPresentationType();
  }

  @Override
  public String getRegexPattern(Object ctx, IPropertyInfo pi) {
    return _fieldValidatorInfo.getRegexPattern();
  }

  @Override
  public String getInputMask(Object ctx, IPropertyInfo pi) {
    return _fieldValidatorInfo.getInputMask();
  }

  @Override
  public String getPlaceholderChar(Object ctx, IPropertyInfo pi) {
    return _fieldValidatorInfo.getPlaceholderChar();
  }
}
