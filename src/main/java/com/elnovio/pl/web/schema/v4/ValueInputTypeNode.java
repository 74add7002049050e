/*
 * Declares the schema metadata for an abstract input node bound to a value. Each public static
 * final field builds one attribute or child-list declaration through the fluent
 * PCFXMLNodeMetadataBuilder, which sets its Java type, any default, whether it is basic or
 * required, an expression or statement subtype with its Gosu result type, a description and any
 * VALUE symbol. getOrderedFields appends this class's choice group after the superclass's fields.
 * setupEditingContext caches the config in _config, and getPickType reads it, so its answer
 * depends on that call having happened first.
 */
package com.elnovio.pl.web.schema.v4;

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

public abstract class ValueInputTypeNode extends InputTypeNode implements ValueAttributes, MenuContainerAttributes
{
  /**
   * Runs during class initialization. Because Java runs static initializers in textual order, it
   * runs before any of the declarations below are built.
   */
  static
  {
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * The only attribute declared here as required, and the one passed to primaryAttribute for
   * PRIMARY_ATTR. Its Gosu type is Object, so an expression of any result type fits.
   */
  public static final XMLAttributeDeclaration<String> VALUE = PCFXMLNodeMetadataBuilder.attribute("value", String.class)
            .basic().required().asSubType("expression").withGosuExpressionType(Object.class.getName())
            .withDescription("The value this Input binds to as an Expression.  If the Input is editable then this value is both read from and written to (unless \"setter\" is defined).")
            .build();

  /**
   * Declared as a statement with Gosu type void rather than as an expression, the same pairing
   * used by SETTER and ON_CHANGE.
   */
  public static final XMLAttributeDeclaration<String> ACTION = PCFXMLNodeMetadataBuilder.attribute("action", String.class)
            .asSubType("statement").withGosuExpressionType("void")
            .withDescription("An optional action to take when the user clicks the value of this widget when the value is not being edited. See ActionBase for list of available action prefixes. When specified, the value of this widget will be rendered as a link when the value is not being edited.")
    .build();

  public static final XMLAttributeDeclaration<String> SHORTCUT = PCFXMLNodeMetadataBuilder.attribute("shortcut", String.class)
            .withDescription("Optional keyboard shortcut character in the form of \"Q\" or \"ShiftQ\"; the \"Alt\" key is implicit. This is only applicable when this widget has an \"action\" specified and the value is not being edited.")
    .build();

  /**
   * A literal Boolean attribute whose default is given as the text "true", just as EDITABLE's
   * default is the text "false".
   */
  public static final XMLAttributeDeclaration<Boolean> HIDE_CHILDREN_IF_READ_ONLY = PCFXMLNodeMetadataBuilder.attribute("hideChildrenIfReadOnly", Boolean.class)
            .withDefault("true")
            .withDescription("If false, menu items under this input will be shown even when the input is not editable.")
            .build();

  /**
   * Typed as String because it holds a Gosu expression that must yield Boolean, unlike literal
   * Boolean attributes such as POST_ON_CHANGE.
   */
  public static final XMLAttributeDeclaration<String> EDITABLE = PCFXMLNodeMetadataBuilder.attribute("editable", String.class)
            .basic().withDefault("false").asSubType("expression").withGosuExpressionType(Boolean.class.getName())
            .withDescription("Boolean expression which, if false, makes this widget and all its children read-only")
    .build();

  /**
   * VALUE is bound here to the fixed Gosu String type. OUTPUT_CONVERSION instead takes VALUE from
   * a ValueSymbolProvider.
   */
  public static final XMLAttributeDeclaration<String> INPUT_CONVERSION = PCFXMLNodeMetadataBuilder.attribute("inputConversion", String.class)
            .asSubType("expression").withGosuExpressionType(Object.class.getName())
            .withDescription("A Gosu expression that converts the presentation value to a model value. The presentation value string is exposed to this expression as the symbol \"VALUE\".")
            .withSpecialSymbol("VALUE", JavaTypes.STRING()).build();

  /**
   * The expression's Gosu type is String, matching the rule in the description that the result
   * must be String.
   */
  public static final XMLAttributeDeclaration<String> OUTPUT_CONVERSION = PCFXMLNodeMetadataBuilder.attribute("outputConversion", String.class)
            .asSubType("expression").withGosuExpressionType(String.class.getName())
            .withDescription("A Gosu expression that converts the model value to a presentation value. The model value is exposed to this expression as the symbol \"VALUE\". The return type of this expression must be String.")
            .withSpecialSymbol(new ValueSymbolProvider()).build();

  /**
   * The description is one string built by concatenation, so each piece ends with a space to keep
   * words apart. VALUE comes from the same kind of provider used by OUTPUT_CONVERSION and
   * REQUEST_VALIDATION_EXPRESSION.
   */
  public static final XMLAttributeDeclaration<String> SETTER = PCFXMLNodeMetadataBuilder.attribute("setter", String.class)
            .withDescription("!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!! " +
                             "* Deprecated. DO NOT USE.                                           * " +
                             "!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!! " +
                             "Consider using \"onChange/onPick/inputConversion/outputConversion\" where available. " +
                             "If specified and the Input is editable, then any new value of the Input is written to this expression (Gosu by default) " +
                             "instead of to \"value\".  The new value is exposed as the symbol \"VALUE\".  For instance if your value expression " +
                             "is \"Foo.getSomething()\" then it can't be written to since it's not an L-value; so you could specify a setter " +
                             "expression along the lines of \"Foo.setSomething(VALUE)\" " +
                             "Warning: if you use this attribute many pebbles features will not work, including but not limited to: " +
                             "* Correct automatic detection of the state of the updated data " +
                             "* Correct automatic detection of the editability of the data " +
                             "* Correct automatic detection of the maximum size of a text input")
            .asSubType("statement").withGosuExpressionType("void").withSpecialSymbol(new ValueSymbolProvider()).build();

  /**
   * Has no default, unlike HIDE_CHILDREN_IF_READ_ONLY, so an element that omits it carries no
   * value for it.
   */
  public static final XMLAttributeDeclaration<Boolean> POST_ON_CHANGE = PCFXMLNodeMetadataBuilder.attribute("postOnChange", Boolean.class)
            .withDescription("If set to true, the new value is immediately posted back to the server when user changes the field value.")
            .build();

  public static final XMLAttributeDeclaration<String> DISABLE_POST_ON_ENTER = PCFXMLNodeMetadataBuilder.attribute("disablePostOnEnter", String.class)
            .asSubType("expression").withGosuExpressionType(Boolean.class.getName())
            .withDescription("Boolean expression, if evaluated to true when the page is entered, this field will not trigger post on change.  Defaults to false.")
            .build();

  public static final XMLAttributeDeclaration<String> CONFIRM_MESSAGE = PCFXMLNodeMetadataBuilder.attribute("confirmMessage", String.class)
            .asSubType("expression").withGosuExpressionType(String.class.getName())
            .withDescription("The confirmation message to show when \"showConfirmMessage\" is set. If not specified, a standard message will be used.")
            .build();

  public static final XMLAttributeDeclaration<String> SHOW_CONFIRM_MESSAGE = PCFXMLNodeMetadataBuilder.attribute("showConfirmMessage", String.class)
            .asSubType("expression").withGosuExpressionType(Boolean.class.getName())
            .withDescription("Boolean expression which determines whether or not to show a confirmation message " +
                             "when the field value is changed directly from the UI. It's NOT applicable when the " +
                             "value is changed indirectly, for example, as a result of client reflection.")
            .build();

  public static final XMLAttributeDeclaration<String> ON_CHANGE = PCFXMLNodeMetadataBuilder.attribute("onChange", String.class)
      .asSubType("statement").withGosuExpressionType("void")
      .withDescription("Gosu expression to invoke when the value is changed by the user. Currently only supported for immediate-post-back.")
      .build();

  public static final XMLAttributeDeclaration<String> HELP_TEXT = PCFXMLNodeMetadataBuilder.attribute("helpText", String.class).asSubType("expression").withGosuExpressionType(String.class.getName())
      .withDescription("A Gosu expression which, if defined, is evaluated to create help info that guides the user to edit this widget. The help info " +
                       "will show up if the user hovers the mouse over or focuses on the widget, when the widget is in edit mode.")
      .build();

  // TODO: Should this be enforced in the screen?
  public static final XMLAttributeDeclaration<String> REQUIRED = PCFXMLNodeMetadataBuilder.attribute("required", String.class).basic()
      .asSubType("expression").withGosuExpressionType(Boolean.class.getName())
      .withDescription("If true, then the cell must be filled out by the user")
      .build();

  /**
   * Unlike REQUEST_VALIDATION_EXPRESSION below, no VALUE symbol is attached, so the expression
   * sees only the widget's ordinary symbols.
   */
  public static final XMLAttributeDeclaration<String> VALIDATION_EXPRESSION = PCFXMLNodeMetadataBuilder.attribute("validationExpression", String.class)
            .asSubType("expression").withGosuExpressionType(Object.class.getName())
            .withDescription("A Gosu expression to run before committing the record. " +
                             "This expression can refer to any symbols available to this " +
                             "widget. If this expression returns null, the validation is " +
                             "considered successful; otherwise, the result of this " +
                             "expression will be displayed as an error and the record will " +
                             "not be committed.")
            .build();

  public static final XMLAttributeDeclaration<String> REQUEST_VALIDATION_EXPRESSION = PCFXMLNodeMetadataBuilder.attribute("requestValidationExpression", String.class)
      .asSubType("expression").withGosuExpressionType(Object.class.getName())
      .withDescription("A Gosu expression used to validate user value before setting it to the model. " +
                       "This expression can access any symbols available to this widget, and a " +
                       "\"VALUE\" symbol that represents the user value. If this expression returns null, " +
                       "the user value will be set into the model. Otherwise, an error message " +
                       "containing the result of the expression will be displayed on the page," +
                       " the value will not be set into the model, and no actions can be performed" +
                       " until the error is corrected.")
      .withSpecialSymbol(new ValueSymbolProvider()).build();

  /**
   * An enum-typed attribute, so its value is parsed into FormatType rather than kept as text.
   */
  public static final XMLAttributeDeclaration<FormatType> FORMAT_TYPE = PCFXMLNodeMetadataBuilder.attribute("formatType", FormatType.class)
    .withDescription("How the value is formatted; options include \"general\", \"currency\", and \"email\".  See the formatType enumeration.")
    .build();

  /**
   * Maps each child element named Reflect to a ReflectNode.
   */
  public  static final XMLChildListDeclaration<ReflectNode> REFLECTS = PCFXMLNodeMetadataBuilder.childList("Reflect", ReflectNode.class).build();

  public static final XMLChildListDeclaration<StandardMenuElementNode> ABSTRACT_MENU_ITEMS = PCFXMLNodeMetadataBuilder.childList("StandardMenuElement", StandardMenuElementNode.class).build();

  /**
   * Holds a single element, a choice group over the two child lists and TARGETED_POST_ON_CHANGE.
   * That field is not declared in this class, so it is inherited from a superclass or one of the
   * implemented interfaces. Arrays.asList gives a fixed-size list, which is why getOrderedFields
   * copies entries instead of growing this list.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(
      new XMLFieldChoiceGroup(
          REFLECTS,
          ABSTRACT_MENU_ITEMS,
          TARGETED_POST_ON_CHANGE
      )
  );

  /**
   * Makes VALUE the primary attribute, the same attribute marked required above.
   */
  public static final XMLPrimaryAttribute PRIMARY_ATTR = PCFXMLNodeMetadataBuilder.primaryAttribute(VALUE);

  /**
   * Copies the superclass's list into a new ArrayList before appending, so the list returned by
   * super is never modified. The result is the superclass's fields followed by this class's one
   * choice group.
   */
  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  /**
   * Stays null until setupEditingContext runs. It then holds the config passed there, cast to
   * InputWidgetConfig.
   */
  protected InputWidgetConfig _config;

  public static String getClassDescription() {
    return "Base type for all DetailView inputs which are bound to a value";
  }

  /**
   * Stays abstract here, so each concrete input subclass must name its own element.
   */
  @Override
  public abstract String getDefaultElementName();

  /**
   * Reads the VALUE attribute through the inherited attribute accessor. setValue below writes it
   * the same way.
   */
  public String getValue() {
    return getAttributeValue(VALUE);
  }

  public void setValue(String value) {
    setAttributeValue(VALUE, value);
  }

  /**
   * The superclass handles the config first and the cast comes after. A config that is not an
   * InputWidgetConfig throws ClassCastException only after super has already processed it, while
   * null passes the cast and leaves _config null.
   */
  @Override
  public void setupEditingContext(PCFElementConfig configForNode) {
    super.setupEditingContext(configForNode);
    _config = (InputWidgetConfig) configForNode;
  }

  /**
   * Returns the type system's error type while _config is null, either before setupEditingContext
   * or after it was given null. Otherwise it delegates to the config's value widget config.
   */
  @Override
  public IType getPickType() {
    return _config == null ? TypeSystem.getErrorType() : _config.getValueWidgetConfig().getPickType();
  }

}
