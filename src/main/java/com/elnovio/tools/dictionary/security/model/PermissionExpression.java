/*
 * XML model of a permission expression. It holds the raw text as a required value and a required
 * parsedExpression child whose parts list splits the expression into PermissionExpressionPart
 * entries. The raw text lives in a plain child node named after the RAW_EXPRESSION property, and
 * it is read and written by QName rather than through the declaration helpers.
 */
package com.elnovio.tools.dictionary.security.model;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;
import gw.xml.parser2.XMLNodeValueDeclaration;

import javax.xml.namespace.QName;

@SuppressWarnings("PublicField")
public class PermissionExpression extends PLXMLNode
{
	public static final XMLNodeValueDeclaration RAW_EXPRESSION = XMLNodeMetadataBuilder.value("rawExpression", String.class)
			.required().build();

	public static final XMLChildElementDeclaration<ParsedExpression> PARSED_EXPRESSION = XMLNodeMetadataBuilder.childElement(
			"parsedExpression", ParsedExpression.class).required().build();

	/**
	 * Built from the declaration's property name, so the lookup, removal and creation of the raw
	 * node all use the declared name.
	 */
	private static final QName RAW_EXPRESSION_QNAME = new QName(RAW_EXPRESSION.getPropertyName());

	public ParsedExpression getParsedExpression()
	{
		return getChildElement(PARSED_EXPRESSION);
	}

	public void setParsedExpression(ParsedExpression value)
	{
		setChildElement(PARSED_EXPRESSION, value);
	}

	public String getRawExpression()
	{
		PLXMLNode rawExpressionNode = getChildElement(RAW_EXPRESSION_QNAME);
		// Returns null when no raw expression child is present, instead of an empty string.
		return rawExpressionNode != null ? rawExpressionNode.getText() : null;
	}

	public void setRawExpression(String value)
	{
		// Removing any existing raw node first means repeated calls leave exactly one raw node
		// rather than stacking several.
		removeChildElement(RAW_EXPRESSION_QNAME);
		PLXMLNode rawExpressionNode = new PLXMLNode(RAW_EXPRESSION_QNAME);
		rawExpressionNode.setText(value);
		addChild(rawExpressionNode);
	}

	public static class ParsedExpression extends PLXMLNode
	{
		public static final XMLChildListDeclaration<PermissionExpressionPart> PARTS = XMLNodeMetadataBuilder.childList(
				"parts", PermissionExpressionPart.class).build();

		public Iterable<PermissionExpressionPart> getParts()
		{
			return getChildList(PARTS);
		}

		public void addPart(PermissionExpressionPart value)
		{
			addChildElement(PARTS, value);
		}

		@Override
		public QName getDefaultQName()
		{
			return new QName("parsedExpression");
		}
	}
}
