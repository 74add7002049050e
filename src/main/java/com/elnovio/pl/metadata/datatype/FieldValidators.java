package com.elnovio.pl.metadata.datatype;

import com.elnovio.commons.xml.parser.ParentNode;
import com.elnovio.pl.metadata.datatype2.fieldvalidator.FieldValidatorsLoader;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.pl.logging.LoggerCategory;
import gw.util.CiHashMap;
import gw.xml.parser2.BaseAbstractNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * This class holds the contents of the field validators config file and validates it.
 * It contains information about the groups of entity fields that should be treated the same because
 * they have the same rules regarding what must be entered in them.
 */
public class FieldValidators extends BaseAbstractNode implements ParentNode {
  /**
   * Keyed by validator name without regard to case, so names differing only in case collide and
   * the last one wins.
   */
  private Map<String, ValidatorDef> _validators;
  private DataTypes _dataTypes;
  /**
   * Only the default set stops lookups from falling back; every other set defers missing names to
   * the default set.
   */
  private boolean _isDefault = false;


  public FieldValidators() {
    _validators = new CiHashMap<String, ValidatorDef>();
  }

  @SuppressWarnings("UnnecessaryLocalVariable")
  public void addChild(Object obj) {
    if (obj instanceof DataTypes) {
      // A second DataTypes element in one file is rejected rather than merged.
      if (_dataTypes != null) {
        throw new IllegalArgumentException("The DataTypes element can only be defined once in the field validators file");
      }
      _dataTypes = (DataTypes) obj;
    } else if (obj instanceof ValidatorDef) {
      ValidatorDef validator = (ValidatorDef) obj;
      _validators.put(validator.getName(), validator);
    } else {
      throw new IllegalArgumentException("The FieldValidators element can only contain children of type " +
        "DataTypes or ValidatorDef");
    }
  }

  /**
   * This method validates that certain properties specified in this metadata file can be resolved in the Java property files,
   * and that each validator's value compiles as a regular expression.
   *
   * @return A list of errors encountered while validating this metadata.
   */
  @SuppressWarnings("UnnecessaryLocalVariable")
  public List<String> validateProperties() {
    List<String> errors = new ArrayList<String>();

    // Confirm that each message in each ValidatorDef can be found
    for (ValidatorDef validator : _validators.values()) {
      String description = validator.getDescription();
      // A missing description key only logs a warning; only patterns that fail to compile are
      // returned as errors.
      if (!PLDependencies.getLanguages().hasProperty(description)) {
        LoggerCategory.CONFIG.warn("Field validator " + validator.getName() + ": specifies a description " + description + " that was not found in display.properties.");
      }

      // Every validator is compiled as a regular expression, whatever its validation type.
      try {
        String regexp = validator.getValue();
        // Test whether the string is valid as a regexp
        Pattern.compile(regexp);
      } catch (Throwable e) {
        errors.add("Field validator " + validator.getName() + ": " + e.getMessage());
      }
    }

    return errors;
  }

  public void mergeExtensions(FieldValidators extensions) {
    // If the base has no DataTypes element, the extension's DataTypes object itself is adopted,
    // not copied.
    if (extensions._dataTypes != null) {
      if (_dataTypes != null) {
        _dataTypes.mergeExtensions(extensions._dataTypes);
      } else {
        _dataTypes = extensions._dataTypes;
      }
    }
    // Extension validators replace base validators of the same name.
    _validators.putAll(extensions._validators);
  }

  /**
   * Returns the DataTypeCustomization for a specified data type.  If not specified, it will try to
   * load from the default validators.  If a DataTypeCustomization is not found, null is returned.
   *
   * @param typeName the specified data type
   * @return the DataTypeCustomization for a specified data type or null
   */
  public DataTypeCustomization getDataTypeCustomization(String typeName) {
    // Falls back to the default set only when this set is not the default, so the default set
    // cannot recurse into itself.
    final DataTypeCustomization result = _dataTypes == null ? null : _dataTypes.getDataTypeCustomization(typeName);
    return result == null && !_isDefault 
      ? FieldValidatorsLoader.getInstance().getFieldValidatorForCountry(null).getDataTypeCustomization(typeName)
      : result;
  }

  /**
   * Returns the indicated ValidatorDef.  If not specified, it will try to
   * load from the default validators.  If a ValidatorDef is not found, null is returned.
   * 
   * @param validatorName The name of the ValidatorDef
   * @return The specified ValidatorDef or null
   */
  public ValidatorDef getValidatorDefByName(String validatorName) {
    final ValidatorDef result = _validators.get(validatorName);
    // Same fallback rule as getDataTypeCustomization: a name missing from a non-default set is
    // looked up in the default set.
    return result == null && !_isDefault
      ? FieldValidatorsLoader.getInstance().getFieldValidatorForCountry(null).getValidatorDefByName(validatorName)
      : result;
  }

  public Map<String, ValidatorDef> getValidators() {
    return Collections.unmodifiableMap(_validators);
  }

  public boolean isDefault() {

    return _isDefault;
  }

  public void setDefault(boolean aDefault) {
    _isDefault = aDefault;
  }
}
