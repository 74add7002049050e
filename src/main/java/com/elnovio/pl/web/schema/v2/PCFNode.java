/*
 * Models the root element of a PCF file, whose children are read as a list of AbstractTopElement
 * nodes. Schema validation runs the inherited checks first and then adds one more: a PCF element
 * with no children at all gets an error keyed by a display key, so an empty file does not pass.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.SchemaValidationResults;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLParseError;

import java.util.List;

/**
 * Top-level element of all PCF files.
 */
public class PCFNode extends AbstractPCFXMLNode {
	
	public static final XMLChildListDeclaration<AbstractTopElementNode> ABSTRACT_TOP_ELEMENTS =
			new PCFXMLNodeMetadataBuilder().childList("AbstractTopElement", AbstractTopElementNode.class).build();

	public static String getClassDescription() {
		return "Top-level element of all PCF files.";
	}

	@Override
	public String getDefaultElementName() 
	{
		return "PCF";
	}
	
	public List<AbstractTopElementNode> getTopElements() {
		return getChildList(ABSTRACT_TOP_ELEMENTS);
	}

	@Override
	protected void onValidateSchema(SchemaValidationResults validationResults) {
		super.onValidateSchema(validationResults);
		if (getChildren().isEmpty()) {
			validationResults.addError(new XMLParseError(this, PLDisplayKeys.Java_Web_PCFVerification_Base_PCFFileCannotBeEmpty));
		}
	}
}
