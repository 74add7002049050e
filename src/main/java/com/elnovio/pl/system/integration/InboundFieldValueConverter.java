/*
 * Turns inbound name/value string pairs into typed values and sets them on an entity bean. Each
 * applyFieldValues overload normalises its input into FieldValue objects and walks them in order.
 * For each field, getPropertyForExtensionField resolves the property and
 * convertFieldValueToBeanFieldValue turns the string into a typelist key, date, link target or
 * constructed object. setBeanFieldValueOnBean then stores the value and maps any failure to an
 * XMLDataConversionException subtype.
 */
package com.elnovio.pl.system.integration;

import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.util.ConvertUtil;
import com.elnovio.pl.system.webservices.XMLBadIdentifierException;
import com.elnovio.pl.system.webservices.XMLDataConversionException;
import com.elnovio.pl.system.webservices.XMLFieldConversionException;
import com.elnovio.pl.system.webservices.XMLFieldFormatException;
import com.elnovio.pl.system.webservices.XMLUnknownTypekeyException;

import gw.api.webservice.messagingTools.FieldValue;
import gw.datatype.DataTypeException;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypeList;
import gw.lang.reflect.ClassUtil;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.java.IJavaType;
import gw.lang.reflect.java.JavaTypes;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.Assert;

import java.lang.reflect.Constructor;

public class InboundFieldValueConverter {

  /**
   * Convert a string value to a real object appropriate for setting the field that
   * the string represents.
   * 
   * @param property the property of the field to be set
   * @param strValue a string value that may be a simple string, type key code, or publicID
   * @return a real object corresponding to the string value
   */
  public static Object convertStringValueToObjectValue(IPropertyInfo property, String strValue)
      throws XMLDataConversionException {
    Object objValue = null;
    // A null string gives null before the property's type is looked at.
    if (strValue == null) {
      return null;
    }
    if (property.getFeatureType() instanceof ITypeList) {
      ITypeList tl = (ITypeList) property.getFeatureType();
      Assert.check((tl == null) ? ("Null type list setting field " + property.getName()) : null);
      // The string is treated as a typekey code; a code the list doesn't contain raises
      // XMLUnknownTypekeyException.
      objValue = tl.getTypeKey(strValue);
      if (objValue == null) {
        throw XMLUnknownTypekeyException.badTypeKeyForField(
            property.getOwnersType().getRelativeName(), property.getName(), tl.getRelativeName(), strValue);
      }
    } else if (property.getFeatureType().isAssignableFrom(JavaTypes.DATE())) {
      try {
        objValue = ConvertUtil.parseDateTime(strValue);
      } catch (Exception pe) {
        throw new XMLFieldFormatException("Illegal date format '" + strValue + "'",
            property.getOwnersType().getRelativeName(), property.getName());
      }
    } else {
      // Every other type is built through its public one-String constructor, e.g. an Integer
      // property given "42" yields Integer 42; a missing constructor or a failure such as "abc"
      // for Integer becomes XMLFieldFormatException.
      Class jClass = ((IJavaType) property.getFeatureType()).getIntrinsicClass();
      try {
        Constructor ctor = jClass.getConstructor(new Class[] {String.class});
        objValue = ctor.newInstance(strValue);
      } catch (Exception e) {
        throw new XMLFieldFormatException("Could not assign a value of '" + strValue + "' to type '" + ClassUtil.getNameNoPackage(jClass) + "'",
            property.getOwnersType().getRelativeName(), property.getName());
      }
    }
    return objValue;
  }

  /**
   * Each row is read as [name, value]; a row with fewer than two entries throws
   * ArrayIndexOutOfBoundsException.
   */
  public static void applyFieldValues(KeyableBean bean, String[][] fieldValuesArray) throws XMLDataConversionException {
    FieldValue[] fieldValues = new FieldValue[fieldValuesArray.length];
    for (int i = 0; i < fieldValuesArray.length; i++) {
      fieldValues[i] = new FieldValue(fieldValuesArray[i][0], fieldValuesArray[i][1]);
    }
    applyFieldValues(bean, fieldValues);
  }

  /**
   * Fields are set in array order and the first failure stops the loop, so fields set before it
   * stay set on the bean.
   */
  public static void applyFieldValues(KeyableBean bean, FieldValue[] fieldValues) throws XMLDataConversionException {
    if (fieldValues == null) {
      return;
    }
    for (int i = 0; i < fieldValues.length; i++) {
      FieldValue fieldValue = fieldValues[i];
      // Label such as "fieldValue[2]", used only in the error for a null field name.
      String context = "fieldValue[" + i + "]";

      setFieldValueOnBean(bean, fieldValue.getName(), fieldValue.getValue(), context);
    }
  }

