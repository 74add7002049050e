/*
 * XML model of one page entry in the security dictionary. It has required name and fileName
 * attributes, an optional mode, optional canVisit and canEdit permission expressions, and a
 * required permissionRefs container for the page's permission references. Each accessor reads or
 * writes through its declaration constant. getOrderedFields appends the three child elements after
 * the superclass's fields, fixing their sequence as canVisit, canEdit, permissionRefs.
 */
package com.elnovio.tools.dictionary.security.model;

import com.google.common.collect.ImmutableList;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

@SuppressWarnings("PublicField")
public class Page extends PLXMLNode
{
	public static final XMLAttributeDeclaration<String> NAME = XMLNodeMetadataBuilder.attribute("name", String.class).required().build();
	public static final XMLAttributeDeclaration<String> MODE = XMLNodeMetadataBuilder.attribute("mode", String.class).build();
	public static final XMLAttributeDeclaration<String> FILE_NAME = XMLNodeMetadataBuilder.attribute("fileName", String.class)
			.required().build();

	public static final XMLChildElementDeclaration<PermissionExpression> CAN_VISIT = XMLNodeMetadataBuilder.childElement("canVisit",
			PermissionExpression.class).build();
	public static final XMLChildElementDeclaration<PermissionExpression> CAN_EDIT = XMLNodeMetadataBuilder.childElement("canEdit",
			PermissionExpression.class).build();
	public static final XMLChildElementDeclaration<PermissionRefs> PERMISSION_REFS = XMLNodeMetadataBuilder.childElement("permissionRefs",
			PermissionRefs.class).required().build();

	/**
	 * Serialization order for the child elements. getOrderedFields appends it after the
	 * superclass's own fields.
	 */
	public static final List<XMLFieldOrderingElement> FIELD_ORDER = ImmutableList.of(CAN_VISIT, CAN_EDIT, PERMISSION_REFS);

	@Override
	public QName getDefaultQName()
	{
		return new QName("page");
	}

	@Override
	public List<XMLFieldOrderingElement> getOrderedFields()
	{
		// Copies the superclass list before appending, so that list is left unchanged.
		List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
		fields.addAll(FIELD_ORDER);
		return fields;
	}

	public PermissionExpression getCanVisit()
	{
		return getChildElement(CAN_VISIT);
	}

	public void setCanVisit(PermissionExpression value)
	{
		// CAN_VISIT and CAN_EDIT share the PermissionExpression type, which declares no default
		// element name of its own. The element is therefore renamed to canVisit before it is
		// attached. The value is dereferenced here, so it must not be null.
		value.setElementName(CAN_VISIT.getElementName());
		setChildElement(CAN_VISIT, value);
	}

	public PermissionExpression getCanEdit()
	{
		return getChildElement(CAN_EDIT);
	}

	public void setCanEdit(PermissionExpression value)
	{
		// Same renaming as setCanVisit, but to canEdit, so the two expressions stay
		// distinguishable in the XML.
		value.setElementName(CAN_EDIT.getElementName());
		setChildElement(CAN_EDIT, value);
	}

	public PermissionRefs getPermissionRefs()
	{
		return getChildElement(PERMISSION_REFS);
	}

	public void setPermissionRefs(PermissionRefs value)
	{
		// No renaming is needed here, since PermissionRefs supplies its own default name,
		// permissionRefs.
		setChildElement(PERMISSION_REFS, value);
	}

	public String getName()
	{
		return getAttributeValue(NAME);
	}

	public void setName(String value)
	{
		setAttributeValue(NAME, value);
	}

	public String getMode()
	{
		return getAttributeValue(MODE);
	}

	public void setMode(String value)
	{
		setAttributeValue(MODE, value);
	}

	public String getFileName()
	{
		return getAttributeValue(FILE_NAME);
	}

	public void setFileName(String value)
	{
		setAttributeValue(FILE_NAME, value);
	}

	/**
	 * Wrapper element whose refs child list holds the page's PermissionRef entries; addRef appends
	 * one entry.
	 */
	public static class PermissionRefs extends PLXMLNode
	{
		public static final XMLChildListDeclaration<PermissionRef> REFS = XMLNodeMetadataBuilder.childList("refs", PermissionRef.class)
				.build();

		@Override
		public QName getDefaultQName()
		{
			return new QName("permissionRefs");
		}

		public Iterable<PermissionRef> getRefs()
		{
			return getChildList(REFS);
		}

		public void addRef(PermissionRef value)
		{
			addChildElement(REFS, value);
		}
	}
}
