/*
 * Expression part stored as a ref element. Besides the inherited expression attribute, it can
 * point at its target through an optional systemPermission child or an optional permissionKey
 * child, since neither declaration is marked required. Getters return the child element and
 * setters replace it through the matching declaration.
 */
package com.elnovio.tools.dictionary.security.model;

import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import javax.xml.namespace.QName;

@SuppressWarnings("PublicField")
public class PermissionExpressionRef extends PermissionExpressionPart
{

	public static final XMLChildElementDeclaration<SystemPermissionRef> SYSTEM_PERMISSION = XMLNodeMetadataBuilder.childElement(
			"systemPermission", SystemPermissionRef.class).build();
	public static final XMLChildElementDeclaration<PermissionKeyRef> PERMISSION_KEY = XMLNodeMetadataBuilder.childElement(
			"permissionKey", PermissionKeyRef.class).build();

	@Override
	public QName getDefaultQName()
	{
		return new QName("ref");
	}

	public SystemPermissionRef getSystemPermission()
	{
		return getChildElement(SYSTEM_PERMISSION);
	}

	public void setSystemPermission(SystemPermissionRef value)
	{
		setChildElement(SYSTEM_PERMISSION, value);
	}

	public PermissionKeyRef getPermissionKey()
	{
		return getChildElement(PERMISSION_KEY);
	}

	public void setPermissionKey(PermissionKeyRef value)
	{
		setChildElement(PERMISSION_KEY, value);
	}
}
