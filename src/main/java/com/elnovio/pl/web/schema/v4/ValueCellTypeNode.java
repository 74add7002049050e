/*
 * Declares the XML schema metadata for value-bound cell elements. A static block builds each
 * attribute declaration through the metadata builder's fluent chain: name and Java type, an
 * optional expression or statement subtype with its Gosu result type, and defaults, special
 * symbols and a description. It also builds a menu child list and a primary attribute.
 * getOrderedFields extends the parent's field order with the targeted post-on-change attribute and
 * the menu item list. At editing time, setupEditingContext stores the node's cell widget config,
 * which getPickType later reads, falling back to the error type until a config has been set.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.listview.cell.CellWidgetConfig;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.java.JavaTypes;
import gw.xml.parser2.ValueSymbolProvider;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;
import gw.xml.parser2.XMLPrimaryAttribute;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.attribute;
import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.childList;
import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.primaryAttribute;

/**
 * Abstract, so only subclasses are instantiated. The unqualified constants used below, VALUE and
 * TARGETED_POST_ON_CHANGE, are not declared in this class, so they are inherited from the
 * superclass or from one of the implemented interfaces.
 */
public abstract class ValueCellTypeNode extends CellTypeNode implements ValueAttributes, MenuContainerAttributes, SortAttributes {
  /**
   * Each declaration is public static final and is assigned exactly once in the static block.
   * Attributes typed String but given an expression or statement subtype carry expression text as
   * a String, with the Gosu result type declared separately. For example, valueVisible is a String
   * attribute whose expression must yield Boolean.
   */
  public static final XMLAttributeDeclaration<String> ACTION;
  public static final XMLAttributeDeclaration<String> ICON_LABEL;
  public static final XMLAttributeDeclaration<String> VALIDATION_LABEL;
  public static final XMLAttributeDeclaration<Boolean> WRAP_LABEL;
  public static final XMLAttributeDeclaration<Boolean> UNIQUE;
  public static final XMLAttributeDeclaration<String> VALUE_VISIBLE;
  public static final XMLAttributeDeclaration<Boolean> ENABLE_SORT;
  public static final XMLAttributeDeclaration<WidgetStyleClass> STYLE_CLASS;
  public static final XMLAttributeDeclaration<String> LABEL_STYLE_CLASS;
  public static final XMLAttributeDeclaration<Boolean> USE_HEADER_STYLE;
  public static final XMLAttributeDeclaration<String> FONT_COLOR;
  public static final XMLAttributeDeclaration<Boolean> HAS_CHECK_BOX;
  public static final XMLAttributeDeclaration<Boolean> HIDE_CHILDREN_IF_READ_ONLY;
  public static final XMLAttributeDeclaration<String> EDITABLE;
  public static final XMLAttributeDeclaration<String> INPUT_CONVERSION;
  public static final XMLAttributeDeclaration<String> OUTPUT_CONVERSION;
  public static final XMLAttributeDeclaration<String> SETTER;
  public static final XMLAttributeDeclaration<Boolean> POST_ON_CHANGE;
  /**
   * Unlike its siblings, this declaration is built in its own initializer. Static initializers run
   * in textual order, so it exists before the static block below runs.
   */
  public static final XMLAttributeDeclaration<String> DISABLE_POST_ON_ENTER = attribute("disablePostOnEnter", String.class)
          .asSubType("expression")
          .withGosuExpressionType(Boolean.class.getName())
          .withDescription("Boolean expression, if evaluated to true when the page is entered, this field will not trigger post on change.  Defaults to false.")
          .build();
  public static final XMLAttributeDeclaration<String> CONFIRM_MESSAGE;
  public static final XMLAttributeDeclaration<String> SHOW_CONFIRM_MESSAGE;
  public static final XMLAttributeDeclaration<String> ON_CHANGE;
  public static final XMLAttributeDeclaration<String> HELP_TEXT;
  public static final XMLAttributeDeclaration<String> REQUIRED;
  public static final XMLAttributeDeclaration<String> VALIDATION_EXPRESSION;
  public static final XMLAttributeDeclaration<String> REQUEST_VALIDATION_EXPRESSION;
  public static final XMLAttributeDeclaration<FormatType> FORMAT_TYPE;

