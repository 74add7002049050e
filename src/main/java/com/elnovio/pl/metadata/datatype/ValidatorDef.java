/*
 * Holds one validator definition from the field validators XML, filled in through its setters.
 * Validation defaults to REGEX at STRICT level, while presentation type and level stay null until
 * set. When a type is GOSU, the value or format string names a class that is instantiated by
 * reflection, with one instance per thread.
 */
package com.elnovio.pl.metadata.datatype;

import gw.api.validation.IFieldValidator;
import gw.api.validation.IPresentationHandler;
import gw.api.validation.PresentationLevel;
import gw.api.validation.PresentationType;
import gw.api.validation.ValidationLevel;
import gw.api.validation.ValidationType;
import gw.lang.reflect.ReflectUtil;
import gw.xml.parser2.BaseAbstractNode;

/**
 * This represents one of the elements under FieldValidators
 */
public class ValidatorDef extends BaseAbstractNode {
  private String _name;
  private String _value; // Validator-specific
  private String _description;  // a Display Key Category
  private String _inputmask;
  private String _placeholderChar;
  private String _floor;
  private String _ceiling;
  private String _format;
  private ValidationType _validationType;
  private ValidationLevel _validationLevel;
  private PresentationType _presentationType;
  private PresentationLevel _presentationLevel;
  /**
   * Each thread gets its own validator instance, built on that thread's first get(), so instances
   * are never shared across threads.
   */
  private ThreadLocal<IFieldValidator> _gosuFieldValidator;
  private ThreadLocal<IPresentationHandler> _gosuPresentationHandler;

  public ValidatorDef() {
    _validationType = ValidationType.REGEX;
    _validationLevel = ValidationLevel.STRICT;

    _gosuFieldValidator = new ThreadLocal<IFieldValidator>() {
      @Override
      protected IFieldValidator initialValue() {
        // Reads _value when a thread first calls get(), not at construction, so setValue must run
        // before that call. A later setValue does not affect threads that already built an
        // instance.
        return (IFieldValidator) ReflectUtil.construct(_value);
      }
    };

    // Same lazy per-thread construction for the presentation handler, from the class named by
    // _format.
    _gosuPresentationHandler = new ThreadLocal<IPresentationHandler>() {
      @Override
      protected IPresentationHandler initialValue() {
        return (IPresentationHandler) ReflectUtil.construct(_format);
      }
    };
  }

  public void setName(String name) {
    _name = name;
  }

  public void setValue(String value) {
    _value = value;
  }

  public void setDescription(String description) {
    _description = description;
  }

  public void setInputmask(String inputmask) {
    _inputmask = inputmask;
  }

  public void setPlaceholderChar(String wildcardChar) {
    _placeholderChar = wildcardChar;
  }

  public void setFloor(String floor) {
    _floor = floor;
  }

  public void setCeiling(String ceiling) {
    _ceiling = ceiling;
  }

  public void setValidationType(String type) {
    // The name is matched after upper-casing, so "gosu" selects GOSU. An unknown name makes
    // valueOf throw IllegalArgumentException, and a null argument throws NullPointerException.
    _validationType = ValidationType.valueOf(type.toUpperCase());
  }

  public void setValidationLevel(String level) {
    _validationLevel = ValidationLevel.valueOf(level.toUpperCase());
  }

  public void setFormatType(String type) {
    _presentationType = PresentationType.valueOf(type.toUpperCase());
  }

  public void setFormatLevel(String level) {
    _presentationLevel = PresentationLevel.valueOf(level.toUpperCase());
  }

  public String getName() {
    return _name;
  }

  public String getValue() {
    return _value;
  }

  public String getDescription() {
    return _description;
  }

  public String getInputmask() {
    return _inputmask;
  }

  public String getPlaceholderChar() {
    return _placeholderChar;
  }

  public String getFloor() {
    return _floor;
  }

  public String getCeiling() {
    return _ceiling;
  }

  public String getFormat() {
    return _format;
  }

  public void setFormat(String format) {
    this._format = format;
  }

  public ValidationType getValidationType() {
    return _validationType;
  }

  public ValidationLevel getValidationLevel() {
    return _validationLevel;
  }

  public PresentationLevel getFormatLevel() {
    return _presentationLevel;
  }

  public PresentationType getFormatType() {
    return _presentationType;
  }

  public ThreadLocal<IFieldValidator> getGosuValidator() {
    // Returns null unless the validation type is GOSU, even though the thread-local always exists.
    return _validationType == ValidationType.GOSU ? _gosuFieldValidator : null;
  }

  /**
   * Returns null unless the format type was set to GOSU, so an unset format type also gives null.
   */
  public ThreadLocal<IPresentationHandler> getGosuPresentator() {
    return _presentationType == PresentationType.GOSU ? _gosuPresentationHandler : null;
  }

}
