/*
 * Holds one shared subMenuOnDemand attribute declaration for implementing node types; as an
 * interface field it is implicitly public, static and final, so it is built once when the
 * interface is initialized.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public interface OnDemandAttributes
{
  XMLAttributeDeclaration<Boolean> SUB_MENU_ON_DEMAND = PCFXMLNodeMetadataBuilder.attribute("subMenuOnDemand", Boolean.class)
          .withDescription("An optional attribute, if set, defer sub menu generation until user tries to open the menu. DO NOT set this flag unless the sub menu of this widget is very expensive to generate. Setting this flag will reduce time to load the page, however require fetching additional info from server in the background, when the menu gets opened for the first time after page loaded.")
          .build();
}
