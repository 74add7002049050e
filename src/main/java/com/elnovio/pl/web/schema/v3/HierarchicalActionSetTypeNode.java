/*
 * Abstract base schema for sets of hierarchical action elements. It declares a mode attribute and
 * the children allowed inside: Require and Variable entries, menu elements and a single Code
 * element. The static initializer builds these declarations once and arranges them in FIELD_ORDER
 * as three slots: the Require and Variable group, then menu elements, then Code. getOrderedFields
 * appends that arrangement after the superclass's fields, and subclasses inherit the whole
 * sequence.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.attribute;
import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.childElement;
import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.childList;

public abstract class HierarchicalActionSetTypeNode extends WidgetBaseOptionalIDNode
{
  public static final XMLAttributeDeclaration<String> MODE;

  public static final XMLChildListDeclaration<RequireNode> REQUIRES;
  public static final XMLChildListDeclaration<VariableNode> VARIABLES;
  public static final XMLChildListDeclaration<StandardMenuElementNode> ABSTRACT_MENU_ITEMS;
  public static final XMLChildElementDeclaration<CodeNode> CODE;

  /**
   * This list is public, and because it comes from Arrays.asList its size is fixed. Adding to it
   * throws UnsupportedOperationException, so callers that need more entries must copy it, as
   * getOrderedFields does.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER;

  static
  {
    final PCFXMLNodeMetadataBuilder b = new PCFXMLNodeMetadataBuilder();

    // The basic flag is set here but not on the mode attribute in InfoBarNode. The matching rules
    // in the description, such as the default mode and alternatives separated by |, are carried
    // only as description text in this declaration.
    MODE = attribute("mode", String.class)
        .basic()
        .withDescription("An optional String which, if specified, means that any element dynamically including this widget must specify the same mode.  " +
            "There is also a special mode \"default\" you can use which means \"Use this widget if no widget with the specified mode exists\".  " +
            "You can also have this widget match more than one mode by separating mode strings with a | character.")
        .build();

    REQUIRES = childList("Require", RequireNode.class).build();
    VARIABLES = childList("Variable", VariableNode.class).build();
    ABSTRACT_MENU_ITEMS = childList("StandardMenuElement", StandardMenuElementNode.class).build();
    CODE = childElement("Code", CodeNode.class).build();

    FIELD_ORDER = Arrays.asList(
        new XMLFieldChoiceGroup(REQUIRES, VARIABLES),
        ABSTRACT_MENU_ITEMS,
        CODE);
  }

  public List<XMLFieldOrderingElement> getOrderedFields() {
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  public static String getClassDescription()
  {
    return "Base type for any set of hierarchical action elements";
  }

  public String getDefaultElementName()
  {
    return "HierarchicalActionSetType";
  }
}
