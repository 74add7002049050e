/*
 * Describes an AssigneeCell list-view cell element as static metadata. Each public constant is an
 * attribute declaration, built once during class initialization by chaining calls on
 * PCFXMLNodeMetadataBuilder.attribute with the XML attribute name and its Java value type, and
 * ending in build(). Most attributes are String-typed Gosu code, tagged with the "expression" or
 * "statement" subtype and the result type the code must produce. styleClass, fontColor and
 * hasCheckBox are plain typed values. getClassDescription and getDefaultElementName return fixed
 * description and element-name text.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.lang.reflect.java.JavaTypes;
import gw.xml.parser2.ValueSymbolProvider;
import gw.xml.parser2.XMLAttributeDeclaration;

public class AssigneeCellNode extends RangeCellTypeNode implements AbstractCellNode
{
  static
  {
    // Runs once when the class is initialized. Java executes static blocks and static field
    // initializers in textual order, so this builder instance exists before any attribute
    // declaration below is built.
    new PCFXMLNodeMetadataBuilder();
  }

  // ---- Attributes ----

  public static final XMLAttributeDeclaration<String> INPUT_CONVERSION = PCFXMLNodeMetadataBuilder.attribute( "inputConversion", String.class)
    .asSubType("expression")
    .withSpecialSymbol("VALUE", JavaTypes.STRING())
    .build();

  /**
   * Differs from inputConversion above, which declares no result type and exposes a special symbol
   * named VALUE typed as the Gosu String type. This expression must yield a String, and its
   * special symbol comes from a ValueSymbolProvider instance.
   */
  public static final XMLAttributeDeclaration<String> OUTPUT_CONVERSION = PCFXMLNodeMetadataBuilder.attribute( "outputConversion", String.class)
    .asSubType("expression")
    .withGosuExpressionType(String.class.getName())
    .withSpecialSymbol(new ValueSymbolProvider())
    .build();

  /**
   * Built with prohibited() and no subtype or result type, unlike the expression attributes around
   * it.
   */
  public static final XMLAttributeDeclaration<String> ON_PICK = PCFXMLNodeMetadataBuilder.attribute( "onPick", String.class)
    .prohibited()
    .build();

  public static final XMLAttributeDeclaration<String> ICON_LABEL = PCFXMLNodeMetadataBuilder.attribute( "iconLabel", String.class)
    .asSubType("expression")
    .withGosuExpressionType(String.class.getName())
    .build();

  /**
   * Has the "statement" subtype with result type "void", so the action is Gosu code whose value is
   * not used.
   */
  public static final XMLAttributeDeclaration<String> ACTION = PCFXMLNodeMetadataBuilder.attribute( "action", String.class)
    .asSubType("statement")
    .withGosuExpressionType("void")
    .build();

  public static final XMLAttributeDeclaration<String> CONFIRM_MESSAGE = PCFXMLNodeMetadataBuilder.attribute( "confirmMessage", String.class)
    .asSubType("expression")
    .withGosuExpressionType(String.class.getName())
    .build();

  /**
   * Stored as expression text with a Boolean result type, not as a literal Boolean like
   * hasCheckBox, so its value comes from evaluating Gosu code.
   */
  public static final XMLAttributeDeclaration<String> SHOW_CONFIRM_MESSAGE = PCFXMLNodeMetadataBuilder.attribute( "showConfirmMessage", String.class)
    .asSubType("expression")
    .withGosuExpressionType(Boolean.class.getName())
    .build();

  public static final XMLAttributeDeclaration<String> HELP_TEXT = PCFXMLNodeMetadataBuilder.attribute( "helpText", String.class)
    .asSubType("expression")
    .withGosuExpressionType(String.class.getName())
    .build();

  public static final XMLAttributeDeclaration<String> VALIDATION_LABEL = PCFXMLNodeMetadataBuilder.attribute( "validationLabel", String.class)
    .asSubType("expression")
    .withGosuExpressionType(String.class.getName())
    .build();

  public static final XMLAttributeDeclaration<String> VALUE_VISIBLE = PCFXMLNodeMetadataBuilder.attribute( "valueVisible", String.class)
    .asSubType("expression")
    .withGosuExpressionType(Boolean.class.getName())
    .build();

  public static final XMLAttributeDeclaration<String> VALIDATION_EXPRESSION = PCFXMLNodeMetadataBuilder.attribute( "validationExpression", String.class)
    .asSubType("expression")
    .withGosuExpressionType(Object.class.getName())
    .build();

  /**
   * Shares the Object result type of validationExpression but, like outputConversion, also gets a
   * ValueSymbolProvider special symbol.
   */
  public static final XMLAttributeDeclaration<String> REQUEST_VALIDATION_EXPRESSION = PCFXMLNodeMetadataBuilder.attribute( "requestValidationExpression", String.class)
    .asSubType("expression")
    .withGosuExpressionType(Object.class.getName())
    .withSpecialSymbol(new ValueSymbolProvider())
    .build();

  /**
   * styleClass, fontColor and hasCheckBox have no subtype and are declared with the plain value
   * types WidgetStyleClass, String and Boolean, not as Gosu code.
   */
  public static final XMLAttributeDeclaration<WidgetStyleClass> STYLE_CLASS = PCFXMLNodeMetadataBuilder.attribute( "styleClass", WidgetStyleClass.class)
    .build();

  public static final XMLAttributeDeclaration<String> FONT_COLOR = PCFXMLNodeMetadataBuilder.attribute( "fontColor", String.class)
    .build();

  public static final XMLAttributeDeclaration<Boolean> HAS_CHECK_BOX = PCFXMLNodeMetadataBuilder.attribute( "hasCheckBox", Boolean.class)
    .build();

  public static final XMLAttributeDeclaration<String> NONE_SELECTED_LABEL = PCFXMLNodeMetadataBuilder.attribute( "noneSelectedLabel", String.class)
    .asSubType("expression")
    .withGosuExpressionType(String.class.getName())
    .build();

  public static final XMLAttributeDeclaration<String> OPTION_LABEL = PCFXMLNodeMetadataBuilder.attribute( "optionLabel", String.class)
    .asSubType("expression")
    .withGosuExpressionType(String.class.getName())
    .build();

  public static final XMLAttributeDeclaration<String> NEW_VALUE = PCFXMLNodeMetadataBuilder.attribute( "newValue", String.class)
    .asSubType("expression")
    .withGosuExpressionType(Object.class.getName())
    .build();

  public static final XMLAttributeDeclaration<String> NEW_LABEL = PCFXMLNodeMetadataBuilder.attribute( "newLabel", String.class)
    .asSubType("expression")
    .withGosuExpressionType(String.class.getName())
    .build();

  public static final XMLAttributeDeclaration<String> FILTER = PCFXMLNodeMetadataBuilder.attribute( "filter", String.class)
    .asSubType("expression")
    .withGosuExpressionType(Object.class.getName())
    .build();

  /**
   * The only attribute in this class marked both basic() and required(); its expression may yield
   * any Object.
   */
  public static final XMLAttributeDeclaration<String> ASSIGNABLE = PCFXMLNodeMetadataBuilder.attribute( "assignable", String.class)
    .basic()
    .asSubType("expression")
    .withGosuExpressionType(Object.class.getName())
    .required()
    .build();
  
  /**
   * Returns a fixed description string; being static, it needs no node instance.
   */
  public static String getClassDescription()
  {
    return "A ListView cell specialized for an Assignee";
  }

  public String getDefaultElementName()
  {
    return "AssigneeCell";
  }
}
