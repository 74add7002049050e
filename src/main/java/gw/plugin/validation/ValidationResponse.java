/*
 * Holds what a validation plugin returns: the general and per-field findings as two arrays, each
 * read or replaced whole through its getter and setter.
 */
package gw.plugin.validation;

import java.io.Serializable;

/**
 * What a validation plugin found: general and per-field errors and warnings.
 */
public class ValidationResponse implements Serializable {
  /**
   * Both arrays start empty, so a response nobody filled reports no findings instead of null.
   */
  private GeneralValidationData[] _generalValidationData = new GeneralValidationData[0];
  private FieldValidationData[] _fieldValidationData = new FieldValidationData[0];

  public ValidationResponse() {
  }

  public GeneralValidationData[] getGeneralValidationData() {
    return _generalValidationData;
  }

  public void setGeneralValidationData(GeneralValidationData[] generalValidationData) {
    _generalValidationData = generalValidationData;
  }

  public FieldValidationData[] getFieldValidationData() {
    return _fieldValidationData;
  }

  public void setFieldValidationData(FieldValidationData[] fieldValidationData) {
    _fieldValidationData = fieldValidationData;
  }
}
