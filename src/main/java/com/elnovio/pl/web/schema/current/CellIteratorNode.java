/*
 * Describes a CellIterator element, which repeats its cell children inside a row once for each
 * element of a required value expression. Besides the static declarations, it keeps the editing
 * configuration handed to setupEditingContext. It answers getIteratorValueType and getFlags from
 * that configuration. Both return null until setupEditingContext has run, so callers must set up
 * the editing context first. After the inherited fields, the children come in the order sorts,
 * toolbar flags, then at least one cell.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.iterator.IteratorWidgetConfig;
import com.elnovio.pl.web.listview.cells.CellIteratorWidgetConfig;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.lang.reflect.IType;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public class CellIteratorNode extends WidgetBaseOptionalIDNode implements AbstractCellNode, AbstractIteratorNode, HasIterator
{
  /**
   * Null until setupEditingContext stores a config; read by both query methods below.
   */
  private IteratorWidgetConfig _config;

  static
  {
    // Built before the declarations below because static initializers run in textual order.
    new PCFXMLNodeMetadataBuilder();
  }

  public static final XMLAttributeDeclaration<String> VALUE = PCFXMLNodeMetadataBuilder.attribute( "value", String.class )
    .basic()
    .asSubType( "expression" )
    .withGosuExpressionType( Object.class.getName() )
    .required()
    .withDescription( "A Gosu expression that evaluates to the elements over which to iterate. Must evaluate to an Object array or a IQueryBeanResult." )
    .build();
  public static final XMLAttributeDeclaration<String> TYPE = PCFXMLNodeMetadataBuilder.attribute( "type", String.class )
    .asSubType( "typeRef" )
    .withDescription( "Lets you manually specify the type of element exposed as \"elementName\".  This is useful if you have special knowledge about the type of element returned by \"value\": for example, if the field referred to returns an array of Contacts but you happen to know that they are guaranteed to all be Persons" )
    .build();
  public static final XMLChildListDeclaration<IteratorSortNode> ITERATOR_SORTS = PCFXMLNodeMetadataBuilder.childList("IteratorSort", IteratorSortNode.class).build();
  public static final XMLChildListDeclaration<ToolbarFlagNode> TOOLBAR_FLAGS = PCFXMLNodeMetadataBuilder.childList("ToolbarFlag", ToolbarFlagNode.class).build();
  /**
   * Marked atLeastOne, so an iterator with no cell child does not satisfy the declaration.
   */
  public static final XMLChildListDeclaration<AbstractCellNode> ABSTRACT_CELLS = PCFXMLNodeMetadataBuilder.childList("AbstractCell", AbstractCellNode.class).atLeastOne().build();
  /**
   * Listed as three separate ordering elements rather than one choice group, so their order is
   * fixed.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList
  (
    ITERATOR_SORTS, TOOLBAR_FLAGS, ABSTRACT_CELLS
  );

  public CellIteratorNode()
  {
  }

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields()
  {
    // Copies the superclass list before appending. Example: inherited [A] becomes [A, sorts,
    // flags, cells].
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  public static String getClassDescription()
  {
    return "Creates as many copies of its Cell content as there are components in the array referenced by \"value\".  Supplies the component value to the created content as \"elementName\". Used inside a Row.";
  }

  @Override
  public String getDefaultElementName()
  {
    return "CellIterator";
  }

  @Override
  public void setupEditingContext( PCFElementConfig configForNode )
  {
    // The superclass setup runs first, before the config is stored here.
    super.setupEditingContext( configForNode );
    // The cast throws ClassCastException for any config that is not a CellIteratorWidgetConfig; a
    // null config is stored as null.
    _config = (CellIteratorWidgetConfig) configForNode;
  }

  @Override
  public IType getIteratorValueType()
  {
    // Returns null instead of throwing when no config has been stored.
    return _config == null ? null : _config.getEntryType();
  }

  @Override
  public HashSet<String> getFlags()
  {
    // Like getIteratorValueType, yields null before setupEditingContext has run.
    return ( _config == null ) ? null : _config.getFlags();
  }
}
