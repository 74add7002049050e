/*
 * Maps the SortCollation element, whose strength attribute sets the collation strength used for
 * sorting in this language; it parallels LinguisticSearchCollationNode, which does the same for
 * searches.
 */
package com.elnovio.commons.metadata.schema.i18n;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;

import javax.xml.namespace.QName;

import static gw.xml.parser2.XMLNodeMetadataBuilder.attribute;

public class SortCollationNode extends PLXMLNode {
	public static final QName ELEMENT_NAME = new QName("http://elnovio.com/localization", "SortCollation");
	/**
	 * Here tertiary is a usable value as well; if the attribute is omitted, the default is the
	 * name of CollationStrength.secondary.
	 */
	public static final XMLAttributeDeclaration<CollationStrength> STRENGTH =
    attribute("strength", CollationStrength.class)
    .withDescription("Defines the sorting collation \"strength\" for this language. The meaning depends on the specific language," +
                       " but generally, \"primary\" considers only character weights, \"secondary\" also considers accent differences," +
                       " and \"tertiary\" also considers case differences. See the documentation for com.ibm.icu.text.Collator for" +
                       " more information.")
    .withDefault(CollationStrength.secondary.name())
    .build();

  public static String getClassDescription() {
    return null;
  }

  @Override
	public QName getDefaultQName() {
	  return ELEMENT_NAME;
	}

  /**
   * Converts through enum valueOf, so the text must equal a constant name exactly; anything else
   * throws IllegalArgumentException.
   */
  public CollationStrength getStrength() {
    return CollationStrength.valueOf(getAttributeValue(STRENGTH));
  }
}
