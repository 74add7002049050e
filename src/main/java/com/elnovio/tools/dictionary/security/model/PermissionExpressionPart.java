/*
 * Abstract base for the pieces of a parsed permission expression. Each piece carries a required
 * expression attribute, and each subclass shown overrides getDefaultQName to give its own element
 * name.
 */
package com.elnovio.tools.dictionary.security.model;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

@SuppressWarnings("PublicField")
public abstract class PermissionExpressionPart extends PLXMLNode
{
	public static final XMLAttributeDeclaration<String> EXPRESSION = XMLNodeMetadataBuilder.attribute("expression", String.class)
			.required().build();

	public String getExpression()
	{
		return getAttributeValue(EXPRESSION);
	}

	public void setExpression(String value)
	{
		setAttributeValue(EXPRESSION, value);
	}
}
