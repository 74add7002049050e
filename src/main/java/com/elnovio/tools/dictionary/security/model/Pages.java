/*
 * Root pages element holding a list of page children. getPages exposes the list for iteration and
 * addPage appends one page to it.
 */
package com.elnovio.tools.dictionary.security.model;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import javax.xml.namespace.QName;

@SuppressWarnings("PublicField")
public class Pages extends PLXMLNode
{
	public static final XMLChildListDeclaration<Page> PAGES = XMLNodeMetadataBuilder.childList("page", Page.class).build();

	@Override
	public QName getDefaultQName()
	{
		return new QName("pages");
	}

	public Iterable<Page> getPages()
	{
		return getChildList(PAGES);
	}

	public void addPage(Page page)
	{
		addChildElement(PAGES, page);
	}
}
