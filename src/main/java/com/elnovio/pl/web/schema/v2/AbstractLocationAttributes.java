/*
 * Declares the shared parent attribute for location nodes, typed as the locationRef sub-type so
 * its value must name another location.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public interface AbstractLocationAttributes
{ 
  /**
   * There is no required() call, so a location may leave parent out, as a root location does.
   */
  public static final XMLAttributeDeclaration<String> PARENT = PCFXMLNodeMetadataBuilder.attribute( "parent", String.class )
    .asSubType( "locationRef" )
    .withDescription( "Reference to the \"parent location\" of this location, to specifiy the hierarchy of pcf locations. Used for the automatically generated \"up link\" in the title bar, highlighting of current menu links, and grouping items under \"Unsaved Work\". Usually the parent is the location right above this location in the application hierarchy, i.e. the parent of \"ActivityDetailWorksheet\" is \"ClaimWorkplan\", the parent of \"Desktop Activities\" is \"Desktop\" and \"Desktop\" has no parent at all." )
    .build();
}
