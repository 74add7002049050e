/*
 * Declares the schema for "ModalCellRef", which includes a ModalCell by the ID given in the
 * required "def" attribute. An optional "mode" expression chooses among several ModalCell
 * definitions. The other attributes are cell settings: focus, editability, icon, help text and
 * alignment. Unlike ModalCellNode, it is not registered as a top-level element, and
 * getOrderedFields adds no children of its own.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.List;

public class ModalCellRefNode extends WidgetBaseOptionalIDNode implements AbstractCellNode, ValueCellColumnAttributes, CellColumnAttributes
{

  /**
   * The asSubType("locationRef") call declares the value as a reference to another definition's ID
   * rather than free text, and the attribute is mandatory.
   */
  public static final XMLAttributeDeclaration<String> DEF = PCFXMLNodeMetadataBuilder.attribute( "def", String.class )
          .basic()
          .asSubType( "locationRef" )
          .required()
          .withDescription( "The ID of the ModalCell to include by reference." ).build();
  
  /**
   * Typed as Object rather than String because the evaluated result is converted to a String
   * before matching.
   */
  public static final XMLAttributeDeclaration<String> MODE = PCFXMLNodeMetadataBuilder.attribute( "mode", String.class )
          .basic()
          .asSubType( "expression" )
          .withGosuExpressionType(Object.class.getName())
          .withDescription(
                 "If defined, \"mode\" is evaluated and its result is converted to a String; the panel will be loaded " +
                         "whose \"mode\" matches the evaluated \"mode\" of this element.  If no panel is found with a matching " +
                         "\"mode\", then the panel with mode=\"default\" is used; if there is no default a runtime exception is thrown" ).build();

  public static final XMLAttributeDeclaration<String> FOCUS_ON_START_EDITING = PCFXMLNodeMetadataBuilder.attribute( "focusOnStartEditing", String.class )
          .asSubType( "expression" )
          .withGosuExpressionType( Boolean.class.getName() )
          .withDescription( "An optional boolean expression, if returns true, this widget will get focus when start editing the containing location." ).build();

  /**
   * The default is the expression text "false", so an element without this attribute is read-only
   * unless it is set. withDefault is called before asSubType in this chain, but both apply to the
   * same declaration.
   */
  public static final XMLAttributeDeclaration<String> EDITABLE = PCFXMLNodeMetadataBuilder.attribute("editable", String.class)
          .basic()
          .withDefault("false")
          .asSubType("expression")
          .withGosuExpressionType( Boolean.class.getName() )
          .withDescription("Boolean expression which, if false, makes this widget and all its children read-only").build();

  public static final XMLAttributeDeclaration<String> ICON = PCFXMLNodeMetadataBuilder.attribute("icon", String.class)
          .asSubType("expression")
          .withDescription("Refers to an image file. If defined, is the icon that will show in the header.").build();

  /**
   * The help text is a Gosu expression that must evaluate to a String.
   */
  public static final XMLAttributeDeclaration<String> HELP_TEXT = PCFXMLNodeMetadataBuilder.attribute("helpText", String.class)
          .asSubType("expression")
          .withGosuExpressionType( String.class.getName() )
          .withDescription( "A Gosu expression which, if defined, is evaluated to create help info that guides the user to edit this widget. The help info will show up " +
                  "if the user hovers the mouse over or focuses on the widget, when the widget is in edit mode." ).build();

  /**
   * Typed as WidgetAlignment instead of String, so the value is an alignment constant rather than
   * expression text. No default is declared; the description states that the default alignment
   * depends on the value type.
   */
  public static final XMLAttributeDeclaration<WidgetAlignment> ALIGN = PCFXMLNodeMetadataBuilder.attribute( "align", WidgetAlignment.class )
          .withDescription( "Specifies the alignment of this cell. Valid values: \"left\", \"right\", or \"center\". If no " +
                          "value is specified, the default alignment is determined by the value type (\"center\" for boolean values; " +
                          "\"right\" for numeric values; \"left\" for other value types)." ).build();


  public static String getClassDescription()
  {
    return "Includes a ModalCell by reference.";
  }

  @Override
  public String getDefaultElementName()
  {
    return "ModalCellRef";
  }

  /**
   * Returns the supertype's list unchanged, so this element declares no child elements beyond what
   * WidgetBaseOptionalIDNode provides.
   */
  @Override
  public List<XMLFieldOrderingElement> getOrderedFields()
  {
    return super.getOrderedFields();
  }
  
}
