/*
 * Declares schema metadata for a list-view cell that picks an assignee, extending
 * RangeCellTypeNode with a long set of attribute declarations built once at class initialization.
 * Most of them are Gosu expressions with an expected type. The two conversions and the request
 * validation also expose a VALUE symbol to their expression. onPick is prohibited, and assignable
 * is the one required attribute.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.lang.reflect.java.JavaTypes;
import gw.xml.parser2.ValueSymbolProvider;
import gw.xml.parser2.XMLAttributeDeclaration;

public class AssigneeCellNode extends RangeCellTypeNode implements AbstractCellNode {
  static {
    // Executes before the declarations below, because static initializers run in textual order.
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * Exposes a special symbol named VALUE typed as a Gosu String, so the expression can refer to
   * VALUE as text. Unlike outputConversion, no expected result type is set.
   */
  public static final XMLAttributeDeclaration<String> INPUT_CONVERSION = PCFXMLNodeMetadataBuilder.attribute("inputConversion", String.class)
    .asSubType( "expression" )
    .withSpecialSymbol( "VALUE", JavaTypes.STRING() )
    .build();
  /**
   * Expects a String result. Its VALUE symbol comes from a ValueSymbolProvider rather than from a
   * fixed type, so that provider decides the symbol's type.
   */
  public static final XMLAttributeDeclaration<String> OUTPUT_CONVERSION = PCFXMLNodeMetadataBuilder.attribute("outputConversion", String.class)
    .asSubType( "expression" )
    .withGosuExpressionType( String.class.getName() )
    .withSpecialSymbol( new ValueSymbolProvider() )
    .build();
  /**
   * Declared only to mark onPick as prohibited on this element, and carries no type or
   * description.
   */
  public static final XMLAttributeDeclaration<String> ON_PICK = PCFXMLNodeMetadataBuilder.attribute("onPick", String.class)
    .prohibited()
    .build();
  public static final XMLAttributeDeclaration<String> ICON_LABEL = PCFXMLNodeMetadataBuilder.attribute("iconLabel", String.class)
    .asSubType( "expression" )
    .withGosuExpressionType( String.class.getName() )
    .build();
  /**
   * A Gosu statement rather than an expression, with "void" as its expected type.
   */
  public static final XMLAttributeDeclaration<String> ACTION = PCFXMLNodeMetadataBuilder.attribute("action", String.class)
    .asSubType( "statement" )
    .withGosuExpressionType( "void" )
    .build();
  /**
   * This attribute, styleClass, useHeaderStyle, fontColor and hasCheckBox carry no subtype, so
   * their values are literal values rather than evaluated expressions.
   */
  public static final XMLAttributeDeclaration<Boolean> POST_ON_CHANGE = PCFXMLNodeMetadataBuilder.attribute("postOnChange", Boolean.class)
    .build();
  public static final XMLAttributeDeclaration<String> CONFIRM_MESSAGE = PCFXMLNodeMetadataBuilder.attribute("confirmMessage", String.class)
    .asSubType( "expression" )
    .withGosuExpressionType( String.class.getName() )
    .build();
  public static final XMLAttributeDeclaration<String> SHOW_CONFIRM_MESSAGE = PCFXMLNodeMetadataBuilder.attribute("showConfirmMessage", String.class)
    .asSubType( "expression" )
    .withGosuExpressionType( Boolean.class.getName() )
    .build();
  /**
   * Uses the expression subtype with a "void" expected type, so unlike action it is an expression
   * that produces no value.
   */
  public static final XMLAttributeDeclaration<String> ON_CHANGE = PCFXMLNodeMetadataBuilder.attribute("onChange", String.class)
    .asSubType( "expression" )
    .withGosuExpressionType( "void" )
    .build();
  public static final XMLAttributeDeclaration<String> HELP_TEXT = PCFXMLNodeMetadataBuilder.attribute("helpText", String.class)
    .asSubType( "expression" )
    .withGosuExpressionType( String.class.getName() )
    .build();
  public static final XMLAttributeDeclaration<String> VALIDATION_LABEL = PCFXMLNodeMetadataBuilder.attribute("validationLabel", String.class)
    .asSubType( "expression" )
    .withGosuExpressionType( String.class.getName() )
    .build();
  public static final XMLAttributeDeclaration<String> VALUE_VISIBLE = PCFXMLNodeMetadataBuilder.attribute("valueVisible", String.class)
    .asSubType( "expression" )
    .withGosuExpressionType( Boolean.class.getName() )
    .build();
  /**
   * Object is the expected type, so the declaration accepts any result.
   * requestValidationExpression below uses the same type and adds a VALUE symbol from a
   * ValueSymbolProvider.
   */
  public static final XMLAttributeDeclaration<String> VALIDATION_EXPRESSION = PCFXMLNodeMetadataBuilder.attribute("validationExpression", String.class)
    .asSubType( "expression" )
    .withGosuExpressionType( Object.class.getName() )
    .build();
  public static final XMLAttributeDeclaration<String> REQUEST_VALIDATION_EXPRESSION = PCFXMLNodeMetadataBuilder.attribute("requestValidationExpression", String.class)
    .asSubType( "expression" )
    .withGosuExpressionType( Object.class.getName() )
    .withSpecialSymbol( new ValueSymbolProvider() )
    .build();
  /**
   * Declared with the WidgetStyleClass type instead of String, so the value is typed as that class
   * rather than as plain text.
   */
  public static final XMLAttributeDeclaration<WidgetStyleClass> STYLE_CLASS = PCFXMLNodeMetadataBuilder.attribute("styleClass", WidgetStyleClass.class)
    .build();
  public static final XMLAttributeDeclaration<Boolean> USE_HEADER_STYLE = PCFXMLNodeMetadataBuilder.attribute("useHeaderStyle", Boolean.class)
    .build();
  public static final XMLAttributeDeclaration<String> FONT_COLOR = PCFXMLNodeMetadataBuilder.attribute("fontColor", String.class)
    .build();
  public static final XMLAttributeDeclaration<Boolean> HAS_CHECK_BOX = PCFXMLNodeMetadataBuilder.attribute("hasCheckBox", Boolean.class)
    .build();
  public static final XMLAttributeDeclaration<String> NONE_SELECTED_LABEL = PCFXMLNodeMetadataBuilder.attribute("noneSelectedLabel", String.class)
    .asSubType( "expression" )
    .withGosuExpressionType( String.class.getName() )
    .build();
  public static final XMLAttributeDeclaration<String> OPTION_LABEL = PCFXMLNodeMetadataBuilder.attribute("optionLabel", String.class)
    .asSubType( "expression" )
    .withGosuExpressionType( String.class.getName() )
    .build();
  /**
   * newValue expects any Object while newLabel expects a String; filter below is likewise an
   * Object-typed expression.
   */
  public static final XMLAttributeDeclaration<String> NEW_VALUE = PCFXMLNodeMetadataBuilder.attribute("newValue", String.class)
    .asSubType( "expression" )
    .withGosuExpressionType( Object.class.getName() )
    .build();
  public static final XMLAttributeDeclaration<String> NEW_LABEL = PCFXMLNodeMetadataBuilder.attribute("newLabel", String.class)
    .asSubType( "expression" )
    .withGosuExpressionType( String.class.getName() )
    .build();
  public static final XMLAttributeDeclaration<String> FILTER = PCFXMLNodeMetadataBuilder.attribute("filter", String.class)
    .asSubType( "expression" )
    .withGosuExpressionType( Object.class.getName() )
    .build();
  /**
   * The only declaration in this class marked required, and the only one also marked basic. Its
   * expected type is java.lang.Object.
   */
  public static final XMLAttributeDeclaration<String> ASSIGNABLE = PCFXMLNodeMetadataBuilder.attribute("assignable", String.class)
    .basic()
    .asSubType( "expression" )
    .withGosuExpressionType( Object.class.getName() )
    .required()
    .build();

  public static String getClassDescription() {
    return "A ListView cell specialized for an Assignee";
  }

  @Override
  public String getDefaultElementName() {
    return "AssigneeCell";
  }
}
