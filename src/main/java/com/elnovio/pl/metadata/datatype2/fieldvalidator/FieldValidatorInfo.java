/*
 * Collects what one country's field-validator configuration gives a data type. From the data type
 * customization it takes length, scale, app scale and precision. From the named validator it takes
 * the pattern, floor, ceiling, mask, format and validation and presentation kinds. The constructor
 * loads these once, and setValidator and setLength can replace them later. validateFormat checks a
 * string with either a Gosu validator or a regex through PerlUtil, throwing PLDataTypeException on
 * rejection. The range and precision getters derive numeric values from the stored strings and
 * integers.
 */
package com.elnovio.pl.metadata.datatype2.fieldvalidator;

import com.elnovio.commons.util.PerlUtil;
import com.elnovio.pl.metadata.datatype.DataTypeCustomization;
import com.elnovio.pl.metadata.datatype.ValidatorDef;
import com.elnovio.pl.metadata.datatype2.PLDataTypeException;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.api.util.Range;
import gw.api.validation.IFieldValidationResult;
import gw.api.validation.IFieldValidator;
import gw.api.validation.IPresentationHandler;
import gw.api.validation.PresentationLevel;
import gw.api.validation.PresentationType;
import gw.api.validation.ValidationLevel;
import gw.api.validation.ValidationType;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.geodata.zone.typekey.Country;
import gw.pl.logging.LoggerCategory;

import java.math.BigDecimal;
import java.util.Map;
import java.util.regex.PatternSyntaxException;

import javax.annotation.Nullable;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;

public class FieldValidatorInfo {
  /**
   * Used only for the trace messages in getAppScale.
   */
  private static final Logger logger = LoggerCategory.CONFIG;

  private String _validatorName;
  private String _pattern;
  private String _errorDescription;
  private String _floor;
  private String _ceiling;

  private Integer _length;
  @Nullable private Integer _scale;
  @Nullable private Integer _appScale;
  private Integer _precision;
  private String _inputMask;
  private String _placeholderChar;
  private String _displayFormat;
  private ValidationType _validationType;
  private ValidationLevel _validationLevel;
  private PresentationType _presentationType;
  private PresentationLevel _presentationLevel;
  /**
   * Filled from the validator definition. get is called on each use, so each thread sees its own
   * validator instance.
   */
  private ThreadLocal<IFieldValidator> _gosuFieldValidator;
  private ThreadLocal<IPresentationHandler> _gosuPresentationHandler;

  /**
   * The name of the data type, not the validator.
   */
  private String _dataTypeName;

  /**
   * Creates an info object consisting of the attributes for a particular data type using the provided country.
   */
  public FieldValidatorInfo(String dataTypeName, Country country) {
    _dataTypeName = dataTypeName;
    // If the country has no customization for this data type, every field stays null and later
    // getters return null, zero or an open default.
    DataTypeCustomization dataTypeCustomization = FieldValidatorsLoader.getInstance().getFieldValidatorForCountry(country).getDataTypeCustomization(_dataTypeName);
    if (dataTypeCustomization != null) {
      _length = dataTypeCustomization.getLength();
      _scale = dataTypeCustomization.getScale();
      _appScale = dataTypeCustomization.getAppscale();
      _precision = dataTypeCustomization.getPrecision();
      String validatorName = dataTypeCustomization.getValidator();
      if( validatorName != null ) {
        // A validator name that the country's configuration does not define is a configuration
        // error and stops construction.
        ValidatorDef validatorDef = FieldValidatorsLoader.getInstance().getFieldValidatorForCountry(country).getValidatorDefByName( validatorName );
        if( validatorDef != null ) {
          setValidator( validatorDef );
        } else {
          throw new IllegalStateException("Validator \"" + validatorName + "\", used by data type customization \"" + _dataTypeName + "\", does not exist.");
        }
      }

      // App scale may not exceed database scale. For example, scale 2 with app scale 4 throws,
      // while scale 4 with app scale 2 passes. The check is skipped when either is unset.
      if (_scale != null && _appScale != null && _scale < _appScale) {
        throw new IllegalStateException("Application scale cannot be greater than database scale. App scale: " + _appScale + "; DB scale: " + _scale);
      }
    }
  }

  public void validateFormat(IPropertyInfo property, Object ctx, String strVal) {
    validateFormat(property, ctx, strVal, null);
  }

  public String getRegexPattern() {
    return _validationType == ValidationType.REGEX ? _pattern : null;
  }

