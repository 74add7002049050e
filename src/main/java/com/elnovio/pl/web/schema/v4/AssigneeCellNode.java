/*
 * Declares schema metadata for the AssigneeCell list cell element with twenty-three attribute
 * constants. They are built during class initialization, after the static block has run the
 * builder constructor, and sit alongside whatever RangeCellTypeNode and AbstractCellNode declare.
 * Most are Gosu expressions whose expected type is given by a class name. Four are plain literal
 * attributes (Boolean, String or WidgetStyleClass), one is a statement and one is prohibited.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.lang.reflect.java.JavaTypes;
import gw.xml.parser2.ValueSymbolProvider;
import gw.xml.parser2.XMLAttributeDeclaration;

//CHECKSTYLE:OFF
public class AssigneeCellNode extends RangeCellTypeNode implements AbstractCellNode   { //## extends "RangeCellTypeNode"

  // the builder instance is not kept; only its constructor runs
  static {
    new PCFXMLNodeMetadataBuilder();
  }
  /**
   * Adds a special symbol named VALUE typed as String through JavaTypes.STRING(), so the
   * conversion expression can refer to the raw input text; no expected result type is set.
   */
  public static final XMLAttributeDeclaration<String> INPUT_CONVERSION = PCFXMLNodeMetadataBuilder.attribute("inputConversion", String.class).asSubType("expression").withSpecialSymbol("VALUE", JavaTypes.STRING()).build();
  /**
   * The opposite direction to inputConversion: the result must be a String, and the VALUE symbol's
   * type comes from a ValueSymbolProvider rather than being fixed to String.
   */
  public static final XMLAttributeDeclaration<String> OUTPUT_CONVERSION = PCFXMLNodeMetadataBuilder.attribute("outputConversion", String.class).asSubType("expression").withGosuExpressionType(String.class.getName()).withSpecialSymbol(new ValueSymbolProvider()).build();
  /**
   * Declared only to forbid it: prohibited() marks onPick as an attribute this element must not
   * carry.
   */
  public static final XMLAttributeDeclaration<String> ON_PICK = PCFXMLNodeMetadataBuilder.attribute("onPick", String.class).prohibited().build();
  public static final XMLAttributeDeclaration<String> ICON_LABEL = PCFXMLNodeMetadataBuilder.attribute("iconLabel", String.class).asSubType("expression").withGosuExpressionType(String.class.getName()).build();
  /**
   * A statement of type void, whereas onChange below is an expression of type void.
   */
  public static final XMLAttributeDeclaration<String> ACTION = PCFXMLNodeMetadataBuilder.attribute("action", String.class).asSubType("statement").withGosuExpressionType("void").build();
  /**
   * No asSubType call, so the value is a literal Boolean in the XML rather than an expression.
   */
  public static final XMLAttributeDeclaration<Boolean> POST_ON_CHANGE = PCFXMLNodeMetadataBuilder.attribute("postOnChange", Boolean.class).build();
  public static final XMLAttributeDeclaration<String> CONFIRM_MESSAGE = PCFXMLNodeMetadataBuilder.attribute("confirmMessage", String.class).asSubType("expression").withGosuExpressionType(String.class.getName()).build();
  /**
   * A Boolean expression that decides whether to show the text supplied by confirmMessage.
   */
  public static final XMLAttributeDeclaration<String> SHOW_CONFIRM_MESSAGE = PCFXMLNodeMetadataBuilder.attribute("showConfirmMessage", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).build();
  public static final XMLAttributeDeclaration<String> ON_CHANGE = PCFXMLNodeMetadataBuilder.attribute("onChange", String.class).asSubType("expression").withGosuExpressionType("void").build();
  public static final XMLAttributeDeclaration<String> HELP_TEXT = PCFXMLNodeMetadataBuilder.attribute("helpText", String.class).asSubType("expression").withGosuExpressionType(String.class.getName()).build();
  public static final XMLAttributeDeclaration<String> VALIDATION_LABEL = PCFXMLNodeMetadataBuilder.attribute("validationLabel", String.class).asSubType("expression").withGosuExpressionType(String.class.getName()).build();
  public static final XMLAttributeDeclaration<String> VALUE_VISIBLE = PCFXMLNodeMetadataBuilder.attribute("valueVisible", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).build();
  public static final XMLAttributeDeclaration<String> VALIDATION_EXPRESSION = PCFXMLNodeMetadataBuilder.attribute("validationExpression", String.class).asSubType("expression").withGosuExpressionType(Object.class.getName()).build();
  /**
   * Same expected type as validationExpression, but with a VALUE symbol from its own new
   * ValueSymbolProvider instance; each withSpecialSymbol call here creates a separate provider.
   */
  public static final XMLAttributeDeclaration<String> REQUEST_VALIDATION_EXPRESSION = PCFXMLNodeMetadataBuilder.attribute("requestValidationExpression", String.class).asSubType("expression").withGosuExpressionType(Object.class.getName()).withSpecialSymbol(new ValueSymbolProvider()).build();
  /**
   * Typed by WidgetStyleClass rather than String, so the accepted values come from that type.
   */
  public static final XMLAttributeDeclaration<WidgetStyleClass> STYLE_CLASS = PCFXMLNodeMetadataBuilder.attribute("styleClass", WidgetStyleClass.class).build();
  public static final XMLAttributeDeclaration<String> FONT_COLOR = PCFXMLNodeMetadataBuilder.attribute("fontColor", String.class).build();
  public static final XMLAttributeDeclaration<Boolean> HAS_CHECK_BOX = PCFXMLNodeMetadataBuilder.attribute("hasCheckBox", Boolean.class).build();
  public static final XMLAttributeDeclaration<String> NONE_SELECTED_LABEL = PCFXMLNodeMetadataBuilder.attribute("noneSelectedLabel", String.class).asSubType("expression").withGosuExpressionType(String.class.getName()).build();
  public static final XMLAttributeDeclaration<String> OPTION_LABEL = PCFXMLNodeMetadataBuilder.attribute("optionLabel", String.class).asSubType("expression").withGosuExpressionType(String.class.getName()).build();
  /**
   * newValue (Object) and newLabel (String) form a pair: a value and the label shown for it.
   */
  public static final XMLAttributeDeclaration<String> NEW_VALUE = PCFXMLNodeMetadataBuilder.attribute("newValue", String.class).asSubType("expression").withGosuExpressionType(Object.class.getName()).build();
  public static final XMLAttributeDeclaration<String> NEW_LABEL = PCFXMLNodeMetadataBuilder.attribute("newLabel", String.class).asSubType("expression").withGosuExpressionType(String.class.getName()).build();
  public static final XMLAttributeDeclaration<String> FILTER = PCFXMLNodeMetadataBuilder.attribute("filter", String.class).asSubType("expression").withGosuExpressionType(Object.class.getName()).build();
  /**
   * The only required attribute in this class, and also marked basic(); its expression type is
   * Object.
   */
  public static final XMLAttributeDeclaration<String> ASSIGNABLE = PCFXMLNodeMetadataBuilder.attribute("assignable", String.class).basic().asSubType("expression").withGosuExpressionType(Object.class.getName()).required().build();

  /**
   * Static and fixed; it gives the description text for this element.
   */
  public static String getClassDescription() {
    return "A ListView cell specialized for an Assignee";
  }



  /**
   * The tag name for this element in page XML.
   */
  @Override
  public String getDefaultElementName() {
    return "AssigneeCell";
  }
  
}
