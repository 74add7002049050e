/*
 * Permission reference stored as an attributeRef element. To what PermissionRef carries it adds a
 * required attributeName attribute naming the page attribute the reference applies to.
 */
package com.elnovio.tools.dictionary.security.model;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import javax.xml.namespace.QName;

@SuppressWarnings("PublicField")
public class PageAttributePermissionRef extends PermissionRef
{
	public static final XMLAttributeDeclaration<String> ATTRIBUTE_NAME = XMLNodeMetadataBuilder.attribute("attributeName", String.class)
			.required().build();

	@Override
	public QName getDefaultQName()
	{
		return new QName("attributeRef");
	}

	public String getAttributeName()
	{
		return getAttributeValue(ATTRIBUTE_NAME);
	}

	public void setAttributeName(String value)
	{
		setAttributeValue(ATTRIBUTE_NAME, value);
	}
}
