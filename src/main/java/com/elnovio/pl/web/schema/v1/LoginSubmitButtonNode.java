/*
 * Declares the LoginSubmitButton element, a ButtonInputNode variant that adds no attributes and
 * supplies no class description.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLNodeMetadataBuilder;

public class LoginSubmitButtonNode extends ButtonInputNode {
    private static final XMLNodeMetadataBuilder METADATA_BUILDER = new XMLNodeMetadataBuilder();

    public static String getClassDescription() {
        return null;
    }

    @Override
    public String getDefaultElementName() {
        return "LoginSubmitButton";
    }
}
