/*
 * Field-specific validation issue that adds the name of the offending field and its bad value,
 * storing blank input as null.
 */
package gw.api.validation;

import gw.lang.PublishInGosu;

import org.apache.commons.lang.StringUtils;

@PublishInGosu
public class FieldValidation extends ValidationIssue
{
  private String _badValue;
  private String _fieldName;

  public String getBadValue() { return _badValue; }
  public void setBadValue(String badValue) {
    // Null, empty or whitespace-only input such as "  " becomes null, so the getter returns either
    // null or non-blank text.
    if (StringUtils.isBlank(badValue)) {
      badValue = null;
    }
    this._badValue = badValue;
  }

  public String getFieldName() { return _fieldName; }
  public void setFieldName(String fieldName) {
    if (StringUtils.isBlank(fieldName)) {
      fieldName = null;
    }
    this._fieldName = fieldName;
  }
}
