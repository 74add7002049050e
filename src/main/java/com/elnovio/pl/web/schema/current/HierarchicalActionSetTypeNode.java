/*
 * Abstract base for sets of hierarchical action elements. It declares a mode attribute, Require
 * and Variable lists, a StandardMenuElement list and one Code element. getOrderedFields appends
 * these children, in a fixed order, after the fields inherited from WidgetBaseOptionalIDNode, and
 * subclasses inherit that order.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class HierarchicalActionSetTypeNode extends WidgetBaseOptionalIDNode {

  public static String getClassDescription() {
    return "Base type for any set of hierarchical action elements";
  }

  public String getDefaultElementName() {
    return "HierarchicalActionSetType";
  }
  
  static {
    new PCFXMLNodeMetadataBuilder();
  }
  
  /**
   * Per the description, "edit|view" matches both modes, and "default" is used only when no widget
   * has the requested mode. This class only declares the attribute and does no matching itself.
   */
  public static final XMLAttributeDeclaration<String> MODE =
    PCFXMLNodeMetadataBuilder.attribute("mode", String.class)
    .basic()
    .withDescription("An optional String which, if specified, means that any element dynamically " +
        "including this widget must specify the same mode.  There is also a special mode \"default\" you " +
        "can use which means \"Use this widget if no widget with the specified mode exists\".  You can " +
        	"also have this widget match more than one mode by separating mode strings with a | character.")
    .build();

  public static final XMLChildListDeclaration<RequireNode> REQUIRES =
    PCFXMLNodeMetadataBuilder.childList("Require", RequireNode.class).build();

  public static final XMLChildListDeclaration<VariableNode> VARIABLES =
    PCFXMLNodeMetadataBuilder.childList("Variable", VariableNode.class).build();
  
  public static final XMLChildListDeclaration<StandardMenuElementNode> ABSTRACT_MENU_ITEMS =
    PCFXMLNodeMetadataBuilder.childList("StandardMenuElement", StandardMenuElementNode.class).build();

  public static final XMLChildElementDeclaration<CodeNode> CODE =
    PCFXMLNodeMetadataBuilder.childElement("Code", CodeNode.class)
    .build();

  /**
   * Require and Variable share a single choice-group slot, which comes before the menu items and
   * the Code element. The list is public, so subclasses and other nodes can reference it.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(
      (XMLFieldOrderingElement) new XMLFieldChoiceGroup(
          REQUIRES,
          VARIABLES),
      ABSTRACT_MENU_ITEMS,
      CODE
  );

  
  /**
   * Copies the inherited list into a new ArrayList before appending FIELD_ORDER, so the list the
   * superclass returned is not modified.
   */
  public List<XMLFieldOrderingElement> getOrderedFields() {
    final List <XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>( super.getOrderedFields() );
    fields.addAll(FIELD_ORDER);
    return fields;
  }
}