  /**
   * This compiles without a throws clause, so XMLDataConversionException is unchecked. Values pass
   * through the String[][] overload into messaging FieldValue objects.
   */
  public static void applyFieldValues(KeyableBean bean, gw.api.webservice.pl.FieldValue[] fieldValues) {
    if (fieldValues == null) {
      return;
    }

    String[][] fieldValuesArray = new String[fieldValues.length][2];
    for (int i = 0; i < fieldValuesArray.length; i++) {
      fieldValuesArray[i][0] = fieldValues[i].getName();
      fieldValuesArray[i][1] = fieldValues[i].getValue();
    }
    applyFieldValues(bean, fieldValuesArray);
  }

  /**
   * A name with no property of its own that ends in "ID" is retried without the suffix, e.g.
   * "AddressID" becomes "Address"; the instanceof test also rejects a null result from that retry.
   */
  private static IEntityPropInfoInternal getPropertyForExtensionField(String fieldName, Bean bean, String context) {
    if (fieldName == null) {
      throw new XMLFieldConversionException("Field name cannot be null on FieldValue",
          bean.getIntrinsicType().getRelativeName(), context);
    }
    IPropertyInfo propertyInfo = bean.getIntrinsicType().getTypeInfo().getProperty(fieldName);
    if (propertyInfo == null) {
      if (fieldName.endsWith("ID")) {
        propertyInfo = bean.getIntrinsicType().getTypeInfo().getProperty(fieldName.substring(0, fieldName.length() - "ID".length()));
      }
      if (!(propertyInfo instanceof IEntityPropInfoInternal)) {
        throw new XMLFieldConversionException("Field does not exist",
            bean.getIntrinsicType().getRelativeName(), fieldName);
      }
    }
    return (IEntityPropInfoInternal) propertyInfo;
  }

  private static void setFieldValueOnBean(Bean bean, String field, String valueToSet, String context) throws XMLDataConversionException {
    IEntityPropInfoInternal propertyInfo = getPropertyForExtensionField(field, bean, context);
    Object value = convertFieldValueToBeanFieldValue(bean, propertyInfo, field, valueToSet);
    setBeanFieldValueOnBean(bean, propertyInfo, value);
  }

  private static Object convertFieldValueToBeanFieldValue(Bean bean, IEntityPropInfoInternal propertyInfo,
                                                          String field, String valueToSet) {

    // Fields that are not exportable, or not writable from their owner type, are rejected before
    // any value is converted.
    if ((!propertyInfo.isExportable() || !propertyInfo.isWritable(propertyInfo.getOwnersType()))) {
      throw new XMLFieldConversionException("Field does not support direct access",
          bean.getIntrinsicType().getRelativeName(), field);
    }
    Object value = null;
    if (propertyInfo.isLink()) { // foreign key
      // A null or empty string clears the link.
      if (valueToSet == null || valueToSet.length() == 0) { // unset
        value = null;
      } else {
        // A non-empty value is a publicID, looked up in the link's target entity type; no match
        // raises XMLBadIdentifierException.
        KeyableBean refBean = PLDependencies.getCoreFinder().baseFindByPublicId((IEntityType) propertyInfo.asLink().getFeatureType(), valueToSet);
        if (refBean == null) {
          throw XMLBadIdentifierException.badPublicIdInLink(propertyInfo.asLink().getOwnersType().getRelativeName(),
              propertyInfo.getName(),
              valueToSet);
        } else {
          value = refBean;
        }
      }
    } else {
      // Non-link fields go through the string conversion, which also handles typelists and dates.
      value = convertStringValueToObjectValue(propertyInfo, valueToSet);
    }
    return value;
  }

  private static void setBeanFieldValueOnBean(Bean bean, IEntityPropertyInfo property, Object value) throws XMLDataConversionException {
    try {
      // Throw exceptions for fields that can't be set in this mode
      if (InternalMethods.asIQueryablePropertyInfoInternal(property).isArray()) {
        throw new XMLFieldConversionException("Can't set array",
            property.getOwnersType().getRelativeName(), property.getName());
      }
      IEntityPropertyInfo fieldNameToSet = property;
      // For a link, the property's link view is what setFieldValue receives.
      if (InternalMethods.asIQueryablePropertyInfoInternal(property).isLink()) {
        ILinkPropertyInfo linkInfo = InternalMethods.asIEntityPropInfoInternal(property).asLink();
        fieldNameToSet = linkInfo;
      }
      bean.setFieldValue(fieldNameToSet, value);
    } catch (XMLDataConversionException e) {
      // Rethrown unchanged, so the generic catch below doesn't wrap it a second time.
      throw e;
    } catch (DataTypeException ffe) {
      // Data type rule failures become format errors; any other exception becomes a conversion
      // error with the original message.
      throw new XMLFieldFormatException(ffe.getMessage(),
          property.getOwnersType().getRelativeName(), property.getName());
    } catch (Exception e) {
      throw new XMLFieldConversionException(e.getMessage(),
          property.getOwnersType().getRelativeName(), property.getName());
    }
  }
}
