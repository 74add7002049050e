/*
 * Declares the PCF XML schema metadata for the abstract base of action widgets such as links and
 * buttons. A static initializer builds each attribute declaration through
 * PCFXMLNodeMetadataBuilder. Each declaration gets a name and a value class, and optionally an
 * expression subtype, an expected Gosu result type, a default and a description. ACTION is
 * registered as the primary attribute. A nested symbol provider adds an "ArgValue" symbol to the
 * action expression's context. The symbol's type is taken from the node's argument-type attribute.
 */
package com.elnovio.pl.web.schema.v4;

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

abstract public class ActionBaseNode extends WidgetBaseRequireIDNode
{
  public static String getClassDescription()
  {
    return "Base type for all <i>Action</i> widget, like a Link or a Button";
  }

  public static final XMLAttributeDeclaration<String> ACTION;
  public static final XMLAttributeDeclaration<String> LABEL;
  public static final XMLAttributeDeclaration<String> SHORTCUT;
  public static final XMLAttributeDeclaration<String> VISIBLE;
  public static final XMLAttributeDeclaration<String> AVAILABLE;
  public static final XMLAttributeDeclaration<String> CONFIRM_MESSAGE;
  public static final XMLAttributeDeclaration<String> SHOW_CONFIRM_MESSAGE;
  public static final XMLAttributeDeclaration<String> PROMPT_QUESTION;
  public static final XMLAttributeDeclaration<String> PROMPT_DEFAULT;
  public static final XMLAttributeDeclaration<Boolean> DOWNLOAD;
  public static final XMLPrimaryAttribute PRIMARY;

  static
  {
    PCFXMLNodeMetadataBuilder xtb = new PCFXMLNodeMetadataBuilder();

    // The "statement" subtype with a "void" expected type makes the action a Gosu statement rather
    // than a value expression. The special symbol provider supplies ArgValue while that statement
    // is compiled.
    ACTION = PCFXMLNodeMetadataBuilder.attribute("action", String.class)
      .basic()
      .asSubType("statement")
      .withGosuExpressionType("void")
      .withSpecialSymbol(new ActionArgSymbolProvider())
      .withDescription("Action performed by this widget.  By default, this is a Gosu expression.  Other types of actions can be specified by using the following prefixes: " +
                       "http: causes the browser to follow the specified plain http link " +
                       "https: causes the browser to follow the specified plain https link " +
                       "javascript: causes the browser to execute the specified javascript " +
                       "logout: logs out of the application")
      .build();

    // An Object expected type lets the label expression produce a value of any type.
    LABEL = PCFXMLNodeMetadataBuilder.attribute("label", String.class)
      .basic()
      .asSubType("expression")
      .withGosuExpressionType(Object.class.getName())
      .withDescription("Label to render.")
      .build();

    // No subtype is set, so the shortcut is a literal string such as "ShiftQ" and is not evaluated
    // as Gosu.
    SHORTCUT = PCFXMLNodeMetadataBuilder.attribute("shortcut", String.class)
      .withDescription("Keyboard shortcut character in the form of \"Q\" or \"ShiftQ\"; the \"Alt\" key is implicit")
      .build();

    VISIBLE = PCFXMLNodeMetadataBuilder.attribute("visible", String.class)
      .asSubType("expression")
      .withGosuExpressionType(Boolean.class.getName())
      .withDescription("Boolean expression which, if false, completely hides the widget and all its children")
      .build();

    AVAILABLE = PCFXMLNodeMetadataBuilder.attribute("available", String.class)
      .asSubType("expression")
      .withGosuExpressionType(Boolean.class.getName())
      .withDescription("Boolean expression which, if false, grays out the widget and all its children and makes them unclickable")
      .build();

    CONFIRM_MESSAGE = PCFXMLNodeMetadataBuilder.attribute("confirmMessage", String.class)
      .asSubType("expression")
      .withGosuExpressionType(String.class.getName())
      .withDescription("Confirmation message to show before performing the action")
      .build();

    // When the attribute is absent, the default expression "true" applies, so the confirmation
    // message is shown.
    SHOW_CONFIRM_MESSAGE = PCFXMLNodeMetadataBuilder.attribute("showConfirmMessage", String.class)
      .asSubType("expression")
      .withGosuExpressionType(Boolean.class.getName())
      .withDefault("true")
      .asSubType("expression")
      .withDescription("Gosu expression which determines whether or not the confirmation message should be shown")
      .build();

    PROMPT_QUESTION = PCFXMLNodeMetadataBuilder.attribute("promptQuestion", String.class)
      .asSubType("expression")
      .withGosuExpressionType(String.class.getName())
      .withDescription("Question to ask the user before performing the action. The answser is exposed to the action as \"web.WebUtil.ActionEventParameter\".")
      .build();

    PROMPT_DEFAULT = PCFXMLNodeMetadataBuilder.attribute("promptDefault", String.class)
      .asSubType("expression")
      .withGosuExpressionType(String.class.getName())
      .withDescription("Default text answer to the prompt message")
      .build();

    // Declared with Boolean as its value class and no expression subtype, so the value is a
    // literal boolean rather than a Gosu expression.
    DOWNLOAD = PCFXMLNodeMetadataBuilder.attribute("download", Boolean.class)
      .withDescription("Should be true if the action taken by this widget is to download a file.")
      .build();

    // This must run after ACTION is assigned, because it takes the field's current value; placed
    // earlier in the block, it would receive null.
    PRIMARY = PCFXMLNodeMetadataBuilder.primaryAttribute(ACTION);
  }

  @Override
  public String getDefaultElementName()
  {
    return "ActionBase";
  }

  /**
   * Called by the XML parser with the node and the current symbol table. Each call builds a new
   * list of symbols for the action expression.
   */
  private static class ActionArgSymbolProvider extends InferredSymbolProvider<ActionBaseNode>
  {
    @Override
    public Collection<ISymbol> getSymbols( ActionBaseNode node, ISymbolTable ctxt )
    {
      List<ISymbol> symbols = new ArrayList<ISymbol>();
      // Reads the argument type from the ActionArgAttributes declaration. When that attribute is
      // absent the value is null, and the method returns an empty list.
      String argType = node.getAttributeValue( ActionArgAttributes.ARG_TYPE );
      if( argType != null )
      {
        try
        {
          // Resolves the type name relative to the type system, then creates a symbol named
          // ArgValue of that type with a null third argument.
          symbols.add( GosuShop.createSymbol( "ArgValue", TypeSystem.getByRelativeName( argType ), null ) );
        }
        catch( ClassNotFoundException e )
        {
          // An unresolvable argument type adds no symbol
        }
      }
      // The result may be empty but is never null.
      return symbols;
    }
  }
}
