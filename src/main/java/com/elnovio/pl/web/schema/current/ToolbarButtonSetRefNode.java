package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Specifies a ToolbarButtonSet to be included locally within this widget,
 * either as a child element or by reference.
 */
public class ToolbarButtonSetRefNode extends WidgetBaseOptionalIDNode implements SpecifiesReferencedWidgets
{

  /**
   * The builder is created once, at class initialization, before the attribute declarations that
   * follow.
   */
  static
  {
    new PCFXMLNodeMetadataBuilder() ;
  }

  /**
   * Name of ToolbarButtonSet to include by reference (instead of directly specifying the Def
   * by child element).
   */
  public static final XMLAttributeDeclaration<String> TOOLBAR_BUTTON_SET_ATTRIBUTE =
      PCFXMLNodeMetadataBuilder.attribute( "toolbarButtonSet", String.class ).
          basic().
          asSubType( "locationRef" ).
          withDescription( "ID of the ToolbarButtonSet to include by reference " +
                           "(should only be used if you are not adding the def as a direct child of this element)." ).
          build() ;

  /**
   * If you are including the ToolbarButtonSet by reference
   * (and not as a direct child), then if you define a "mode" expression,
   * then "mode" is evaluated and its result is converted to a String;
   * the Def will be loaded whose "mode" matches the evaluated "mode" of this element.
   * If no Def is found with a matching "mode", then the Def with mode="default" is used;
   * if there is no default a runtime exception is thrown
   */
  public static final XMLAttributeDeclaration<String> MODE =
      PCFXMLNodeMetadataBuilder.attribute( "mode", String.class ).
          basic().
          asSubType( "expression" ).
          withGosuExpressionType( Object.class.getName() ).
          withDescription( "If you are including the ToolbarButtonSet by reference and you define a \"mode\" expression, " +
                           "then \"mode\" is evaluated and its result is converted to a String; the Def will be loaded whose \"mode\" matches " +
                           "the evaluated \"mode\" of this element.  If no Def is found with a matching \"mode\", " +
                           "then the Def with mode=\"default\" is used; if there is no default a runtime exception is thrown" ).
          build() ;

  /**
   * Boolean expression which, if false, makes the widget read-only
   */
  public static final XMLAttributeDeclaration<String> EDITABLE =
      PCFXMLNodeMetadataBuilder.attribute( "editable", String.class ).
          asSubType( "expression" ).
          withGosuExpressionType( Boolean.class.getName() ).
          withDescription( "Boolean expression which, if false, makes this widget and all its children read-only" ).
          build() ;

  /**
   * Boolean expression which, if false, completely hides the widget
   */
  public static final XMLAttributeDeclaration<String> VISIBLE =
      PCFXMLNodeMetadataBuilder.attribute( "visible", String.class ).
          asSubType( "expression" ).
          withGosuExpressionType( Boolean.class.getName() ).
          withDescription( "Boolean expression which, if false, completely hides the widget and all its children" ).
          build() ;

  /**
   * Boolean expression which, if false, grays out the widget
   */
  public static final XMLAttributeDeclaration<String> AVAILABLE =
      PCFXMLNodeMetadataBuilder.attribute( "available", String.class ).
          asSubType( "expression" ).
          withGosuExpressionType( Boolean.class.getName() ).
          withDescription("Boolean expression which, if false, grays out the widget and all its children").
          build() ;

  /**
   * Direct definition of the ToolbarButtonSet to include.
   * You don't have to use this (you could name a ToolbarButtonSet by reference instead, with
   * the <code>toolbarButtonSet</code> attribute).
   */
  public static final XMLChildElementDeclaration<ToolbarButtonSetNode> TOOLBAR_BUTTON_SET =
      PCFXMLNodeMetadataBuilder.childElement( "ToolbarButtonSet",  ToolbarButtonSetNode.class).
          build() ;

  /**
   * Comma separated list of iterators passed to the toolbar button set; they must match
   * its ReferencedIterators.
   */
  public static final XMLAttributeDeclaration<String> ITERATORS =
      PCFXMLNodeMetadataBuilder.attribute( "iterators", String.class ).
          basic().
          asSubType( "iteratorRefs" ).
          withDescription( "A comma separated list of iterators that are needed by the toolbar button set.  " +
                           "They need to match up with the ReferencedIterators in the toolbar button set" ).
          build() ;

  /**
   * Returns the description for the PCF element that this node represents
   *
   * @return the description for the PCF element that this node represents
   */
  public static String getClassDescription()
  {
    return "Includes a ToolbarButtonSet in a screen." ;
  }

  /**
   * Only the inline ToolbarButtonSet child is ordered here. The choice between the child element
   * and the toolbarButtonSet reference is described in text and is not enforced by this list.
   */
  private static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.<XMLFieldOrderingElement>asList(TOOLBAR_BUTTON_SET);

  public List<XMLFieldOrderingElement> getOrderedFields()
  {
    // The inherited ordering is copied, and then the inline ToolbarButtonSet is appended after it.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>( super.getOrderedFields() );
    fields.addAll( FIELD_ORDER ) ;
    return fields ;
  }


  /**
   * Default element name
   */
  public String getDefaultElementName() {
    // Element name used for this node in the schema.
    return "ToolbarButtonSetRef" ;
  }

}
