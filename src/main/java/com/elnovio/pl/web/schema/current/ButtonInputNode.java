/*
 * Declares the ButtonInput element with value, action, default, hideIfDisabled,
 * hideChildrenIfReadOnly, shortcut, download and menu-child declarations matching those of
 * ButtonCellNode, but without enableSort. getValue reads the value attribute back from a node.
 * getOrderedFields places the menu children after the inherited fields.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;
import gw.xml.parser2.XMLPrimaryAttribute;

import java.util.ArrayList;
import java.util.List;

public class ButtonInputNode extends InputTypeNode implements AbstractInputNode, MenuContainerAttributes
{
  static
  {
    // Created ahead of all declarations, because static initializers run in textual order.
    new PCFXMLNodeMetadataBuilder();
  }
  
  // ---- Attributes ----

  public static final XMLAttributeDeclaration<String> VALUE = PCFXMLNodeMetadataBuilder.attribute( "value", String.class)
    .basic()
    .required()
    .asSubType("expression")
    .withGosuExpressionType(Object.class.getName())
    .withDescription( "The value to be displayed on the button." )
    .build();

  public static final XMLAttributeDeclaration<String> ACTION = PCFXMLNodeMetadataBuilder.attribute( "action", String.class)
    .basic()
    .asSubType("statement")
    .withGosuExpressionType("void")
    .withDescription( "The action to invoke when this button is clicked by the user." )
    .build();

  public static final XMLAttributeDeclaration<Boolean> DEFAULT = PCFXMLNodeMetadataBuilder.attribute( "default", Boolean.class)
        .withDescription( "If true, the button is the default for the page, and will be \"clicked\" when the user presses Enter" )
        .build();

  /**
   * Expression text with a Boolean result and a string default of "true". Per its description, the
   * button is hidden whenever its action is disabled, unless the expression yields false.
   */
  public static final XMLAttributeDeclaration<String> HIDE_IF_DISABLED = PCFXMLNodeMetadataBuilder.attribute("hideIfDisabled", String.class)
    .withDefault("true")
    .asSubType("expression")
    .withGosuExpressionType(Boolean.class.getName())
    .withDescription( "If set to true, this widget will not be displayed when the action is disabled. Default to true.")
    .build();

  public static final XMLAttributeDeclaration<Boolean> HIDE_CHILDREN_IF_READ_ONLY = PCFXMLNodeMetadataBuilder.attribute("hideChildrenIfReadOnly", Boolean.class)
    .withDefault("false")
    .withDescription( "If true, this button will not be shown in read-only mode if it has child MenuItems but no action." )
    .build();

  public static final XMLAttributeDeclaration<String> SHORTCUT = PCFXMLNodeMetadataBuilder.attribute("shortcut", String.class)
    .withDescription( "Keyboard shortcut character in the form of \"Q\" or \"ShiftQ\"; the \"Alt\" key is implicit")
    .build();

  public static final XMLAttributeDeclaration<Boolean> DOWNLOAD = PCFXMLNodeMetadataBuilder.attribute("download", Boolean.class)
    .withDescription( "Should be true if the action taken by this widget is to download a file." )
    .build();

  // ---- Children ----

  public static final XMLChildListDeclaration<StandardMenuElementNode> ABSTRACT_MENU_ITEMS = PCFXMLNodeMetadataBuilder.childList("StandardMenuElement", StandardMenuElementNode.class)
    .build();

  /**
   * Placed after ACTION because static fields initialize in order; moving it above would make an
   * illegal forward reference.
   */
  @SuppressWarnings({"unchecked"})
  public static final XMLPrimaryAttribute PRIMARY_ATTR = PCFXMLNodeMetadataBuilder.primaryAttribute(ACTION);

  public static String getClassDescription()
  {
    return "An input which contains a single button.  Like ToolbarButton, this button may have MenuItems underneath it, which creates a drop-down menu under the button.";
  }

  public String getDefaultElementName()
  {
    return "ButtonInput";
  }

  /**
   * Returns the String stored for the value attribute, which is the Gosu expression text, not its
   * evaluated result.
   */
  public String getValue()
  {
    return getAttributeValue(VALUE);
  }

  /**
   * Builds a fresh copy of the inherited ordering and appends the menu children, so super's list
   * is untouched and the menu items come last.
   */
  public List<XMLFieldOrderingElement> getOrderedFields()
  {
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.add( ABSTRACT_MENU_ITEMS );
    return fields;
  }
}
