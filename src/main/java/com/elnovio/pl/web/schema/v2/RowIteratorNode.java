/*
 * Declares the schema for the RowIterator PCF element: each XML attribute and child list is a
 * static constant built through PCFXMLNodeMetadataBuilder, and getOrderedFields appends this
 * element's child order to the inherited one. Static initializers run in textual order, so the
 * builder is constructed in the static block before any constant is built. At editing time
 * setupEditingContext stores the node's IteratorWidgetConfig, and getPickType reads the pick type
 * from it. That means setupEditingContext must be called first, or getPickType returns the error
 * type.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.iterator.IteratorWidgetConfig;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements AbstractRowNode, so a RowIteratorNode can itself be a child in another RowIterator's
 * ABSTRACT_ROWS list, as well as an iterator and a pick-type source.
 */
public class RowIteratorNode extends WidgetBaseOptionalIDNode implements AbstractRowNode, AbstractIteratorNode, HasPickType
{
  /**
   * Null until setupEditingContext runs; getPickType checks for that null.
   */
  private IteratorWidgetConfig _config;

  /**
   * Static, so the description can be read without creating a node.
   */
  public static String getClassDescription() {
    return "Creates as many copies of its Row content as there are components in the array referenced by \"value\".  Supplies the component value to the created content as \"elementName\". Used inside a ListViewPanel or another RowIterator.";
  }

  @Override
  public String getDefaultElementName() {
    return "RowIterator";
  }

  // Loads the metadata builder before the declarations below are built
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * Declared as a plain Integer with no expression subtype, unlike the Gosu-valued attributes
   * below.
   */
  public static final XMLAttributeDeclaration<Integer> NUM_DATA_ENTRIES_PER_ROW = PCFXMLNodeMetadataBuilder.attribute("numDataEntriesPerRow", Integer.class)
  .withDescription("Number of data entries to render on the same row. Default to 1.").build();

  /**
   * Defaults are given as strings even for Boolean attributes, here "false".
   */
  public static final XMLAttributeDeclaration<Boolean> TRANSPOSED = PCFXMLNodeMetadataBuilder.attribute("transposed", Boolean.class).withDefault ("false").
  withDescription("If true then the rows of the ListView are treated as columns and the columns as rows").build();

  /**
   * Required and marked basic. The value is a String holding Gosu source whose expected result
   * type is Boolean. Every asSubType("expression") attribute in this class follows this pattern
   * with its own result type.
   */
  public static final XMLAttributeDeclaration<String> EDITABLE = PCFXMLNodeMetadataBuilder.attribute("editable", String.class).basic().asSubType("expression").
  withGosuExpressionType(Boolean.class.getName()).required().
  withDescription("Boolean expression which determines whether any of the columns can be editable.  It is an error to make any Cell editable if this attribute is false; conversely, it is an error to use this RowIterator over a IQueryBeanResult if the attribute is true").
  build();

  /**
   * Integer, not an expression; no default is declared on the attribute itself.
   */
  public static final XMLAttributeDeclaration<Integer> PAGE_SIZE = PCFXMLNodeMetadataBuilder.attribute("pageSize", Integer.class).withDescription(
      "The number of elements in a single page, or 0 to disable paging. The default value is specified in ListViewPageSizeDefault parameter in config.xml").
  build();

  public static final XMLAttributeDeclaration<Integer> NUM_ENTRIES_REQUIRED = PCFXMLNodeMetadataBuilder.attribute("numEntriesRequired", Integer.class).withDescription(
      "Number of entries that must be filled out to pass validation on this page").
  build();

  public static final XMLAttributeDeclaration<String> VALIDATION_LABEL = PCFXMLNodeMetadataBuilder.attribute("validationLabel", String.class).asSubType("expression").
  withGosuExpressionType(String.class.getName()).
  withDescription(
      "Validation label for errors associated with the RowIterator as a whole").
  build();

  /**
   * The iterated element is exposed inside this expression through IteratedElementSymbolProvider.
   * SELECT_LABEL and CAN_PICK share that provider and are described as applying only when
   * pickValue is set.
   */
  public static final XMLAttributeDeclaration<String> PICK_VALUE = PCFXMLNodeMetadataBuilder.attribute("pickValue", String.class).asSubType("expression").
  withGosuExpressionType(Object.class.getName()).
  withDescription("Gosu expression specifying what value a row will select. If specified, then adds a \"SELECT\" button to the left of each content row."
  ).withSpecialSymbol(new IteratedElementSymbolProvider()).
  build();

  public static final XMLAttributeDeclaration<String> SELECT_LABEL = PCFXMLNodeMetadataBuilder.attribute("selectLabel", String.class).asSubType("expression").
  withGosuExpressionType(String.class.getName()).
  withDescription("Overrides the text on the \"SELECT\" button.  Only applies if pickValue is defined."
  ).withSpecialSymbol(new IteratedElementSymbolProvider()).
  build();

