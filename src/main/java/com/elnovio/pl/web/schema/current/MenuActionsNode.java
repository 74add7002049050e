/*
 * Declares the MenuActions top element on HierarchicalActionSetTypeNode with no declarations of
 * its own. It gains MenuContainerAttributes' column and flatten constants and joins
 * ALL_TOP_ELEMENTS once initialized.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public class MenuActionsNode
extends HierarchicalActionSetTypeNode
implements AbstractTopElementNode, MenuContainerAttributes, OnDemandAttributes

{
	static {
		new PCFXMLNodeMetadataBuilder() ;
		ALL_TOP_ELEMENTS.add(MenuActionsNode.class);
	}
	
	public static String getClassDescription() {
		return "An element containing all \"action links\" in the left menu bar";
	}
	
	public String getDefaultElementName() {
		return "MenuActions";
	}
  
 
}
