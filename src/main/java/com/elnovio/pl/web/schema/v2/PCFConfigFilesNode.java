package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLChildListDeclaration;

/**
 * Used internally to combine all .pcfs into one big file. <i>You should not use this element yourself.</i>
 */
public class PCFConfigFilesNode extends AbstractPCFXMLNode {
	
	/**
	 * Each "PCF" child of the combined file holds one parsed PCF file, so the list order follows
	 * the order in which the files were appended.
	 */
	public static final XMLChildListDeclaration<PCFNode> P_C_FS =
			new PCFXMLNodeMetadataBuilder().childList("PCF", PCFNode.class).build();

	/**
	 * Returns the same text as the class Javadoc, so the two must be edited together.
	 */
	public static String getClassDescription() {
		return "Used internally to combine all .pcfs into one big file. <i>You should not use this element yourself.</i>";
	}
	
	/**
	 * This is the root element name of the combined file, distinct from the per-file "PCF" root.
	 */
	@Override
	public String getDefaultElementName() {
		return "PCFConfigFiles";
	}
	
}
