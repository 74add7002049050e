/*
 * Expression part written as a text element, carrying nothing beyond the inherited expression
 * attribute.
 */
package com.elnovio.tools.dictionary.security.model;

import javax.xml.namespace.QName;

@SuppressWarnings("PublicField")
public class PermissionExpressionText extends PermissionExpressionPart
{
	@Override
	public QName getDefaultQName()
	{
		return new QName("text");
	}
}
