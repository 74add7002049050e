/*
 * Describes an XML element for a navigation command bound to a named symbol: symbolName and
 * symbolType are required attributes, commandArgs is prohibited, and the command class is fixed to
 * ContextualNavigationCommand rather than read from the element.
 */
package com.elnovio.pl.web.navigator;

import gw.api.quickjump.ContextualNavigationCommand;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class ContextualNavigationCommandRef extends StaticNavigationCommandRef {

  public static final XMLAttributeDeclaration<String> SYMBOL_NAME =
        new XMLNodeMetadataBuilder().attribute("symbolName", String.class).required().build();
  public static final XMLAttributeDeclaration<String> SYMBOL_TYPE =
        new XMLNodeMetadataBuilder().attribute("symbolType", String.class).required().build();
  public static final XMLAttributeDeclaration<String> COMMAND_ARGS =
        new XMLNodeMetadataBuilder().attribute("commandArgs", String.class).prohibited().build();

  @Override
  public String getSymbolName() {
    return getAttributeValue(SYMBOL_NAME);
  }

  @Override
  public String getSymbolType() {
    return getAttributeValue(SYMBOL_TYPE);
  }

  @Override
  public String getDefaultElementName() {
    return "ContextualNavigationCommandRef";
  }

  /**
   * Any commandClass attribute is ignored, so validation and instantiation both receive this fixed
   * class name.
   */
  @Override
  public String getCommandClass() {
    return ContextualNavigationCommand.class.getName();
  }

}
