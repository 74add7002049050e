package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.detailview.inputs.InputWidgetConfig;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.java.JavaTypes;
import gw.xml.parser2.ValueSymbolProvider;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;
import gw.xml.parser2.XMLPrimaryAttribute;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.attribute;
import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.childList;
import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.primaryAttribute;

/**
 * Base type for all DetailView inputs which are bound to a value
 */
public abstract class ValueInputTypeNode extends InputTypeNode implements ValueAttributes, MenuContainerAttributes {

  // Instantiated before the declarations below are built
  static {
    // The builder is constructed in a static block before any declaration field so its class
    // initialization runs before the attribute(...) and childList(...) factories are called.
    // Moving this below the fields would let them build against an uninitialized builder.
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * VALUE is required and is also the primary attribute. Its expression type is Object, so any
   * binding type-checks here, and the concrete type comes from the widget config at edit time.
   */
  public static final XMLAttributeDeclaration<String> VALUE = attribute("value", String.class).basic().required().asSubType("expression").withGosuExpressionType(Object.class.getName())
  .withDescription("The value this Input binds to as an Expression.  If the Input is editable then this value is both read from and written to (unless \"setter\" is defined).").build();
  /**
   * An optional action to take when the user clicks the value of this widget when the value is not being edited. See ActionBase for list of available action prefixes. When specified, the value of this widget will be rendered as a link when the value is not being edited.
   */
  public static final XMLAttributeDeclaration<String> ACTION = attribute("action", String.class).asSubType("statement").withGosuExpressionType(void.class.getName())
  .withDescription("An optional action to take when the user clicks the value of this widget when the value is not being edited. See ActionBase for list of available action prefixes. When specified, the value of this widget will be rendered as a link when the value is not being edited.").build();
  /**
   * Optional keyboard shortcut character in the form of "Q" or "ShiftQ"; the "Alt" key is implicit. This is only applicable when this widget has an "action" specified and the value is not being edited.
   */
  public static final XMLAttributeDeclaration<String> SHORTCUT = attribute("shortcut", String.class)
  .withDescription("Optional keyboard shortcut character in the form of \"Q\" or \"ShiftQ\"; the \"Alt\" key is implicit. This is only applicable when this widget has an \"action\" specified and the value is not being edited.").build();
  /**
   * If false, menu items under this input will be shown even when the input is not editable.
   */
  public static final XMLAttributeDeclaration<Boolean> HIDE_CHILDREN_IF_READ_ONLY = attribute("hideChildrenIfReadOnly", Boolean.class).withDefault("true")
  .withDescription("If false, menu items under this input will be shown even when the input is not editable.").build();
  /**
   * Boolean expression which, if false, makes this widget and all its children read-only
   */
  public static final XMLAttributeDeclaration<String> EDITABLE = attribute("editable", String.class).basic().withDefault("false").asSubType("expression").withGosuExpressionType(Boolean.class.getName())
  .withDescription("Boolean expression which, if false, makes this widget and all its children read-only").build();
  /**
   * A Gosu expression that converts the presentation value to a model value. The presentation value string is exposed to this expression as the symbol "VALUE".
   */
  public static final XMLAttributeDeclaration<String> INPUT_CONVERSION = attribute("inputConversion", String.class).asSubType("expression").withGosuExpressionType(Object.class.getName())
  .withDescription("A Gosu expression that converts the presentation value to a model value. The presentation value string is exposed to this expression as the symbol \"VALUE\".")
  .withSpecialSymbol("VALUE", JavaTypes.STRING()).build();
  /**
   * A Gosu expression that converts the model value to a presentation value. The model value is exposed to this expression as the symbol "VALUE". The return type of this expression must be String.
   */
  public static final XMLAttributeDeclaration<String> OUTPUT_CONVERSION = attribute("outputConversion", String.class).asSubType("expression").withGosuExpressionType(String.class.getName())
  .withDescription("A Gosu expression that converts the model value to a presentation value. The model value is exposed to this expression as the symbol \"VALUE\". The return type of this expression must be String.")
  .withSpecialSymbol(new ValueSymbolProvider()).build();
  /**
   * Deprecated. Consider using onChange/onPick/inputConversion/outputConversion where available.
   */
  public static final XMLAttributeDeclaration<String> SETTER = attribute("setter", String.class)
  .withDescription("!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!! * Deprecated. DO NOT USE.                                           * !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!! Consider using \"onChange/onPick/inputConversion/outputConversion\" where available. If specified and the Input is editable, then any new value of the Input is written to this expression (Gosu by default) instead of to \"value\".  The new value is exposed as the symbol \"VALUE\".  For instance if your value expression is \"Foo.getSomething()\" then it can't be written to since it's not an L-value; so you could specify a setter expression along the lines of \"Foo.setSomething(VALUE)\" Warning: if you use this attribute many pebbles features will not work, including but not limited to: * Correct automatic detection of the state of the updated data * Correct automatic detection of the editability of the data * Correct automatic detection of the maximum size of a text input")
  .asSubType("statement").withGosuExpressionType(void.class.getName()).withSpecialSymbol(new ValueSymbolProvider()).build();
  /**
   * The confirmation message to show when "showConfirmMessage" is set. If not specified, a standard message will be used.
   */
  public static final XMLAttributeDeclaration<String> CONFIRM_MESSAGE = attribute("confirmMessage", String.class).asSubType("expression").withGosuExpressionType(String.class.getName())
  .withDescription("The confirmation message to show when \"showConfirmMessage\" is set. If not specified, a standard message will be used.").build();
  /**
   * Boolean expression which determines whether or not to show a confirmation message when the field value is changed directly from the UI. It's NOT applicable when the value is changed indirectly, for example, as a result of client reflection.
   */
  public static final XMLAttributeDeclaration<String> SHOW_CONFIRM_MESSAGE = attribute("showConfirmMessage", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName())
  .withDescription("Boolean expression which determines whether or not to show a confirmation message when the field value is changed directly from the UI. It's NOT applicable when the value is changed indirectly, for example, as a result of client reflection.").build();
  /**
   * A Gosu expression which, if defined, is evaluated to create help info that guides the user to edit this widget. The help info will show up if the user hovers the mouse over or focuses on the widget, when the widget is in edit mode.
   */
  public static final XMLAttributeDeclaration<String> HELP_TEXT = attribute("helpText", String.class).asSubType("expression").withGosuExpressionType(String.class.getName())
  .withDescription("A Gosu expression which, if defined, is evaluated to create help info that guides the user to edit this widget. The help info will show up if the user hovers the mouse over or focuses on the widget, when the widget is in edit mode.").build();
  /**
   * If true, then the cell must be filled out by the user
   */
  public static final XMLAttributeDeclaration<String> REQUIRED = attribute("required", String.class).basic().asSubType("expression").withGosuExpressionType(Boolean.class.getName())
  .withDescription("If true, then the cell must be filled out by the user").build();
  /**
   * A Gosu expression to run before committing the record. This expression can refer to any symbols available to this widget. If this expression returns null, the validation is considered successful; otherwise, the result of this expression will be displayed as an error and the record will not be committed.
   */
  public static final XMLAttributeDeclaration<String> VALIDATION_EXPRESSION = attribute("validationExpression", String.class).asSubType("expression").withGosuExpressionType(Object.class.getName())
  .withDescription("A Gosu expression to run before committing the record. This expression can refer to any symbols available to this widget. If this expression returns null, the validation is considered successful; otherwise, the result of this expression will be displayed as an error and the record will not be committed.").build();
  /**
   * A Gosu expression used to validate user value before setting it to the model. This expression can access any symbols available to this widget, and a "VALUE" symbol that represents the user value.
   */
  public static final XMLAttributeDeclaration<String> REQUEST_VALIDATION_EXPRESSION = attribute("requestValidationExpression", String.class).asSubType("expression").withGosuExpressionType(Object.class.getName())
  .withDescription("A Gosu expression used to validate user value before setting it to the model. This expression can access any symbols available to this widget, and a \"VALUE\" symbol that represents the user value. If this expression returns null, the user value will be set into the model. Otherwise, an error message containing the result of the expression will be displayed on the page, the value will not be set into the model, and no actions can be performed until the error is corrected.").withSpecialSymbol(new ValueSymbolProvider()).build();
  /**
   * How the value is formatted; options include "general", "currency", and "email".  See the formatType enumeration.
   */
  public static final XMLAttributeDeclaration<FormatType> FORMAT_TYPE = attribute("formatType", FormatType.class)
  .withDescription("How the value is formatted; options include \"general\", \"currency\", and \"email\".  See the formatType enumeration.").build();
  /**
   * The size of the text field, in characters (if the value is rendered as a text field)
   */
  public static final XMLAttributeDeclaration<Integer> NUM_COLS = attribute("numCols", Integer.class)
  .withDescription("The size of the text field, in characters (if the value is rendered as a text field)").build();
  /**
   * These child lists are only reachable through FIELD_ORDER. A child element name that is
   * declared here but not put into the ordering would not be placed among this node's fields.
   */
  public static final XMLChildListDeclaration<ReflectNode> REFLECTS = childList("Reflect", ReflectNode.class).build();
  public static final XMLChildListDeclaration<StandardMenuElementNode> ABSTRACT_MENU_ITEMS = childList("StandardMenuElement", StandardMenuElementNode.class).build();
  /**
   * The children form a single choice group, so Reflect, StandardMenuElement and targeted
   * post-on-change children may appear in any mix and order. TARGETED_POST_ON_CHANGE is inherited,
   * so it must already be initialized when this list is built.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(
        new XMLFieldChoiceGroup(
            REFLECTS,
            ABSTRACT_MENU_ITEMS,
            TARGETED_POST_ON_CHANGE
        )
    );

  /**
   * A primary attribute can only name a declaration that is already built, so this line must stay
   * below VALUE.
   */
  public static final XMLPrimaryAttribute PRIMARY_ATTR = primaryAttribute(VALUE);

  public static String getClassDescription() {
    return "Base type for all DetailView inputs which are bound to a value";
  }

  /**
   * This is null until setupEditingContext runs, and getPickType relies on that null check.
   */
  protected InputWidgetConfig _config;


  @Override
  public abstract String getDefaultElementName();

  /**
   * The parent's fields come first and this class's group is appended after them, so subclasses
   * inherit both parts. A new list is built on each call, so callers may change the result without
   * touching FIELD_ORDER or the parent's list.
   */
  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    List<XMLFieldOrderingElement> fields = new ArrayList<>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  public String getValue() {
    return getAttributeValue(VALUE);
  }

  public void setValue(String value) {
    setAttributeValue(VALUE, value);
  }

  /**
   * The cast assumes every config given to a value input is an InputWidgetConfig. Any other config
   * type throws ClassCastException here, after super has already run.
   */
  @Override
  public void setupEditingContext(final PCFElementConfig configForNode) {
    super.setupEditingContext(configForNode);
    _config = (InputWidgetConfig) configForNode;
  }

  /**
   * Before an editing context is set, this returns the type system's error type rather than null,
   * so callers never have to handle null.
   */
  @Override
  public IType getPickType() {
    return _config == null
           ? TypeSystem.getErrorType()
           : _config.getValueWidgetConfig().getPickType();
  }

}
