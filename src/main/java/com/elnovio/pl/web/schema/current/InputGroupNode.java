/*
 * Declares the InputGroup element, a container of inputs with a required label and a required
 * childrenVisible Boolean expression that both shows or hides the children and sets the toggle
 * checkbox. allowToggle, onToggle, confirmMessage and showConfirmMessage tune how that checkbox
 * behaves, and visible hides the group as a whole. Its children are AbstractInput and InputSet
 * lists plus at most one PostOnChange, combined into one choice group that getOrderedFields
 * appends after the parent's ordered fields.
 */
package com.elnovio.pl.web.schema.current;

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

/**
 * Groups a set of Inputs together and provides a group label and allows the user show or hide content
 * under this group.
 *
 */
public class InputGroupNode
    extends WidgetBaseRequireIDNode
    implements AbstractInputNode {

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // The parent's list is copied, not modified, so the inherited fields keep their positions
    // ahead of this group.
    List<XMLFieldOrderingElement> fields = new ArrayList<>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  public String getDefaultElementName() {
    return "InputGroup";
  }

  public static String getClassDescription() {
    return "Groups a set of Inputs together and provides a group label and allows the user show or hide content under this group.";
  }

  // Attribute Tags
  

  public static final XMLAttributeDeclaration<String> CHILDREN_VISIBLE = PCFXMLNodeMetadataBuilder.attribute("childrenVisible", String.class).basic().asSubType("expression").withGosuExpressionType(Boolean.class.getName()).required().withDescription("A Boolean expression which indicates if child widgets under this group are visible, and whether the checkbox is checked. The expression must be writeable, unless the \"onToggle\" attribute is specified.").build();


  

  /**
   * An optional Boolean expression; it affects only whether the checkbox can be used, while
   * childrenVisible stays the source of the children's visibility.
   */
  public static final XMLAttributeDeclaration<String> ALLOW_TOGGLE = PCFXMLNodeMetadataBuilder.attribute("allowToggle", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("An optional Boolean expression, if returns false, the checkbox for the user to toggle visibility of child widgets will be disabled. Default to true.").build();


  

  /**
   * Sets no Gosu expression type but exposes a special symbol VALUE typed as primitive boolean
   * with the new checkbox state. Because it runs instead of writing childrenVisible, it must leave
   * childrenVisible equal to VALUE, or the checkbox and the visible children disagree.
   */
  public static final XMLAttributeDeclaration<String> ON_TOGGLE = PCFXMLNodeMetadataBuilder.attribute("onToggle", String.class).asSubType("expression").withSpecialSymbol("VALUE", JavaTypes.pBOOLEAN()).withDescription("If specified, this expression will be executed (instead of setting \"childrenVisible\") when the user toggles the checkbox. The current state of the checkbox is exposed as \"VALUE\". Executing this expression MUST result in the value of \"childrenVisible\" to match the \"VALUE\" passed in. This attribute is normally NOT specified.").build();


  

  /**
   * label and childrenVisible are the only attributes in this class marked required(), and both
   * are also flagged basic().
   */
  public static final XMLAttributeDeclaration<String> LABEL = PCFXMLNodeMetadataBuilder.attribute("label", String.class).basic().asSubType("expression").withGosuExpressionType(Object.class.getName()).required().withDescription("Label for this group").build();


  

  /**
   * Hides the group and all its children, while childrenVisible controls only the content under
   * the group label.
   */
  public static final XMLAttributeDeclaration<String> VISIBLE = PCFXMLNodeMetadataBuilder.attribute("visible", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("Boolean expression which, if false, completely hides the widget and all its children").build();


  

  /**
   * Typed as a String expression, unlike the icon attribute of InfoBarElementNode, which sets no
   * expression type.
   */
  public static final XMLAttributeDeclaration<String> ICON = PCFXMLNodeMetadataBuilder.attribute("icon", String.class).asSubType("expression").withGosuExpressionType(String.class.getName()).withDescription("An optional icon to be displayed along the group label.").build();


  

  /**
   * confirmMessage and showConfirmMessage form a pair: the Boolean decides whether a prompt
   * appears when the group is checked or unchecked, and this String supplies its text.
   */
  public static final XMLAttributeDeclaration<String> CONFIRM_MESSAGE = PCFXMLNodeMetadataBuilder.attribute("confirmMessage", String.class).asSubType("expression").withGosuExpressionType(String.class.getName()).withDescription("The confirmation message to show when \"showConfirmMessage\" is set. If not specified, a standard message will be used.").build();


  

  public static final XMLAttributeDeclaration<String> SHOW_CONFIRM_MESSAGE = PCFXMLNodeMetadataBuilder.attribute("showConfirmMessage", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("Boolean expression which determines whether or not to show a confirmation message when the user checks or unchecks this group.").build();


  
  // Lists for each nested element
  
  public static final XMLChildListDeclaration<AbstractInputNode> ABSTRACT_INPUTS = XMLNodeMetadataBuilder.childList("AbstractInput", AbstractInputNode.class).build();


  
  /**
   * ABSTRACT_INPUTS and INPUT_SETS are built with XMLNodeMetadataBuilder.childList, while
   * TARGETED_POST_ON_CHANGE and the attributes go through PCFXMLNodeMetadataBuilder.
   */
  public static final XMLChildListDeclaration<InputSetNode> INPUT_SETS = XMLNodeMetadataBuilder.childList("InputSet", InputSetNode.class).build();


  
  /**
   * Declared as a list but capped by maxOccurs(1) at one PostOnChange child, and it shares the
   * choice group with the two input lists.
   */
  public static final XMLChildListDeclaration<PostOnChangeNode> TARGETED_POST_ON_CHANGE = PCFXMLNodeMetadataBuilder.childList("PostOnChange", PostOnChangeNode.class).maxOccurs(1).build();


  

  // Field Order Annotation

  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(
    new XMLFieldChoiceGroup(
      ABSTRACT_INPUTS,
      INPUT_SETS,
      TARGETED_POST_ON_CHANGE
    )
  );
}
