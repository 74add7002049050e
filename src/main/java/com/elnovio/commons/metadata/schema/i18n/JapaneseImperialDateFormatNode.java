/*
 * Maps the JapaneseImperialDateFormat element. It implements IDateFormatNode, reading the required
 * short, medium and long patterns through that interface's attribute constants, and adds three
 * optional symbols for year, month and day. GWLocaleNode exposes it as a separate child next to
 * the plain DateFormat, and it can be passed wherever an IDateFormatNode is expected.
 */
package com.elnovio.commons.metadata.schema.i18n;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;

import javax.xml.namespace.QName;

import static gw.xml.parser2.XMLNodeMetadataBuilder.attribute;

public class JapaneseImperialDateFormatNode extends PLXMLNode implements IDateFormatNode {
    public static final QName ELEMENT_NAME = new QName("http://elnovio.com/localization", "JapaneseImperialDateFormat");
    /**
     * Unlike the inherited pattern attributes, the three symbols are not marked required, so they
     * may be omitted from the element.
     */
    public static final XMLAttributeDeclaration<String> YEAR_SYMBOL = attribute("yearSymbol", String.class).build();
    public static final XMLAttributeDeclaration<String> MONTH_SYMBOL = attribute("monthSymbol", String.class).build();
    public static final XMLAttributeDeclaration<String> DAY_SYMBOL = attribute("daySymbol", String.class).build();

    public static String getClassDescription() {
        return null;
    }

    @Override
    public QName getDefaultQName() {
        return ELEMENT_NAME;
    }

    /**
     * SHORT, MEDIUM and LONG resolve to the IDateFormatNode constants, since this class declares
     * none of its own.
     */
    @Override
    public String getShort() {
        return getAttributeValue(SHORT);
    }

    @Override
    public String getMedium() {
        return getAttributeValue(MEDIUM);
    }

    @Override
    public String getLong() {
        return getAttributeValue(LONG);
    }

    public String getYearSymbol() {
        return getAttributeValue(YEAR_SYMBOL);
    }

    public String getMonthSymbol() {
        return getAttributeValue(MONTH_SYMBOL);
    }

    public String getDaySymbol() {
        return getAttributeValue(DAY_SYMBOL);
    }
}
