/*
 * Describes the GWLocale element of the localization XML schema and gives typed access to a parsed
 * instance of it. Static declarations built with the parser's builder name each attribute and
 * child element and mark which are required. The getters pass those same constants to the
 * inherited lookup methods, so the schema and the accessors share one set of definitions.
 * Formatting details live in child node classes such as DateFormatNode and NumberFormatNode, while
 * locale identity and calendar choices stay as attributes here.
 */
package com.elnovio.commons.metadata.schema.i18n;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;

import java.util.List;

import javax.xml.namespace.QName;

import static gw.xml.parser2.XMLNodeMetadataBuilder.attribute;
import static gw.xml.parser2.XMLNodeMetadataBuilder.childElement;
import static gw.xml.parser2.XMLNodeMetadataBuilder.childList;

/**
 * GWLocale definitions
 */
public class GWLocaleNode extends PLXMLNode {
    public static final QName ELEMENT_NAME = new QName("http://elnovio.com/localization", "GWLocale");

    /**
     * Name, code and typecode are the only attributes marked required; the remaining attribute
     * declarations have no required() call.
     */
    public static final XMLAttributeDeclaration<String> NAME = attribute("name", String.class).required().build();
    public static final XMLAttributeDeclaration<String> CODE = attribute("code", String.class).required().build();
    public static final XMLAttributeDeclaration<String> TYPECODE = attribute("typecode", String.class).required().build();
    /**
     * Declared as Integer, but getFirstDayOfWeek parses it itself with Integer.valueOf rather than
     * using a typed lookup.
     */
    public static final XMLAttributeDeclaration<Integer> FIRST_DAY_OF_WEEK = attribute("firstDayOfWeek", Integer.class).build();
    public static final XMLAttributeDeclaration<Boolean> ENABLE_JAPANESE_CALENDAR = attribute("enableJapaneseCalendar", Boolean.class).build();
    public static final XMLAttributeDeclaration<CalendarType> DEFAULT_CALENDAR = attribute("defaultCalendar", CalendarType.class)
            .withDescription("Default calendar type for this locale. If not specified, Gregorian calendar is the default.")
            .build();

    public static final XMLChildElementDeclaration<DateFormatNode> DATE_FORMAT = childElement("DateFormat", DateFormatNode.class).build();
    public static final XMLChildElementDeclaration<FlexibleDateFormatNode> FLEXIBLE_DATE_FORMAT = childElement("FlexibleDateFormat", FlexibleDateFormatNode.class).build();
    public static final XMLChildElementDeclaration<JapaneseImperialDateFormatNode> JAPANESE_IMPERIAL_DATE_FORMAT = childElement("JapaneseImperialDateFormat", JapaneseImperialDateFormatNode.class).build();
    public static final XMLChildElementDeclaration<TimeFormatNode> TIME_FORMAT = childElement("TimeFormat", TimeFormatNode.class).build();
    public static final XMLChildElementDeclaration<NumberFormatNode> NUMBER_FORMAT = childElement("NumberFormat", NumberFormatNode.class).build();
    public static final XMLChildElementDeclaration<CurrencyFormatNode> CURRENCY_FORMAT = childElement("CurrencyFormat", CurrencyFormatNode.class).withDescription("For BaseCurrency display on non-multicurrency claim").build();
    public static final XMLChildElementDeclaration<NameFormatNode> NAME_FORMAT = childElement("NameFormat", NameFormatNode.class).build();
    /**
     * Declared with childList rather than childElement, so a locale can carry several
     * CurrencyTypeOverride elements, which getCurrencyTypeOverrides returns together as a List.
     */
    public static final XMLChildListDeclaration<CurrencyTypeOverrideNode> CURRENCY_TYPE_OVERRIDES = childList("CurrencyTypeOverride", CurrencyTypeOverrideNode.class)
            .withDescription("Overrides for this Locale the settings in Currencies").build();

    public static final XMLChildElementDeclaration<CalendarWidgetNode> CALENDAR_WIDGET = childElement("CalendarWidget", CalendarWidgetNode.class).build();

    /**
     * Returns null, so this element supplies no class description, unlike InputLabelWidthNode.
     */
    public static String getClassDescription() {
        return null;
    }

    @Override
    public QName getDefaultQName() {
        return ELEMENT_NAME;
    }

    public String getName() {
        return getAttributeValue(NAME);
    }

    public String getCode() {
        return getAttributeValue(CODE);
    }

    /**
     * Boolean.valueOf on the raw text yields true only for "true" in any letter case; an absent
     * attribute or any other text, such as "yes", gives false, never null.
     */
    public Boolean getEnableJapaneseCalendar() {
        return Boolean.valueOf(getAttributeValue(ENABLE_JAPANESE_CALENDAR));
    }

    /**
     * Passes the raw defaultCalendar text to CalendarType.getTypeByName; the declaration sets no
     * withDefault, so an absent attribute reaches that lookup unconverted.
     */
    public CalendarType getDefaultCalendar() {
        return CalendarType.getTypeByName(getAttributeValue(DEFAULT_CALENDAR));
    }

    public String getTypecode() {
        return getAttributeValue(TYPECODE);
    }

    public DateFormatNode getDateFormat() {
        return getChildElement(DATE_FORMAT);
    }

    public FlexibleDateFormatNode getFlexibleDateFormat() {
        return getChildElement(FLEXIBLE_DATE_FORMAT);
    }

    public JapaneseImperialDateFormatNode getJapaneseImperialDateFormat() {
        return getChildElement(JAPANESE_IMPERIAL_DATE_FORMAT);
    }

    public TimeFormatNode getTimeFormat() {
        return getChildElement(TIME_FORMAT);
    }

    public NumberFormatNode getNumberFormat() {
        return getChildElement(NUMBER_FORMAT);
    }

    public CurrencyFormatNode getCurrencyFormat() {
        return getChildElement(CURRENCY_FORMAT);
    }

    public List<CurrencyTypeOverrideNode> getCurrencyTypeOverrides(){
        return getChildList(CURRENCY_TYPE_OVERRIDES);
    }

    public NameFormatNode getNameFormatNode(){
        return getChildElement(NAME_FORMAT);
    }

    public CalendarWidgetNode getCalendarWidgetNode(){
        return getChildElement(CALENDAR_WIDGET);
    }

    /**
     * Reads the attribute twice: first to test for absence, which returns null, then again to
     * parse it. For firstDayOfWeek="2" the result is 2, while non-numeric text such as "Mon" makes
     * Integer.valueOf throw NumberFormatException.
     */
    public Integer getFirstDayOfWeek() {
        return getAttributeValue(FIRST_DAY_OF_WEEK) == null ? null : Integer.valueOf(getAttributeValue(FIRST_DAY_OF_WEEK));
    }
}
