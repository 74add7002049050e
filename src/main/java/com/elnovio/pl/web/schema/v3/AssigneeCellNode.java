package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.lang.reflect.java.JavaTypes;
import gw.xml.parser2.ValueSymbolProvider;
import gw.xml.parser2.XMLAttributeDeclaration;

/**
 * A ListView cell specialized for an Assignee
 */
public class AssigneeCellNode extends RangeCellTypeNode implements AbstractCellNode {
  // Creates the metadata builder before the declarations below are built
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * An expression that takes the value (e.g. Group or User) and converts it to something appropriate for use as the "assignable".  For example, a User column could convert User to its group initially, then permit the user to choose between the User and the group
   */
  public static final XMLAttributeDeclaration<String> INPUT_CONVERSION =
      PCFXMLNodeMetadataBuilder.attribute( "inputConversion", String.class )
          .asSubType( "expression" )
          .withSpecialSymbol( "VALUE", JavaTypes.STRING() )
          .build();
  /**
   * An expression that takes the output of <i>valueRange</i> and applies the selected objects to whatever real range is necessary.  If there is no range then you do not need to use this.
   */
  public static final XMLAttributeDeclaration<String> OUTPUT_CONVERSION =
      PCFXMLNodeMetadataBuilder.attribute( "outputConversion", String.class )
          .asSubType( "expression" )
          .withGosuExpressionType( String.class.getName() )
          .withSpecialSymbol( new ValueSymbolProvider() )
          .build();
  /**
   * The onPick attribute is prohibited on this cell.
   */
  public static final XMLAttributeDeclaration<String> ON_PICK =
      PCFXMLNodeMetadataBuilder.attribute( "onPick", String.class )
          .prohibited()
          .build();

  /**
   * An expression that lets you pre-calculate a label to be used in front of this widget in a widget list.
   */
  public static final XMLAttributeDeclaration<String> ICON_LABEL =
      PCFXMLNodeMetadataBuilder.attribute( "iconLabel", String.class )
          .asSubType( "expression" )
          .withGosuExpressionType( String.class.getName() )
          .build();
  /**
   * An action to execute when the value of this widget changes.
   */
  public static final XMLAttributeDeclaration<String> ACTION =
      PCFXMLNodeMetadataBuilder.attribute( "action", String.class )
          .asSubType( "statement" )
          .withGosuExpressionType( "void" )
          .build();
  /**
   * If true, this control sends its new value to the server immediately if the item it represents is selected.  If false, the server is notified of the new value when the user clicks Update, along with all other fields in the screen.  This defaults to false for most controls. It defaults to true for checkboxes and radio-button like things, where one click is unambiguously intended to change the value.
   */
  public static final XMLAttributeDeclaration<Boolean> POST_ON_CHANGE =
      PCFXMLNodeMetadataBuilder.attribute( "postOnChange", Boolean.class )
          .build();
  /**
   * A message displayed to the user if the value of this widget is changed
   */
  public static final XMLAttributeDeclaration<String> CONFIRM_MESSAGE =
      PCFXMLNodeMetadataBuilder.attribute( "confirmMessage", String.class )
          .asSubType( "expression" )
          .withGosuExpressionType( String.class.getName() )
          .build();
  /**
   * Whether or not to show a confirmMessage if the value of this widget has changed
   */
  public static final XMLAttributeDeclaration<String> SHOW_CONFIRM_MESSAGE =
      PCFXMLNodeMetadataBuilder.attribute( "showConfirmMessage", String.class )
          .asSubType( "expression" )
          .withGosuExpressionType( Boolean.class.getName() )
          .build();
  /**
   * A Gosu expression statement that gets executed when the field is set, in addition to the generated code that actually sets the field.
   */
  public static final XMLAttributeDeclaration<String> ON_CHANGE =
      PCFXMLNodeMetadataBuilder.attribute( "onChange", String.class )
          .asSubType( "expression" )
          .withGosuExpressionType( "void" )
          .build();
  /**
   * An expression that lets you generate dynamic help text for this widget.
   */
  public static final XMLAttributeDeclaration<String> HELP_TEXT =
      PCFXMLNodeMetadataBuilder.attribute( "helpText", String.class )
          .asSubType( "expression" )
          .withGosuExpressionType( String.class.getName() )
          .build();
  /**
   * An expression that lets you give a label as the validation result for this widget. If not given, defaults to the regular label. Useful for dynamic widgets.
   */
  public static final XMLAttributeDeclaration<String> VALIDATION_LABEL =
      PCFXMLNodeMetadataBuilder.attribute( "validationLabel", String.class )
          .asSubType( "expression" )
          .withGosuExpressionType( String.class.getName() )
          .build();
  /**
   * A Gosu expression indicating whether the assigned value should be selected as one of the options
   */
  public static final XMLAttributeDeclaration<String> VALUE_VISIBLE =
      PCFXMLNodeMetadataBuilder.attribute( "valueVisible", String.class )
          .asSubType( "expression" )
          .withGosuExpressionType( Boolean.class.getName() )
          .build();

