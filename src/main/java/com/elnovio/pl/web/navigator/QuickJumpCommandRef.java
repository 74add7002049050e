/*
 * Base XML element for one quickjump command: it reads the required commandClass and optional
 * commandName attributes, and returns null for target, args, symbol name and symbol type, the last
 * two of which ContextualNavigationCommandRef overrides.
 */
package com.elnovio.pl.web.navigator;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class QuickJumpCommandRef extends PLXMLNode {
    public static final XMLAttributeDeclaration<String> COMMAND_CLASS =
            new XMLNodeMetadataBuilder().attribute("commandClass", String.class).required().build();

    /**
     * Optional for the parser, but QuickJumpConfigFile.validate records an error when the name is
     * empty.
     */
    public static final XMLAttributeDeclaration<String> COMMAND_NAME =
            new XMLNodeMetadataBuilder().attribute("commandName", String.class).build();


    public String getDefaultElementName() {
        return "QuickJumpCommandRef";
    }

    public String getCommandClass() {
        return getAttributeValue(COMMAND_CLASS);
    }

    public String getCommandName() {
        return getAttributeValue(COMMAND_NAME);
    }

    /**
     * A null target makes validation skip the PCF config lookup.
     */
    public String getCommandTarget() {
        return null;
    }

    public String getCommandArgs() {
        return null;
    }

    public String getSymbolName() {
        return null;
    }

    public String getSymbolType() {
        return null;
    }
}
