/*
 * Schema metadata for the CellIterator element, which repeats its cell content for each element
 * its value expression yields. It implements both AbstractCellNode and AbstractIteratorNode.
 * Because ABSTRACT_CELLS accepts any AbstractCellNode, a CellIterator may appear among the cells
 * of another CellIterator. getOrderedFields places sorts, toolbar flags and cells after the
 * parent's fields.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CellIteratorNode extends WidgetBaseOptionalIDNode implements AbstractCellNode, AbstractIteratorNode {
  static {
    new PCFXMLNodeMetadataBuilder();
  }
  /**
   * Required, but declared only as Object, so the array-or-query-result requirement in its
   * description is narrower than the type fixed here.
   */
  public static final XMLAttributeDeclaration<String> VALUE = PCFXMLNodeMetadataBuilder.attribute("value", String.class).basic().asSubType("expression").withGosuExpressionType(Object.class.getName()).required().withDescription("A Gosu expression that evaluates to the elements over which to iterate. Must evaluate to an Object array or a IQueryBeanResult.").build();
  public static final XMLAttributeDeclaration<String> TYPE = PCFXMLNodeMetadataBuilder.attribute("type", String.class).asSubType("typeRef").withDescription("Lets you manually specify the type of element exposed as \"elementName\".  This is useful if you have special knowledge about the type of element returned by \"value\": for example, if the field referred to returns an array of Contacts but you happen to know that they are guaranteed to all be Persons").build();
  public static final XMLChildListDeclaration<IteratorSortNode> ITERATOR_SORTS = PCFXMLNodeMetadataBuilder.childList("IteratorSort", IteratorSortNode.class).build();
  public static final XMLChildListDeclaration<ToolbarFlagNode> TOOLBAR_FLAGS = PCFXMLNodeMetadataBuilder.childList("ToolbarFlag", ToolbarFlagNode.class).build();
  /**
   * atLeastOne marks the cell list as needing one or more entries, unlike the sort and toolbar
   * lists.
   */
  public static final XMLChildListDeclaration<AbstractCellNode> ABSTRACT_CELLS = PCFXMLNodeMetadataBuilder.childList("AbstractCell", AbstractCellNode.class).atLeastOne().build();
  /**
   * A plain sequence with no choice groups: sorts first, then toolbar flags, then cells.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(new XMLFieldOrderingElement[]{
    ITERATOR_SORTS,
    TOOLBAR_FLAGS,
    ABSTRACT_CELLS
  });

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Uses the same copy-then-append pattern as the other nodes, so the parent's list is not
    // modified.
    List<XMLFieldOrderingElement> fields = new ArrayList<>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  public static String getClassDescription() {
    return "Creates as many copies of its Cell content as there are components in the array referenced by \"value\".  Supplies the component value to the created content as \"elementName\". Used inside a Row.";
  }

  @Override
  public String getDefaultElementName() {
    return "CellIterator";
  }
}
