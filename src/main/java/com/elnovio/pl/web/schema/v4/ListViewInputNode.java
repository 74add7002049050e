/*
 * Declares the schema of a ListViewInput element, an input that embeds a ListView either as a
 * direct ListViewPanel child or by reference through the def attribute, with an optional Toolbar.
 * The label, layout and width settings and the editable, visible and available Boolean expressions
 * are all static attribute declarations built through the metadata builder. getOrderedFields
 * appends the Toolbar and ListViewPanel children after whatever fields the superclass orders, so a
 * Toolbar comes before the panel.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ListViewInputNode extends WidgetBaseOptionalIDNode
    implements AbstractInputNode, SpecifiesReferencedWidgets {

  // Builder is instantiated before any declaration below is built
  static {
    // Static initializers run in textual order, so this block must stay above the attribute fields
    // for the builder to exist before they are built.
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * Typed as a location reference rather than an expression, so its value names a ListView
   * definition instead of being evaluated.
   */
  public static final XMLAttributeDeclaration<String> DEF = PCFXMLNodeMetadataBuilder.attribute( "def", String.class )
      .basic()
      .asSubType( "locationRef" )
      .withDescription( "ID of the ListView to include by reference (should only be used if you are not adding the def as a direct child of this element)." )
      .build();

  /**
   * Evaluated as an expression with an Object result. Per its description, it matters only when
   * def is used, where it picks which referenced definition is loaded.
   */
  public static final XMLAttributeDeclaration<String> MODE = PCFXMLNodeMetadataBuilder.attribute( "mode", String.class )
      .basic().asSubType( "expression" )
      .withGosuExpressionType( Object.class.getName() )
      .withDescription( "If you are including the ListView by reference and you define a \"mode\" expression, " +
          "then \"mode\" is evaluated and its result is converted to a String; the Def will be loaded whose \"mode\" " +
          "matches the evaluated \"mode\" of this element.  If no Def is found with a matching \"mode\", " +
          "then the Def with mode=\"default\" is used; if there is no default a runtime exception is thrown" )
      .build();

  public static final XMLAttributeDeclaration<String> LABEL = PCFXMLNodeMetadataBuilder.attribute( "label", String.class )
      .basic()
      .asSubType( "expression" )
      .withGosuExpressionType( String.class.getName() )
      .withDescription( "Label to render." )
      .build();

  /**
   * Not basic, and defaults to the string "false" when the attribute is left out.
   */
  public static final XMLAttributeDeclaration<Boolean> BOLD_LABEL = PCFXMLNodeMetadataBuilder.attribute( "boldLabel", Boolean.class )
      .withDefault( "false" )
      .withDescription( "If true then the label is displayed in bold text" )
      .build();

  public static final XMLAttributeDeclaration<String> LABEL_STYLE_CLASS = PCFXMLNodeMetadataBuilder.attribute( "labelStyleClass", String.class )
      .withDescription( "Custom extension CSS style class to apply to the label." )
      .build();

  /**
   * Unlike boldLabel, this attribute is basic; both default to "false".
   */
  public static final XMLAttributeDeclaration<Boolean> LABEL_ABOVE =
      PCFXMLNodeMetadataBuilder.attribute( "labelAbove", Boolean.class )
          .basic()
          .withDefault( "false" )
          .withDescription( "If true then the label portion of the Input will be rendered above the ListView and the " +
              "ListView will expand left into the column of labels" )
          .build();

  /**
   * Each of the three visibility-style attributes is a Boolean-typed expression with no declared
   * default.
   */
  public static final XMLAttributeDeclaration<String> EDITABLE = PCFXMLNodeMetadataBuilder.attribute( "editable", String.class )
      .asSubType( "expression" )
      .withGosuExpressionType( Boolean.class.getName() )
      .withDescription( "Boolean expression which, if false, makes this widget and all its children read-only" )
      .build();

  public static final XMLAttributeDeclaration<String> VISIBLE = PCFXMLNodeMetadataBuilder.attribute( "visible", String.class )
      .asSubType( "expression" )
      .withGosuExpressionType( Boolean.class.getName() )
      .withDescription( "Boolean expression which, if false, completely hides the widget and all its children" )
      .build();

  public static final XMLAttributeDeclaration<String> AVAILABLE = PCFXMLNodeMetadataBuilder.attribute( "available", String.class )
      .asSubType( "expression" )
      .withGosuExpressionType( Boolean.class.getName() )
      .withDescription( "Boolean expression which, if false, grays out the widget and all its children" )
      .build();

  /**
   * Unlike the expression attributes, this default is a plain HTML width string, so an input
   * without a width gets "100%".
   */
  public static final XMLAttributeDeclaration<String> WIDTH = PCFXMLNodeMetadataBuilder.attribute( "width", String.class )
      .withDefault( "100%" )
      .withDescription( "The HTML width of the list view input body. The default value is \"100%\" " +
          "to align multiple sibling list view inputs." )
      .build();

  /**
   * Typed as Object so that any result is accepted. Per its description, a null result passes
   * validation and anything else blocks the commit.
   */
  public static final XMLAttributeDeclaration<String> VALIDATION_EXPRESSION = PCFXMLNodeMetadataBuilder.attribute( "validationExpression", String.class )
      .asSubType( "expression" )
      .withGosuExpressionType( Object.class.getName() )
      .withDescription( "A Gosu expression to run before committing the record. This expression can refer to " +
          "any symbols available to this widget. If this expression returns null, the validation is considered " +
          "successful; otherwise, the result of this expression will be displayed as error and the record " +
          "will not be committed." )
      .build();

  public static final XMLChildElementDeclaration<ToolbarNode> TOOLBAR =
      PCFXMLNodeMetadataBuilder.childElement( "Toolbar", ToolbarNode.class ).build();

  public static final XMLChildElementDeclaration<ListViewPanelNode> LIST_VIEW_PANEL =
      PCFXMLNodeMetadataBuilder.childElement( "ListViewPanel", ListViewPanelNode.class ).build();

  /**
   * The explicit type argument makes the list's element type XMLFieldOrderingElement, matching the
   * declared field type, instead of a narrower type inferred from the two child declarations.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER =
      Arrays.<XMLFieldOrderingElement>asList( TOOLBAR, LIST_VIEW_PANEL );

  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Inherited fields stay first and the copy leaves the superclass list unmodified; with a
    // superclass result of [A], this gives [A, TOOLBAR, LIST_VIEW_PANEL].
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>( super.getOrderedFields() );
    fields.addAll( FIELD_ORDER );
    return fields;
  }

  public static String getClassDescription() {
    return "Includes an entire ListView as an input, and supplies it with an optional toolbar.";
  }

  public String getDefaultElementName() {
    return "ListViewInput";
  }

}
