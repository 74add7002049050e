/*
 * Interface constants are implicitly static and final, so every implementing node class refers to
 * this one AbstractLink child-list declaration.
 */
package com.elnovio.pl.web.schema.v4;

import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public interface ContentWidgetAttributes {
  public static final XMLChildListDeclaration<AbstractLinkNode> ABSTRACT_LINKS = XMLNodeMetadataBuilder.childList("AbstractLink", AbstractLinkNode.class)
      .build();

}