  /**
   * Declares a list of StandardMenuElement children, built in the static block and appended to the
   * field order.
   */
  public static final XMLChildListDeclaration<StandardMenuElementNode> ABSTRACT_MENU_ITEMS;

  /**
   * Holds the fields this class adds to the parent's ordering. It is a fixed-size Arrays.asList
   * view, so callers copy it rather than append to it.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER;
  /**
   * Wraps the inherited VALUE attribute as this element's primary attribute.
   */
  public static final XMLPrimaryAttribute PRIMARY_ATTR;

  static {
    PCFXMLNodeMetadataBuilder builder = new PCFXMLNodeMetadataBuilder();
    // Uses the statement subtype with a void result, so the text is run for its effect rather than
    // evaluated to a value. It is one of three attributes marked basic, together with editable and
    // required.
    ACTION = attribute("action", String.class)
            .basic()
            .asSubType("statement")
            .withGosuExpressionType("void")
            .withDescription("An optional action to take when the user clicks the value of this widget when the value is not being edited. " +
                             "See ActionBase for details. When specified, the value of this widget will be rendered as a link when the value is not being edited.")
            .build();
    ICON_LABEL = attribute("iconLabel", String.class)
            .asSubType("expression")
            .withGosuExpressionType(String.class.getName())
            .withDescription("The ALT text for any icon generated in the content cells")
            .build();
    VALIDATION_LABEL = attribute("validationLabel", String.class)
            .asSubType("expression")
            .withGosuExpressionType(String.class.getName())
            .withDescription("The label of this cell to be used when it has validation issues. " +
                             "Not needed when this cell has a \"label\". " +
                             "Required if the cell is editable but does not have a \"label\".")
            .build();
    WRAP_LABEL = attribute("wrapLabel", Boolean.class)
            .withDescription("If true, allows the \"label\" to wrap. " +
                             "Defaults to false.  " +
                             "The value of wrapLabel may be ignored if enableSort is set to true.")
            .build();
    // The default is given as the string "false" even though the attribute type is Boolean.
    // enableSort and hideChildrenIfReadOnly pass their defaults as strings in the same way.
    UNIQUE = attribute("unique", Boolean.class)
            .withDefault("false")
            .withDescription("If true, validate before commit that the value of this column is unique across all rows in the current page. " +
                             "Only meaningful when this column is editable.")
            .build();
    VALUE_VISIBLE = attribute("valueVisible", String.class)
            .asSubType("expression")
            .withGosuExpressionType(Boolean.class.getName())
            .withDescription("Boolean expression which, if false, hides the <i>contents</i> of the cell (its \"ValueWidget\"), but not the cell itself.  " +
                             "Needed since hiding the actual cell usually screws up the layout")
            .build();
    ENABLE_SORT = attribute("enableSort", Boolean.class)
            .withDefault("true")
            .withDescription("If true, allows the user to sort the values in the column by clicking on the header")
            .build();
    STYLE_CLASS = attribute("styleClass", WidgetStyleClass.class)
            .withDescription("CSS style class for the cell content; for instance, \"miniButton\" makes a link appear as a small button")
            .build();
    LABEL_STYLE_CLASS = attribute("labelStyleClass", String.class)
            .withDescription("Custom extension CSS style class to apply to the header.")
            .build();
    USE_HEADER_STYLE = attribute("useHeaderStyle", Boolean.class)
            .withDescription("If true, renders this cell in header style. Defaults to false.")
            .build();
    FONT_COLOR = attribute("fontColor", String.class)
            .asSubType("expression")
            .withGosuExpressionType(String.class.getName())
            .withDescription("An expression that returns a String containing the CSS color to be used for highlighting a column. " +
                             "If the expression returns null or \"\", no highlighting is done. " +
                             "If the expression returns \"Normal\", normal highlighting will be used.")
            .build();
    HAS_CHECK_BOX = attribute("hasCheckBox", Boolean.class)
            .withDescription("If true, generates a checkbox at the beginning of this cell. " +
                             "This checkbox can be used to check this entry in the nearest containing Iterator. " +
                             "Defaults to false. Only allowed if this cell is inside a CellIterator or under a Row inside a RowIterator.")
            .build();
    HIDE_CHILDREN_IF_READ_ONLY = attribute("hideChildrenIfReadOnly", Boolean.class)
            .withDefault("true")
            .withDescription("If false, menu items under this input will be shown even when the input is not editable.")
            .build();
    // The attribute type is String because it holds a Boolean-typed expression. Its default
    // "false" is therefore expression text, not a Boolean value.
    EDITABLE = attribute("editable", String.class)
            .basic()
            .withDefault("false")
            .asSubType("expression")
            .withGosuExpressionType(Boolean.class.getName())
            .withDescription("Boolean expression which, if false, makes this widget and all its children read-only")
            .build();
    // Types the VALUE symbol explicitly as String through JavaTypes.STRING(), where
    // outputConversion uses a ValueSymbolProvider instead. The result type is Object, so the
    // expression may return any model type.
    INPUT_CONVERSION = attribute("inputConversion", String.class)
            .asSubType("expression")
            .withGosuExpressionType(Object.class.getName())
            .withDescription("A Gosu expression that converts the presentation value to a model value. The presentation value string is exposed to this expression as the symbol \"VALUE\".")
            .withSpecialSymbol("VALUE", JavaTypes.STRING())
            .build();
    // The result type is fixed to String to match the presentation side. VALUE is supplied by a
    // ValueSymbolProvider rather than a fixed type.
    OUTPUT_CONVERSION = attribute("outputConversion", String.class)
            .asSubType("expression")
            .withGosuExpressionType(String.class.getName())
            .withDescription("A Gosu expression that converts the model value to a presentation value. The model value is exposed to this expression as the symbol \"VALUE\". The return type of this expression must be String.")
            .withSpecialSymbol(new ValueSymbolProvider())
            .build();
    // Like action, this is a statement with a void result. It shares the ValueSymbolProvider with
    // outputConversion and requestValidationExpression, so all three see the same VALUE symbol.
    SETTER = attribute("setter", String.class)
            .withDescription("!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!! " +
                             "* Deprecated. DO NOT USE.                                           * " +
                             "!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!! " +
                             "Consider using \"onChange/onPick/inputConversion/outputConversion\" where available. " +
                             "If specified and the Input is editable, then any new value of the Input is written to this expression (Gosu by default) instead of to \"value\".  " +
                             "The new value is exposed as the symbol \"VALUE\".  For instance if your value expression is \"Foo.getSomething()\" then it can't be written to since it's not an L-value; " +
                             "so you could specify a setter expression along the lines of \"Foo.setSomething(VALUE)\" " +
                             "Warning: if you use this attribute many pebbles features will not work, including but not limited to: " +
                             "* Correct automatic detection of the state of the updated data " +
                             "* Correct automatic detection of the editability of the data " +
                             "* Correct automatic detection of the maximum size of a text input")
            .asSubType("statement")
            .withGosuExpressionType("void")
            .withSpecialSymbol(new ValueSymbolProvider())
            .build();
    POST_ON_CHANGE = attribute("postOnChange", Boolean.class)
            .withDescription("If set to true, the new value is immediately posted back to the server when user changes the field value.")
            .build();
    CONFIRM_MESSAGE = attribute("confirmMessage", String.class)
            .asSubType("expression")
            .withGosuExpressionType(String.class.getName())
            .withDescription("The confirmation message to show when \"showConfirmMessage\" is set. If not specified, a standard message will be used.")
            .build();
    SHOW_CONFIRM_MESSAGE = attribute("showConfirmMessage", String.class)
            .asSubType("expression")
            .withGosuExpressionType(Boolean.class.getName())
            .withDescription("Boolean expression which determines whether or not to show a confirmation message when the field value is changed directly from the UI. " +
                             "It's NOT applicable when the value is changed indirectly, for example, as a result of client reflection.")
            .build();
    // Declared with the expression subtype and a void result, in contrast to action and setter,
    // which use the statement subtype.
    ON_CHANGE = attribute("onChange", String.class)
            .asSubType("expression")
            .withGosuExpressionType("void")
            .withDescription("Gosu expression to invoke when the value is changed by the user. Currently only supported for immediate-post-back.")
            .build();
    HELP_TEXT = attribute("helpText", String.class)
            .asSubType("expression")
            .withGosuExpressionType(String.class.getName())
            .withDescription("A Gosu expression which, if defined, is evaluated to create help info that guides the user to edit this widget. " +
                             "The help info will show up if the user hovers the mouse over or focuses on the widget, when the widget is in edit mode.")
            .build();

    REQUIRED = attribute("required", String.class)
            .basic()
            .asSubType("expression")
            .withGosuExpressionType(Boolean.class.getName())
            .withDescription("If true, then the cell must be filled out by the user")
            .build();
    // Registers no special symbol, so unlike requestValidationExpression this expression gets no
    // VALUE. Its Object result lets it return either null or an error value.
    VALIDATION_EXPRESSION = attribute("validationExpression", String.class)
            .asSubType("expression")
            .withGosuExpressionType(Object.class.getName())
            .withDescription("A Gosu expression to run before committing the record. " +
                             "This expression can refer to any symbols available to this widget. " +
                             "If this expression returns null, the validation is considered successful; otherwise, the result of this expression will be displayed as an error and the record will not be committed.")
            .build();
    // Adds VALUE through the ValueSymbolProvider, so the expression can check the user's input
    // before it reaches the model.
    REQUEST_VALIDATION_EXPRESSION = attribute("requestValidationExpression", String.class)
            .asSubType("expression")
            .withGosuExpressionType(Object.class.getName())
            .withDescription("A Gosu expression used to validate user value before setting it to the model. " +
                             "This expression can access any symbols available to this widget, and a \"VALUE\" symbol that represents the user value. " +
                             "If this expression returns null, the user value will be set into the model. Otherwise, an error message containing the result of the expression will be displayed on the page, " +
                             "the value will not be set into the model, and no actions can be performed until the error is corrected.")
            .withSpecialSymbol(new ValueSymbolProvider())
            .build();
    FORMAT_TYPE = attribute("formatType", FormatType.class)
            .withDescription("How the value is formatted; options include \"general\", \"currency\", and \"email\".  See the formatType enumeration.")
            .build();
    // The element name "StandardMenuElement" is paired with the node class used for each child in
    // the list.
    ABSTRACT_MENU_ITEMS = childList("StandardMenuElement", StandardMenuElementNode.class).build();
    // The order is significant: these two entries are appended after every field the parent
    // declares, in exactly this sequence.
    FIELD_ORDER = Arrays.asList(
            TARGETED_POST_ON_CHANGE,
            ABSTRACT_MENU_ITEMS
    );
    // Must run after VALUE is available; since VALUE is inherited, it is initialized before this
    // class's static block.
    PRIMARY_ATTR = primaryAttribute(VALUE);
  }

