/*
 * Describes the CellIterator element: a required value expression, an optional type override, and
 * three child lists whose order getOrderedFields appends after the parent's fields.
 * setupEditingContext stores the node's widget config. getIteratorValueType and getFlags then read
 * the iterated element type and the flag set from it, and both return null until that call has
 * happened. The config passed in is cast to CellIteratorWidgetConfig, so handing it any other
 * PCFElementConfig type throws ClassCastException.
 */
package com.elnovio.pl.web.schema.v4;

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

/**
 * Node for CellIterator. Keeps the iterator widget config from the editing context so that the
 * iterated element type and flags can be passed down to the content cells.
 */
public class CellIteratorNode extends WidgetBaseOptionalIDNode implements AbstractCellNode, AbstractIteratorNode, HasIterator
{

  /**
   * required() makes an element without value fail the declaration. The Gosu result type is
   * Object, so the check accepts any value. The array or IQueryBeanResult rule lives only in the
   * description.
   */
  public static final XMLAttributeDeclaration<String> VALUE = PCFXMLNodeMetadataBuilder.attribute("value", String.class)
          .basic()
          .asSubType("expression")
          .withGosuExpressionType(Object.class.getName())
          .required()
          .withDescription("A Gosu expression that evaluates to the elements over which to iterate. Must evaluate to an Object array or a IQueryBeanResult.")
          .build();

  /**
   * Lets you specify the type of element iterated over.
   */
  public static final XMLAttributeDeclaration<String> TYPE = PCFXMLNodeMetadataBuilder.attribute("type", String.class)
    .asSubType("typeRef")
    .withDescription("Lets you manually specify the type of element exposed as \"elementName\".  This is useful if " +
      "you have special knowledge about the type of element returned by \"value\": for example, if the " +
      "field referred to returns an array of Contacts but you happen to know that they are guaranteed " +
      "to all be Persons")
    .build();

  /**
   * Without atLeastOne, zero or more IteratorSort children are allowed.
   */
  public static final XMLChildListDeclaration<IteratorSortNode> ITERATOR_SORTS = PCFXMLNodeMetadataBuilder.childList("IteratorSort", IteratorSortNode.class)
      .build();

  public static final XMLChildListDeclaration<ToolbarFlagNode> TOOLBAR_FLAGS = PCFXMLNodeMetadataBuilder.childList("ToolbarFlag", ToolbarFlagNode.class)
      .build();

  /**
   * atLeastOne() means a CellIterator with no cell children does not satisfy the declaration.
   */
  public static final XMLChildListDeclaration<AbstractCellNode> ABSTRACT_CELLS = PCFXMLNodeMetadataBuilder.childList("AbstractCell", AbstractCellNode.class)
      .atLeastOne()
      .build();

  /**
   * Declares the child order: sorts, then toolbar flags, then cells. Arrays.asList yields a
   * fixed-size list, so adding to it would throw UnsupportedOperationException.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER =
      Arrays.asList(
          ITERATOR_SORTS,
          TOOLBAR_FLAGS,
          ABSTRACT_CELLS
      );

  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Copies the parent's list before appending, so the list returned by super is never modified.
    // The parent's fields always come first.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  public static String getClassDescription() {
    return "Creates as many copies of its Cell content as there are components in the array referenced " +
    "by \"value\".  Supplies the component value to the created content as \"elementName\". " +
    "Used inside a Row.";
  }

  public String getDefaultElementName() {
    return "CellIterator";
  }

  /**
   * Null until setupEditingContext runs. Both getters below test for that.
   */
  private IteratorWidgetConfig _config;

  public void setupEditingContext(PCFElementConfig configForNode) {
    super.setupEditingContext(configForNode);
    // super runs first so the parent's setup is done before the config is kept. A config of
    // another class throws ClassCastException here.
    _config = (CellIteratorWidgetConfig) configForNode;
  }

  public IType getIteratorValueType() {
    // Null when no editing context has been set up. Otherwise it is the entry type reported by the
    // stored config.
    return _config == null ? null : _config.getEntryType();
  }

  public HashSet<String> getFlags() {
    // Returns whatever set the stored config holds, or null before setupEditingContext.
    return _config == null ? null : _config.getFlags();
  }

}
