/*
 * Declares the schema metadata shared by input widgets bound to a value expression. Each XML
 * attribute is a static declaration built through PCFXMLNodeMetadataBuilder, and the Reflect and
 * StandardMenuElement child lists are grouped into one ordering element. getOrderedFields appends
 * that group after the parent's ordering, and getValue/setValue read and write the required value
 * attribute. The only instance state is an InputWidgetConfig that setupEditingContext stores.
 * getPickType reads through that config and returns the type system's error type until
 * setupEditingContext has run, while subclasses must still supply their element name.
 */
package com.elnovio.pl.web.schema.v3;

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

/*
 * Common superclass of value types that accept input
 */
public abstract class ValueInputTypeNode extends InputTypeNode implements ValueAttributes, MenuContainerAttributes {
  // the metadata builder is instantiated before any attribute is declared
  static {
    // Java runs static blocks and static field initializers in textual order, so this block
    // guarantees the builder exists before the attribute(...) and childList(...) calls below run;
    // moving it under a field would reverse that order.
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * The only attribute here that is both basic and required; it is an expression typed as Object,
   * and PRIMARY_ATTR further down makes it the primary attribute.
   */
  public static final XMLAttributeDeclaration<String> VALUE = PCFXMLNodeMetadataBuilder.attribute("value", String.class)
      .basic()
      .required()
      .asSubType("expression")
      .withGosuExpressionType(Object.class.getName())
      .withDescription("The value this Input binds to as an Expression.  If the Input is editable then this value is both read from and written to (unless \"setter\" is defined).")
      .build();
  /**
   * Marked as a statement subtype with Gosu type void, unlike the value-producing expression
   * attributes around it.
   */
  public static final XMLAttributeDeclaration<String> ACTION = PCFXMLNodeMetadataBuilder.attribute("action", String.class)
      .asSubType("statement")
      .withGosuExpressionType("void")
      .withDescription("An optional action to take when the user clicks the value of this widget when the value is not being edited. " +
          "See ActionBase for list of available action prefixes. When specified, the value of this widget will be rendered as a link when the value is not being edited.")
      .build();
  public static final XMLAttributeDeclaration<String> SHORTCUT = PCFXMLNodeMetadataBuilder.attribute("shortcut", String.class)
      .withDescription("Optional keyboard shortcut character in the form of \"Q\" or \"ShiftQ\"; the \"Alt\" key is implicit. " +
          "This is only applicable when this widget has an \"action\" specified and the value is not being edited.")
      .build();
  /**
   * A literal Boolean whose default is given as the text "true", while EDITABLE below defaults to
   * "false"; defaults are passed as strings even for Boolean-typed attributes.
   */
  public static final XMLAttributeDeclaration<Boolean> HIDE_CHILDREN_IF_READ_ONLY = PCFXMLNodeMetadataBuilder.attribute("hideChildrenIfReadOnly", Boolean.class)
      .withDefault("true")
      .withDescription("If false, menu items under this input will be shown even when the input is not editable.")
      .build();
  /**
   * Unlike HIDE_CHILDREN_IF_READ_ONLY, this is a String-typed expression whose Gosu type is
   * Boolean, so its value is source text to evaluate rather than a literal flag.
   */
  public static final XMLAttributeDeclaration<String> EDITABLE = PCFXMLNodeMetadataBuilder.attribute("editable", String.class)
      .basic()
      .withDefault("false")
      .asSubType("expression")
      .withGosuExpressionType(Boolean.class.getName())
      .withDescription("Boolean expression which, if false, makes this widget and all its children read-only")
      .build();
  /**
   * Exposes a fixed special symbol VALUE typed as String, matching the presentation string being
   * converted; OUTPUT_CONVERSION instead takes its VALUE symbol from a ValueSymbolProvider.
   */
  public static final XMLAttributeDeclaration<String> INPUT_CONVERSION = PCFXMLNodeMetadataBuilder.attribute("inputConversion", String.class)
      .asSubType("expression")
      .withGosuExpressionType(Object.class.getName())
      .withDescription("A Gosu expression that converts the presentation value to a model value. The presentation value string is exposed to this expression as the symbol \"VALUE\".")
      .withSpecialSymbol("VALUE", JavaTypes.STRING())
      .build();

  /**
   * Typed String because the result is the presentation text; the VALUE symbol comes from a
   * ValueSymbolProvider rather than a fixed type.
   */
  public static final XMLAttributeDeclaration<String> OUTPUT_CONVERSION = PCFXMLNodeMetadataBuilder.attribute("outputConversion", String.class)
      .asSubType("expression")
      .withGosuExpressionType(String.class.getName())
      .withDescription("A Gosu expression that converts the model value to a presentation value. The model value is exposed to this expression as the symbol \"VALUE\". "
          + "The return type of this expression must be String.")
      .withSpecialSymbol(new ValueSymbolProvider())
      .build();
  /**
   * A void statement that, like OUTPUT_CONVERSION and REQUEST_VALIDATION_EXPRESSION, takes its
   * VALUE symbol from a ValueSymbolProvider.
   */
  public static final XMLAttributeDeclaration<String> SETTER = PCFXMLNodeMetadataBuilder.attribute("setter", String.class)
      .withDescription("!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!! "
          + "* Deprecated. DO NOT USE.                                           * "
          + "!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!! "
          + "Consider using \"onChange/onPick/inputConversion/outputConversion\" where available. "
          + "If specified and the Input is editable, then any new value of the Input is written to this expression "
          + "(Gosu by default) instead of to \"value\".  The new value is exposed as the symbol \"VALUE\".  For instance "
          + "if your value expression is \"Foo.getSomething()\" then it can't be written to since it's not an L-value; "
          + "so you could specify a setter expression along the lines of \"Foo.setSomething(VALUE)\" "
          + "Warning: if you use this attribute many pebbles features will not work, including but not limited to: "
          + "* Correct automatic detection of the state of the updated data "
          + "* Correct automatic detection of the editability of the data "
          + "* Correct automatic detection of the maximum size of a text input")
      .asSubType("statement")
      .withGosuExpressionType("void")
      .withSpecialSymbol(new ValueSymbolProvider())
      .build();
  public static final XMLAttributeDeclaration<Boolean> POST_ON_CHANGE = PCFXMLNodeMetadataBuilder.attribute("postOnChange", Boolean.class)
      .withDescription("If set to true, the new value is immediately posted back to the server when user changes the field value.")
      .build();
  public static final XMLAttributeDeclaration<String> CONFIRM_MESSAGE = PCFXMLNodeMetadataBuilder.attribute(
          "confirmMessage", String.class)
      .asSubType("expression")
      .withGosuExpressionType(String.class.getName())
      .withDescription("The confirmation message to show when \"showConfirmMessage\" is set. If not specified, a standard message will be used.")
      .build();
  /**
   * Works as a pair with CONFIRM_MESSAGE: this one is a Boolean-typed expression deciding whether
   * to confirm, the other a String-typed expression supplying the text.
   */
  public static final XMLAttributeDeclaration<String> SHOW_CONFIRM_MESSAGE = PCFXMLNodeMetadataBuilder.attribute(
          "showConfirmMessage", String.class)
      .asSubType("expression")
      .withGosuExpressionType(Boolean.class.getName())
      .withDescription("Boolean expression which determines whether or not to show a confirmation message when the field value is changed directly from the UI. "
          + "It's NOT applicable when the value is changed indirectly, for example, as a result of client reflection.")
      .build();
  /**
   * Another void statement like ACTION, but it declares no special symbol, unlike SETTER.
   */
  public static final XMLAttributeDeclaration<String> ON_CHANGE = PCFXMLNodeMetadataBuilder.attribute("onChange", String.class)
      .asSubType("statement")
      .withGosuExpressionType("void")
      .withDescription("Gosu expression to invoke when the value is changed by the user. Currently only supported for immediate-post-back.")
      .build();
  public static final XMLAttributeDeclaration<String> HELP_TEXT = PCFXMLNodeMetadataBuilder.attribute(
          "helpText", String.class)
      .asSubType("expression")
      .withGosuExpressionType(String.class.getName())
      .withDescription("A Gosu expression which, if defined, is evaluated to create help info that guides the user to " +
          "edit this widget. The help info will show up if the user hovers the mouse over or focuses on the widget, when the widget is in edit mode.")
      .build();
  /**
   * Marked basic like VALUE and EDITABLE but not required; it is a Boolean-typed expression, not a
   * literal flag.
   */
  public static final XMLAttributeDeclaration<String> REQUIRED = PCFXMLNodeMetadataBuilder.attribute("required", String.class)
      .basic()
      .asSubType("expression")
      .withGosuExpressionType(Boolean.class.getName())
      .withDescription("If true, then the cell must be filled out by the user")
      .build();
  public static final XMLAttributeDeclaration<String> VALIDATION_EXPRESSION = PCFXMLNodeMetadataBuilder.attribute("validationExpression", String.class)
      .asSubType("expression")
      .withGosuExpressionType(Object.class.getName())
      .withDescription("A Gosu expression to run before committing the record. This expression can refer to any "
          + "symbols available to this widget. If this expression returns null, the validation is considered successful; "
          + "otherwise, the result of this expression will be displayed as an error and the record will not be committed.")
      .build();
  /**
   * Differs from VALIDATION_EXPRESSION by adding a VALUE symbol from a ValueSymbolProvider; both
   * are typed Object because a null result means success and any other result becomes the error
   * shown.
   */
  public static final XMLAttributeDeclaration<String> REQUEST_VALIDATION_EXPRESSION = PCFXMLNodeMetadataBuilder.attribute("requestValidationExpression", String.class)
      .asSubType("expression")
      .withGosuExpressionType(Object.class.getName())
      .withDescription("A Gosu expression used to validate user value before setting it to the model. "
          + "This expression can access any symbols available to this widget, and a \"VALUE\" symbol that represents the user value. "
          + "If this expression returns null, the user value will be set into the model. "
          + "Otherwise, an error message containing the result of the expression will be displayed on the page, the value will not be set into the model, and no actions can be performed until the error is corrected.")
      .withSpecialSymbol(new ValueSymbolProvider())
      .build();
  /**
   * Typed by the FormatType enum, so the attribute holds one of that enum's constants rather than
   * Gosu text.
   */
  public static final XMLAttributeDeclaration<FormatType> FORMAT_TYPE = PCFXMLNodeMetadataBuilder.attribute("formatType", FormatType.class)
      .withDescription("How the value is formatted; options include \"general\", \"currency\", and \"email\".  See the formatType enumeration.")
      .build();
  public static final XMLChildListDeclaration<ReflectNode> REFLECTS = PCFXMLNodeMetadataBuilder.<ReflectNode>childList("Reflect", ReflectNode.class)
      .build();
  public static final XMLChildListDeclaration<StandardMenuElementNode> ABSTRACT_MENU_ITEMS = PCFXMLNodeMetadataBuilder.<StandardMenuElementNode>childList("StandardMenuElement", StandardMenuElementNode.class)
      .build();
  /**
   * Arrays.asList gives a fixed-size list, so adding to this shared constant would throw
   * UnsupportedOperationException; it holds exactly one element, the choice group over REFLECTS
   * and ABSTRACT_MENU_ITEMS.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(
      new XMLFieldOrderingElement[]{new XMLFieldChoiceGroup(REFLECTS, ABSTRACT_MENU_ITEMS)}
  );

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Copies the parent's list before appending, so the list the parent returned is not modified;
    // the parent's elements stay first and this class's choice group comes last, for example three
    // parent elements give a four-element result.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  public static String getClassDescription() {
    return "Base type for all DetailView inputs which are bound to a value";
  }

  //
  // Members
  //

  protected InputWidgetConfig _config;

  //
  // Constructors
  //

  public ValueInputTypeNode() {
  }

  //
  // Schema Metadata
  //

  public static final XMLPrimaryAttribute PRIMARY_ATTR = PCFXMLNodeMetadataBuilder.primaryAttribute(VALUE);
  /**
   * Stays abstract here, so every concrete subclass must return its own element name.
   */
  @Override
  public abstract String getDefaultElementName();

  //
  // Properties
  //

  public String getValue() {
    // Returns the stored expression text of the value attribute, not an evaluated result; setValue
    // writes through the same VALUE declaration.
    return getAttributeValue(VALUE);
  }

  public void setValue(String value) {
    setAttributeValue(VALUE, value);
  }

  @Override
  public void setupEditingContext(PCFElementConfig configForNode) {
    // The parent's setup runs first; the cast then requires configForNode to be an
    // InputWidgetConfig, otherwise it throws ClassCastException and _config keeps its earlier
    // value.
    super.setupEditingContext(configForNode);
    _config = (InputWidgetConfig) configForNode;
  }

  /**
   * Returns the error type whenever _config is null, which holds until setupEditingContext has
   * been called; afterwards it asks the value widget config reached through _config for the pick
   * type.
   */
  @Override
  public IType getPickType() {
    //noinspection ConstantConditions
    return _config == null ? TypeSystem.getErrorType() : _config.getValueWidgetConfig().getPickType();
  }
}
