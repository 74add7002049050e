/*
 * Maps intrinsic (scalar) entity fields to and from entity XML. A table from Java class name to
 * XSD type drives schema generation: each field becomes an element typed either with a base XSD
 * type or with a "_nullable" union of that type and the empty type. Import converts an element's
 * text into the field's value, and export writes the raw field value as element text. The static
 * table is shared state read by getType, generateIntrinsicNullables and xsdGenerate, and the
 * nullable unions named by getType are declared only by generateIntrinsicNullables.
 */
package com.elnovio.pl.system.exim;

import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.pl.system.integration.InboundFieldValueConverter;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.database.spatial.SpatialPoint;
import gw.api.database.spatial.SpatialPolygon;
import gw.api.financials.CurrencyAmount;
import gw.api.util.StringUtil;
import gw.datatype.DataTypeException;
import gw.datatype.DataTypes;
import gw.datatype.IDataType;
import gw.entity.IEntityPropertyInfo;
import gw.internal.xml.XMLWriter;
import gw.lang.Blob;
import gw.lang.EncryptedString;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.Assert;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Class for handling intrinsic property import and export
 */
public class XMLFieldData
{
  /**
   * Keyed by the field's Java class name. Several classes share one XSD type: String,
   * EncryptedString, CurrencyAmount and both spatial types all give xsd:string. Date maps to
   * "dateTime", which has no xsd: prefix.
   */
  static HashMap<String, String> XSDTYPE_BY_CLASSNAME = new HashMap<String, String>();
  static
  {
    XSDTYPE_BY_CLASSNAME.put(Integer.class.getName(), "xsd:int");
    XSDTYPE_BY_CLASSNAME.put(Long.class.getName(), "xsd:long");
    XSDTYPE_BY_CLASSNAME.put(String.class.getName(), "xsd:string");
    XSDTYPE_BY_CLASSNAME.put(Double.class.getName(), "xsd:double");
    XSDTYPE_BY_CLASSNAME.put(Boolean.class.getName(), "xsd:boolean");
    XSDTYPE_BY_CLASSNAME.put(Date.class.getName(), "dateTime");
    XSDTYPE_BY_CLASSNAME.put(Key.class.getName(), "xsd:int");  // Virtual FKs are pointers and so map to an integer
    XSDTYPE_BY_CLASSNAME.put(EncryptedString.class.getName(), "xsd:string");
    XSDTYPE_BY_CLASSNAME.put(BigDecimal.class.getName(), "xsd:decimal");
    XSDTYPE_BY_CLASSNAME.put(Blob.class.getName(), "xsd:base64Binary");
    XSDTYPE_BY_CLASSNAME.put(CurrencyAmount.class.getName(), "xsd:string");
    XSDTYPE_BY_CLASSNAME.put(SpatialPoint.class.getName(), "xsd:string");
    XSDTYPE_BY_CLASSNAME.put(SpatialPolygon.class.getName(), "xsd:string");
  }

  /**
   * Generates the basic nullable types (e.g. int_nullable to union an int and EmptyType).
   */
  public static void generateIntrinsicNullables(Document doc, Element schema)
  {
    // Keyed by XSD name rather than class name, because classes sharing an XSD type would yield
    // identical unions. For example, Integer and Key both give xsd:int, so int_nullable is emitted
    // once. HashMap iteration order only changes which class triggers a union, not the output.
    Set<String> visited = new HashSet<String>();  // to avoid duplicates
    for (String className : XSDTYPE_BY_CLASSNAME.keySet())
    {
      String xsdName = XSDTYPE_BY_CLASSNAME.get(className);
      if (!visited.contains(xsdName))
      {
        visited.add(xsdName);
        // Each union is named after the nullable type, e.g. int_nullable, with members EmptyType
        // and xsd:int, so an element of that type accepts either an empty value or an int.
        XMLUnionTypeListData.generate(doc, schema,
                new String[]{XMLTypeListData.EMPTY_TYPELIST_NAME, getType(className, false)},
                getType(className, true));
      }
    }
  }

