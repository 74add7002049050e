/*
 * Defines the XML schema metadata for the abstract cell element that is bound to a value, and that
 * element's subclasses inherit it. Each public static final field builds one attribute or
 * child-list declaration through a fluent XMLNodeMetadataBuilder chain: attribute or childList,
 * then optional default, subtype and description, then build. The declarations live on the class
 * and not on each node, so every cell subclass shares the same set. Subclasses name their XML
 * element by overriding getDefaultElementName. The static getClassDescription supplies the type's
 * schema text.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public abstract class ValueCellTypeNode extends CellTypeNode
{
  // Instantiated ahead of the attribute declarations below.
  static {
    // Java runs static blocks and static field initializers in textual order. Keeping this block
    // first guarantees the builder constructor runs before any declaration below is built, and
    // moving it under a field would reverse that order.
    new XMLNodeMetadataBuilder();
  }

  /**
   * Unlike the input variant, this value attribute is not marked required and carries no
   * description, so a cell may leave it out. The expression subtype marks its text as an
   * expression rather than a literal.
   */
  public static final XMLAttributeDeclaration<String> VALUE = XMLNodeMetadataBuilder.attribute("value", String.class).asSubType("expression").build();

  /**
   * Also an expression subtype. Per its description, giving an action renders the read-only value
   * as a link.
   */
  public static final XMLAttributeDeclaration<String> ACTION = XMLNodeMetadataBuilder.attribute("action", String.class).asSubType("expression").withDescription("An optional action to take when the user clicks the value of this widget when the value is not being edited. See ActionBase for details. When specified, the value of this widget will be rendered as a link when the value is not being edited.").build();

  /**
   * No subtype, so the text is kept as literal alt text rather than treated as an expression.
   */
  public static final XMLAttributeDeclaration<String> ICON_LABEL = XMLNodeMetadataBuilder.attribute("iconLabel", String.class).withDescription("The ALT text for any icon generated in the content cells").build();

  /**
   * Per its description, this label matters only for an editable cell that has no label of its
   * own.
   */
  public static final XMLAttributeDeclaration<String> VALIDATION_LABEL = XMLNodeMetadataBuilder.attribute("validationLabel", String.class).withDescription("The label of this cell to be used when it has validation issues. Not needed when this cell has a \"label\". Required if the cell is editable but does not have a \"label\".").build();

  /**
   * The default is supplied as the string "false" even though the declared type is Boolean.
   * Defaults in this chain are always given as text matching the declared type.
   */
  public static final XMLAttributeDeclaration<Boolean> UNIQUE = XMLNodeMetadataBuilder.attribute("unique", Boolean.class).withDefault("false").withDescription("If true, validate before commit that the value of this column is unique across all rows in the current page. Only meaningful when this column is editable.").build();

  /**
   * Typed as String so it can hold a boolean expression rather than a fixed flag. Per its
   * description, only the contents are hidden, so the cell keeps its place in the layout.
   */
  public static final XMLAttributeDeclaration<String> VALUE_VISIBLE = XMLNodeMetadataBuilder.attribute("valueVisible", String.class).withDescription("Boolean expression which, if false, hides the <i>contents</i> of the cell (its \"ValueWidget\"), but not the cell itself.  Needed since hiding the actual cell usually screws up the layout").build();

  /**
   * Defaults to "true", so a column is sortable unless it opts out.
   */
  public static final XMLAttributeDeclaration<Boolean> ENABLE_SORT = XMLNodeMetadataBuilder.attribute("enableSort", Boolean.class).withDefault("true").withDescription("If true, allows the user to sort the values in the column by clicking on the header").build();

  /**
   * The default text "ascending" uses the same spelling that the description lists, so it can map
   * onto a WidgetSortDirection value.
   */
  public static final XMLAttributeDeclaration<WidgetSortDirection> SORT_DIRECTION = XMLNodeMetadataBuilder.attribute("sortDirection", WidgetSortDirection.class).withDefault("ascending").withDescription("Either \"ascending\" or \"descending\"").build();

  /**
   * Per the description, lower numbers win: a column with sortOrder 1 is sorted before one with
   * sortOrder 2, and 1 is the top priority.
   */
  public static final XMLAttributeDeclaration<Integer> SORT_ORDER = XMLNodeMetadataBuilder.attribute("sortOrder", Integer.class).withDescription("The priority of sorting relative to other sorting elements like IteratorSort and Cell. The lower the number, the higher the priority.  The highest priority is \"1\"").build();

  /**
   * Typed by WidgetStyleClass, while LABEL_STYLE_CLASS below is a free String. The content class
   * is therefore limited to that type's values, but the header class is not.
   */
  public static final XMLAttributeDeclaration<WidgetStyleClass> STYLE_CLASS = XMLNodeMetadataBuilder.attribute("styleClass", WidgetStyleClass.class).withDescription("CSS style class for the cell content; for instance, \"miniButton\" makes a link appear as a small button").build();

  public static final XMLAttributeDeclaration<String> LABEL_STYLE_CLASS = XMLNodeMetadataBuilder.attribute("labelStyleClass", String.class).withDescription("CSS style class to apply to the header.").build();

  public static final XMLAttributeDeclaration<Boolean> USE_HEADER_STYLE = XMLNodeMetadataBuilder.attribute("useHeaderStyle", Boolean.class).withDescription("If true, renders this cell in header style. Defaults to false.").build();

  /**
   * Kept as a String expression result. Per its description, null or "" means no highlighting and
   * the literal "Normal" selects normal highlighting, so those two results are special.
   */
  public static final XMLAttributeDeclaration<String> FONT_COLOR = XMLNodeMetadataBuilder.attribute("fontColor", String.class).withDescription("An expression that returns a String containing the CSS color to be used for highlighting a column. If the expression returns null or \"\", no highlighting is done. If the expression returns \"Normal\", normal highlighting will be used.").build();

  /**
   * The placement rule in the description (only inside a CellIterator, or a Row inside a
   * RowIterator) is not expressed in this declaration, which only sets the name and type.
   */
  public static final XMLAttributeDeclaration<Boolean> HAS_CHECK_BOX = XMLNodeMetadataBuilder.attribute("hasCheckBox", Boolean.class).withDescription("If true, generates a checkbox at the beginning of this cell. This checkbox can be used to check this entry in the nearest containing Iterator. Defaults to false. Only allowed if this cell is inside a CellIterator or under a Row inside a RowIterator.").build();

  /**
   * Defaults to "true", which hides the ABSTRACT_MENU_ITEMS children whenever the cell is
   * read-only unless this is set to false.
   */
  public static final XMLAttributeDeclaration<Boolean> HIDE_CHILDREN_IF_READ_ONLY = XMLNodeMetadataBuilder.attribute("hideChildrenIfReadOnly", Boolean.class).withDefault("true").withDescription("If false, menu items under this input will be shown even when the input is not editable.").build();

  /**
   * Unlike the fixed Boolean flags above, editable is an expression whose default text is "false",
   * so a cell is read-only unless an expression says otherwise.
   */
  public static final XMLAttributeDeclaration<String> EDITABLE = XMLNodeMetadataBuilder.attribute("editable", String.class).withDefault("false").asSubType("expression").withDescription("Boolean expression which, if false, makes this widget and all its children read-only").build();

  /**
   * Pairs with OUTPUT_CONVERSION. This one turns the typed text back into a model value, with that
   * text exposed as VALUE.
   */
  public static final XMLAttributeDeclaration<String> INPUT_CONVERSION = XMLNodeMetadataBuilder.attribute("inputConversion", String.class).withDescription("A Gosu expression that converts the presentation value to a model value. The presentation value string is exposed to this expression as the symbol \"VALUE\".").build();

  /**
   * Runs in the opposite direction from INPUT_CONVERSION. It must return a String, because its
   * result is what the user sees.
   */
  public static final XMLAttributeDeclaration<String> OUTPUT_CONVERSION = XMLNodeMetadataBuilder.attribute("outputConversion", String.class).withDescription("A Gosu expression that converts the model value to a presentation value. The model value is exposed to this expression as the symbol \"VALUE\". The return type of this expression must be String.").build();

  /**
   * Per its description, when set on an editable widget, new values are written to this expression
   * instead of to "value". That lets a non-assignable value such as "Foo.getSomething()" be paired
   * with a setter like "Foo.setSomething(VALUE)". The description steers users toward onChange,
   * onPick and the conversions instead.
   */
  public static final XMLAttributeDeclaration<String> SETTER = XMLNodeMetadataBuilder.attribute("setter", String.class).withDescription("!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!! " +
                         "* Deprecated. DO NOT USE.                                           *" +
                         " !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!! " +
                         "Consider using \"onChange/onPick/inputConversion/outputConversion\" where available. " +
                         "If specified and the Input is editable, then any new value of the Input is written to " +
                         "this expression (Gosu by default) instead of to \"value\".  The new value is exposed as " +
                         "the symbol \"VALUE\".  For instance if your value expression is \"Foo.getSomething()\" then " +
                         "it can't be written to since it's not an L-value; so you could specify a setter expression " +
                         "along the lines of \"Foo.setSomething(VALUE)\" " +
                         "Warning: if you use this attribute many pebbles features will not work, " +
                         "including but not limited to: " +
                         "* Correct automatic detection of the state of the updated data " +
                         "* Correct automatic detection of the editability of the data " +
                         "* Correct automatic detection of the maximum size of a text input").build();

  public static final XMLAttributeDeclaration<String> ON_PICK = XMLNodeMetadataBuilder.attribute("onPick", String.class).withDescription("Gosu expression to be executed after the value is set from a picker.").build();

  public static final XMLAttributeDeclaration<Boolean> POST_ON_CHANGE = XMLNodeMetadataBuilder.attribute("postOnChange", Boolean.class).withDescription("If set to true, the new value is immediately posted back to the server when user changes the field value.").build();

  /**
   * Used only when SHOW_CONFIRM_MESSAGE is set; otherwise a standard message is used.
   */
  public static final XMLAttributeDeclaration<String> CONFIRM_MESSAGE = XMLNodeMetadataBuilder.attribute("confirmMessage", String.class).withDescription("The confirmation message to show when \"showConfirmMessage\" is set. If not specified, a standard message will be used.").build();

  /**
   * Per its description, only direct edits from the UI trigger the confirmation; changes made
   * indirectly do not.
   */
  public static final XMLAttributeDeclaration<String> SHOW_CONFIRM_MESSAGE = XMLNodeMetadataBuilder.attribute("showConfirmMessage", String.class).withDescription("Boolean expression which determines whether or not to show a confirmation message when the field value is changed directly from the UI. It's NOT applicable when the value is changed indirectly, for example, as a result of client reflection.").build();

  /**
   * Per its description, this is only supported with immediate post-back, which ties it to
   * POST_ON_CHANGE.
   */
  public static final XMLAttributeDeclaration<String> ON_CHANGE = XMLNodeMetadataBuilder.attribute("onChange", String.class).withDescription("Gosu expression to invoke when the value is changed by the user. Currently only supported for immediate-post-back.").build();

  public static final XMLAttributeDeclaration<String> HELP_TEXT = XMLNodeMetadataBuilder.attribute("helpText", String.class).withDescription("A Gosu expression which, if defined, is evaluated to create help info that guides the user to edit this widget. The help info will show up if the user hovers the mouse over or focuses on the widget, when the widget is in edit mode.").build();

  /**
   * Typed String rather than Boolean, unlike the fixed flags such as UNIQUE.
   */
  public static final XMLAttributeDeclaration<String> REQUIRED = XMLNodeMetadataBuilder.attribute("required", String.class).withDescription("If true, then the cell must be filled out by the user").build();

  /**
   * Runs at commit time. A null result means success, and any other result is shown as the error
   * and blocks the commit.
   */
  public static final XMLAttributeDeclaration<String> VALIDATION_EXPRESSION = XMLNodeMetadataBuilder.attribute("validationExpression", String.class).asSubType("expression").withDescription("A Gosu expression to run before committing the record. This expression can refer to any symbols available to this widget. If this expression returns null, the validation is considered successful; otherwise, the result of this expression will be displayed as an error and the record will not be committed.").build();

  /**
   * Runs earlier than VALIDATION_EXPRESSION, before the user value is set into the model, and sees
   * that value as VALUE. A non-null result keeps the value out of the model and blocks further
   * actions until it is corrected.
   */
  public static final XMLAttributeDeclaration<String> REQUEST_VALIDATION_EXPRESSION = XMLNodeMetadataBuilder.attribute("requestValidationExpression", String.class).asSubType("expression").withDescription("A Gosu expression used to validate user value before setting it to the model. This expression can access any symbols available to this widget, and a \"VALUE\" symbol that represents the user value. If this expression returns null, the user value will be set into the model. Otherwise, an error message containing the result of the expression will be displayed on the page, the value will not be set into the model, and no actions can be performed until the error is corrected.").build();

  public static final XMLAttributeDeclaration<FormatType> FORMAT_TYPE = XMLNodeMetadataBuilder.attribute("formatType", FormatType.class).withDescription("How the value is formatted; options include \"general\", \"currency\", and \"email\".  See the formatType enumeration.").build();

  /**
   * Takes several dot-delimited paths separated by commas, for example "Name, Address.City" gives
   * two sort paths.
   */
  public static final XMLAttributeDeclaration<String> SORT_BY = XMLNodeMetadataBuilder.attribute("sortBy", String.class).withDescription("An optional comma-separated sequence of Expressions, each of which is assumed to be a dot-delimited path, the value by which this column will be sorted if the user clicks on the header cell.").build();

  /**
   * Menu-item children of the cell; whether they show on a read-only cell is decided by
   * HIDE_CHILDREN_IF_READ_ONLY.
   */
  public static final XMLChildListDeclaration<AbstractMenuItemNode> ABSTRACT_MENU_ITEMS = XMLNodeMetadataBuilder.childList("AbstractMenuItem", AbstractMenuItemNode.class).build();

  /**
   * Static, so the text describes the schema type itself and needs no node instance.
   */
  public static String getClassDescription()
  {
    return "Base type for all Cells that can be bound to a value.";
  }

  /**
   * A concrete override on an abstract class, so any subclass that does not override it reports
   * "ValueCellType". VerbatimCellNode overrides it.
   */
  @Override
  public String getDefaultElementName() {
    return "ValueCellType";
  }

}
