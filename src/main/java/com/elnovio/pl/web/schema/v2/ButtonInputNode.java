/*
 * Declares the ButtonInput element, an input holding one button. Its attribute and child
 * declarations match ButtonCellNode name for name, but it extends InputTypeNode. Callers read the
 * button text through getValue, and getOrderedFields places the choice between menu items and a
 * detail-view panel after every field InputTypeNode orders. PRIMARY_ATTR marks the action
 * statement as the primary attribute.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;
import gw.xml.parser2.XMLPrimaryAttribute;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * An input which contains a single button.  Like ToolbarButton, this button may have MenuItems underneath it, which
 * creates a drop-down menu under the button.
 */
public class ButtonInputNode extends InputTypeNode implements AbstractInputNode, MenuContainerAttributes {
  /**
   * Required, and the one attribute this class reads back itself, through getValue.
   */
  public static final XMLAttributeDeclaration<String> VALUE = new PCFXMLNodeMetadataBuilder().attribute("value", String.class).basic().required().asSubType("expression").withGosuExpressionType(Object.class.getName()).withDescription("The value to be displayed on the button.").build();
  public static final XMLAttributeDeclaration<String> ACTION = new PCFXMLNodeMetadataBuilder().attribute("action", String.class).basic().asSubType("statement").withGosuExpressionType("void").withDescription("The action to invoke when this button is clicked by the user.").build();
  /**
   * A plain Boolean in the markup, not an expression; by its description, only the default button
   * is clicked when the user presses Enter.
   */
  public static final XMLAttributeDeclaration<Boolean> DEFAULT = new PCFXMLNodeMetadataBuilder().attribute("default", Boolean.class).withDescription("If true, the button is the default for the page, and will be \"clicked\" when the user presses Enter").build();
  public static final XMLAttributeDeclaration<Boolean> HIDE_IF_DISABLED = new PCFXMLNodeMetadataBuilder().attribute("hideIfDisabled", Boolean.class).withDefault("true").asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("If set to true, this widget will not be displayed when the action is disabled. Default to true.").build();
  /**
   * Its default "false" is given as text; the flag matters only for a button that has child menu
   * items and no action.
   */
  public static final XMLAttributeDeclaration<Boolean> HIDE_CHILDREN_IF_READ_ONLY = new PCFXMLNodeMetadataBuilder().attribute("hideChildrenIfReadOnly", Boolean.class).withDefault("false").withDescription("If true, this button will not be shown in read-only mode if it has child MenuItems but no action.").build();
  /**
   * Kept as raw text such as "Q" or "ShiftQ"; this declaration does not check that form.
   */
  public static final XMLAttributeDeclaration<String> SHORTCUT = new PCFXMLNodeMetadataBuilder().attribute("shortcut", String.class).withDescription("Keyboard shortcut character in the form of \"Q\" or \"ShiftQ\"; the \"Alt\" key is implicit").build();
  public static final XMLAttributeDeclaration<Boolean> DOWNLOAD = new PCFXMLNodeMetadataBuilder().attribute("download", Boolean.class).withDescription("Should be true if the action taken by this widget is to download a file.").build();
  /**
   * The menu-item list and the panel below are the two members of FIELD_ORDER's choice group.
   */
  public static final XMLChildListDeclaration<StandardMenuElementNode> ABSTRACT_MENU_ITEMS = new PCFXMLNodeMetadataBuilder().childList("AbstractMenuItem", StandardMenuElementNode.class).build();
  public static final XMLChildElementDeclaration<DetailViewPanelNode> DETAIL_VIEW_PANEL = new PCFXMLNodeMetadataBuilder().childElement("DetailViewPanel", DetailViewPanelNode.class).build();

  public static String getClassDescription() {
    return "An input which contains a single button.  Like ToolbarButton, this button may have MenuItems underneath it, which " +
            "creates a drop-down menu under the button.";
  }

  public String getDefaultElementName() {
    return "ButtonInput";
  }

  /**
   * Relies on ACTION already being set, which holds because static initializers run top to bottom
   * and ACTION is declared above.
   */
  public static final XMLPrimaryAttribute PRIMARY_ATTR = new PCFXMLNodeMetadataBuilder().primaryAttribute(ACTION);
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(new XMLFieldOrderingElement[]{
          new XMLFieldChoiceGroup(ABSTRACT_MENU_ITEMS, DETAIL_VIEW_PANEL)
  });

  /**
   * Reads the value attribute through its declaration and returns its String text as stored on the
   * node, which is the expression behind the button's label.
   */
  public String getValue() {
    return this.getAttributeValue(VALUE);
  }

  /**
   * Builds a new ArrayList from the superclass list and appends FIELD_ORDER; with three inherited
   * entries, for example, the result has four, and the choice group comes last.
   */
  public List<XMLFieldOrderingElement> getOrderedFields() {
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }
}
