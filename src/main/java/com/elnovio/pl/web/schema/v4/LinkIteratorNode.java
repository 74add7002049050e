/*
 * Declares an element that repeats link children over a collection. A required value expression
 * supplies the items, an optional type overrides the element type, and two child lists hold
 * IteratorSort sort keys and link children. getOrderedFields appends these two lists after the
 * fields inherited from the superclass, giving the field order the node reports.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Generates Link elements based on a list of values.
 *
 */
public class LinkIteratorNode extends WidgetBaseOptionalIDNode implements AbstractLinkNode, AbstractIteratorNode {
  // Creates a builder instance before the declarations below are built
  static {
    // Static initializers run in source order, so this precedes every declaration below.
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * The Gosu type is Object because value may evaluate to either an Object array or a
   * IQueryBeanResult.
   */
  public static final XMLAttributeDeclaration<String>
      VALUE = PCFXMLNodeMetadataBuilder.attribute( "value", String.class ).basic().asSubType( "expression" ).withGosuExpressionType( Object.class.getName() ).required().withDescription( "A Gosu expression that evaluates to the elements over which to iterate. Must evaluate to an Object array or a IQueryBeanResult.").build();
  public static final XMLAttributeDeclaration<String>
      TYPE = PCFXMLNodeMetadataBuilder.attribute( "type", String.class ).asSubType( "typeRef" ).withDescription( "Lets you manually specify the type of element exposed as \"elementName\".  This is useful if you have special knowledge about the type of element returned by \"value\": for example, if the field referred to returns an array of Contacts but you happen to know that they are guaranteed to all be Persons" ).build();
  public static final XMLChildListDeclaration<IteratorSortNode>
      ITERATOR_SORTS = PCFXMLNodeMetadataBuilder.childList( "IteratorSort", IteratorSortNode.class ).build();
  /**
   * Any AbstractLinkNode implementer, such as LinkNode, can appear in this child list.
   */
  public static final XMLChildListDeclaration<AbstractLinkNode>
      ABSTRACT_LINKS = PCFXMLNodeMetadataBuilder.childList( "AbstractLink", AbstractLinkNode.class ).build();

  public static String getClassDescription() {
    return "Generates Link elements based on a list of values.";
  }

  @Override
  public String getDefaultElementName() {
    return "LinkIterator";
  }

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Copies the inherited list into a new ArrayList before appending, so neither it nor the
    // fixed-size FIELD_ORDER is modified; inherited fields A and B yield A, B, ITERATOR_SORTS,
    // ABSTRACT_LINKS.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>( super.getOrderedFields() );
    fields.addAll( FIELD_ORDER );
    return fields;
  }

  /**
   * Declared after both child lists so their references are already built when Arrays.asList runs;
   * the resulting list is fixed-size.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER =
      Arrays.asList( new XMLFieldOrderingElement[]{
          ITERATOR_SORTS,
          ABSTRACT_LINKS
      } );

}
