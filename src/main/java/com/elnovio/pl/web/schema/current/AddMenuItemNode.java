/*
 * Schema node for a menu item that adds entries to an iterator. It declares only a basic iterator
 * attribute typed as an iterator reference and takes the rest from its superclass and interfaces.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class AddMenuItemNode
    extends AddActionTypeNode
    implements AbstractAddMenuItemNode, OnDemandAttributes, IteratorRefAttributes
{

  // Attribute iterator
  public static final XMLAttributeDeclaration<String> ITERATOR = new PCFXMLNodeMetadataBuilder().attribute("iterator", String.class).basic().asSubType("iteratorRef").withDescription("The id of the iterator/list view widget this button applies to.  If the value is a list view then the first iterator widget child is used.").build();

  public AddMenuItemNode() {
  }

  /**
   * Fixed tag name AddMenuItem.
   */
  @Override
  public String getDefaultElementName() {
    return "AddMenuItem";
  }

  public static String getClassDescription() {
    return "A menu item to add new entries for the specified iterator.";  
  }
}
