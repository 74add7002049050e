/*
 * Declares the schema metadata for the abstract value-bound input element as shared static
 * attribute and child-list declarations built through XMLNodeMetadataBuilder chains. It largely
 * mirrors the value cell declarations, but makes value required and adds shortcut and Reflect
 * children. getDefaultElementName is redeclared abstract so each concrete input must name its own
 * element. getValue and setValue read and write the value attribute through the VALUE declaration.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public abstract class ValueInputTypeNode extends InputTypeNode
{
  // Instantiated ahead of the attribute declarations below.
  static {
    // Static initialization runs in source order, so this constructor call completes before any
    // attribute declaration below is built.
    new XMLNodeMetadataBuilder();
  }

  /**
   * Marked required, unlike the cell variant, because an input is always bound through this
   * expression. Per its description, an editable input both reads and writes it unless SETTER is
   * given.
   */
  public static final XMLAttributeDeclaration<String> VALUE = XMLNodeMetadataBuilder.attribute("value", String.class).required().asSubType("expression").withDescription("The value this Input binds to as an Expression.  If the Input is editable then this value is both read from and written to (unless \"setter\" is defined).").build();

  public static final XMLAttributeDeclaration<String> ACTION = XMLNodeMetadataBuilder.attribute("action", String.class).asSubType("expression").withDescription("An optional action to take when the user clicks the value of this widget when the value is not being edited. See ActionBase for list of available action prefixes. When specified, the value of this widget will be rendered as a link when the value is not being edited.").build();

  /**
   * Per its description, the shortcut applies only together with an "action" and a read-only
   * value. For example, "ShiftQ" means Alt+Shift+Q, since Alt is implicit.
   */
  public static final XMLAttributeDeclaration<String> SHORTCUT = XMLNodeMetadataBuilder.attribute("shortcut", String.class).withDescription("Optional keyboard shortcut character in the form of \"Q\" or \"ShiftQ\"; the \"Alt\" key is implicit. This is only applicable when this widget has an \"action\" specified and the value is not being edited.").build();

  /**
   * Defaults to "true", which hides the ABSTRACT_MENU_ITEMS children while the input is read-only.
   */
  public static final XMLAttributeDeclaration<Boolean> HIDE_CHILDREN_IF_READ_ONLY = XMLNodeMetadataBuilder.attribute("hideChildrenIfReadOnly", Boolean.class).withDefault("true").withDescription("If false, menu items under this input will be shown even when the input is not editable.").build();

  /**
   * An expression defaulting to "false", so inputs start read-only unless an expression makes them
   * editable.
   */
  public static final XMLAttributeDeclaration<String> EDITABLE = XMLNodeMetadataBuilder.attribute("editable", String.class).withDefault("false").asSubType("expression").withDescription("Boolean expression which, if false, makes this widget and all its children read-only").build();

  public static final XMLAttributeDeclaration<String> INPUT_CONVERSION = XMLNodeMetadataBuilder.attribute("inputConversion", String.class).withDescription("A Gosu expression that converts the presentation value to a model value. The presentation value string is exposed to this expression as the symbol \"VALUE\".").build();

  public static final XMLAttributeDeclaration<String> OUTPUT_CONVERSION = XMLNodeMetadataBuilder.attribute("outputConversion", String.class).withDescription("A Gosu expression that converts the model value to a presentation value. The model value is exposed to this expression as the symbol \"VALUE\". The return type of this expression must be String.").build();

  /**
   * Per its description, when set on an editable input, new values go to this expression instead
   * of to "value", exposed as VALUE. The description warns that several automatic detections stop
   * working and points to onChange, onPick and the conversions.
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
   * Read only when SHOW_CONFIRM_MESSAGE applies; otherwise a standard message is shown.
   */
  public static final XMLAttributeDeclaration<String> CONFIRM_MESSAGE = XMLNodeMetadataBuilder.attribute("confirmMessage", String.class).withDescription("The confirmation message to show when \"showConfirmMessage\" is set. If not specified, a standard message will be used.").build();

  public static final XMLAttributeDeclaration<String> SHOW_CONFIRM_MESSAGE = XMLNodeMetadataBuilder.attribute("showConfirmMessage", String.class).withDescription("Boolean expression which determines whether or not to show a confirmation message when the field value is changed directly from the UI. It's NOT applicable when the value is changed indirectly, for example, as a result of client reflection.").build();

  /**
   * Per its description, this is only supported with immediate post-back, so it is meant to be
   * used with POST_ON_CHANGE.
   */
  public static final XMLAttributeDeclaration<String> ON_CHANGE = XMLNodeMetadataBuilder.attribute("onChange", String.class).withDescription("Gosu expression to invoke when the value is changed by the user. Currently only supported for immediate-post-back.").build();

  public static final XMLAttributeDeclaration<String> HELP_TEXT = XMLNodeMetadataBuilder.attribute("helpText", String.class).withDescription("A Gosu expression which, if defined, is evaluated to create help info that guides the user to edit this widget. The help info will show up if the user hovers the mouse over or focuses on the widget, when the widget is in edit mode.").build();

  public static final XMLAttributeDeclaration<String> REQUIRED = XMLNodeMetadataBuilder.attribute("required", String.class).withDescription("If true, then the cell must be filled out by the user").build();

  /**
   * Checked at commit time: a null result passes, and any other result becomes the error that
   * stops the commit.
   */
  public static final XMLAttributeDeclaration<String> VALIDATION_EXPRESSION = XMLNodeMetadataBuilder.attribute("validationExpression", String.class).asSubType("expression").withDescription("A Gosu expression to run before committing the record. This expression can refer to any symbols available to this widget. If this expression returns null, the validation is considered successful; otherwise, the result of this expression will be displayed as an error and the record will not be committed.").build();

  /**
   * Checked before the value reaches the model, with the user value exposed as VALUE. A non-null
   * result leaves the model unchanged and blocks actions until the error is corrected.
   */
  public static final XMLAttributeDeclaration<String> REQUEST_VALIDATION_EXPRESSION = XMLNodeMetadataBuilder.attribute("requestValidationExpression", String.class).asSubType("expression").withDescription("A Gosu expression used to validate user value before setting it to the model. This expression can access any symbols available to this widget, and a \"VALUE\" symbol that represents the user value. If this expression returns null, the user value will be set into the model. Otherwise, an error message containing the result of the expression will be displayed on the page, the value will not be set into the model, and no actions can be performed until the error is corrected.").build();

  public static final XMLAttributeDeclaration<FormatType> FORMAT_TYPE = XMLNodeMetadataBuilder.attribute("formatType", FormatType.class).withDescription("How the value is formatted; options include \"general\", \"currency\", and \"email\".  See the formatType enumeration.").build();

  /**
   * Reflect children are only present on inputs; the cell declarations have no such list.
   */
  public static final XMLChildListDeclaration<ReflectNode> REFLECTS = XMLNodeMetadataBuilder.childList("Reflect", ReflectNode.class).build();

  /**
   * Menu-item children whose visibility on read-only inputs is controlled by
   * HIDE_CHILDREN_IF_READ_ONLY.
   */
  public static final XMLChildListDeclaration<AbstractMenuItemNode> ABSTRACT_MENU_ITEMS = XMLNodeMetadataBuilder.childList("AbstractMenuItem", AbstractMenuItemNode.class).build();

  public static String getClassDescription()
  {
    return "Base type for all DetailView inputs which are bound to a value";
  }

  /**
   * Redeclaring the inherited method as abstract forces every concrete subclass to return its own
   * element name instead of inheriting one.
   */
  @Override
  abstract public String getDefaultElementName();

  public String getValue() {
    // Reads through the VALUE declaration, whose type parameter is String, so no cast is needed
    // here.
    return getAttributeValue( VALUE );
  }

  public void setValue( String value ) {
    // Writes through the same VALUE declaration that getValue reads, so a value set here is what
    // getValue returns.
    setAttributeValue( VALUE, value );
  }
}
