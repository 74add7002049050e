/*
 * Declares the attribute schema shared by action widgets that require an id, and supplies the
 * extra symbol that action statements see when the widget takes an argument. The action attribute
 * is the primary attribute and is typed as a void Gosu statement. Its special-symbol provider
 * inspects the same node's argType, declared in ActionArgAttributes, on every request, so ArgValue
 * appears only when argType names a resolvable type. The remaining declarations cover the label,
 * shortcut, visibility, availability, confirmation, prompt and download settings of each widget.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.lang.GosuShop;
import gw.lang.parser.ISymbol;
import gw.lang.parser.ISymbolTable;
import gw.lang.reflect.TypeSystem;
import gw.xml.parser2.InferredSymbolProvider;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLPrimaryAttribute;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class ActionBaseNode extends WidgetBaseRequireIDNode {

  /**
   * Built with ActionArgSymbolProvider, so the statement can use ArgValue whenever argType
   * resolves; as a void statement it returns no value.
   */
  public static final XMLAttributeDeclaration<String> ACTION = new PCFXMLNodeMetadataBuilder()
                                                       .attribute( "action", String.class )
                                                       .basic()
                                                       .asSubType( "statement" )
                                                       .withGosuExpressionType( "void" )
                                                       .withSpecialSymbol( new ActionArgSymbolProvider() )
                                                       .withDescription(
                                                              "Action performed by this widget.  By default, this is a Gosu expression.  " +
                                                     "Other types of actions can be specified by using the following prefixes: " +
                                                     "http: causes the browser to follow the specified plain http link " +
                                                     "https: causes the browser to follow the specified plain https link " +
                                                     "javascript: causes the browser to execute the specified javascript " +
                                                     "logout: logs out of the application" )
                                                       .build();
  /**
   * Accepts an expression of any type rather than only a String.
   */
  public static final XMLAttributeDeclaration<String> LABEL = PCFXMLNodeMetadataBuilder
                                                       .attribute( "label", String.class )
                                                       .basic()
                                                       .asSubType( "expression" )
                                                       .withGosuExpressionType( Object.class.getName() )
                                                       .withDescription( "Label to render." )
                                                       .build();
  /**
   * A plain string rather than an expression, so a value such as "ShiftQ" is taken literally.
   */
  public static final XMLAttributeDeclaration<String> SHORTCUT = PCFXMLNodeMetadataBuilder
                                                       .attribute( "shortcut", String.class )
                                                       .withDescription( "Keyboard shortcut character in the form of \"Q\" or \"ShiftQ\"; the \"Alt\" key is implicit" )
                                                       .build();
  public static final XMLAttributeDeclaration<String> VISIBLE = PCFXMLNodeMetadataBuilder
                                                       .attribute( "visible", String.class )
                                                       .asSubType( "expression" )
                                                       .withGosuExpressionType( Boolean.class.getName() )
                                                       .withDescription( "Boolean expression which, if false, completely hides the widget and all its children" )
                                                       .build();
  /**
   * Unlike visible, a false result keeps the widget shown but makes it and its children
   * unclickable.
   */
  public static final XMLAttributeDeclaration<String> AVAILABLE = PCFXMLNodeMetadataBuilder
                                                       .attribute( "available", String.class )
                                                       .asSubType( "expression" )
                                                       .withGosuExpressionType( Boolean.class.getName() )
                                                       .withDescription( "Boolean expression which, if false, grays out the widget and all its children and makes them unclickable" )
                                                       .build();
  public static final XMLAttributeDeclaration<String> CONFIRM_MESSAGE = PCFXMLNodeMetadataBuilder
                                                       .attribute( "confirmMessage", String.class )
                                                       .asSubType( "expression" )
                                                       .withGosuExpressionType( String.class.getName() )
                                                       .withDescription( "Confirmation message to show before performing the action" )
                                                       .build();
  /**
   * withDefault("true") means an omitted attribute behaves as if the confirmation should be shown.
   */
  public static final XMLAttributeDeclaration<String> SHOW_CONFIRM_MESSAGE = PCFXMLNodeMetadataBuilder
                                                       .attribute( "showConfirmMessage", String.class)
                                                       .asSubType( "expression" )
                                                       .withGosuExpressionType(Boolean.class.getName())
                                                       .withDefault("true")
                                                       .asSubType("expression")
                                                       .withDescription( "Gosu expression which determines whether or not the confirmation message should be shown" )
                                                       .build();
  /**
   * The answer reaches the action through web.WebUtil.ActionEventParameter, not through a symbol
   * from ActionArgSymbolProvider.
   */
  public static final XMLAttributeDeclaration<String> PROMPT_QUESTION = PCFXMLNodeMetadataBuilder
                                                       .attribute( "promptQuestion", String.class )
                                                       .asSubType( "expression" )
                                                       .withGosuExpressionType( String.class.getName() )
                                                       .withDescription( "Question to ask the user before performing the action. The answser is exposed to the action as \"web.WebUtil.ActionEventParameter\"." )
                                                       .build();
  public static final XMLAttributeDeclaration<String> PROMPT_DEFAULT = PCFXMLNodeMetadataBuilder
                                                       .attribute( "promptDefault", String.class )
                                                       .asSubType( "expression" )
                                                       .withGosuExpressionType( String.class.getName() )
                                                       .withDescription( "Default text answer to the prompt message" )
                                                       .build();
  /**
   * A literal Boolean attribute, not an expression, so it is fixed per element rather than
   * computed at runtime.
   */
  public static final XMLAttributeDeclaration<Boolean> DOWNLOAD = PCFXMLNodeMetadataBuilder
                                                       .attribute( "download", Boolean.class )
                                                       .withDescription( "Should be true if the action taken by this widget is to download a file." )
                                                       .build();
  /**
   * Makes ACTION the node's primary attribute.
   */
  public static final XMLPrimaryAttribute PRIMARY = PCFXMLNodeMetadataBuilder.primaryAttribute( ACTION );
  
  public static String getClassDescription() {
    return "Base type for all <i>Action</i> widget, like a Link or a Button";
  }

  @Override
  public String getDefaultElementName() {
    return "ActionBase";
  }
  
  /**
   * Derives the extra symbols for the action statement from the node itself, so the ArgValue type
   * follows whatever argType that node declares.
   */
  protected static class ActionArgSymbolProvider extends InferredSymbolProvider<ActionBaseNode> {
    
    @Override
    public Collection<ISymbol> getSymbols( ActionBaseNode node,
                                           ISymbolTable context ) {
      // A new list on every call; an empty list means the action sees no ArgValue.
      List<ISymbol> symbols = new ArrayList<ISymbol>();
      String argType = node.getAttributeValue(ActionArgAttributes.ARG_TYPE);
      // Without argType the action takes no argument, so no symbol is added.
      if (argType != null) {
        try {
          // Resolves argType by relative name, e.g. "String" gives ArgValue the String type.
          symbols.add(GosuShop.createSymbol("ArgValue", TypeSystem.getByRelativeName(argType), null));
        } catch (ClassNotFoundException e) {
          // unknown arg type: no ArgValue symbol is exposed
        }
      }
      return symbols;
    }
  }
 
}
