/*
 * Abstract schema node for action widgets such as links and buttons, declaring the shared action,
 * label, shortcut, visibility, availability, confirmation, prompt and download attributes, with
 * action marked as the primary attribute. The action attribute is a void Gosu statement whose
 * symbols are extended by ActionArgSymbolProvider. For each node, that provider reads the node's
 * argType and, when the name resolves to a type, adds an ArgVALUE symbol of that type.
 * getClassDescription and getDefaultElementName give the schema its text and the element name
 * ActionBase.
 */
package com.elnovio.pl.web.schema.v2;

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

public abstract class ActionBaseNode
  extends WidgetBaseRequireIDNode
{
  /**
   * Basic statement attribute with a void type; its special-symbol provider runs against each
   * node, so ArgVALUE's type follows that node's own argType.
   */
  public static final XMLAttributeDeclaration<String>
    ACTION = new PCFXMLNodeMetadataBuilder().attribute( "action", String.class )
      .basic()
      .asSubType( "statement" ).withGosuExpressionType( "void" )
      .withSpecialSymbol( new ActionArgSymbolProvider() )
      .withDescription( "Action performed by this widget.  By default, this is a Gosu expression.  " +
                        "Other types of actions can be specified by using the following prefixes: " +
                        "http: causes the browser to follow the specified plain http link " +
                        "https: causes the browser to follow the specified plain https link " +
                        "javascript: causes the browser to execute the specified javascript " +
                        "logout: logs out of the application" )
      .build();

  public static final XMLAttributeDeclaration<String>
    LABEL = PCFXMLNodeMetadataBuilder.attribute( "label", String.class )
      .basic()
      .asSubType( "expression" ).withGosuExpressionType( Object.class.getName() )
      .withDescription( "Label to render." ).build();

  public static final XMLAttributeDeclaration<String>
    SHORTCUT = PCFXMLNodeMetadataBuilder.attribute( "shortcut", String.class )
      .withDescription( "Keyboard shortcut character in the form of \"Q\" or \"ShiftQ\"; the \"Alt\" key is implicit" ).build();

  public static final XMLAttributeDeclaration<String>
    VISIBLE = PCFXMLNodeMetadataBuilder.attribute( "visible", String.class )
      .asSubType( "expression" ).withGosuExpressionType( Boolean.class.getName() )
      .withDescription( "Boolean expression which, if false, completely hides the widget and all its children" )
      .build();

  public static final XMLAttributeDeclaration<String>
    AVAILABLE = PCFXMLNodeMetadataBuilder.attribute( "available", String.class )
      .asSubType( "expression" ).withGosuExpressionType( Boolean.class.getName() )
      .withDescription( "Boolean expression which, if false, grays out the widget and all its children"
                        + " and makes them unclickable" )
      .build();

  public static final XMLAttributeDeclaration<String>
    CONFIRM_MESSAGE = PCFXMLNodeMetadataBuilder.attribute( "confirmMessage", String.class )
      .asSubType( "expression" ).withGosuExpressionType( String.class.getName() )
      .withDescription( "Confirmation message to show before performing the action" ).build();

  /**
   * Defaults to the expression "true", so a confirmMessage is shown unless this attribute is set
   * to something else.
   */
  public static final XMLAttributeDeclaration<String>
    SHOW_CONFIRM_MESSAGE = PCFXMLNodeMetadataBuilder.attribute( "showConfirmMessage", String.class )
      .asSubType( "expression" ).withGosuExpressionType( Boolean.class.getName() )
      .withDefault( "true" )
      .asSubType( "expression" )
      .withDescription( "Gosu expression which determines whether or not the confirmation message should be shown" )
      .build();

  public static final XMLAttributeDeclaration<String>
    PROMPT_QUESTION = PCFXMLNodeMetadataBuilder.attribute( "promptQuestion", String.class )
      .asSubType( "expression" ).withGosuExpressionType( String.class.getName() )
      .withDescription( "Question to ask the user before performing the action." +
                        " The answser is exposed to the action as \"web.WebUtil.ActionEventParameter\"." )
      .build();

  public static final XMLAttributeDeclaration<String>
    PROMPT_DEFAULT = PCFXMLNodeMetadataBuilder.attribute( "promptDefault", String.class )
      .asSubType( "expression" ).withGosuExpressionType( String.class.getName() )
      .withDescription( "Default text answer to the prompt message" ).build();

  /**
   * Literal Boolean attribute, not an expression.
   */
  public static final XMLAttributeDeclaration<Boolean>
    DOWNLOAD = PCFXMLNodeMetadataBuilder.attribute( "download", Boolean.class )
      .withDescription( "Should be true if the action taken by this widget is to download a file." )
      .build();

  /**
   * ACTION must be declared above this line: static fields initialize in textual order, so a later
   * ACTION would still be null here.
   */
  public static final XMLPrimaryAttribute PRIMARY = PCFXMLNodeMetadataBuilder.primaryAttribute( ACTION );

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
   * Stateless, with one instance created for the ACTION declaration and reused for every node.
   */
  private static class ActionArgSymbolProvider
    extends InferredSymbolProvider<ActionBaseNode>
  {
    @Override
    public Collection<ISymbol> getSymbols( ActionBaseNode node, ISymbolTable context )
    {
      // A new list on each call; it stays empty when argType is absent or cannot be resolved.
      List<ISymbol> symbols = new ArrayList<>();
      // Null when the node sets no argType, in which case no symbol is added.
      String argType = node.getAttributeValue(ActionArgAttributes.ARG_TYPE);
      if( argType != null )
      {
        try
        {
          // For example, argType "String" resolves through the type system and yields an ArgVALUE
          // symbol typed String.
          symbols.add( GosuShop.createSymbol( "ArgVALUE", TypeSystem.getByRelativeName( argType ), null ) );
        } catch( ClassNotFoundException e )
        {
          // unknown arg type: no symbol is exposed
        }
      }
      // Returns either no symbols or exactly one, ArgVALUE.
      return symbols;
    }
  }
}
