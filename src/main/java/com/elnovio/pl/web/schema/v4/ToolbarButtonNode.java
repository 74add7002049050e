/*
 * Declares the schema node for a simple toolbar button named ToolbarButton. It adds an icon
 * expression to what it inherits from ToolbarButtonTypeNode and the two interfaces it implements.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

/**
 * A simple button in a toolbar.
 */
public class ToolbarButtonNode extends ToolbarButtonTypeNode implements AbstractToolbarButtonNode, MenuContainerAttributes 
{

	/**
	 * The icon is an expression with no declared Gosu type.
	 */
	public static final XMLAttributeDeclaration<String> ICON = PCFXMLNodeMetadataBuilder.attribute("icon", String.class)
			.asSubType("expression")
			.withDescription("The icon to display in addition to the button label.")
			.build();

  public static String getClassDescription(){
    return "A simple button in a toolbar.";
  }


	
	@Override
	public String getDefaultElementName() {
		return "ToolbarButton";
	}
	
}
