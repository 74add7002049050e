package com.elnovio.pl.metadata.datatype;

import com.elnovio.commons.metadata.internal.fieldvalidators.FieldFormatException;
import com.elnovio.commons.util.PerlUtil;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.pl.util.Assert;

import java.util.regex.PatternSyntaxException;

import org.apache.commons.lang.StringUtils;

/**
 * Validates field values against the regular expression of a ValidatorDef.
 */
public class FieldValidatorImpl {
  /** The character used to match a variable-length portion */
  public static final char MASK_WILDCARD = '#';

  /**
   * Validate the supplied value, represented as a string, against the regular expression
   * held by the supplied ValidatorDef. Uses PerlUtil.
   * @param def The ValidatorDef holding the pattern and the description display key
   * @param fieldName The name of the metadata property being validated
   * @param objValue The value to be validated
   * @return the format error, or null if the value is valid
   */
  public static FieldFormatException validateWithFormat(ValidatorDef def, String fieldName, Object objValue) {
    // A validator with no pattern accepts every value.
    if (def.getValue() == null) {
      return null;  // Nothing specified, so nothing to validate against
    }
    if (objValue == null) {  // Values may be null.
      return null;
    }

    // Non-string values are checked through their toString form, so the pattern must match that
    // text.
    String strValue = objValue.toString();
    if (StringUtils.isBlank(strValue)) {  // Values may be blank.
      return null;
    }

    FieldFormatException formatError = null;

    try {
      PerlUtil perlUtil = PerlUtil.instance();
      // PerlUtil may throw PatternSyntaxException for a bad pattern; that is reported through
      // Assert rather than as a format error.
      if (!perlUtil.matches(strValue, def.getValue())) {
        // The description is used as a display key, with the field name and the value as its
        // arguments.
        String reason = PLDependencies.getLanguages().getProperty(def.getDescription(), new Object[]{fieldName, strValue});
        formatError = new FieldValidatorException(fieldName, strValue, reason, def.getDescription());
      }
    } catch (PatternSyntaxException e) {
      // After this call the method returns null, treating the value as valid.
      Assert.check("The pattern \"" + def.getValue() + "\" for type \"" + def.getName() + "\" is not a valid regular expression");
    }
    return formatError;
  }
}
