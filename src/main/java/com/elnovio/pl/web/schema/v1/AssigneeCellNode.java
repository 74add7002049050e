/*
 * Defines the schema metadata for the "AssigneeCell" XML element. Each permitted attribute is one
 * static XMLAttributeDeclaration, built once in the static initializer through
 * XMLNodeMetadataBuilder and layered on top of whatever RangeCellTypeNode already declares.
 * Implementing AbstractCellNode lets the element be matched wherever a child list of
 * AbstractCellNode is declared, such as CellIteratorNode's cells. The declarations carry only
 * names, value types and flags; this class holds no per-instance state.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

/**
 * A ListView cell specialized for an Assignee
 */
@SuppressWarnings("UnusedDeclaration")
public class AssigneeCellNode extends RangeCellTypeNode implements AbstractCellNode {

  /**
   * Attributes below are optional unless built with required(), and each is typed String unless a
   * different class is passed to attribute().
   */
  public static final XMLAttributeDeclaration<String> INPUT_CONVERSION;

  public static final XMLAttributeDeclaration<String> OUTPUT_CONVERSION;

  public static final XMLAttributeDeclaration<String> ON_PICK;

  public static final XMLAttributeDeclaration<String> ICON_LABEL;

  public static final XMLAttributeDeclaration<String> ACTION;

  /**
   * Typed Boolean, like useHeaderStyle and hasCheckBox, so its value is read as a boolean rather
   * than kept as raw text such as showConfirmMessage.
   */
  public static final XMLAttributeDeclaration<Boolean> POST_ON_CHANGE;

  public static final XMLAttributeDeclaration<String> CONFIRM_MESSAGE;

  public static final XMLAttributeDeclaration<String> SHOW_CONFIRM_MESSAGE;

  public static final XMLAttributeDeclaration<String> ON_CHANGE;

  public static final XMLAttributeDeclaration<String> HELP_TEXT;

  public static final XMLAttributeDeclaration<String> VALIDATION_LABEL;

  public static final XMLAttributeDeclaration<String> VALUE_VISIBLE;

  public static final XMLAttributeDeclaration<String> VALIDATION_EXPRESSION;

  public static final XMLAttributeDeclaration<String> REQUEST_VALIDATION_EXPRESSION;

  /**
   * Typed with WidgetSortDirection instead of String, so the attribute's value is bound to that
   * type; styleClass does the same with WidgetStyleClass.
   */
  public static final XMLAttributeDeclaration<WidgetSortDirection> SORT_DIRECTION;

  public static final XMLAttributeDeclaration<String> SORT_BY;

  public static final XMLAttributeDeclaration<WidgetStyleClass> STYLE_CLASS;

  public static final XMLAttributeDeclaration<String> LABEL_STYLE_CLASS;

  public static final XMLAttributeDeclaration<Boolean> USE_HEADER_STYLE;

  public static final XMLAttributeDeclaration<String> FONT_COLOR;

  public static final XMLAttributeDeclaration<Boolean> HAS_CHECK_BOX;

  public static final XMLAttributeDeclaration<String> NONE_SELECTED_LABEL;

  public static final XMLAttributeDeclaration<String> OPTION_LABEL;

  public static final XMLAttributeDeclaration<String> NEW_VALUE;

  public static final XMLAttributeDeclaration<String> NEW_LABEL;

  public static final XMLAttributeDeclaration<String> FILTER;

  /**
   * The only attribute this class marks as required, so an AssigneeCell element without
   * "assignable" does not satisfy the declared schema.
   */
  public static final XMLAttributeDeclaration<String> ASSIGNABLE;

  /**
   * Static, so it can be read without an instance; its text matches the class Javadoc.
   */
  public static String getClassDescription() {
    return "A ListView cell specialized for an Assignee";
  }

  @Override
  public String getDefaultElementName() {
    // Element tag used for this node when no other name is given; changing it changes which XML
    // elements map to this class.
    return "AssigneeCell";
  }

  static {
    new XMLNodeMetadataBuilder();
    // Every final field above must be assigned exactly once here, or the class will not compile.
    INPUT_CONVERSION = XMLNodeMetadataBuilder.attribute( "inputConversion", String.class ).build();
    OUTPUT_CONVERSION = XMLNodeMetadataBuilder.attribute( "outputConversion", String.class ).build();
    ON_PICK = XMLNodeMetadataBuilder.attribute( "onPick", String.class ).build();
    ICON_LABEL = XMLNodeMetadataBuilder.attribute( "iconLabel", String.class ).build();
    // "action" is the only attribute in this class given the "expression" subtype; the others stay
    // plain values.
    ACTION = XMLNodeMetadataBuilder.attribute( "action", String.class ).asSubType("expression").build();
    POST_ON_CHANGE = XMLNodeMetadataBuilder.attribute( "postOnChange", Boolean.class ).build();
    CONFIRM_MESSAGE = XMLNodeMetadataBuilder.attribute( "confirmMessage", String.class ).build();
    SHOW_CONFIRM_MESSAGE = XMLNodeMetadataBuilder.attribute( "showConfirmMessage", String.class ).build();
    ON_CHANGE = XMLNodeMetadataBuilder.attribute( "onChange", String.class ).build();
    HELP_TEXT = XMLNodeMetadataBuilder.attribute( "helpText", String.class ).build();
    VALIDATION_LABEL = XMLNodeMetadataBuilder.attribute( "validationLabel", String.class ).build();
    VALUE_VISIBLE = XMLNodeMetadataBuilder.attribute( "valueVisible", String.class ).build();
    VALIDATION_EXPRESSION = XMLNodeMetadataBuilder.attribute( "validationExpression", String.class ).build();
    REQUEST_VALIDATION_EXPRESSION = XMLNodeMetadataBuilder.attribute( "requestValidationExpression", String.class ).build();
    SORT_DIRECTION = XMLNodeMetadataBuilder.attribute( "sortDirection", WidgetSortDirection.class ).build();
    SORT_BY = XMLNodeMetadataBuilder.attribute( "sortBy", String.class ).build();
    STYLE_CLASS = XMLNodeMetadataBuilder.attribute( "styleClass", WidgetStyleClass.class ).build();
    LABEL_STYLE_CLASS = XMLNodeMetadataBuilder.attribute( "labelStyleClass", String.class ).build();
    USE_HEADER_STYLE = XMLNodeMetadataBuilder.attribute( "useHeaderStyle", Boolean.class ).build();
    FONT_COLOR = XMLNodeMetadataBuilder.attribute( "fontColor", String.class ).build();
    HAS_CHECK_BOX = XMLNodeMetadataBuilder.attribute( "hasCheckBox", Boolean.class ).build();
    NONE_SELECTED_LABEL = XMLNodeMetadataBuilder.attribute( "noneSelectedLabel", String.class ).build();
    OPTION_LABEL = XMLNodeMetadataBuilder.attribute( "optionLabel", String.class ).build();
    NEW_VALUE = XMLNodeMetadataBuilder.attribute( "newValue", String.class ).build();
    NEW_LABEL = XMLNodeMetadataBuilder.attribute( "newLabel", String.class ).build();
    FILTER = XMLNodeMetadataBuilder.attribute( "filter", String.class ).build();
    // Chaining required() before build() is what makes "assignable" mandatory, unlike every other
    // declaration in this block.
    ASSIGNABLE = XMLNodeMetadataBuilder.attribute( "assignable", String.class ).required().build();
  }
}
