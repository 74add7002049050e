/*
 * Holds one AbstractLink child-list declaration that the implementing content widgets share. Each
 * implementer adds ABSTRACT_LINKS to its own field order itself; ContentCellNode and
 * ContentInputNode both do so.
 */
package com.elnovio.pl.web.schema.v2;

import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public interface ContentWidgetAttributes
{
  //*******************************
  //
  //        Child Declarations
  //
  //*******************************
  /**
  *
  * @widget
  *
  */
  public static final XMLChildListDeclaration<AbstractLinkNode> ABSTRACT_LINKS = XMLNodeMetadataBuilder.childList( "AbstractLink", AbstractLinkNode.class)
    .build();

}
