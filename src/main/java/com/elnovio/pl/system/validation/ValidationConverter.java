/*
 * Turns a validation response, made of general and field entries whose levels arrive as string
 * codes, into a ValidationResult for one keyable bean. The response-level convert first checks
 * that the response and both arrays are present. It then records each general entry as one
 * rejection on the bean and hands each field entry to the field-level convert, and all of these
 * share one result. A field entry may first move to a related bean through its bean path. It then
 * walks its field path to find the bean and field to reject, and adds an issue for each level that
 * is set.
 */
package com.elnovio.pl.system.validation;

import com.elnovio.commons.entity.type2.IArrayPropInfoInternal;
import com.elnovio.commons.metadata.beanpath.BeanPath;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.webservices.XMLDataConversionException;

import gw.api.validation.FieldValidation;
import gw.api.validation.ValidationResult;
import gw.entity.IEntityType;
import gw.entity.IQueryablePropertyInfo;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.validation.typekey.ValidationIssueType;
import gw.pl.validation.typekey.ValidationLevel;
import gw.plugin.validation.FieldValidationData;
import gw.plugin.validation.GeneralValidationData;
import gw.plugin.validation.ValidationResponse;

import org.apache.commons.lang.StringUtils;

class ValidationConverter {
  static ValidationResult convert(KeyableBean bean, ValidationResponse validationResponse) throws XMLDataConversionException {
    ValidationResult results = new ValidationResult();
    // All checks run before any entry is converted, and a missing array fails the whole response
    // instead of being read as empty.
    if (validationResponse == null)
      throw new XMLDataConversionException("Validation response is null");
    if (validationResponse.getGeneralValidationData() == null)
      throw new XMLDataConversionException("General validation data is null on response");
    if (validationResponse.getFieldValidationData() == null)
      throw new XMLDataConversionException("Field validation data is null on response");

    for (int j = 0; j < validationResponse.getGeneralValidationData().length; j++) {
      GeneralValidationData gvData = validationResponse.getGeneralValidationData()[j];

      // Each entry's error and warning go into a single rejection, and unlike field entries these
      // levels are not checked for null.
      ValidationLevel errorLevel = convertValidationLevelByCode(gvData.getErrorLevel());
      ValidationLevel warningLevel = convertValidationLevelByCode(gvData.getWarningLevel());

      results.reject(bean.getID(),
          null,
          null,
          errorLevel,
          gvData.getErrorReason(),
          warningLevel,
          gvData.getWarningReason(),
          null);
    }
    for (int j = 0; j < validationResponse.getFieldValidationData().length; j++) {
      convert(results, bean, validationResponse.getFieldValidationData()[j]);
    }
    return results;
  }

