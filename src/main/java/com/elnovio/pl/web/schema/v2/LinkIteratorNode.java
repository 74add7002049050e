/*
 * Declares an element that generates one link per value of a Gosu expression. It has an optional
 * typeRef override for the element symbol, plus child lists of sort nodes and link nodes. Its
 * ordered child fields are the inherited ones, followed by the IteratorSort list and then the link
 * list.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LinkIteratorNode
				extends WidgetBaseOptionalIDNode
				implements AbstractLinkNode, AbstractIteratorNode
{
  public static final XMLAttributeDeclaration<String> VALUE;
  public static final XMLAttributeDeclaration<String> TYPE;

  public static final XMLChildListDeclaration<IteratorSortNode> ITERATOR_SORTS;
  public static final XMLChildListDeclaration<AbstractLinkNode> ABSTRACT_LINKS;

  public static final List<XMLFieldOrderingElement> FIELD_ORDER;

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // A new ArrayList is required because FIELD_ORDER comes from Arrays.asList, which is
    // fixed-size. The copy also leaves the inherited list unchanged. If the parent yields [x], the
    // result is [x, IteratorSort list, AbstractLink list].
    List<XMLFieldOrderingElement> result = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    result.addAll(FIELD_ORDER);
    return result;
  }

  public static String getClassDescription()
  {
    return "Generates Link elements based on a list of values.";
  }

  @Override
  public String getDefaultElementName()
  {
    return "LinkIterator";
  }

  static
  {
    PCFXMLNodeMetadataBuilder builder = new PCFXMLNodeMetadataBuilder();
    VALUE = builder.attribute( "value", String.class )
                   .basic()
                   .asSubType( "expression" )
                   .withGosuExpressionType( Object.class.getName() )
                   .required()
                   .withDescription( "A Gosu expression that evaluates to the elements over which to iterate. " +
                                     "Must evaluate to an Object array or a IQueryBeanResult." )
                   .build();
    // type is an optional typeRef, not an expression. value is required but typed only as Object
    // in Gosu.
    TYPE = builder.attribute( "type", String.class )
                  .asSubType( "typeRef" )
                  .withDescription( "Lets you manually specify the type of element exposed as \"elementName\".  This is useful if " +
                                    "you have special knowledge about the type of element returned by \"value\": for example, if the " +
                                    "field referred to returns an array of Contacts but you happen to know that they are guaranteed " +
                                    "to all be Persons" )
                  .build();
    ITERATOR_SORTS = builder.childList( "IteratorSort", IteratorSortNode.class ).build();
    ABSTRACT_LINKS = builder.childList( "AbstractLink", AbstractLinkNode.class ).build();
    // The order of this list puts sorts before links in getOrderedFields. Both child lists must be
    // built before this line, or null would be stored in the list.
    FIELD_ORDER = Arrays.asList(ITERATOR_SORTS, ABSTRACT_LINKS);
  }
}
