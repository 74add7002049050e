/*
 * Defines the concrete AddMenuItem element. It inherits the add-action attributes and child menu
 * items, and adds a reference to the target iterator. As an AbstractAddMenuItemNode, it can sit in
 * any add-menu-item list, including another AddMenuItem.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class AddMenuItemNode extends AddActionTypeNode implements AbstractAddMenuItemNode, OnDemandAttributes, IteratorRefAttributes
{
  public static String getClassDescription()
  {
    return "A menu item to add new entries for the specified iterator.";
  }

  /**
   * The declaration matches AddButtonNode's iterator attribute: the value is an iterator or list
   * view id, not an expression.
   */
  public static final XMLAttributeDeclaration<String> ITERATOR = PCFXMLNodeMetadataBuilder.attribute( "iterator", String.class)
    .basic()
    .asSubType( "iteratorRef" )
    .withDescription( "The id of the iterator/list view widget this button applies to.  If the value is a list view then the first iterator widget child is used.")
    .build();

  @Override
  public String getDefaultElementName()
  {
    return "AddMenuItem";
  }
}
