/*
 * Declares the schema of a collapsible DetailView group with a label and a checkbox. Its
 * attributes are mostly Gosu expressions; each is typed through withGosuExpressionType, except
 * onToggle, which puts a VALUE symbol in scope instead. Child inputs and nested input sets form
 * one choice group, and getOrderedFields appends that group after the parent's fields. Several
 * attributes depend on one another only through their description text (childrenVisible with
 * onToggle, and disablePostOnEnter and onChange with postOnChange), so nothing shown here enforces
 * those pairings.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.lang.reflect.java.JavaTypes;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class InputGroupNode extends WidgetBaseRequireIDNode implements AbstractInputNode
{
  /**
   * One of only two attributes here marked both basic and required, the other being LABEL. It must
   * be a Boolean expression, and its description requires it to be writable unless ON_TOGGLE is
   * set.
   */
  public static final XMLAttributeDeclaration<String> CHILDREN_VISIBLE = PCFXMLNodeMetadataBuilder.attribute("childrenVisible", String.class).basic().asSubType("expression").withGosuExpressionType(Boolean.class.getName()).required().withDescription("A Boolean expression which indicates if child widgets under this group are visible, and whether the checkbox is checked. The expression must be writeable, unless the \"onToggle\" attribute is specified.").build();

  public static final XMLAttributeDeclaration<String> ALLOW_TOGGLE = PCFXMLNodeMetadataBuilder.attribute("allowToggle", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("An optional Boolean expression, if returns false, the checkbox for the user to toggle visibility of child widgets will be disabled. Default to true.").build();

  /**
   * Sets no result type, unlike the other expression attributes here; instead it puts a primitive
   * boolean named VALUE in scope to carry the checkbox state into the expression.
   */
  public static final XMLAttributeDeclaration<String> ON_TOGGLE = PCFXMLNodeMetadataBuilder.attribute("onToggle", String.class).asSubType("expression").withSpecialSymbol("VALUE", JavaTypes.pBOOLEAN()).withDescription("If specified, this expression will be executed (instead of setting \"childrenVisible\") when the user toggles the checkbox. The current state of the checkbox is exposed as \"VALUE\". Executing this expression MUST result in the value of \"childrenVisible\" to match the \"VALUE\" passed in. This attribute is normally NOT specified.").build();

  public static final XMLAttributeDeclaration<String> COMPRESS_IF_SINGLECHILD = PCFXMLNodeMetadataBuilder.attribute("compressIfSingleChild", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("An optional Boolean expression, if returns ture, when this group only cotains a single input, the input will be rendered in the same line as the group header to save some space. Default to false.").build();

  /**
   * Typed as Object rather than String, so an expression with any result type is accepted as the
   * label.
   */
  public static final XMLAttributeDeclaration<String> LABEL = PCFXMLNodeMetadataBuilder.attribute("label", String.class).basic().asSubType("expression").withGosuExpressionType(Object.class.getName()).required().withDescription("Label for this group").build();

  public static final XMLAttributeDeclaration<String> VISIBLE = PCFXMLNodeMetadataBuilder.attribute("visible", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("Boolean expression which, if false, completely hides the widget and all its children").build();

  public static final XMLAttributeDeclaration<String> ICON = PCFXMLNodeMetadataBuilder.attribute("icon", String.class).asSubType("expression").withGosuExpressionType(String.class.getName()).withDescription("An optional icon to be displayed along the group label.").build();

  public static final XMLAttributeDeclaration<String> CONFIRM_MESSAGE = PCFXMLNodeMetadataBuilder.attribute("confirmMessage", String.class).asSubType("expression").withGosuExpressionType(String.class.getName()).withDescription("The confirmation message to show when \"showConfirmMessage\" is set. If not specified, a standard message will be used.").build();

  public static final XMLAttributeDeclaration<String> SHOW_CONFIRM_MESSAGE = PCFXMLNodeMetadataBuilder.attribute("showConfirmMessage", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("Boolean expression which determines whether or not to show a confirmation message when the user checks or unchecks this group.").build();

  /**
   * A literal Boolean attribute rather than a Gosu expression, so its value is fixed in the XML;
   * DISABLE_POST_ON_ENTER and ON_CHANGE describe themselves as applying only when it is true.
   */
  public static final XMLAttributeDeclaration<Boolean> POST_ON_CHANGE = PCFXMLNodeMetadataBuilder.attribute("postOnChange", Boolean.class).withDescription("If set to true, the entire page will be refreshed when the user toggles the checkbox of this input group. Default to false.").build();

  public static final XMLAttributeDeclaration<String> DISABLE_POST_ON_ENTER = PCFXMLNodeMetadataBuilder.attribute("disablePostOnEnter", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("Boolean expression, if evaluated to true when the page is entered, the checkbox of this inputGroup will not trigger post on change. Only applicable when \"postOnChange\" is true. Defaults to false.").build();

  /**
   * Typed as void, so the expression runs only for its effect and yields no value.
   */
  public static final XMLAttributeDeclaration<String> ON_CHANGE = PCFXMLNodeMetadataBuilder.attribute("onChange", String.class).asSubType("expression").withGosuExpressionType("void").withDescription("Gosu expression to invoke when the value is changed by the user. Currently only supported when \"postOnChange\" is true.").build();

  /**
   * Built through XMLNodeMetadataBuilder rather than the PCF builder used for the attributes, with
   * the same element names that the column and set nodes use for these children.
   */
  public static final XMLChildListDeclaration<AbstractInputNode> ABSTRACT_INPUTS = XMLNodeMetadataBuilder.childList("AbstractInput", AbstractInputNode.class).build();

  public static final XMLChildListDeclaration<InputSetNode> INPUT_SETS = XMLNodeMetadataBuilder.childList("InputSet", InputSetNode.class).build();

  /**
   * Both child kinds share one choice group, which getOrderedFields places after the inherited
   * fields.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(
          new XMLFieldChoiceGroup( ABSTRACT_INPUTS, INPUT_SETS
          )
  );

  /**
   * Returns a new list on each call, holding the inherited order followed by FIELD_ORDER, so
   * changing it does not affect the parent's list.
   */
  public List<XMLFieldOrderingElement> getOrderedFields ()
  {
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  public static java.lang.String getClassDescription ()
  {
    return ("Groups a set of Inputs together and provides a group label and allows the user show or hide content under this group.");
  }

  public String getDefaultElementName ()
  {
    return ("InputGroup");
  }

}
