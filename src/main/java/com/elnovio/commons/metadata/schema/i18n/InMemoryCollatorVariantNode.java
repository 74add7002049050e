/*
 * Models the InMemoryCollatorVariantNode element, whose single optional attribute names an ICU
 * collation variant. Note that the element's local name itself ends in "Node", so documents must
 * use that exact name.
 */
package com.elnovio.commons.metadata.schema.i18n;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;

import javax.xml.namespace.QName;

import static gw.xml.parser2.XMLNodeMetadataBuilder.attribute;

public class InMemoryCollatorVariantNode extends PLXMLNode {
  public static final QName ELEMENT_NAME = new QName("http://elnovio.com/localization", "InMemoryCollatorVariantNode");
  /**
   * withDefault(null) declares that an omitted variant means no variant, and getVariant hands back
   * the raw attribute text without further conversion.
   */
  public static final XMLAttributeDeclaration<String> VARIANT = attribute("variant", String.class)
    .withDescription("The ICU locale collation variant used to generate the languages' collator for in-memory sorting " +
    		             "(that is, sorting not done in the database).  For example, for German, \"phonebook\".")
    .withDefault(null) // no variant
    .build();

  public static String getClassDescription() {
    return null;
  }

  @Override
  public QName getDefaultQName() {
    return ELEMENT_NAME;
  }

  public String getVariant() {
    return getAttributeValue(VARIANT);
  }
}
