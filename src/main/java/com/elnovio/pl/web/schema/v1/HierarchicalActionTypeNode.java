/*
 * Abstract schema node for hierarchical action widgets that adds an AbstractMenuItem child list to
 * what ActionBaseNode declares. getOrderedFields builds the field order from the superclass's list
 * and then appends FIELD_ORDER, so the menu items come after every inherited field.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Base type for all hierarchical action widgets
 */
public abstract class HierarchicalActionTypeNode extends ActionBaseNode
{
  /**
   * Java runs static blocks and static field initializers in textual order, so this builder is
   * created before the declarations below are built.
   */
  static
  {
    new XMLNodeMetadataBuilder();
  }

  /**
  * A list of &lt;AbstractMenuItem&gt; elements.
  */
  public static final XMLChildListDeclaration<AbstractMenuItemNode> ABSTRACT_MENU_ITEMS = XMLNodeMetadataBuilder.childList("AbstractMenuItem", AbstractMenuItemNode.class).build();

  // getOrderedFields appends these after the inherited fields.
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(
    new XMLFieldChoiceGroup(ABSTRACT_MENU_ITEMS)
  );

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Appending to a new list leaves both the list returned by super and the fixed-size
    // FIELD_ORDER unchanged.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  public static String getClassDescription()
  {
    return "Base type for all hierarchical action widgets";
  }

  @Override
  public String getDefaultElementName()
  {
    return "HierarchicalActionType";
  }
}
