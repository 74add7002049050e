/*
 * Declares the MenuItemDivider element with no attributes or children. Implementing
 * StandardMenuElementNode lets it appear in MenuItemIteratorNode's StandardMenuElement child list.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public class MenuItemDividerNode
extends WidgetBaseOptionalIDNode
implements StandardMenuElementNode

{
	static {
		new PCFXMLNodeMetadataBuilder() ;
	}
	
	public static String getClassDescription() {
		return "Simple divider between a set of menu items. Only works when used for \"menu links\" in the left menu bar.";
	}
	
	public String getDefaultElementName() {
		return "MenuItemDivider";
	}
  
 
}
