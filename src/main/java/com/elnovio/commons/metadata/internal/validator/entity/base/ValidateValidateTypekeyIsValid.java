/*
 * Checks the ValidateTypekeyInSetNode and ValidateTypekeyNotInSetNode children of an entity,
 * making sure the columnName each one gives belongs to a typekey field of that entity. validate
 * selects those two kinds of child element, validateColumnName does the check and reports errors,
 * and getFieldByColumnName finds the field by its column name.
 */
package com.elnovio.commons.metadata.internal.validator.entity.base;

import com.elnovio.commons.metadata.internal.validator.DefaultErrorEntityFactory;
import com.elnovio.commons.metadata.internal.validator.EntityValidator;
import com.elnovio.commons.metadata.internal.validator.ValidationErrorSeverity;
import com.elnovio.commons.metadata.internal.validator.ValidatorErrors;
import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;
import com.elnovio.commons.metadata.schema.dm2.FieldNodeBase;
import com.elnovio.commons.metadata.schema.dm2.TypekeyNode;
import com.elnovio.commons.metadata.schema.dm2.ValidateTypekeyInSetNode;
import com.elnovio.commons.metadata.schema.dm2.ValidateTypekeyNotInSetNode;

import gw.xml.parser2.PLXMLNode;

import static com.elnovio.pl.system.locale.PLDisplayKeys.*;

/**
 * Validates the columnName of validate typekey elements
 */
public class ValidateValidateTypekeyIsValid implements EntityValidator {


  public void validate(EntityNodeBase entity, ValidatorErrors errors) {
    // Check that the validate typekey elements have valid columnName
    for (PLXMLNode xmlNode : entity.getChildren()) {
      if (xmlNode instanceof ValidateTypekeyInSetNode) {
        validateColumnName(((ValidateTypekeyInSetNode) xmlNode).getColumnName(), xmlNode, entity, errors);
      }
      else if (xmlNode instanceof ValidateTypekeyNotInSetNode) {
        validateColumnName(((ValidateTypekeyNotInSetNode) xmlNode).getColumnName(), xmlNode, entity, errors);
      }
    }
  }

  /**
   * A null column name is accepted without error; otherwise a name that matches no field, or
   * matches a field that is not a typekey, is reported against the element under its element name.
   */
  private void validateColumnName(String columnName, PLXMLNode xmlNode, EntityNodeBase entity, ValidatorErrors errors) {
    if (columnName != null) {
      //Check if columnName refers to a typekey and not something else
      FieldNodeBase field = getFieldByColumnName(entity, columnName);
      if (field == null || false == field instanceof TypekeyNode) {
        errors.addError(ValidationErrorSeverity.ERROR, 0,
          Java_Metadata_Validation_Typekey_ReferToTypekeyDoesNotExist.localize(
            xmlNode.getElementName(),
            entity.getEntityName(),
            columnName),
          xmlNode, new DefaultErrorEntityFactory());
      }
    }
  }

  /**
   * Compares column names ignoring case across getFields and returns the first match, or null when
   * none match; for example, a columnName of status matches a field whose column name is STATUS.
   */
  private FieldNodeBase getFieldByColumnName(EntityNodeBase entity, String columnName) {
    for (FieldNodeBase field : entity.getFields()) {
      if (columnName.equalsIgnoreCase(field.getColumnName())) {
        return field;
      }
    }
    return null;
  }
}
