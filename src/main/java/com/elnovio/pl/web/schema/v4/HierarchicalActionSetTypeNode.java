/*
 * Serves as the abstract schema base for sets of hierarchical action elements. It declares a mode
 * attribute and a child sequence of requires and variables, then menu elements, then one Code
 * block. Subclasses inherit these declarations and this ordering, and getOrderedFields appends
 * that sequence after the superclass's fields. The declarations are built through the shared
 * metadata builder after the static block runs.
 */
package com.elnovio.pl.web.schema.v4;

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
  static {
    // instantiated for its side effects before the declarations below are built
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * Marked basic. Per its description, a mode value may list several modes separated by "|", and
   * "default" acts as a fallback.
   */
  public static final XMLAttributeDeclaration<String> MODE = PCFXMLNodeMetadataBuilder.attribute("mode", String.class).basic()
          .withDescription("An optional String which, if specified, means that any element dynamically including this widget must specify the same mode." +
          "  There is also a special mode \"default\" you can use which means \"Use this widget if no widget with the specified mode exists\"." +
          "  You can also have this widget match more than one mode by separating mode strings with a | character.")
          .build();

  public static final XMLChildListDeclaration<RequireNode> REQUIRES = PCFXMLNodeMetadataBuilder.childList("Require", RequireNode.class).build();

  public static final XMLChildListDeclaration<VariableNode> VARIABLES = PCFXMLNodeMetadataBuilder.childList("Variable", VariableNode.class).build();

  public static final XMLChildListDeclaration<StandardMenuElementNode> ABSTRACT_MENU_ITEMS = PCFXMLNodeMetadataBuilder.childList("StandardMenuElement", StandardMenuElementNode.class).build();

  public static final XMLChildElementDeclaration<CodeNode> CODE = PCFXMLNodeMetadataBuilder.childElement("Code", CodeNode.class).build();

  /**
   * REQUIRES and VARIABLES share one XMLFieldChoiceGroup, so they are grouped as one slot in the
   * order instead of each holding its own position. That slot comes before the menu items, which
   * come before Code.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(
        new XMLFieldChoiceGroup(REQUIRES, VARIABLES),
        ABSTRACT_MENU_ITEMS,
        CODE
  );

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // A fresh list is needed because the superclass result and FIELD_ORDER may both be fixed-size;
    // inherited fields stay first.
    List<XMLFieldOrderingElement> result = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    result.addAll(FIELD_ORDER);
    return result;
  }

  @Override
  public String getDefaultElementName() {
    return "HierarchicalActionSetType";
  }

  public static String getClassDescription() {
    return "Base type for any set of hierarchical action elements";
  }
}