  /**
   * Returns null for classes absent from the table. With nullOk the xsd: prefix is stripped and
   * _nullable appended: "xsd:long" gives "long_nullable", while "dateTime" has no prefix and gives
   * "dateTime_nullable".
   */
  static String getType(String className, boolean nullOk)
  {
    String result = XSDTYPE_BY_CLASSNAME.get(className);
    if (result == null)
    {
      return null;
    }
    else
    {
      if (nullOk)
      {
        return result.replaceFirst("xsd:", "") + "_nullable";
      }
      else
      {
        return result;
      }
    }
  }

  /**
   * Generates the XSD for the specified intrinsic column
   */
  static void xsdGenerate(Node node, IEntityPropInfoInternal field)
  {
    boolean nullOk = field.allowNullValue();
    boolean valueRequired = field.requiresUserSuppliedValue();
    String className;
    // Virtual links hold a Key, so they are typed as xsd:int through the Key entry instead of by
    // their feature type.
    if (field.isLink() && field.asLink().isVirtual())
    {
      className = Key.class.getName();
    }
    else
    {
      className = field.getFeatureType().getName();
    }
    // nullOk selects the union name, so a nullable Integer field is declared as int_nullable and a
    // non-nullable one as xsd:int.
    String type = getType(className, nullOk);
    Assert.check(type != null ? null : "No XSD type defined for field type " + field.getFeatureType().getName());
    XSDUtil.appendXSDElement(node, field.getName(), type, valueRequired);
  }

  /**
   * Imports the intrinsic field into the passed bean.
   */
  static void xmlImport(XMLImport.ImportNode node, IEntityPropertyInfo field, ImportManager manager, KeyableBean bean)
  {
    // An element with no children (no text) sets the field to null; otherwise its first child's
    // value is taken as the value string.
    if (node.hasChildNodes())
    {
      String value = node.getFirstChild().getNodeValue();
      try
      {
        setFieldValueFromString(bean, field, value);
      }
      catch (DataTypeException e)
      {
        // A failed conversion logs two entries against the bean: the exception message here, then
        // the recovery taken below.
        manager.getErrorLog().add(bean, field.getName(), e.getLocalizedMessage());
        //if we have a data_type, try to trim the value based on max length
        String fixMessage;
        IDataType dataType = DataTypes.get(field);
        if (dataType != null)
        {
          Integer maxLength = dataType.asConstrainedDataType().getLength(bean, field);
          // Only an over-long value is recovered. With a maximum length of 10 and a 14-character
          // value, the first 10 characters are stored directly as a string, bypassing the
          // converter. Any other failure leaves the field unchanged.
          if (maxLength != null && value.length() > maxLength)
          {
            value = value.substring(0, maxLength);
            bean.setFieldValue(field, value);
            fixMessage = "trimmed to maximum length";
          }
          else
          {
            fixMessage = "skipping field";
          }
        }
        else
        {
          fixMessage = "skipping field";
        }
        manager.getErrorLog().add(bean, field.getName(), " - " + fixMessage);
      }
    }
    else
    {
      bean.setFieldValue(field, null);
    }
  }

  /**
   * converts the String into the appropriate value based on the type of the field and calls setFieldValue.
   */
  private static void setFieldValueFromString(KeyableBean bean, IEntityPropertyInfo field, String value)
  {
    // The converter picks the target type from the field; a DataTypeException it throws is what
    // xmlImport catches.
    Object newValue = InboundFieldValueConverter.convertStringValueToObjectValue(field, value);
    bean.setFieldValue(field, newValue);
  }

  /**
   * Exports an intrinsic field
   */
  static void xmlExport(XMLWriter xmlBuilder,
                        IEntityPropertyInfo field,
                        KeyableBean bean) throws IOException
  {
    String nodeValue = null;
    Object value = InternalMethods.asKeyableBeanInternal(bean).getRawFieldValue(field);
    if (value != null)
    {
      // Dates use a fixed millisecond-precision pattern, and every other type relies on its
      // toString. A null value leaves nodeValue null, but the element is still written.
      if (value instanceof Date)
      {
        nodeValue = StringUtil.formatDate((Date) value, "yyyy-MM-dd HH:mm:ss.SSS");
      }
      else
      {
        nodeValue = value.toString();
      }
    }

    xmlBuilder.writeElement(field.getName(), Collections.<String, String>emptyMap(), nodeValue);
  }

}
