/*
 * XML model of a permission key. It extends PermissionKeyRef with an optional description, a
 * required objectBased flag, and a required permissions child listing the system permissions the
 * key relates to. The system-permission HTML writer inverts these related lists into a lookup by
 * code and reads the flag to label a permission as object based.
 */
package com.elnovio.tools.dictionary.security.model;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import javax.xml.namespace.QName;

@SuppressWarnings("PublicField")
public class PermissionKey extends PermissionKeyRef
{
	public static final XMLAttributeDeclaration<String> DESCRIPTION = XMLNodeMetadataBuilder.attribute("description", String.class).build();

	public static final XMLAttributeDeclaration<Boolean> OBJECT_BASED = XMLNodeMetadataBuilder.attribute("objectBased", Boolean.class)
			.required().build();

	public static final XMLChildElementDeclaration<RelatedPermissions> RELATED_PERMISSIONS = XMLNodeMetadataBuilder.childElement(
			"permissions", RelatedPermissions.class).required().build();

	@Override
	public QName getDefaultQName()
	{
		return new QName("permissionKey");
	}

	public RelatedPermissions getRelatedPermissions()
	{
		return getChildElement(RELATED_PERMISSIONS);
	}

	public void setRelatedPermissions(RelatedPermissions value)
	{
		setChildElement(RELATED_PERMISSIONS, value);
	}

	public String getDescription()
	{
		return getAttributeValue(DESCRIPTION);
	}

	public void setDescription(String value)
	{
		setAttributeValue(DESCRIPTION, value);
	}

	public boolean isObjectBased()
	{
		// Boolean.parseBoolean gives true only for the text "true" in any letter case. A missing
		// or other value yields false.
		return Boolean.parseBoolean(getAttributeValue(OBJECT_BASED));
	}

	public void setObjectBased(boolean value)
	{
		// The flag is stored as the string "true" or "false", which isObjectBased parses back.
		setAttributeValue(OBJECT_BASED, Boolean.toString(value));
	}

	public static class RelatedPermissions extends PLXMLNode
	{
		/**
		 * Each entry is a system permission ref, and its code is what the HTML writer uses to
		 * index this key.
		 */
		public static final XMLChildListDeclaration<SystemPermissionRef> SYSTEM_PERMISSIONS = XMLNodeMetadataBuilder.childList(
				"systemPermission", SystemPermissionRef.class).build();

		@Override
		public QName getDefaultQName()
		{
			return new QName("relatedPermissions");
		}

		public Iterable<SystemPermissionRef> getSystemPermissions()
		{
			return getChildList(SYSTEM_PERMISSIONS);
		}

		public void addSystemPermission(SystemPermissionRef value)
		{
			addChildElement(SYSTEM_PERMISSIONS, value);
		}
	}
}