  /**
   * An expression attribute whose default is the Gosu text "true" rather than a Boolean value.
   */
  public static final XMLAttributeDeclaration<String> CAN_PICK = PCFXMLNodeMetadataBuilder.attribute("canPick", String.class).asSubType("expression").
  withGosuExpressionType(Boolean.class.getName()).
  withDefault("true").
  withDescription("Boolean expression which, if it evaluates to false, hides the select button (but not the column). Only applies if pickValue is defined.").
  withSpecialSymbol(new IteratedElementSymbolProvider()).
  build();

  public static final XMLAttributeDeclaration<Boolean> HAS_CHECK_BOXES = PCFXMLNodeMetadataBuilder.attribute("hasCheckBoxes", Boolean.class).
  withDescription(
      "If true, generates a checkbox on the left of each content row. Default is false unless the \"toRemove\" attribute is specified. This attribute only applies to the content rows directly under this iterator, and not to rows embedded under a child iterator or RowSetRef.").
  build();

  /**
   * Boolean attribute with a string default of "false"; its description ties it to hasCheckBoxes.
   */
  public static final XMLAttributeDeclaration<Boolean> HIDE_CHECK_BOXES_IF_READ_ONLY = PCFXMLNodeMetadataBuilder.attribute("hideCheckBoxesIfReadOnly", Boolean.class).
  withDefault("false").
  withDescription("If true, then generated checkboxes will be invisible when the listview is read-only. Does nothing if hasCheckboxes=false. Defaults to false").
  build();

  public static final XMLAttributeDeclaration<String> START_CHECKED = PCFXMLNodeMetadataBuilder.attribute("startChecked", String.class).asSubType("expression").
  withGosuExpressionType(Boolean.class.getName()).
  withDescription("A Gosu expression which, if true, means the checkbox will start as checked").
  withSpecialSymbol(new IteratedElementSymbolProvider()).
  build();

  public static final XMLAttributeDeclaration<String> CHECK_BOX_VISIBLE = PCFXMLNodeMetadataBuilder.attribute("checkBoxVisible", String.class).asSubType("expression").
  withGosuExpressionType(Boolean.class.getName()).
  withDescription("A Gosu expression (evaluates to a boolean) which designates whether or not the checkboxes are visible.  Does nothing if hasCheckBoxes is false.").
  withSpecialSymbol(new IteratedElementSymbolProvider()).
  build();

  public static final XMLAttributeDeclaration<Boolean> ALTERNATE_ENTRY_STYLE = PCFXMLNodeMetadataBuilder.attribute("alternateEntryStyle", Boolean.class).
  withDefault("true").
  withDescription("If true, alternate style (e.g., background color) when rendering each entry within this iterator. Defaults to true.").
  build();

  /**
   * Declared as a statement with expected type "void", so its Gosu text produces no value.
   * TO_REMOVE follows the same pattern and also exposes the iterated element.
   */
  public static final XMLAttributeDeclaration<String> TO_ADD = PCFXMLNodeMetadataBuilder.attribute("toAdd", String.class).basic().asSubType("statement").
  withGosuExpressionType("void").
  withDescription("The Gosu expression that is evaluated to add a new value to the list. The value is exposed using the name specified by \"elementName\". An example would be \"Foo.addToBars(bar)\".  Either toAdd or toCreateAndAdd must be defined for the user to add entries to the iterator; however you cannot define both.  If the entries are not entities, toCreateAndAdd must be used instead of toAdd."
  ).withSpecialSymbol(new IteratedElementSymbolProvider()).
  build();

  /**
   * Unlike toAdd, this is an expression, and its expected type comes from
   * IteratedElementReturnTypeProvider instead of a fixed class name. It declares no special
   * symbol.
   */
  public static final XMLAttributeDeclaration<String> TO_CREATE_AND_ADD = PCFXMLNodeMetadataBuilder.attribute("toCreateAndAdd", String.class).basic().
  asSubType("expression").withGosuExpressionType(new IteratedElementReturnTypeProvider()).
  withDescription(
      "The Gosu expression that is evaluated to create a new value and add it to the list. An example would be \"Foo.addToBars(Foo.createNewBar())\".  Either toAdd or toCreateAndAdd must be defined for the user to add entries to the iterator; however you cannot define both.").
  build();

  public static final XMLAttributeDeclaration<String> TO_REMOVE = PCFXMLNodeMetadataBuilder.attribute("toRemove", String.class).basic().asSubType("statement").
  withGosuExpressionType("void").
  withDescription("The Gosu expression that is evaluated to remove a value from the Iterator. The value is exposed using the name specified by \"elementName\".  Must be defined for the user to be able to remove values from the iterator.").
  withSpecialSymbol(new IteratedElementSymbolProvider()).
  build();

  /**
   * An optional Boolean expression with no special symbol, unlike the per-row expressions above.
   */
  public static final XMLAttributeDeclaration<String> AUTO_ADD = PCFXMLNodeMetadataBuilder.attribute("autoAdd", String.class).asSubType("expression").
  withGosuExpressionType(Boolean.class.getName()).
  withDescription(
      "An optional Boolean Gosu expression, if evaluated to true, add numEntriesToAdd elements to this iterator when entering the page, if the page is in edit mode upon enter. Normally not set, unless the iterator has less entries than required; otherwise, the user may have to manually remove unwanted entries that are automatically added.").
  build();

