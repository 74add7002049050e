/*
 * Declares the short, medium and long pattern attributes shared by date format nodes, all of them
 * required, and the getters an implementing node must expose. JapaneseImperialDateFormatNode reads
 * its patterns through these inherited constants.
 */
package com.elnovio.commons.metadata.schema.i18n;

import gw.xml.parser2.XMLAttributeDeclaration;

import static gw.xml.parser2.XMLNodeMetadataBuilder.attribute;

public interface IDateFormatNode {
    public static final XMLAttributeDeclaration<String> SHORT = attribute("short", String.class).required().build();
    public static final XMLAttributeDeclaration<String> MEDIUM = attribute("medium", String.class).required().build();
    public static final XMLAttributeDeclaration<String> LONG = attribute("long", String.class).required().build();

    String getShort();

    String getMedium();

    String getLong();
}
