/*
 * Declares schema metadata for a CellIterator element, whose required value attribute is an
 * expression typed as Object. Because it implements both AbstractCellNode and
 * AbstractIteratorNode, it can stand wherever either type is expected. Its own ABSTRACT_CELLS list
 * can therefore hold further cells, including other cell iterators. Its ordering places sorts,
 * toolbar flags and cells after the inherited fields.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CellIteratorNode
  extends com.elnovio.pl.web.schema.v3.WidgetBaseOptionalIDNode
  implements com.elnovio.pl.web.schema.v3.AbstractCellNode, com.elnovio.pl.web.schema.v3.AbstractIteratorNode
{
  public static final XMLAttributeDeclaration<String> VALUE;
  public static final XMLAttributeDeclaration<String> TYPE;
  
  public static String getClassDescription()
  {
    return "Creates as many copies of its Cell content as there are components in the array referenced by \"value\".  Supplies the component value to the created content as \"elementName\". Used inside a Row.";
  }
  
  static
  {
    new PCFXMLNodeMetadataBuilder();
    VALUE = PCFXMLNodeMetadataBuilder.attribute("value", String.class).basic().asSubType("expression").withGosuExpressionType(Object.class.getName()).required().withDescription("A Gosu expression that evaluates to the elements over which to iterate. Must evaluate to an Object array or a IQueryBeanResult.").build();
    
    // type has the "typeRef" subtype rather than "expression", so it names a type instead of
    // computing a value.
    TYPE = PCFXMLNodeMetadataBuilder.attribute("type", String.class).asSubType("typeRef").withDescription("Lets you manually specify the type of element exposed as \"elementName\".  This is useful if you have special knowledge about the type of element returned by \"value\": for example, if the field referred to returns an array of Contacts but you happen to know that they are guaranteed to all be Persons").build();
  }
  
  public static final XMLChildListDeclaration<IteratorSortNode> ITERATOR_SORTS = PCFXMLNodeMetadataBuilder.childList("IteratorSort", IteratorSortNode.class).build();
  public static final XMLChildListDeclaration<ToolbarFlagNode> TOOLBAR_FLAGS = PCFXMLNodeMetadataBuilder.childList("ToolbarFlag", ToolbarFlagNode.class).build();
  /**
   * atLeastOne declares this list with a minimum of one entry, so a CellIterator is described as
   * needing at least one cell.
   */
  public static final XMLChildListDeclaration<AbstractCellNode> ABSTRACT_CELLS = PCFXMLNodeMetadataBuilder.childList("AbstractCell", AbstractCellNode.class).atLeastOne().build();
  
  /**
   * There are no choice groups here: the three lists form three successive ordering elements in a
   * fixed order.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(new XMLFieldOrderingElement[] { ITERATOR_SORTS, TOOLBAR_FLAGS, ABSTRACT_CELLS });
  
  @Override
  public String getDefaultElementName()
  {
    return "CellIterator";
  }
  
  @Override
  public List<XMLFieldOrderingElement> getOrderedFields()
  {
    List<XMLFieldOrderingElement> fields = new ArrayList<>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }
}