  /**
   * Returns without checking when the validator has no pattern value or the input is blank. That
   * pattern check applies to Gosu validators as well as regex ones.
   */
  public void validateFormat(IPropertyInfo property, Object ctx, String strVal, Map ctxMap) {
    if (_pattern == null) {
      return;
    }

    if (StringUtils.isBlank(strVal)) {
      return;
    }

    try {
      if (_validationType == ValidationType.GOSU) {
        IFieldValidationResult result = _gosuFieldValidator.get().validate(strVal, ctx, ctxMap);
        // STRICT rejects on warnings as well as errors, with errors taking priority. Other levels
        // reject only on errors. The first message is used as both the text and the key.
        if (_validationLevel == ValidationLevel.STRICT) {
          if (result != null) {
            if (result.hasErrors()) {
              throw new PLDataTypeException(property, strVal, result.getErrors().get(0), result.getErrors().get(0));
            } else if (result.hasWarnings()) {
              throw new PLDataTypeException(property, strVal, result.getWarnings().get(0), result.getWarnings().get(0));
            }
          }
        } else if (result != null && result.hasErrors()) {
          throw new PLDataTypeException(property, strVal, result.getErrors().get(0), result.getErrors().get(0));
        }
      } else if (_validationType == ValidationType.REGEX) {
        // On a mismatch, the message is looked up by _errorDescription with the property name (or
        // null) and the input as arguments. The raw key is passed too.
        if (!PerlUtil.instance().matches(strVal, _pattern)) {
          throw new PLDataTypeException(property, strVal, PLDependencies.getLanguages().getProperty(_errorDescription, new Object[]{property == null ? null : property.getName(), strVal}), _errorDescription);
        }
      }
    } catch (PatternSyntaxException mpe) {
      throw new IllegalStateException("The pattern \"" + _pattern + "\" for type \"" + _validatorName + "\" is not a valid regular expression");
    }
  }

  public Integer getLength() {
    return _length;
  }

  public String getDisplayFormat() {
    return _displayFormat;
  }

  public PresentationLevel getPresentationLevel() {
    return _presentationLevel;
  }

  public PresentationType getPresentationType() {
    return _presentationType;
  }

  public IPresentationHandler getGosuPresentationHandler() {
    return _gosuPresentationHandler.get();
  }

  public String getInputMask() {
    return _inputMask;
  }

  public String getPlaceholderChar() {
    return _placeholderChar;
  }

  /**
   * Example: precision 10, scale 4 and app scale 2 give 10 - (4 - 2) = 8. A null scale counts as
   * 0. A null app scale equals scale, so nothing is subtracted.
   */
  public Integer getAppPrecision() {
    Integer precision = _precision;
    if (precision != null) {
      int scale = (_scale == null) ? 0 : _scale;
      int appscale = (_appScale == null) ? scale : _appScale;
      precision = precision - (scale - appscale);
    }
    return precision;
  }

  /**
   * Returns 0 instead of null when no precision is configured.
   */
  public int getDbPrecision() {
    return (_precision == null) ? 0 : _precision;
  }

  /**
   * Falls back from app scale to database scale, then to null. For example, app scale unset and
   * scale 3 give 3.
   */
  @Nullable
  public Integer getAppScale() {
    logger.trace("Getting appscale value for validator '{}' of data type '{}'", _validatorName, _dataTypeName);
    if (_appScale != null) {
      logger.trace("'appScale' parameter found in FieldValidatorInfo, returning {}", _appScale);
      return _appScale;
    } else if (_scale != null) {
      logger.trace("'appScale' parameter not found in FieldValidatorInfo, returning 'scale' instead: {}", _scale);
      return _scale;
    } else {
      logger.trace("Both 'appScale' and 'scale' not found in FieldValidatorInfo, returning null");
      return null;
    }
  }

  public int getDbScale() {
    return (_scale == null) ? 0 : _scale;
  }

  /**
   * The range is built fresh on each call. A floor or ceiling that is not a number makes the
   * BigDecimal constructor throw NumberFormatException.
   */
  public Range<BigDecimal> getDecimalRange() {
    return Range.closed(_floor == null ? null : new BigDecimal(_floor), _ceiling == null ? null : new BigDecimal(_ceiling));
  }

  public final void setLength(Integer _length) {
    this._length = _length;
  }

  /**
   * Called by the constructor. Calling it later overwrites every validator-derived field,
   * including the thread-local holders.
   */
  public final void setValidator(ValidatorDef validator) {
    _validatorName = validator.getName();
    _pattern = validator.getValue();
    _errorDescription = validator.getDescription();
    _floor = validator.getFloor();
    _ceiling = validator.getCeiling();
    _inputMask = validator.getInputmask();
    _placeholderChar = validator.getPlaceholderChar();
    _displayFormat = validator.getFormat();
    _validationType = validator.getValidationType();
    _validationLevel = validator.getValidationLevel();
    _gosuFieldValidator = validator.getGosuValidator();
    _presentationLevel = validator.getFormatLevel();
    _presentationType = validator.getFormatType();
    _gosuPresentationHandler = validator.getGosuPresentator();
  }

  public Range<Long> getLongRange() {
    // Long.valueOf throws NumberFormatException for a floor or ceiling such as "0.5" or one
    // outside the long range.
    return Range.closed(_floor == null ? null : Long.valueOf(_floor), _ceiling == null ? null : Long.valueOf(_ceiling));
  }

  public Range<Integer> getIntegerRange() {
    // This is like getLongRange, but values beyond the int range, such as "3000000000", throw
    // NumberFormatException.
    return Range.closed(_floor == null ? null : Integer.valueOf(_floor), _ceiling == null ? null : Integer.valueOf(_ceiling));
  }
}
