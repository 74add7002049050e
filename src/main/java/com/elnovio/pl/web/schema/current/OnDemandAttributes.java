/*
 * Declares the "subMenuOnDemand" attribute in an interface so that implementing node classes share
 * it. It is a literal Boolean flag, not an expression.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public interface OnDemandAttributes
{
  /**
   * MenuItemNode declares an attribute with the same name separately, with a longer description,
   * and does not implement this interface.
   */
  public final static XMLAttributeDeclaration<Boolean> SUB_MENU_ON_DEMAND = PCFXMLNodeMetadataBuilder.attribute("subMenuOnDemand", Boolean.class)
          .withDescription("An optional attribute, if set, defer sub menu generation until user tries to open the menu. DO NOT set this flag " +
                  "unless the sub menu of this widget is very expensive to generate. Setting this flag will reduce time to load the page, " +
                  "however require fetching additional info from server in the background, when the menu gets opened for the first time after " +
                  "page loaded.").build();

}
