/*
 * Declares the schema metadata for ListViewInput, an input that embeds a ListView either as a
 * ListViewPanel child or by reference through the def attribute. Attributes cover the reference
 * and mode lookup, label rendering, the editable, visible and available expressions, width and
 * validation. The only children are an optional Toolbar and a ListViewPanel, ordered after the
 * inherited fields by getOrderedFields. Unlike the two panel nodes in this package, this class has
 * no static block, so it is not added to ALL_TOP_ELEMENTS.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ListViewInputNode extends WidgetBaseOptionalIDNode implements AbstractInputNode, SpecifiesReferencedWidgets {

  /**
   * The value is checked as a "locationRef" subtype, so it names a defined ListView ID rather than
   * an expression.
   */
  public static final XMLAttributeDeclaration<String> DEF = PCFXMLNodeMetadataBuilder.attribute("def", String.class)
      .basic()
      .asSubType("locationRef")
      .withDescription("ID of the ListView to include by reference (should only be used if you are not adding the def as a direct child of this element).")
      .build();

  /**
   * Typed as an Object expression because, per its description, the result is converted to a
   * String before being matched against a Def's mode.
   */
  public static final XMLAttributeDeclaration<String> MODE = PCFXMLNodeMetadataBuilder.attribute("mode", String.class)
      .basic()
      .asSubType("expression")
      .withGosuExpressionType(Object.class.getName())
      .withDescription("If you are including the ListView by reference and you define a \"mode\" expression, then \"mode\"" +
          " is evaluated and its result is converted to a String; the Def will be loaded whose \"mode\" matches " +
          "the evaluated \"mode\" of this element.  If no Def is found with a matching \"mode\", then the Def with mode=\"default\" " +
          "is used; if there is no default a runtime exception is thrown")
      .build();

  /**
   * Unlike MODE, the label expression must yield a String.
   */
  public static final XMLAttributeDeclaration<String> LABEL = PCFXMLNodeMetadataBuilder.attribute("label", String.class)
      .basic()
      .asSubType("expression")
      .withGosuExpressionType(String.class.getName())
      .withDescription("Label to render.")
      .build();

  /**
   * Boolean attributes in this file take their defaults as strings, here "false".
   */
  public static final XMLAttributeDeclaration<Boolean> BOLD_LABEL = PCFXMLNodeMetadataBuilder.attribute("boldLabel", Boolean.class)
      .withDefault("false")
      .withDescription("If true then the label is displayed in bold text")
      .build();

  public static final XMLAttributeDeclaration<String> LABEL_STYLE_CLASS = PCFXMLNodeMetadataBuilder.attribute("labelStyleClass", String.class)
      .withDescription("Custom extension CSS style class to apply to the label.")
      .build();

  /**
   * Marked basic, while BOLD_LABEL and LABEL_STYLE_CLASS are not.
   */
  public static final XMLAttributeDeclaration<Boolean> LABEL_ABOVE = PCFXMLNodeMetadataBuilder.attribute("labelAbove", Boolean.class)
      .basic()
      .withDefault("false")
      .withDescription("If true then the label portion of the Input will be rendered above the ListView and the ListView will expand left into the column of labels")
      .build();

  /**
   * EDITABLE, VISIBLE and AVAILABLE share one shape, a Boolean-typed expression, and differ only
   * in name and description.
   */
  public static final XMLAttributeDeclaration<String> EDITABLE = PCFXMLNodeMetadataBuilder.attribute("editable", String.class)
      .asSubType("expression")
      .withGosuExpressionType(Boolean.class.getName())
      .withDescription("Boolean expression which, if false, makes this widget and all its children read-only")
      .build();

  public static final XMLAttributeDeclaration<String> VISIBLE = PCFXMLNodeMetadataBuilder.attribute(
      "visible", String.class)
      .asSubType("expression")
      .withGosuExpressionType(Boolean.class.getName())
      .withDescription("Boolean expression which, if false, completely hides the widget and all its children")
      .build();

  public static final XMLAttributeDeclaration<String> AVAILABLE = PCFXMLNodeMetadataBuilder.attribute(
      "available", String.class)
      .asSubType("expression")
      .withGosuExpressionType(Boolean.class.getName())
      .withDescription("Boolean expression which, if false, grays out the widget and all its children")
      .build();

  /**
   * A plain string with default "100%", not an expression, so the width is fixed per element.
   */
  public static final XMLAttributeDeclaration<String> WIDTH = PCFXMLNodeMetadataBuilder.attribute("width", String.class)
      .withDefault("100%")
      .withDescription("The HTML width of the list view input body. The default value is \"100%\" to align multiple sibling list view inputs.")
      .build();

  /**
   * Typed as an Object expression because a null result means success and any other result is
   * shown as the error.
   */
  public static final XMLAttributeDeclaration<String> VALIDATION_EXPRESSION = PCFXMLNodeMetadataBuilder.attribute(
      "validationExpression", String.class)
      .asSubType("expression")
      .withGosuExpressionType(Object.class.getName())
      .withDescription("A Gosu expression to run before committing the record. This expression can refer to any symbols available to this widget. " +
          "If this expression returns null, the validation is considered successful; otherwise, the result of this expression will be displayed as error " +
          "and the record will not be committed.")
      .build();

  /**
   * Single child elements rather than lists, so each may occur at most once.
   */
  public static final XMLChildElementDeclaration<ToolbarNode> TOOLBAR = PCFXMLNodeMetadataBuilder.childElement("Toolbar",
      ToolbarNode.class).build();
  public static final XMLChildElementDeclaration<ListViewPanelNode> LIST_VIEW_PANEL = PCFXMLNodeMetadataBuilder.childElement("ListViewPanel",
      ListViewPanelNode.class).build();

  /**
   * No choice group here: a Toolbar, if present, must precede the ListViewPanel.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.<XMLFieldOrderingElement>asList(
      TOOLBAR, LIST_VIEW_PANEL
  );

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Copies the inherited order and appends TOOLBAR and LIST_VIEW_PANEL, leaving the superclass
    // list unmodified.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  public static String getClassDescription() {
    return "Includes an entire ListView as an input, and supplies it with an optional toolbar.";
  }

  public String getDefaultElementName() {
      return "ListViewInput";
  }
}
