/*
 * Provides the shared AbstractLink child list for widgets whose content is links.
 */
package com.elnovio.pl.web.schema.current;

import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public interface ContentWidgetAttributes
{
  public static final XMLChildListDeclaration<AbstractLinkNode> ABSTRACT_LINKS = XMLNodeMetadataBuilder.childList("AbstractLink", AbstractLinkNode.class).build();
}
