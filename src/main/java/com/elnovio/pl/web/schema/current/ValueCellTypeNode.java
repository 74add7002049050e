/*
 * Defines the XML schema metadata for an abstract list-view cell bound to a value. The metadata is
 * a set of static attribute declarations, each built by a PCFXMLNodeMetadataBuilder fluent chain,
 * plus a child list for menu items. The instance methods merge these constants with the
 * supertype's metadata, and this class's field order is appended after the inherited one. The node
 * also holds state for editing: setupEditingContext must run before getPickType can report a real
 * pick type, because it stores the widget config that the pick type is read from.
 */
package com.elnovio.pl.web.schema.current;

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

/**
 * Base type for all Cells that can be bound to a value.
 */
public abstract class ValueCellTypeNode extends ModalCellChildTypeNode implements ValueAttributes, MenuContainerAttributes, SortAttributes
{
  // A builder instance is created once before the declarations below are built.
  static {
    // This block must stay above every static field, since static initializers run in textual
    // order; a declaration moved above it would be built before the instance exists.
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * The statement subtype with a void Gosu type means the attribute holds code that runs for its
   * effect, not a value-producing expression. It is also flagged basic, like editable and
   * required.
   */
  public final static XMLAttributeDeclaration<String> ACTION = PCFXMLNodeMetadataBuilder.attribute("action", String.class)
      .basic()
      .asSubType("statement")
      .withGosuExpressionType("void")
      .withDescription("An optional action to take when the user clicks the value of this widget when the value is not being edited. See ActionBase for details. When specified, the value of this widget will be rendered as a link when the value is not being edited.")
      .build();

  /**
   * Unlike the plain Boolean and String attributes further down, this one is typed as a Gosu
   * expression whose result must be a String.
   */
  public final static XMLAttributeDeclaration<String> ICON_LABEL = PCFXMLNodeMetadataBuilder.attribute("iconLabel", String.class)
      .asSubType("expression")
      .withGosuExpressionType(String.class.getName())
      .withDescription("The ALT text for any icon generated in the content cells")
      .build();

  public final static XMLAttributeDeclaration<String> VALIDATION_LABEL = PCFXMLNodeMetadataBuilder.attribute("validationLabel", String.class)
      .asSubType("expression")
      .withGosuExpressionType(String.class.getName())
      .withDescription("The label of this cell to be used when it has validation issues. Not needed when this cell has a \"label\". Required if the cell is editable but does not have a \"label\".")
      .build();

  /**
   * This attribute has no subtype and no default, so it is a literal Boolean in the XML rather
   * than an expression.
   */
  public final static XMLAttributeDeclaration<Boolean> WRAP_LABEL = PCFXMLNodeMetadataBuilder.attribute("wrapLabel", Boolean.class)
      .withDescription("DO NOT USE.  List view columns can now be resized by the user, and wrapping the header label could cause height changes as users resize.  Thus, this will be removed in the next release.")
      .build();

  /**
   * Defaults are always given as strings, even for Boolean attributes, so "false" here is the text
   * the attribute takes when it is absent.
   */
  public final static XMLAttributeDeclaration<Boolean> UNIQUE = PCFXMLNodeMetadataBuilder.attribute("unique", Boolean.class)
      .withDefault("false")
      .withDescription("If true, validate before commit that the value of this column is unique across all rows in the current page. Only meaningful when this column is editable.")
      .build();

  public final static XMLAttributeDeclaration<String> VALUE_VISIBLE = PCFXMLNodeMetadataBuilder.attribute("valueVisible", String.class)
      .asSubType("expression")
      .withGosuExpressionType(Boolean.class.getName())
      .withDescription("Boolean expression which, if false, hides the <i>contents</i> of the cell (its \"ValueWidget\"), but not the cell itself.  Needed since hiding the actual cell usually screws up the layout")
      .build();

  public final static XMLAttributeDeclaration<Boolean> ENABLE_SORT = PCFXMLNodeMetadataBuilder.attribute("enableSort", Boolean.class)
      .withDefault("true")
      .withDescription("If true, allows the user to sort the values in the column by clicking on the header.  Only applicable when the containing row is iterated by a RowIterator.")
      .build();

  public final static XMLAttributeDeclaration<String> GROUPED_ON_ENTER = PCFXMLNodeMetadataBuilder.attribute("groupedOnEnter", String.class)
      .asSubType("expression")
      .withGosuExpressionType(Boolean.class.getName())
      .withDescription("If true, the ListView will be grouped by this cell upon entering the page. Only one grouped cell is allowed at any given time and it is only applicable when the column is sortable.")
      .build();

  public final static XMLAttributeDeclaration<WidgetStyleClass> STYLE_CLASS = PCFXMLNodeMetadataBuilder.attribute("styleClass", WidgetStyleClass.class)
      .withDescription("CSS style class for the cell content; for instance, \"miniButton\" makes a link appear as a small button")
      .build();

  public final static XMLAttributeDeclaration<String> LABEL_STYLE_CLASS = PCFXMLNodeMetadataBuilder.attribute("labelStyleClass", String.class)
      .withDescription("Custom extension CSS style class to apply to the header.")
      .build();

  public final static XMLAttributeDeclaration<String> FONT_COLOR = PCFXMLNodeMetadataBuilder.attribute("fontColor", String.class)
      .asSubType("expression")
      .withGosuExpressionType(String.class.getName())
      .withDescription("An expression that returns a String containing the CSS color to be used for highlighting a column. If the expression returns null or \"\", no highlighting is done. If the expression returns \"Normal\", normal highlighting will be used.")
      .build();

  public final static XMLAttributeDeclaration<Boolean> HAS_CHECK_BOX = PCFXMLNodeMetadataBuilder.attribute("hasCheckBox", Boolean.class)
      .withDescription("If true, generates a checkbox at the beginning of this cell. This checkbox can be used to check this entry in the nearest containing Iterator. Defaults to false. Only allowed if this cell is inside a CellIterator or under a Row inside a RowIterator.")
      .build();

  public final static XMLAttributeDeclaration<Boolean> HIDE_CHILDREN_IF_READ_ONLY = PCFXMLNodeMetadataBuilder.attribute("hideChildrenIfReadOnly", Boolean.class)
      .withDefault("true")
      .withDescription("If false, menu items under this input will be shown even when the input is not editable.")
      .build();

  /**
   * The default "false" is the text of a Boolean expression, so a cell without this attribute is
   * read-only unless something else overrides it.
   */
  public final static XMLAttributeDeclaration<String> EDITABLE = PCFXMLNodeMetadataBuilder.attribute("editable", String.class)
      .basic()
      .withDefault("false")
      .asSubType("expression")
      .withGosuExpressionType(Boolean.class.getName())
      .withDescription("Boolean expression which, if false, makes this widget and all its children read-only")
      .build();

  /**
   * The VALUE symbol is fixed to String because the input is the presentation text. The output
   * conversion below gets its VALUE type from a ValueSymbolProvider instead.
   */
  public final static XMLAttributeDeclaration<String> INPUT_CONVERSION = PCFXMLNodeMetadataBuilder.attribute("inputConversion", String.class)
      .asSubType("expression")
      .withGosuExpressionType(Object.class.getName())
      .withDescription("A Gosu expression that converts the presentation value to a model value. The presentation value string is exposed to this expression as the symbol \"VALUE\".")
      .withSpecialSymbol("VALUE", JavaTypes.STRING())
      .build();

  public final static XMLAttributeDeclaration<String> OUTPUT_CONVERSION = PCFXMLNodeMetadataBuilder.attribute("outputConversion", String.class)
      .asSubType("expression")
      .withGosuExpressionType(String.class.getName())
      .withDescription("A Gosu expression that converts the model value to a presentation value. The model value is exposed to this expression as the symbol \"VALUE\". The return type of this expression must be String.")
      .withSpecialSymbol(new ValueSymbolProvider())
      .build();

  /**
   * Like action, this is a void statement. Its VALUE symbol comes from the same provider as the
   * output conversion and the request validation.
   */
  public final static XMLAttributeDeclaration<String> SETTER = PCFXMLNodeMetadataBuilder.attribute("setter", String.class)
      .withDescription(
"!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!! " +
      "* Deprecated. DO NOT USE.                                           * " +
"!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!! " +
      "Consider using \"onChange/onPick/inputConversion/outputConversion\" where available. If specified and the Input is editable, then any new value of the Input is written to this expression (Gosu by default) instead of to \"value\".  The new value is exposed as the symbol \"VALUE\".  For instance if your value expression is \"Foo.getSomething()\" then it can't be written to since it's not an L-value; so you could specify a setter expression along the lines of \"Foo.setSomething(VALUE)\"" +
      " Warning: if you use this attribute many pebbles features will not work, including but not limited to: " +
      "* Correct automatic detection of the state of the updated data " +
      "* Correct automatic detection of the editability of the data " +
      "* Correct automatic detection of the maximum size of a text input"
)
      .asSubType("statement")
      .withGosuExpressionType("void")
      .withSpecialSymbol(new ValueSymbolProvider())
      .build();

  public final static XMLAttributeDeclaration<String> CONFIRM_MESSAGE = PCFXMLNodeMetadataBuilder.attribute("confirmMessage", String.class)
      .asSubType("expression")
      .withGosuExpressionType(String.class.getName())
      .withDescription("The confirmation message to show when \"showConfirmMessage\" is set. If not specified, a standard message will be used.")
      .build();

  public final static XMLAttributeDeclaration<String> SHOW_CONFIRM_MESSAGE = PCFXMLNodeMetadataBuilder.attribute("showConfirmMessage", String.class)
      .asSubType("expression")
      .withGosuExpressionType(Boolean.class.getName())
      .withDescription("Boolean expression which determines whether or not to show a confirmation message when the field value is changed directly from the UI. It's NOT applicable when the value is changed indirectly, for example, as a result of client reflection.")
      .build();

  public final static XMLAttributeDeclaration<String> HELP_TEXT = PCFXMLNodeMetadataBuilder.attribute("helpText", String.class)
      .asSubType("expression")
      .withGosuExpressionType(String.class.getName())
      .withDescription("A Gosu expression which, if defined, is evaluated to create help info that guides the user to edit this widget. The help info will show up if the user hovers the mouse over or focuses on the widget, when the widget is in edit mode.")
      .build();

  public final static XMLAttributeDeclaration<String> REQUIRED = PCFXMLNodeMetadataBuilder.attribute("required", String.class)
      .basic()
      .asSubType("expression")
      .withGosuExpressionType(Boolean.class.getName())
      .withDescription("If true, then the cell must be filled out by the user")
      .build();

  /**
   * No special symbol is attached, so this expression sees only the widget's ordinary symbols. The
   * request-time variant below adds VALUE for the value the user entered.
   */
  public final static XMLAttributeDeclaration<String> VALIDATION_EXPRESSION = PCFXMLNodeMetadataBuilder.attribute("validationExpression", String.class)
      .asSubType("expression")
      .withGosuExpressionType(Object.class.getName())
      .withDescription("A Gosu expression to run before committing the record. This expression can refer to any symbols available to this widget. If this expression returns null, the validation is considered successful; otherwise, the result of this expression will be displayed as an error and the record will not be committed.")
      .build();

  public final static XMLAttributeDeclaration<String> REQUEST_VALIDATION_EXPRESSION = PCFXMLNodeMetadataBuilder.attribute("requestValidationExpression", String.class)
      .asSubType("expression")
      .withGosuExpressionType(Object.class.getName())
      .withDescription("A Gosu expression used to validate user value before setting it to the model."
          + " This expression can access any symbols available to this widget, and a \"VALUE\" symbol that represents the user value."
          + " If this expression returns null, the user value will be set into the model."
          + " Otherwise, an error message containing the result of the expression will be displayed on the page,"
          + " the value will not be set into the model, and no actions can be performed until the error is corrected.")
      .withSpecialSymbol(new ValueSymbolProvider())
      .build();

  public final static XMLAttributeDeclaration<FormatType> FORMAT_TYPE = PCFXMLNodeMetadataBuilder.attribute("formatType", FormatType.class)
      .withDescription("How the value is formatted; options include \"general\", \"currency\", and \"email\".  See the formatType enumeration.")
      .build();

  public final static XMLAttributeDeclaration<Integer> NUM_COLS = PCFXMLNodeMetadataBuilder.attribute("numCols", Integer.class)
          .withDescription("DO NOT USE.  Use the width attribute to control the width of the column instead.")
          .build();

  /**
   * This child list collects StandardMenuElement children and is the second entry in FIELD_ORDER.
   */
  public final static XMLChildListDeclaration<StandardMenuElementNode> ABSTRACT_MENU_ITEMS = PCFXMLNodeMetadataBuilder.childList("StandardMenuElement", StandardMenuElementNode.class).build();

  /**
   * TARGETED_POST_ON_CHANGE is not declared in this class, so it resolves to an inherited or
   * interface constant. Arrays.asList returns a fixed-size list, which getOrderedFields copies
   * rather than changes.
   */
  public final static List<XMLFieldOrderingElement> FIELD_ORDER =
      Arrays.asList(
          new XMLFieldOrderingElement[]{
          TARGETED_POST_ON_CHANGE,
          ABSTRACT_MENU_ITEMS
          }
      );

  /**
   * VALUE is likewise resolved from a supertype or an implemented interface, because this class
   * does not declare it.
   */
  public final static XMLPrimaryAttribute PRIMARY_ATTR = PCFXMLNodeMetadataBuilder.primaryAttribute(VALUE);

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // The supertype's list is copied so that appending leaves it untouched, and inherited fields
    // stay first. For example, a parent order [A, B] becomes [A, B, TARGETED_POST_ON_CHANGE,
    // ABSTRACT_MENU_ITEMS].
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  /**
   * This static method returns the same text as the class Javadoc, so the two should be kept in
   * step.
   */
  public static String getClassDescription() {
    return "Base type for all Cells that can be bound to a value.";
  }

  @Override
  public String getDefaultElementName() {
    return "ValueCellType";
  }

  /**
   * This field stays null until setupEditingContext runs, and getPickType falls back to the error
   * type while it is null.
   */
  private CellWidgetConfig _config;

  @Override
  public void setupEditingContext(PCFElementConfig configForNode) {
    // The supertype is set up first. If the cast below fails with a ClassCastException, the
    // inherited setup has already happened and _config keeps its previous value.
    super.setupEditingContext(configForNode);
    _config = (CellWidgetConfig) configForNode;
  }

  @Override
  public IType getPickType() {
    // When _config is null the result is TypeSystem's error type rather than null. Otherwise the
    // result comes from the value widget config, which must then be non-null.
    return _config == null ? TypeSystem.getErrorType() : _config.getValueWidgetConfig().getPickType();
  }

}
