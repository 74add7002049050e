/*
 * Holds the parent attribute for location node types, whose value references another location as
 * its parent in the page hierarchy.
 */
package com.elnovio.pl.web.schema.v3;

import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.attribute;

import gw.xml.parser2.XMLAttributeDeclaration;

public interface
                AbstractLocationAttributes
{
  /**
   * Typed with the locationRef subtype rather than plain text and not marked required, so a
   * location with no parent, like Desktop in the description, simply omits it.
   */
  XMLAttributeDeclaration<String> PARENT = attribute( "parent", String.class )
    .asSubType( "locationRef" )
    .withDescription(
      "Reference to the \"parent location\" of this location, " +
      "to specifiy the hierarchy of pcf locations. " +
      "Used for the automatically generated \"up link\" in the title bar, " +
      "highlighting of current menu links, and grouping items under \"Unsaved Work\". " +
      "Usually the parent is the location right above this location in the application hierarchy, " +
      "i.e. the parent of \"ActivityDetailWorksheet\" is \"ClaimWorkplan\", " +
      "the parent of \"Desktop Activities\" is \"Desktop\" and \"Desktop\" has no parent at all."
    ).build();
}
