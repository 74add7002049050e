/*
 * Declares the schema for a PanelIterator element as static attribute and child declarations, all
 * built through one shared metadata builder. The attributes are a Boolean expression, an Object
 * expression and a type reference. The children are variables, iterator sorts, and panel or
 * panel-definition lists. getOrderedFields is the only instance method: it returns the parent's
 * field ordering with this class's two grouped entries appended.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@SuppressWarnings({ "UnusedDeclaration" })
public class PanelIteratorNode extends WidgetBaseOptionalIDNode implements AbstractPanelNode, AbstractIteratorNode
{
  // Declared first because static fields initialize in source order; every declaration below calls
  // it during class initialization and would see null if it came later.
  private static final PCFXMLNodeMetadataBuilder BUILDER = new PCFXMLNodeMetadataBuilder();

  @Override
  public String getDefaultElementName()
  {
    return "PanelIterator";
  }

  public static String getClassDescription()
  {
    return "Creates as many copies of its Panel content as there are components in the array referenced by \"value\".  Supplies the component value to the created content as \"elementName\".";
  }

  // Falls back to the expression "true" when omitted; VALUE below has no default and is marked
  // required instead.
  public static final XMLAttributeDeclaration<String> VISIBLE = BUILDER
      .attribute("visible", String.class)
        .asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDefault("true")
      .withDescription( "Boolean expression which, if false, completely hides the widget and all its children" )
      .build();
  
  public static final XMLAttributeDeclaration<String> VALUE = BUILDER
      .attribute("value", String.class).basic()
        .asSubType("expression").withGosuExpressionType(Object.class.getName())
      .required()
      .withDescription( "A Gosu expression that evaluates to the elements over which to iterate. Must evaluate to an Object array or a IQueryBeanResult." )
      .build();
      
  public static final XMLAttributeDeclaration<String> TYPE = BUILDER.attribute( "type", String.class ).asSubType( "typeRef" )
      .withDescription( "Lets you manually specify the type of element exposed as \"elementName\".  This is useful if you have special knowledge about the type of element returned by \"value\": for example, if the field referred to returns an array of Contacts but you happen to know that they are guaranteed to all be Persons" ).build();

  public static final XMLChildListDeclaration<VariableNode> VARIABLES = BUILDER.childList("Variable", VariableNode.class).build();
  public static final XMLChildListDeclaration<IteratorSortNode> ITERATOR_SORTS = BUILDER.childList("IteratorSort", IteratorSortNode.class).build(); 
  public static final XMLChildListDeclaration<AbstractPanelNode> ABSTRACT_PANELS = BUILDER.childList("AbstractPanel", AbstractPanelNode.class).build();
  public static final XMLChildListDeclaration<AbstractPanelDefNode> ABSTRACT_PANEL_DEFS = BUILDER.childList("AbstractPanelDef", AbstractPanelDefNode.class).build();

  // Two entries, each pairing two child declarations in one group. The list must stay below those
  // declarations so they are non-null when it is built.
  private static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList( 
    new XMLFieldChoiceGroup(VARIABLES,ITERATOR_SORTS), new XMLFieldChoiceGroup(ABSTRACT_PANELS, ABSTRACT_PANEL_DEFS) );

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields()
  {
    // Copies into a new list, so appending leaves both the parent's result and the fixed-size
    // FIELD_ORDER untouched; the result is the parent's fields first, then the two groups.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll( FIELD_ORDER );
    return fields;
  }
}