  public static final XMLAttributeDeclaration<Integer> NUM_ENTRIES_TO_ADD = PCFXMLNodeMetadataBuilder.attribute("numEntriesToAdd", Integer.class).
  withDescription("An optional attribute, if set, overrides number of entries to add when the add button is pushed. Default to 1. Normally not set. <p><b>If set to a value greater than 1, any entry that is not modified by the user after it's added will be removed before commit the page. It's a risk of potential data loss. USE WITH CAUTION.</b></p>").
  build();

  /**
   * The expected type is resolved by GosuClassReturnTypeProvider from the class name
   * pcf.api.Location.
   */
  public static final XMLAttributeDeclaration<String> PICK_LOCATION = PCFXMLNodeMetadataBuilder.attribute("pickLocation", String.class).asSubType("expression").
  withGosuExpressionType(new GosuClassReturnTypeProvider("pcf.api.Location")).
  withDescription("Where to go when picking (creating or modifying) a new element in this iterator, as a Gosu expression of the format \"[popup name].push()\"").
  build();

  /**
   * The result type comes from ConversionExpressionReturnTypeProvider. The picked value is exposed
   * through PickedValueSymbolProvider rather than the iterated-element provider.
   */
  public static final XMLAttributeDeclaration<String> CONVERSION_EXPRESSION = PCFXMLNodeMetadataBuilder.attribute("conversionExpression", String.class).
  asSubType("expression").withGosuExpressionType(new ConversionExpressionReturnTypeProvider()).
  withDescription(
      "An optional Gosu expression used to convert a picked element from this iterator to the expected return type from this page.").
  withSpecialSymbol(new PickedValueSymbolProvider()).
  build();

  public static final XMLChildListDeclaration<ToolbarFlagNode> TOOLBAR_FLAGS = PCFXMLNodeMetadataBuilder.childList("ToolbarFlag", ToolbarFlagNode.class).build();

  public static final XMLChildListDeclaration<ToolbarFilterNode> TOOLBAR_FILTERS = PCFXMLNodeMetadataBuilder.childList("ToolbarFilter", ToolbarFilterNode.class).build();

  public static final XMLChildListDeclaration<IteratorSortNode> ITERATOR_SORTS = PCFXMLNodeMetadataBuilder.childList("IteratorSort", IteratorSortNode.class).build();

  public static final XMLChildListDeclaration<VariableNode> VARIABLES = PCFXMLNodeMetadataBuilder.childList("Variable", VariableNode.class).build();

  /**
   * The only child list here marked atLeastOne, so a RowIterator declaration needs at least one
   * row. Because it accepts AbstractRowNode, Row, RowIterator and RowSetRef nodes can all appear
   * here.
   */
  public static final XMLChildListDeclaration<AbstractRowNode> ABSTRACT_ROWS = PCFXMLNodeMetadataBuilder.childList("AbstractRow", AbstractRowNode.class).atLeastOne().build();

  /**
   * Required and basic; the expected Gosu type is Object, so the type check alone does not enforce
   * the array or query-result rule in the description.
   */
  public static final XMLAttributeDeclaration<String> VALUE = PCFXMLNodeMetadataBuilder.attribute("value", String.class).basic().asSubType("expression").
  withGosuExpressionType(Object.class.getName()).
  required().
  withDescription("A Gosu expression that evaluates to the elements over which to iterate. Must evaluate to an Object array or a IQueryBeanResult.").
  build();

  /**
   * The typeRef subtype means the value names a type instead of holding an expression.
   */
  public static final XMLAttributeDeclaration<String> TYPE = PCFXMLNodeMetadataBuilder.attribute("type", String.class).asSubType("typeRef").
  withDescription("Lets you manually specify the type of element exposed as \"elementName\".  This is useful if you have special knowledge about the type of element returned by \"value\": for example, if the field referred to returns an array of Contacts but you happen to know that they are guaranteed to all be Persons").
  build();

  /**
   * Gives the child order that follows the inherited fields: variables first, then filters, flags
   * and sorts grouped in one XMLFieldChoiceGroup, then rows. The casts type each element as
   * XMLFieldOrderingElement, so Arrays.asList yields the declared list type.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(
        (XMLFieldOrderingElement) VARIABLES,
        new XMLFieldChoiceGroup(TOOLBAR_FILTERS, TOOLBAR_FLAGS, ITERATOR_SORTS),
        (XMLFieldOrderingElement) ABSTRACT_ROWS
      );

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Copies the inherited fields into a new ArrayList before appending. This leaves the list
    // returned by super unmodified and builds a fresh result on each call.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  @Override
  public void setupEditingContext(PCFElementConfig configForNode) {
    // Parent setup runs first. The cast throws ClassCastException if the config given is not an
    // IteratorWidgetConfig.
    super.setupEditingContext(configForNode);
    _config = ((IteratorWidgetConfig) configForNode);
  }

  @Override
  public IType getPickType() {
    // Returns TypeSystem's error type when setupEditingContext has not run yet, rather than
    // dereferencing a null config.
    return _config == null ? TypeSystem.getErrorType() : _config.getPickType();
  }

}
