/*
 * Declares the LinkIterator element, which produces links from the elements of a required Gosu
 * value expression. Its children are IteratorSort nodes, which order the elements, and link nodes.
 * Because this class itself implements AbstractLinkNode, a LinkIterator fits the type of its own
 * link children.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LinkIteratorNode extends WidgetBaseOptionalIDNode implements AbstractLinkNode, AbstractIteratorNode {
  static {
    new PCFXMLNodeMetadataBuilder();
  }



  /**
   * This is the "value" attribute that an IteratorSort child reads from its parent to type its
   * sort symbol.
   */
  public static final XMLAttributeDeclaration<String> VALUE = PCFXMLNodeMetadataBuilder.attribute("value", String.class).basic().asSubType( "expression" ).withGosuExpressionType( Object.class.getName() ).required().withDescription( "A Gosu expression that evaluates to the elements over which to iterate. Must evaluate to an Object array or a IQueryBeanResult." ).build();


  public static final XMLAttributeDeclaration<String> TYPE = PCFXMLNodeMetadataBuilder.attribute("type", String.class).asSubType( "typeRef" ).withDescription( "Lets you manually specify the type of element exposed as \"elementName\".  This is useful if you have special knowledge about the type of element returned by \"value\": for example, if the field referred to returns an array of Contacts but you happen to know that they are guaranteed to all be Persons" ).build();






  public static final XMLChildListDeclaration<IteratorSortNode> ITERATOR_SORTS = PCFXMLNodeMetadataBuilder.childList("IteratorSort", IteratorSortNode.class).build();

  public static final XMLChildListDeclaration<AbstractLinkNode> ABSTRACT_LINKS = PCFXMLNodeMetadataBuilder.childList("AbstractLink", AbstractLinkNode.class).build();

  /**
   * Both child lists are added directly, without a choice group, with sorts first and links
   * second. getOrderedFields appends this after the inherited fields.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER =
      Arrays.<XMLFieldOrderingElement>asList( ITERATOR_SORTS, ABSTRACT_LINKS );

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Copying first keeps the inherited list and the fixed-size FIELD_ORDER untouched.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>( super.getOrderedFields() );
    fields.addAll( FIELD_ORDER );
    return fields;
  }


  public static String getClassDescription() {
    return "Generates Link elements based on a list of values.";
  }

  @Override
  public String getDefaultElementName() {
    return "LinkIterator";
  }
}
