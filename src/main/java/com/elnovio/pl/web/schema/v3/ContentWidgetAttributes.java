package com.elnovio.pl.web.schema.v3;

import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

/**
 * Provides static attributes for {@link ContentCellNode} and {@link ContentInputNode}.
 */
public interface ContentWidgetAttributes {

  /**
   * The links rendered by this widget.
   */
  public static final XMLChildListDeclaration<AbstractLinkNode> ABSTRACT_LINKS = XMLNodeMetadataBuilder.childList( "AbstractLink", AbstractLinkNode.class )
      .build();

}
