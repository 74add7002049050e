/*
 * Declares the schema for a reusable top-level set of inputs. It covers mode, visibility and
 * editability attributes, child lists for requires, variables, inputs and nested input sets, and a
 * single Code child element. During class initialization it registers itself in
 * AbstractTopElementNode.ALL_TOP_ELEMENTS, which happens after every declaration above that block
 * is built. Its ordering puts superclass fields first, then requires/variables, then inputs/input
 * sets, then code.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class InputSetNode extends WidgetBaseOptionalIDNode implements AbstractTopElementNode
{
  /**
   * Initializes the metadata builder's class before the declarations that follow are built.
   */
  static
  {
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * Literal string, not an expression; one value can match several modes by separating them with
   * |.
   */
  public static final XMLAttributeDeclaration<String> MODE
    = PCFXMLNodeMetadataBuilder.attribute(  "mode", String.class )
    .basic()
    .withDescription( "An optional String which, if specified, means that any element dynamically including this widget" +
                      " must specify the same mode.  There is also a special mode \"default\" you can use which means " +
                      "\"Use this widget if no widget with the specified mode exists\".  You can also have this widget " +
                      "match more than one mode by separating mode strings with a | character." )
    .build();
  public static final XMLAttributeDeclaration<String> VISIBLE
    = PCFXMLNodeMetadataBuilder.attribute( "visible", String.class )
    .asSubType( "expression" )
    .withGosuExpressionType( Boolean.class.getName() )
    .withDescription( "Boolean expression which, if false, completely hides the widget and all its children" )
    .build();
  public static final XMLAttributeDeclaration<String> EDITABLE
    = PCFXMLNodeMetadataBuilder.attribute( "editable", String.class )
    .asSubType( "expression" )
    .withGosuExpressionType( Boolean.class.getName() )
    .withDescription( "Boolean expression which, if false, makes this widget and all its children read-only" )
    .build();

  public static final XMLChildListDeclaration<RequireNode> REQUIRES
    = PCFXMLNodeMetadataBuilder.childList( "Require", RequireNode.class ).build();
  public static final XMLChildListDeclaration<VariableNode> VARIABLES
    = PCFXMLNodeMetadataBuilder.childList( "Variable", VariableNode.class ).build();
  public static final XMLChildListDeclaration<AbstractInputNode> ABSTRACT_INPUTS
    = PCFXMLNodeMetadataBuilder.childList( "AbstractInput", AbstractInputNode.class ).build();
  public static final XMLChildListDeclaration<InputSetNode> INPUT_SETS
    = PCFXMLNodeMetadataBuilder.childList( "InputSet", InputSetNode.class ).build();
  public static final XMLChildElementDeclaration<CodeNode> CODE
    = PCFXMLNodeMetadataBuilder.childElement( "Code", CodeNode.class ).build();

  /**
   * Three ordering slots in this order. Requires and variables share the first slot, inputs and
   * nested sets share the second, and the single Code element comes last.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(
    new XMLFieldChoiceGroup( REQUIRES, VARIABLES ),
    new XMLFieldChoiceGroup( ABSTRACT_INPUTS, INPUT_SETS ),
    CODE
  );

  /**
   * Runs after every field initializer above it and once per class initialization, so InputSetNode
   * is added when this class is first initialized.
   */
  static
  {
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add( InputSetNode.class );
  }

  /**
   * Builds a new list on each call so that super's list is not modified: superclass fields first,
   * then FIELD_ORDER.
   */
  public List<XMLFieldOrderingElement> getOrderedFields()
  {
    List<XMLFieldOrderingElement> orderedFields = new ArrayList<>( super.getOrderedFields() );
    orderedFields.addAll( FIELD_ORDER );
    return orderedFields;
  }

  public static String getClassDescription()
  {
    return "A reusable set of Inputs";
  }

  public String getDefaultElementName()
  {
    return "InputSet";
  }
}
