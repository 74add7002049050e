/*
 * Maps the NameFormat element, holding three string attributes that the getters return as raw text
 * with no parsing or validation.
 */
package com.elnovio.commons.metadata.schema.i18n;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;

import javax.xml.namespace.QName;

import static gw.xml.parser2.XMLNodeMetadataBuilder.attribute;

public class NameFormatNode extends PLXMLNode {
    public static final QName ELEMENT_NAME = new QName("http://elnovio.com/localization", "NameFormat");

    /**
     * None of the three attributes is marked required or given a default, so any of them may be
     * missing from the element.
     */
    public static final XMLAttributeDeclaration<String> VISIBLE_FIELDS = attribute("visibleFields", String.class).build();
    public static final XMLAttributeDeclaration<String> TEXT_FORMAT_MODE = attribute("textFormatMode", String.class).build();
    /**
     * The XML attribute name is PCFMode with capital letters, and XML names are case-sensitive, so
     * documents must spell it exactly so.
     */
    public static final XMLAttributeDeclaration<String> PCF_MODE = attribute("PCFMode", String.class).build();

    public static String getClassDescription() {
        return null;
    }

    @Override
    public QName getDefaultQName() {
        return ELEMENT_NAME;
    }

    public String getVisibleFields() {
        return getAttributeValue(VISIBLE_FIELDS);
    }

    public String getPCFMode() {
        return getAttributeValue(PCF_MODE);
    }

    public String getTextFormatMode() {
        return getAttributeValue(TEXT_FORMAT_MODE);
    }
}
