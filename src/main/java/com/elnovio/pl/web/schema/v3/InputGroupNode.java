/*
 * Declares the schema for an input group element. It builds a set of attribute declarations and
 * two child lists, inputs and nested input sets, once during class initialization through the
 * metadata builders. getOrderedFields appends this class's child ordering after whatever the
 * superclass reports, so the parent's fields come first in the combined list. The element is
 * tagged InputGroup. childrenVisible and label are the only attributes here marked required; every
 * other declaration in this class is optional.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.lang.reflect.java.JavaTypes;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class InputGroupNode extends WidgetBaseRequireIDNode implements AbstractInputNode
{
  /**
   * Required Boolean expression, marked basic in the same way as label.
   */
  public static final XMLAttributeDeclaration<String> CHILDREN_VISIBLE
    = PCFXMLNodeMetadataBuilder.attribute( "childrenVisible", String.class )
    .basic()
    .asSubType( "expression" )
    .withGosuExpressionType( Boolean.class.getName() )
    .required()
    .withDescription( "A Boolean expression which indicates if child widgets under this group are visible, and whether the checkbox is checked. The expression must be writeable, unless the \"onToggle\" attribute is specified." )
    .build();
  public static final XMLAttributeDeclaration<String> ALLOW_TOGGLE
    = PCFXMLNodeMetadataBuilder.attribute( "allowToggle", String.class )
    .asSubType( "expression" )
    .withGosuExpressionType( Boolean.class.getName() )
    .withDescription( "An optional Boolean expression, if returns false, the checkbox for the user to toggle visibility of child widgets will be disabled. Default to true." )
    .build();
  /**
   * Unlike the other expressions here, this one declares no Gosu expression type. Instead it binds
   * a special symbol VALUE, typed as primitive boolean, which the expression can read.
   */
  public static final XMLAttributeDeclaration<String> ON_TOGGLE
    = PCFXMLNodeMetadataBuilder.attribute( "onToggle", String.class )
    .asSubType( "expression" )
    .withSpecialSymbol( "VALUE", JavaTypes.pBOOLEAN() )
    .withDescription( "If specified, this expression will be executed (instead of setting \"childrenVisible\") when the user toggles the checkbox. The current state of the checkbox is exposed as \"VALUE\". Executing this expression MUST result in the value of \"childrenVisible\" to match the \"VALUE\" passed in. This attribute is normally NOT specified." )
    .build();
  public static final XMLAttributeDeclaration<String> COMPRESS_IF_SINGLECHILD
    = PCFXMLNodeMetadataBuilder.attribute( "compressIfSingleChild", String.class )
    .asSubType( "expression" )
    .withGosuExpressionType( Boolean.class.getName() )
    .withDescription( "An optional Boolean expression, if returns ture, when this group only cotains a single input, the input will be rendered in the same line as the group header to save some space. Default to false." )
    .build();
  public static final XMLAttributeDeclaration<String> LABEL
    = PCFXMLNodeMetadataBuilder.attribute( "label", String.class )
    .basic()
    .asSubType( "expression" )
    .withGosuExpressionType( Object.class.getName() )
    .required()
    .withDescription( "Label for this group" )
    .build();
  public static final XMLAttributeDeclaration<String> VISIBLE
    = PCFXMLNodeMetadataBuilder.attribute( "visible", String.class )
    .asSubType( "expression" )
    .withGosuExpressionType( Boolean.class.getName() )
    .withDescription( "Boolean expression which, if false, completely hides the widget and all its children" )
    .build();
  public static final XMLAttributeDeclaration<String> ICON
    = PCFXMLNodeMetadataBuilder.attribute( "icon", String.class )
    .asSubType( "expression" )
    .withGosuExpressionType( String.class.getName() )
    .withDescription( "An optional icon to be displayed along the group label." )
    .build();
  public static final XMLAttributeDeclaration<String> CONFIRM_MESSAGE
    = PCFXMLNodeMetadataBuilder.attribute( "confirmMessage", String.class )
    .asSubType( "expression" )
    .withGosuExpressionType( String.class.getName() )
    .withDescription( "The confirmation message to show when \"showConfirmMessage\" is set. If not specified, a standard message will be used." )
    .build();
  public static final XMLAttributeDeclaration<String> SHOW_CONFIRM_MESSAGE
    = PCFXMLNodeMetadataBuilder.attribute( "showConfirmMessage", String.class )
    .asSubType( "expression" )
    .withGosuExpressionType( Boolean.class.getName() )
    .withDescription( "Boolean expression which determines whether or not to show a confirmation message when the user checks or unchecks this group." )
    .build();
  /**
   * Plain Boolean attribute rather than an expression subtype, so its value is a literal and not
   * Gosu code. No default is declared on this builder.
   */
  public static final XMLAttributeDeclaration<Boolean> POST_ON_CHANGE
    = PCFXMLNodeMetadataBuilder.attribute( "postOnChange", Boolean.class )
    .withDescription( "If set to true, the entire page will be refreshed when the user toggles the checkbox of this input group. Default to false." )
    .build();
  /**
   * Typed "void", so the expression is run for its effect and yields no value.
   */
  public static final XMLAttributeDeclaration<String> ON_CHANGE
    = PCFXMLNodeMetadataBuilder.attribute( "onChange", String.class )
    .asSubType( "expression" )
    .withGosuExpressionType( "void" )
    .withDescription( "Gosu expression to invoke when the value is changed by the user. Currently only supported when \"postOnChange\" is true." )
    .build();

  public static final XMLChildListDeclaration<AbstractInputNode> ABSTRACT_INPUTS
    = XMLNodeMetadataBuilder.childList( "AbstractInput", AbstractInputNode.class ).build();
  public static final XMLChildListDeclaration<InputSetNode> INPUT_SETS
    = XMLNodeMetadataBuilder.childList( "InputSet", InputSetNode.class ).build();

  /**
   * Both child lists sit in one choice group, which makes the ordering treat inputs and nested
   * input sets as a single slot rather than two fixed positions. Arrays.asList gives a fixed-size
   * list, and only getOrderedFields reads it here.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(
    new XMLFieldChoiceGroup( ABSTRACT_INPUTS, INPUT_SETS )
  );

  /**
   * Builds a fresh list on each call, with the superclass fields copied first and FIELD_ORDER
   * after them. The result is the parent ordering followed by the inputs/input-sets choice group.
   * Copying into a new ArrayList keeps addAll from changing the list that super returned.
   */
  public List<XMLFieldOrderingElement> getOrderedFields()
  {
    List<XMLFieldOrderingElement> orderedFields = new ArrayList<>( super.getOrderedFields() );
    orderedFields.addAll( FIELD_ORDER );
    return orderedFields;
  }

  /**
   * Static text describing the element, returned unchanged on every call.
   */
  public static String getClassDescription()
  {
    return "Groups a set of Inputs together and provides a group label and allows the user show or hide content under this group.";
  }

  /**
   * Element name this node is tagged with in the schema.
   */
  public String getDefaultElementName()
  {
    return "InputGroup";
  }
}
