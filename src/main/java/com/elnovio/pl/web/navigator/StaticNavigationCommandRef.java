/*
 * An XML-backed reference to a static navigation command. It declares the element's attributes:
 * commandName and commandTarget are required, commandArgs is optional, and commandClass and
 * default are prohibited. The command class is fixed to StaticNavigationCommand and is not read
 * from the element, which matches the ban on a commandClass attribute. The getters read the
 * declared attributes through getAttributeValue.
 */
package com.elnovio.pl.web.navigator;

import gw.api.quickjump.StaticNavigationCommand;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class StaticNavigationCommandRef extends QuickJumpCommandRef {
    public static final XMLAttributeDeclaration<String> COMMAND_CLASS = new XMLNodeMetadataBuilder().attribute(
            "commandClass",
            String.class ).prohibited().build();

    public static final XMLAttributeDeclaration<String> COMMAND_NAME = XMLNodeMetadataBuilder.attribute( "commandName",
                                                                                                              String.class ).required().build();

    public static final XMLAttributeDeclaration<Boolean> DEFAULT = XMLNodeMetadataBuilder.attribute( "default",
                                                                                                          Boolean.class ).prohibited().build();

    public static final XMLAttributeDeclaration<String> COMMAND_TARGET = XMLNodeMetadataBuilder.attribute( "commandTarget",
                                                                                                                String.class ).required().build();

    /**
     * This attribute has neither required() nor prohibited(), so an element may leave it out.
     */
    public static final XMLAttributeDeclaration<String> COMMAND_ARGS = XMLNodeMetadataBuilder.attribute( "commandArgs",
                                                                                                              String.class ).build();

    public String getDefaultElementName() {
        return "StaticNavigationCommandRef";
    }

    public String getCommandArgs() {
        return getAttributeValue( COMMAND_ARGS );
    }

    public String getCommandTarget() {
        return getAttributeValue( COMMAND_TARGET );
    }


    /**
     * Any XML content is ignored here, and the fully qualified name of StaticNavigationCommand is
     * always returned.
     */
    public String getCommandClass() {
        return StaticNavigationCommand.class.getName();
    }
}
