/*
 * Schema node for an input that embeds a whole list view panel together with an optional toolbar.
 * One static initializer builds thirteen declarations. They cover the list reference and mode, the
 * label and its styling, editable, visible and available expressions, width and validation, and
 * two single child elements: a Toolbar and a ListViewPanel. The panel is supplied either as that
 * child or by reference through def, and mode selects among the referenced definitions.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class ListViewInputNode extends WidgetBaseOptionalIDNode implements AbstractInputNode {


  public static final XMLAttributeDeclaration<String> DEF;
  public static final XMLAttributeDeclaration<String> MODE;
  public static final XMLAttributeDeclaration<String> LABEL;
  public static final XMLAttributeDeclaration<Boolean> BOLD_LABEL;
  public static final XMLAttributeDeclaration<String> LABEL_STYLE_CLASS;
  public static final XMLAttributeDeclaration<Boolean> LABEL_ABOVE;
  public static final XMLAttributeDeclaration<String> EDITABLE;
  public static final XMLAttributeDeclaration<String> VISIBLE;
  public static final XMLAttributeDeclaration<String> AVAILABLE;
  public static final XMLAttributeDeclaration<String> WIDTH;
  public static final XMLAttributeDeclaration<String> VALIDATION_EXPRESSION;
  public static final XMLChildElementDeclaration<ToolbarNode> TOOLBAR;
  public static final XMLChildElementDeclaration<ListViewPanelNode> LIST_VIEW_PANEL;

  static {
    XMLNodeMetadataBuilder b = new XMLNodeMetadataBuilder();
    // def and the ListViewPanel child are two ways to supply the same list. The description
    // reserves def for when the panel is not a direct child, but this declaration does not enforce
    // that choice.
    DEF = b.attribute("def", String.class).withDescription("ID of the ListView to include by reference (should only be used if you are not adding the def as a direct child of this element).").build();
    // Example of the lookup described: if the mode expression evaluates to "summary", the
    // definition whose mode is "summary" is loaded; otherwise the one with mode "default" is used;
    // if neither exists, a runtime exception follows.
    MODE = b.attribute("mode", String.class).withDescription("If you are including the ListView by reference and you define a \"mode\" expression, then \"mode\" is evaluated and its result is converted to a String; the Def will be loaded whose \"mode\" matches the evaluated \"mode\" of this element.  If no Def is found with a matching \"mode\", then the Def with mode=\"default\" is used; if there is no default a runtime exception is thrown").build();
    LABEL = b.attribute("label", String.class).asSubType("expression").withDescription("Label to render.").build();
    BOLD_LABEL = b.attribute("boldLabel", Boolean.class).withDefault("false").withDescription("If true then the label is displayed in bold text").build();
    LABEL_STYLE_CLASS = b.attribute("labelStyleClass", String.class).withDescription("CSS style class to apply to the label.").build();
    // Defaults to the text "false"; when true, the label sits above the list and the list widens
    // left into the label column.
    LABEL_ABOVE = b.attribute("labelAbove", Boolean.class).withDefault("false").withDescription("If true then the label portion of the Input will be rendered above the ListView and the ListView will expand left into the column of labels").build();
    // editable, visible and available each use the "expression" subtype, like label and
    // validationExpression, so their values are held as expression text.
    EDITABLE = b.attribute("editable", String.class).asSubType("expression").withDescription("Boolean expression which, if false, makes this widget and all its children read-only").build();
    VISIBLE = b.attribute("visible", String.class).asSubType("expression").withDescription("Boolean expression which, if false, completely hides the widget and all its children").build();
    AVAILABLE = b.attribute("available", String.class).asSubType("expression").withDescription("Boolean expression which, if false, grays out the widget and all its children").build();
    // The default "100%" is text, not a number, and it is what keeps sibling list view inputs
    // aligned.
    WIDTH = b.attribute("width", String.class).withDefault("100%").withDescription("The HTML width of the list view input body. The default value is \"100%\" to align multiple sibling list view inputs.").build();
    // A null result counts as valid; any other result is shown as the error, and the record is not
    // committed.
    VALIDATION_EXPRESSION = b.attribute("validationExpression", String.class).asSubType("expression").withDescription("A Gosu expression to run before committing the record. This expression can refer to any symbols available to this widget. If this expression returns null, the validation is considered successful; otherwise, the result of this expression will be displayed as error and the record will not be committed.").build();
    TOOLBAR = b.childElement("Toolbar", ToolbarNode.class).build();
    // Typed as ListViewPanelNode, the same class whose definitions def can reference by ID.
    LIST_VIEW_PANEL = b.childElement("ListViewPanel", ListViewPanelNode.class).build();
  }

  public String getDefaultElementName() {
    return "ListViewInput";
  }

  public static String getClassDescription() {
    return "Includes an entire ListView as an input, and supplies it with an optional toolbar.";
  }
}
