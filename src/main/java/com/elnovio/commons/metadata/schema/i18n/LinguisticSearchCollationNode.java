/*
 * Maps the LinguisticSearchCollation element, whose strength attribute selects how strictly
 * linguistic searches compare text.
 */
package com.elnovio.commons.metadata.schema.i18n;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;

import javax.xml.namespace.QName;

import static gw.xml.parser2.XMLNodeMetadataBuilder.attribute;

public class LinguisticSearchCollationNode extends PLXMLNode {
	public static final QName ELEMENT_NAME = new QName("http://elnovio.com/localization", "LinguisticSearchCollation");
	/**
	 * Defaults to the name of CollationStrength.secondary, so an absent attribute still converts
	 * cleanly in getStrength.
	 */
	public static final XMLAttributeDeclaration<CollationStrength> STRENGTH =
	  attribute("strength", CollationStrength.class)
  	.withDescription("Defines the linguistic search collation \"strength\" for this language. Set to \"primary\"" +
  			             " for linguistic searches that ignore case and accents, and \"secondary\" to ignore case but not accents." +
  			             " \"Tertiary\" is not a valid search strength value.")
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
   * Enum valueOf matches constant names exactly. For example, "secondary" maps to
   * CollationStrength.secondary, while text that names no constant, such as "Secondary", throws
   * IllegalArgumentException.
   */
  public CollationStrength getStrength() {
    return CollationStrength.valueOf(getAttributeValue(STRENGTH));
  }
}
