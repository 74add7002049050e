/*
 * Describes one currency type: a required code and description, an optional storage scale parsed
 * to Integer, and at most one CurrencyFormat child element that controls display.
 */
package com.elnovio.commons.metadata.schema.currency;

import com.elnovio.commons.metadata.schema.MetadataSchemaConstants;
import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import javax.xml.namespace.QName;

public class CurrencyTypeNode extends PLXMLNode
{
  public static final QName ELEMENT_NAME = new QName(MetadataSchemaConstants.CURRENCIES_METADATA_NAMESPACE, "CurrencyType");

  public static String getClassDescription() { return null; }


  @Override
  public QName getDefaultQName()
  {
    return ELEMENT_NAME;
  }


  /**
   * A required name token, so a code such as "USD" cannot contain whitespace.
   */
  public static final XMLAttributeDeclaration<String> CODE = new XMLNodeMetadataBuilder()
        .attribute("code", String.class)
        .required()
        .asSubType("nmtoken")
        .build();

  public static final XMLAttributeDeclaration<String> DESC = new XMLNodeMetadataBuilder()
        .attribute("desc", String.class)
        .required()
        .build();

  public static final XMLAttributeDeclaration<Integer> STORAGE_SCALE = new XMLNodeMetadataBuilder()
        .attribute("storageScale", Integer.class)
        .withDescription("Number of decimal places to store in the database. See BigDecimal. Must be <= scale of MoneyDataType in fieldvalidators[_ext].xml")
        .build();

  public static final XMLChildElementDeclaration<CurrencyFormatNode> CURRENCY_FORMAT = new XMLNodeMetadataBuilder()
        .childElement("CurrencyFormat", CurrencyFormatNode.class)
        .build();

  public String getCode()
  {
    return getAttributeValue(CODE);
  }

  public String getDesc()
  {
    return getAttributeValue(DESC);
  }

  public Integer getStorageScale()
  {
    // Null when storageScale is absent; otherwise the value is parsed, so a non-integer value
    // throws NumberFormatException.
    String value = getAttributeValue(STORAGE_SCALE);

    return value == null ? null : Integer.valueOf(value);
  }

  /**
   * The format is declared as a single child element rather than a list, so this returns the one
   * CurrencyFormat for this type.
   */
  public CurrencyFormatNode getCurrencyFormat()
  {
    return getChildElement(CURRENCY_FORMAT);
  }
}
