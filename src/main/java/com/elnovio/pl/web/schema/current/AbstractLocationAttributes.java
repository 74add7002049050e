/*
 * Provides the optional parent attribute declaration as a constant that location node types can
 * share by implementing this interface. It carries no default and is typed as the locationRef
 * subtype, so its value names another location rather than holding a Gosu expression.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public interface AbstractLocationAttributes {
  /**
   * There is no required() call, so a location may omit parent, as the top of the hierarchy does.
   */
  public static final XMLAttributeDeclaration<String> PARENT = PCFXMLNodeMetadataBuilder
                                  .attribute( "parent", String.class )
                                  .asSubType( "locationRef" )
                                  .withDescription( "Reference to the \"parent location\" of this location, to specifiy " +
                                                    "the hierarchy of pcf locations. Used for the automatically generated \"up link\" in the title bar, " +
                                                    "highlighting of current menu links, and grouping items under \"Unsaved Work\". " +
                                                    "Usually the parent is the location right above this location in the application hierarchy, i.e. " +
                                                    "the parent of \"ActivityDetailWorksheet\" is \"ClaimWorkplan\", the parent of \"Desktop Activities\" is \"Desktop\" " +
                                                    "and \"Desktop\" has no parent at all." )
                                  .build();
}