  static void convert(ValidationResult results, KeyableBean bean, FieldValidationData fvData) {
    IEntityType type = bean.getIntrinsicType();
    // At least one level is needed, because each set level is what produces an issue below.
    if ((fvData.getErrorLevel() == null) && (fvData.getWarningLevel() == null)) {
      throw new XMLDataConversionException("FieldValidationData has neither error or warning level set");
    }
    // resolve down to another bean, if necessary
    if (StringUtils.isNotBlank(fvData.getBeanPath())) {
      BeanPath beanPath;
      try {
        beanPath = new BeanPath(type, fvData.getBeanPath());
      }
      catch (IllegalArgumentException iae) {
        throw new XMLDataConversionException("Related bean path [" + fvData.getBeanPath() + "] is invalid: " + iae.getMessage());
      }
      // The bean path must end on a link property, so that the value it yields is another bean.
      IQueryablePropertyInfo leafFieldData = beanPath.getQueryableProperty();
      if ((leafFieldData == null) || !((InternalMethods.asIQueryablePropertyInfoInternal(leafFieldData)).isLink())) {
        throw new XMLDataConversionException("Field path [" + fvData.getBeanPath() + "] doesn't resolve to a keyable bean");
      }
      Bean leafBean = (Bean) beanPath.getLeafFieldValue(bean);
      // A null related bean means there is nothing to reject, so the entry is dropped without
      // error.
      if (leafBean == null) {
        return;
      }
      else {
        if (leafBean instanceof KeyableBean) {
          // From here on the related bean, not the original one, is the root for the field path.
          bean = (KeyableBean) leafBean;
          type = bean.getIntrinsicType();
        }
        else {
          throw new XMLDataConversionException("Field path [" + fvData.getFieldPath() + "] doesn't resolve to a keyable bean");
        }
      }
    }

    KeyableBean beanToReject = null;
    String fieldToReject = null;
    // Walks ever longer prefixes of the field path, so A.B.C gives A, then A.B, then A.B.C,
    // keeping the bean and field name of the last prefix resolved. It stops early at an owned
    // array, so if A.B is an owned array the issue names field B.
    try {
      String[] components = StringUtils.split(fvData.getFieldPath(), ".");
      StringBuilder path = new StringBuilder();
      for (int i = 0; i < components.length; i++) {
        path.append(components[i]);
        BeanPath beanPath = new BeanPath(type, path.toString());
        IQueryablePropertyInfo leafInfo = beanPath.getQueryableProperty();
        beanToReject = (KeyableBean) beanPath.getLeafBean(bean);
        fieldToReject = leafInfo.getName();
        if ((InternalMethods.asIQueryablePropertyInfoInternal(leafInfo).isArray()) && ((IArrayPropInfoInternal) leafInfo).isOwned()) {
          // Stop at an owned array; the field is rejected on the array itself.
          break;
        }
        else {
          path.append(".");    // If we need to recurse, we append a dot to the current path
        }
      }
    }
    catch (Exception aie) {
      // Any failure while resolving a prefix, including a failed cast, is reported as a conversion
      // error naming the whole field path.
      throw new XMLDataConversionException("Bad validation field path '" + fvData.getFieldPath() + "': " + aie.getMessage());
    }

    // Error and warning are independent: an entry with both adds two issues on the same bean and
    // field, each with the same bad value.
    if (fvData.getErrorLevel() != null) {
      FieldValidation fv = new FieldValidation();
      fv.setBadValue(fvData.getBadValue());
      fv.setFieldName(fieldToReject);
      ValidationLevel validationLevel = convertValidationLevelByCode(fvData.getErrorLevel());
      // A null level is taken as a code that matches no validation level.
      if (validationLevel == null) {
        throw new XMLDataConversionException("Error level [" + fvData.getErrorLevel() + "] on FieldValidationData doesn't correspond"
            + " to a valid validation level");
      }
      fv.setType(ValidationIssueType.TC_ERROR.get());
      fv.setLevel(validationLevel);
      fv.setReason(fvData.getErrorReason());
      results.rejectField(beanToReject.getID(), fv);
    }
    if (fvData.getWarningLevel() != null) {
      FieldValidation fv = new FieldValidation();
      fv.setBadValue(fvData.getBadValue());
      fv.setFieldName(fieldToReject);
      ValidationLevel validationLevel = convertValidationLevelByCode(fvData.getWarningLevel());
      if (validationLevel == null) {
        throw new XMLDataConversionException("Warning level [" + fvData.getWarningLevel() + "] on FieldValidationData doesn't correspond to a"
            + " valid validation level");
      }
      fv.setType(ValidationIssueType.TC_WARNING.get());
      fv.setLevel(validationLevel);
      fv.setReason(fvData.getWarningReason());
      results.rejectField(beanToReject.getID(), fv);
    }
  }

  /**
   * Resolves a string code to its ValidationLevel type key; both general and field conversion use
   * it.
   */
  static ValidationLevel convertValidationLevelByCode(String code) {
    return ValidationLevel.getTypeKey(code);
  }
}
