/*
 * Declares the ModalCell top-level element, a reusable cell definition with an optional mode
 * string, Require and Variable child lists, and AbstractCell and Code children. Unlike the other
 * nodes here, getOrderedFields returns its own fixed ordering instead of extending the inherited
 * one. The class registers itself in ALL_TOP_ELEMENTS on initialization.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.Arrays;
import java.util.List;

public class ModalCellNode extends WidgetBaseRequireIDNode implements AbstractTopElementNode
{
  /**
   * Plain text, not an expression; one element can match several modes when they are separated by
   * |.
   */
  public static final XMLAttributeDeclaration<String> MODE = PCFXMLNodeMetadataBuilder.attribute("mode", String.class).
    basic().
    withDescription("An optional String which, if specified, means that any element dynamically including this widget must specify the same mode.  " +
                    "There is also a special mode \"default\" you can use which means \"Use this widget if no widget with the specified mode exists\".  " +
                    "You can also have this widget match more than one mode by separating mode strings with a | character.").build();
  
  public static final XMLChildListDeclaration<RequireNode> REQUIRES = PCFXMLNodeMetadataBuilder.childList("Require", RequireNode.class).
    build();
  public static final XMLChildListDeclaration<VariableNode> VARIABLES = PCFXMLNodeMetadataBuilder.childList("Variable", VariableNode.class).
    build();  
  public static final XMLChildElementDeclaration<CodeNode> CODE = PCFXMLNodeMetadataBuilder.childElement("Code", CodeNode.class).build();

  /**
   * The child is named AbstractCell but typed ValueCellTypeNode, so it must be a node of that
   * type.
   */
  public static final XMLChildElementDeclaration<ValueCellTypeNode> ABSTRACT_CELL = PCFXMLNodeMetadataBuilder.childElement("AbstractCell", ValueCellTypeNode.class).build();

  /**
   * Require and Variable share one XMLFieldChoiceGroup slot, which precedes AbstractCell, which
   * precedes Code; Arrays.asList gives a fixed-size list, so no entries can be added to it.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList((XMLFieldOrderingElement)
                                                                                (new XMLFieldChoiceGroup(REQUIRES, VARIABLES)),
                                                                              ABSTRACT_CELL,
                                                                              CODE
                                                                            );
  static
  {
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(ModalCellNode.class);
  }

  /**
   * Returns the shared FIELD_ORDER object itself rather than a copy and leaves out any inherited
   * ordering, so callers must not change it.
   */
  @Override
  public List<XMLFieldOrderingElement>  getOrderedFields(){
    return FIELD_ORDER;
 }

  public static String getClassDescription()
  {
    return "A top level cell.";
  }

  public String getDefaultElementName()
  {
    return "ModalCell";
  }
}
