/*
 * Declares the schema metadata for a ToolbarButtonSetRef element, which places a ToolbarButtonSet
 * in a screen. The set can be named through the toolbarButtonSet attribute or nested as a
 * ToolbarButtonSet child. Each public static field is an attribute or child declaration, built
 * once at class initialization through its own PCFXMLNodeMetadataBuilder chain. getOrderedFields
 * adds this element's one child declaration after those inherited from WidgetBaseOptionalIDNode.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ToolbarButtonSetRefNode 
  extends WidgetBaseOptionalIDNode
{
  /**
   * Plain String attribute with the locationRef subtype. Its description says it is meant for the
   * by-reference case, when no ToolbarButtonSet child is nested.
   */
  public static final XMLAttributeDeclaration<String> TOOLBAR_BUTTON_SET_ATTRIBUTE = 
    new PCFXMLNodeMetadataBuilder().attribute( "toolbarButtonSet", String.class )
      .basic()
      .asSubType( "locationRef" )
      .withDescription( "ID of the ToolbarButtonSet to include by reference (should only be used if you are not adding the def as a direct child of this element)." )
      .build();
  
  /**
   * Stored as a String but typed as an expression whose Gosu type is Object, so any result type is
   * accepted. Per the description, that result is turned into a String and matched against a Def's
   * mode.
   */
  public static final XMLAttributeDeclaration<String> MODE = 
    new PCFXMLNodeMetadataBuilder().attribute( "mode", String.class )
      .basic()
      .asSubType( "expression" )
      .withGosuExpressionType( Object.class.getName() )
      .withDescription( "If you are including the ToolbarButtonSet by reference and you define a \"mode\" expression, then \"mode\" is evaluated and its result is converted to a String; the Def will be loaded whose \"mode\" matches the evaluated \"mode\" of this element.  If no Def is found with a matching \"mode\", then the Def with mode=\"default\" is used; if there is no default a runtime exception is thrown" )
      .build();
    
  /**
   * The editable, visible and available attributes share one shape: an expression subtype with a
   * Boolean Gosu type and no default set here.
   */
  public static final XMLAttributeDeclaration<String> EDITABLE = 
    new PCFXMLNodeMetadataBuilder().attribute( "editable", String.class )
      .asSubType( "expression" )
      .withGosuExpressionType( Boolean.class.getName() )
      .withDescription( "Boolean expression which, if false, makes this widget and all its children read-only" )
      .build();

  public static final XMLAttributeDeclaration<String> VISIBLE = 
    new PCFXMLNodeMetadataBuilder().attribute( "visible", String.class )
      .asSubType( "expression" )
      .withGosuExpressionType( Boolean.class.getName() )
      .withDescription( "Boolean expression which, if false, completely hides the widget and all its children" )
      .build();

  public static final XMLAttributeDeclaration<String> AVAILABLE = 
    new PCFXMLNodeMetadataBuilder().attribute( "available", String.class )
      .asSubType( "expression" )
      .withGosuExpressionType( Boolean.class.getName() )
      .withDescription( "Boolean expression which, if false, grays out the widget and all its children" )
      .build();
  
  public static final XMLChildElementDeclaration<ToolbarButtonSetNode> TOOLBAR_BUTTON_SET = 
    new PCFXMLNodeMetadataBuilder().childElement( "ToolbarButtonSet", ToolbarButtonSetNode.class )
      .build();
      
  @Override
  public String getDefaultElementName()
  {
    return "ToolbarButtonSetRef";
  }
      
  public static String getClassDescription()
  {
    return "Includes a ToolbarButtonSet in a screen.";
  }
  
  /**
   * Fixed-size list from Arrays.asList, and the trailing comma adds no element, so it has exactly
   * one entry, TOOLBAR_BUTTON_SET.
   */
  private static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList( new XMLFieldOrderingElement[] {
    TOOLBAR_BUTTON_SET,
  });

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields()
  {
    // Copies the inherited ordering into a new ArrayList so that appending changes neither the
    // parent's list nor FIELD_ORDER. Inherited fields come first, then the ToolbarButtonSet child.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>( super.getOrderedFields() );
    fields.addAll( FIELD_ORDER );
    return fields;
  }
}
