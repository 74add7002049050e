/*
 * Declares the schema for a ListViewInput element as static attribute and child declarations, each
 * built once through the PCFXMLNodeMetadataBuilder fluent chain. The ListView comes either by
 * reference through def, optionally chosen by the evaluated mode, or inline as a ListViewPanel
 * child. getOrderedFields appends FIELD_ORDER after whatever the superclass orders, and the class
 * declares no instance fields of its own.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ListViewInputNode extends WidgetBaseOptionalIDNode implements AbstractInputNode {
  // Construct the metadata builder before declaring the fields below.
  static {
    // Java runs static initializers in textual order, so keeping this block above the declarations
    // is what makes the builder exist before the first attribute(...) call runs.
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * Reference form of the ListView, typed as a locationRef; LIST_VIEW_PANEL below is the inline
   * alternative.
   */
  public static final XMLAttributeDeclaration<String> DEF = PCFXMLNodeMetadataBuilder.attribute("def", String.class)
      .basic()
      .asSubType("locationRef")
      .withDescription("ID of the ListView to include by reference (should only be used if you are not adding the def as a direct child of this element).")
      .build();

  /**
   * A Gosu expression typed Object here, whereas ListViewPanelNode.MODE is a literal string; an
   * expression yielding "edit" would select a panel declared with mode "edit" or with "view|edit".
   */
  public static final XMLAttributeDeclaration<String> MODE = PCFXMLNodeMetadataBuilder.attribute("mode", String.class)
      .basic()
      .asSubType("expression")
      .withGosuExpressionType(Object.class.getName())
      .withDescription("If you are including the ListView by reference and you define a \"mode\" expression, then \"mode\" is evaluated " +
          "and its result is converted to a String; the Def will be loaded whose \"mode\" matches the evaluated \"mode\" " +
          "of this element.  If no Def is found with a matching \"mode\", then the Def with mode=\"default\" is used; if " +
          "there is no default a runtime exception is thrown")
      .build();

  public static String getClassDescription() {
    return "Includes an entire ListView as an input, and supplies it with an optional toolbar.";
  }

  public static final XMLAttributeDeclaration<String> LABEL = PCFXMLNodeMetadataBuilder.attribute("label", String.class)
      .basic()
      .asSubType("expression")
      .withGosuExpressionType(String.class.getName())
      .withDescription("Label to render.")
      .build();

  /**
   * A plain Boolean attribute with the literal default "false", whereas EDITABLE, VISIBLE and
   * AVAILABLE hold Gosu expressions typed Boolean and are therefore declared with String as their
   * Java type.
   */
  public static final XMLAttributeDeclaration<Boolean> BOLD_LABEL = PCFXMLNodeMetadataBuilder.attribute("boldLabel", Boolean.class)
      .withDefault("false")
      .withDescription("If true then the label is displayed in bold text")
      .build();

  public static final XMLAttributeDeclaration<String> LABEL_STYLE_CLASS = PCFXMLNodeMetadataBuilder.attribute("labelStyleClass", String.class)
      .withDescription("Custom extension CSS style class to apply to the label.")
      .build();

  public static final XMLAttributeDeclaration<Boolean> LABEL_ABOVE = PCFXMLNodeMetadataBuilder.attribute("labelAbove", Boolean.class)
      .basic()
      .withDefault("false")
      .withDescription("If true then the label portion of the Input will be rendered above the ListView and the ListView will expand left into the column of labels")
      .build();

  public static final XMLAttributeDeclaration<String> EDITABLE = PCFXMLNodeMetadataBuilder.attribute("editable", String.class)
      .asSubType("expression")
      .withGosuExpressionType(Boolean.class.getName())
      .withDescription("Boolean expression which, if false, makes this widget and all its children read-only")
      .build();

  public static final XMLAttributeDeclaration<String> VISIBLE = PCFXMLNodeMetadataBuilder.attribute("visible", String.class)
      .asSubType("expression")
      .withGosuExpressionType(Boolean.class.getName())
      .withDescription("Boolean expression which, if false, completely hides the widget and all its children")
      .build();

  public static final XMLAttributeDeclaration<String> AVAILABLE = PCFXMLNodeMetadataBuilder.attribute("available", String.class)
      .asSubType("expression")
      .withGosuExpressionType(Boolean.class.getName())
      .withDescription("Boolean expression which, if false, grays out the widget and all its children")
      .build();

  /**
   * Kept as a String because an HTML width carries its unit, as in "100%".
   */
  public static final XMLAttributeDeclaration<String> WIDTH = PCFXMLNodeMetadataBuilder.attribute("width", String.class)
      .withDefault("100%")
      .withDescription("The HTML width of the list view input body. The default value is \"100%\" to align multiple sibling list view inputs.")
      .build();

  public static final XMLAttributeDeclaration<String> VALIDATION_EXPRESSION = PCFXMLNodeMetadataBuilder.attribute("validationExpression", String.class)
      .asSubType("expression")
      .withGosuExpressionType(Object.class.getName())
      .withDescription("A Gosu expression to run before committing the record. " +
          "This expression can refer to any symbols available to this widget. " +
          "If this expression returns null, the validation is considered successful; " +
          "otherwise, the result of this expression will be displayed as error and " +
          "the record will not be committed.")
      .build();

  public static final XMLChildElementDeclaration<ToolbarNode> TOOLBAR = PCFXMLNodeMetadataBuilder.childElement("Toolbar", ToolbarNode.class)
      .build();

  public static final XMLChildElementDeclaration<ListViewPanelNode> LIST_VIEW_PANEL = PCFXMLNodeMetadataBuilder.childElement("ListViewPanel", ListViewPanelNode.class)
      .build();

  /**
   * Lists only the two child elements, Toolbar before ListViewPanel; XML attributes have no order.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(
      TOOLBAR,
      LIST_VIEW_PANEL
  );

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Copies the superclass list before appending, so inherited fields come first and neither that
    // list nor the fixed-size FIELD_ORDER is changed; a parent returning [A] yields [A, TOOLBAR,
    // LIST_VIEW_PANEL].
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  @Override
  public String getDefaultElementName() {
    return "ListViewInput";
  }

}