  /**
   * Copies the parent's list into a new ArrayList before appending, so neither the parent's list
   * nor the fixed-size FIELD_ORDER is modified. If the parent returns [a, b], the result is [a, b,
   * TARGETED_POST_ON_CHANGE, ABSTRACT_MENU_ITEMS], and each call builds a fresh list.
   */
  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  /**
   * Static, so it is read from the class itself and is not overridden by subclasses.
   */
  public static String getClassDescription() {
    return "Base type for all Cells that can be bound to a value.";
  }

  @Override
  public String getDefaultElementName() {
    return "ValueCellType";
  }

  /**
   * Calls the parent's setup first, then keeps the config for getPickType. Any config that is not
   * a CellWidgetConfig makes the cast throw ClassCastException. A later call replaces the stored
   * config.
   */
  @Override
  public void setupEditingContext(PCFElementConfig configForNode) {
    super.setupEditingContext(configForNode);
    _config = (CellWidgetConfig) configForNode;
  }

  /**
   * Per-instance state that stays null until setupEditingContext runs; getPickType checks for that
   * null.
   */
  private CellWidgetConfig _config;

  /**
   * Before setup it returns the type system's error type. After setup it reports the pick type of
   * the cell's value widget config, so its result depends on setupEditingContext having been
   * called.
   */
  @Override
  public IType getPickType() {
    return _config == null ? TypeSystem.getErrorType() : _config.getValueWidgetConfig().getPickType();
  }
}
