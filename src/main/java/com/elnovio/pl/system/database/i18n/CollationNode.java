/*
 * Models one Collation element in the collations namespace: a locale code plus the collation names
 * for primary, secondary and tertiary comparison strength. The static initializer declares all
 * four as required nmtoken attributes, and the getters read them back from the parsed node.
 * CollationNameMappingImpl keys these nodes by getLocale and picks one of the three names
 * according to the language's strength.
 */
package com.elnovio.pl.system.database.i18n;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import javax.xml.namespace.QName;

public class CollationNode extends PLXMLNode {
  public static final QName ELEMENT_NAME = new QName("http://elnovio.com/collations", "Collation");
  public static final XMLAttributeDeclaration<String> LOCALE;
  public static final XMLAttributeDeclaration<String> PRIMARY;
  public static final XMLAttributeDeclaration<String> SECONDARY;
  public static final XMLAttributeDeclaration<String> TERTIARY;

  public static String getClassDescription() {
    return null;
  }

  @Override
  public QName getDefaultQName() {
    return ELEMENT_NAME;
  }

  /**
   * Used as the map key, so a later Collation element with the same locale replaces an earlier one
   * within the same Database element.
   */
  public String getLocale() {
    return this.getAttributeValue(LOCALE);
  }

  public String getPrimary() {
    return this.getAttributeValue(PRIMARY);
  }

  public String getSecondary() {
    return this.getAttributeValue(SECONDARY);
  }

  public String getTertiary() {
    return this.getAttributeValue(TERTIARY);
  }

  static {
    new XMLNodeMetadataBuilder();
    // The nmtoken subtype restricts values to XML name characters without spaces, so locale codes
    // and collation names are single tokens.
    LOCALE = XMLNodeMetadataBuilder.attribute("locale", String.class).asSubType("nmtoken").required().withDescription("The locale code").build();
    PRIMARY = XMLNodeMetadataBuilder.attribute("primary", String.class).asSubType("nmtoken").required().withDescription("The name of the collation for \"primary\" comparisons.").build();
    SECONDARY = XMLNodeMetadataBuilder.attribute("secondary", String.class).asSubType("nmtoken").required().withDescription("The name of the collation for \"secondary\" comparisons.").build();
    TERTIARY = XMLNodeMetadataBuilder.attribute("tertiary", String.class).asSubType("nmtoken").required().withDescription("The name of the collation for \"tertiary\" comparisons.").build();
  }
}
