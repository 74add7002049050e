/*
 * Reads a CurrencyFormatProfile element, which names a formatting profile and carries optional
 * scaling, rounding and fraction-digit settings. Each attribute is declared once with the parser's
 * builder. Each getter reads the raw string and converts it with Integer.valueOf or
 * RoundingMode.valueOf, and returns null when the attribute is absent.
 */
package com.elnovio.commons.metadata.schema.currency;

import com.elnovio.commons.metadata.schema.MetadataSchemaConstants;
import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.math.RoundingMode;

import javax.xml.namespace.QName;

public class CurrencyFormatProfileNode extends PLXMLNode
{
  public static final QName ELEMENT_NAME = new QName(MetadataSchemaConstants.CURRENCIES_METADATA_NAMESPACE, "CurrencyFormatProfile");

  public static String getClassDescription()
  {
    return "Defines a currency format profile to use in certain situations.";
  }

  @Override
  public QName getDefaultQName()
  {
    return ELEMENT_NAME;
  }

  /**
   * Required and restricted to an XML name token, so a profile name cannot contain whitespace.
   */
  public static final XMLAttributeDeclaration<String> NAME =
        new XMLNodeMetadataBuilder()
              .attribute("name", String.class)
              .required()
              .asSubType("nmtoken")
              .build();

  public static final XMLAttributeDeclaration<Integer> NEW_SCALE =
        new XMLNodeMetadataBuilder()
              .attribute("newScale", Integer.class)
              .withDescription("Number of digits to move the decimal separator left (i.e. divide by 10^n). " +
                    "This change to the value is applied before other attributes in the profile. " +
                    "For example, a newScale of 3 would change 234,325.00 to 234.32 " +
                    "(i.e. to display in \"thousands\", and assuming the default RoundingMode.HALF_EVEN and storageScale is 2). " +
                    "Mutates the BigDecimal value.")
              .build();

  public static final XMLAttributeDeclaration<Integer> ROUNDING_LEVEL =
        new XMLNodeMetadataBuilder()
              .attribute("roundingLevel", Integer.class)
              .withDescription("Level at which to round the value, expressed as the number of digits to the left of the decimal separator " +
                    "<b>after the newScale is applied</b>. For example, to round to the nearest thousands (but still display the full number), " +
                    "set roundingLevel to 3 (234,317.00 becomes 234,000.00). " +
                    "Mutates the BigDecimal value.")
              .build();

  public static final XMLAttributeDeclaration<Integer> FRACTION_DIGITS =
        new XMLNodeMetadataBuilder()
              .attribute("fractionDigits", Integer.class)
              .withDescription("TODO: copy javadoc from CurrencyFormatProfile")
              .build();

  /**
   * Typed as the JDK RoundingMode enum, so valid values are that enum's constant names.
   */
  public static final XMLAttributeDeclaration<RoundingMode> ROUNDING_MODE =
        new XMLNodeMetadataBuilder()
              .attribute("roundingMode", RoundingMode.class)
              .withDescription("TODO: copy javadoc from CurrencyFormatProfile")
              .build();

  public String getName()
  {
    return getAttributeValue(NAME);
  }

  public Integer getNewScale()
  {
    // The value comes back as a string even though the attribute is declared Integer, so it is
    // parsed here; a non-numeric value such as "3x" throws NumberFormatException.
    String value = getAttributeValue(NEW_SCALE);

    return value == null ? null : Integer.valueOf(value);
  }

  public Integer getRoundingLevel()
  {
    // Parsed the same way as newScale, and the result is null when roundingLevel is absent.
    String value = getAttributeValue(ROUNDING_LEVEL);

    return value == null ? null : Integer.valueOf(value);
  }

  public Integer getFractionDigits()
  {
    String value = getAttributeValue(FRACTION_DIGITS);

    return value == null ? null : Integer.valueOf(value);
  }

  public RoundingMode getRoundingMode()
  {
    String value = getAttributeValue(ROUNDING_MODE);

    // RoundingMode.valueOf needs the exact constant name, for example "HALF_UP"; "half_up" or an
    // unknown name throws IllegalArgumentException.
    return value == null ? null : RoundingMode.valueOf(value);
  }
}
