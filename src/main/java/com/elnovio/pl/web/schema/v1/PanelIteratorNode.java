/*
 * Declares the "PanelIterator" element, which repeats its panel children once for each item in the
 * collection that value yields and exposes each item under the name given in elementName. Because
 * it implements AbstractPanelNode, a PanelIterator fits any AbstractPanelNode child list,
 * including its own ABSTRACT_PANELS, so iterators can nest.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class PanelIteratorNode  extends WidgetBaseOptionalIDNode implements AbstractPanelNode
{
  /**
   * VISIBLE is the only attribute here with a default, the text "true", so an iterator is shown
   * unless its expression says otherwise.
   */
  public static final XMLAttributeDeclaration<String>                        VISIBLE =                    new XMLNodeMetadataBuilder().attribute( "visible", String.class).withDefault("true").withDescription("Boolean expression which, if false, completely hides the widget and all its children").build();
  /**
   * Required; its description limits the result to null, a List, an Object array or an
   * IQueryBeanResult.
   */
  public static final XMLAttributeDeclaration<String>                        VALUE =                      new XMLNodeMetadataBuilder().attribute( "value", String.class).required().withDescription("A Gosu expression that evaluates to the elements over which to iterate. Must evaluate to null, a List, an Object array, or a IQueryBeanResult.").build();
  /**
   * Also required, because the child panels refer to each item by this name.
   */
  public static final XMLAttributeDeclaration<String>                        ELEMENT_NAME =               new XMLNodeMetadataBuilder().attribute( "elementName", String.class).required().withDescription("As each element in the array result of \"value\" is displayed, it is exposed as a symbol with the name \"elementName\", which the contents of this iterator can refer to").build();
  /**
   * Optional override of the type given to each exposed element, for cases where the declared
   * element type of value is broader than what it actually holds.
   */
  public static final XMLAttributeDeclaration<String>                        TYPE =                       new XMLNodeMetadataBuilder().attribute( "type", String.class).withDescription("Lets you manually specify the type of element exposed as \"elementName\".  This is useful if you have special knowledge about the type of element returned by \"value\": for example, if the field referred to returns an array of Contacts but you happen to know that they are guaranteed to all be Persons").build();
  public static final XMLChildListDeclaration<VariableNode>                  VARIABLES =                  new XMLNodeMetadataBuilder().childList( "Variable", VariableNode.class).build();
  /**
   * IteratorSort children form a list, so several sort entries may be declared.
   */
  public static final XMLChildListDeclaration<IteratorSortNode>              ITERATOR_SORTS =             new XMLNodeMetadataBuilder().childList( "IteratorSort", IteratorSortNode.class).build();
  public static final XMLChildListDeclaration<AbstractPanelNode>             ABSTRACT_PANELS =            new XMLNodeMetadataBuilder().childList( "AbstractPanel", AbstractPanelNode.class).build();
  public static final XMLChildListDeclaration<AbstractPanelDefNode>          ABSTRACT_PANEL_DEFS =        new XMLNodeMetadataBuilder().childList( "AbstractPanelDef", AbstractPanelDefNode.class).build();

  public static String getClassDescription()
  {
    return "Creates as many copies of its Panel content as there are components in the array referenced by \"value\".  Supplies the component value to the created content as \"elementName\".";
  }

  public String getDefaultElementName()
  {
    return "PanelIterator";
  }
}
