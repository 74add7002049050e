/*
 * Supplies the shared attributes for action widgets such as links and buttons on top of
 * WidgetBaseRequireIDNode, and names action as the primary attribute. The action attribute is a
 * void Gosu statement whose symbols are extended by a nested provider: when the node's argType
 * attribute names a resolvable type, the action can refer to an ArgValue of that type. The other
 * attributes cover label, visibility, availability, confirmation, prompting, keyboard shortcut and
 * file download.
 */
package com.elnovio.pl.web.schema.v3;

import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.attribute;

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

public abstract class
                ActionBaseNode
                        extends WidgetBaseRequireIDNode
{
  /**
   * Declared as a statement subtype with a void Gosu type, so the action runs for its effect; the
   * special-symbol provider is what makes ArgValue visible inside it.
   */
  public static final XMLAttributeDeclaration<String> ACTION = attribute( "action", String.class )
    .basic()
    .asSubType( "statement" )
    .withGosuExpressionType( "void" )
    .withSpecialSymbol( new ActionArgSymbolProvider() )
    .withDescription(
              "Action performed by this widget.  By default, this is a Gosu expression.  Other types " +
                    "of actions can be specified by using the following prefixes: " +
                      "http: causes the browser to follow the specified plain http link " +
                      "https: causes the browser to follow the specified plain https link " +
                      "javascript: causes the browser to execute the specified javascript " +
                      "logout: logs out of the application" )
    .build();

  public static final XMLAttributeDeclaration<String> LABEL = attribute( "label", String.class )
    .basic()
    .asSubType( "expression" )
    .withGosuExpressionType( Object.class.getName() )
    .withDescription( "Label to render." )
    .build();

  public static final XMLAttributeDeclaration<String> SHORTCUT = attribute( "shortcut", String.class )
    .withDescription( "Keyboard shortcut character in the form of \"Q\" or \"ShiftQ\"; the \"Alt\" key is implicit" )
    .build();

  public static final XMLAttributeDeclaration<String> VISIBLE = attribute( "visible", String.class )
    .asSubType( "expression" )
    .withGosuExpressionType( Boolean.class.getName() )
    .withDescription(
                  "Boolean expression which, if false, completely hides the widget and all its children" ).build();
  
  public static final XMLAttributeDeclaration<String> AVAILABLE = attribute( "available", String.class )
    .asSubType( "expression" )
    .withGosuExpressionType( Boolean.class.getName() )
    .withDescription(
                  "Boolean expression which, if false, grays out the widget and all its children and makes them unclickable" ).build();

  public static final XMLAttributeDeclaration<String> CONFIRM_MESSAGE = attribute( "confirmMessage", String.class )
    .asSubType( "expression" )
    .withGosuExpressionType( String.class.getName() )
    .withDescription( "Confirmation message to show before performing the action" ).build();

  /**
   * Defaults to the text true, so leaving it out gives an expression that evaluates to true.
   */
  public static final XMLAttributeDeclaration<String> SHOW_CONFIRM_MESSAGE = attribute( "showConfirmMessage", String.class )
    .asSubType( "expression" )
    .withGosuExpressionType( Boolean.class.getName() )
    .withDefault( "true" )
    .asSubType( "expression" )
    .withDescription( "Gosu expression which determines whether or not " +
                      "the confirmation message should be shown" )
    .build();

  public static final XMLAttributeDeclaration<String> PROMPT_QUESTION = attribute( "promptQuestion", String.class )
    .asSubType( "expression" )
    .withGosuExpressionType( String.class.getName() )
    .withDescription( "Question to ask the user before performing the action. " +
                      "The answser is exposed to the action as \"web.WebUtil.ActionEventParameter\"." )
    .build();

  public static final XMLAttributeDeclaration<String> PROMPT_DEFAULT = attribute( "promptDefault", String.class )
    .asSubType( "expression" )
    .withGosuExpressionType( String.class.getName() )
    .withDescription( "Default text answer to the prompt message" )
    .build();

  public static final XMLAttributeDeclaration<Boolean> DOWNLOAD = attribute("download", Boolean.class)
    .withDescription("Should be true if the action taken by this widget is to download a file.")
    .build();
  
  public static String getClassDescription()
  {
    return "Base type for all <i>Action</i> widget, like a Link or a Button";
  }

  @Override
  public String getDefaultElementName()
  {
    return "ActionBase";
  }

  /**
   * Declared after ACTION because static fields initialize in textual order and this needs ACTION
   * already built.
   */
  public static final XMLPrimaryAttribute PRIMARY = PCFXMLNodeMetadataBuilder.primaryAttribute( ACTION );

  /**
   * Supplies extra symbols for the action attribute, taken from the same node's argType value
   * rather than from the action text.
   */
  private static class ActionArgSymbolProvider extends InferredSymbolProvider<ActionBaseNode>
  {
    @Override
    public Collection<ISymbol> getSymbols( ActionBaseNode node, ISymbolTable context )
    {
      // A new list on each call; it stays empty when argType is absent or unresolvable, so the
      // action then sees no ArgValue.
      List<ISymbol> symbols = new ArrayList<ISymbol>();
      // The value is treated as a relative type name, for example String or Number from the
      // supported types.
      String argType = node.getAttributeValue( ActionArgAttributes.ARG_TYPE );
      if( argType != null)
      {
        try
        {
          // The symbol is created with a null value; only its name ArgValue and its resolved type
          // are given here.
          symbols.add( GosuShop.createSymbol("ArgValue", TypeSystem.getByRelativeName( argType ), null));
        }
        catch( ClassNotFoundException e )
        {
          // an unresolvable argType simply provides no ArgValue symbol
        }
      }
      return symbols;
    }
  }
}