  /**
   * A Gosu expression that does validation on this widget's input
   */
  public static final XMLAttributeDeclaration<String> VALIDATION_EXPRESSION =
      PCFXMLNodeMetadataBuilder.attribute( "validationExpression", String.class )
          .asSubType( "expression" )
          .withGosuExpressionType( Object.class.getName() )
          .build();

  /**
   * A Gosu expression that does validation on this widget's input, which is executed each time the user takes an action on the widget.  In the expression, VALUE refers to the value of the widget.
   */
  public static final XMLAttributeDeclaration<String> REQUEST_VALIDATION_EXPRESSION =
      PCFXMLNodeMetadataBuilder.attribute( "requestValidationExpression", String.class )
          .asSubType( "expression" )
          .withGosuExpressionType( Object.class.getName() )
          .withSpecialSymbol( new ValueSymbolProvider() )
          .build();
  /**
   * The value is restricted to the WidgetStyleClass constants rather than free text.
   */
  public static final XMLAttributeDeclaration<WidgetStyleClass> STYLE_CLASS =
      PCFXMLNodeMetadataBuilder.attribute( "styleClass", WidgetStyleClass.class )
          .build();
  /**
   * This is a plain string with no expression subtype, so it is not evaluated as Gosu.
   */
  public static final XMLAttributeDeclaration<String> FONT_COLOR =
      PCFXMLNodeMetadataBuilder.attribute( "fontColor", String.class )
          .build();
  /**
   * This has no default, so its absence is distinct from false at the schema level.
   */
  public static final XMLAttributeDeclaration<Boolean> HAS_CHECK_BOX =
      PCFXMLNodeMetadataBuilder.attribute( "hasCheckBox", Boolean.class )
          .build();
  /**
   * This is the String label expression shown for the empty selection option.
   */
  public static final XMLAttributeDeclaration<String> NONE_SELECTED_LABEL =
      PCFXMLNodeMetadataBuilder.attribute( "noneSelectedLabel", String.class )
          .asSubType( "expression" )
          .withGosuExpressionType( String.class.getName() )
          .build();
  /**
   * This String expression labels each option in the range.
   */
  public static final XMLAttributeDeclaration<String> OPTION_LABEL =
      PCFXMLNodeMetadataBuilder.attribute( "optionLabel", String.class )
          .asSubType( "expression" )
          .withGosuExpressionType( String.class.getName() )
          .build();
  /**
   * This Object expression supplies a value for the "new" option, paired with newLabel.
   */
  public static final XMLAttributeDeclaration<String> NEW_VALUE =
      PCFXMLNodeMetadataBuilder.attribute( "newValue", String.class )
          .asSubType( "expression" )
          .withGosuExpressionType( Object.class.getName() )
          .build();
  /**
   * This is the label expression for the option whose value comes from newValue.
   */
  public static final XMLAttributeDeclaration<String> NEW_LABEL =
      PCFXMLNodeMetadataBuilder.attribute( "newLabel", String.class )
          .asSubType( "expression" )
          .withGosuExpressionType( String.class.getName() )
          .build();
  /**
   * This Object-typed expression takes no VALUE symbol, unlike the conversion attributes.
   */
  public static final XMLAttributeDeclaration<String> FILTER =
      PCFXMLNodeMetadataBuilder.attribute( "filter", String.class )
          .asSubType( "expression" )
          .withGosuExpressionType( Object.class.getName() )
          .build();
  /**
   * This is required and basic. Every AssigneeCell must give an assignable expression, and the
   * element fails validation without it.
   */
  public static final XMLAttributeDeclaration<String> ASSIGNABLE =
      PCFXMLNodeMetadataBuilder.attribute( "assignable", String.class )
          .basic()
          .asSubType( "expression" )
          .withGosuExpressionType( Object.class.getName() )
          .required()
          .build();

  /**
   * Returns the same text as the class Javadoc. Keep the two in step.
   */
  public static String getClassDescription() {
    return "A ListView cell specialized for an Assignee";
  }

  /**
   * This is the element name used to match this node in PCF XML.
   */
  @Override
  public String getDefaultElementName() {
    return "AssigneeCell";
  }
}
