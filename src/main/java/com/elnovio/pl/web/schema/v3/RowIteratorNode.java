/*
 * Declares the schema metadata for the RowIterator element: its attributes, its child element
 * lists and the order in which those children may appear. Per-row attributes such as pickValue,
 * canPick, toAdd and toRemove are given an IteratedElementSymbolProvider special symbol, so their
 * expressions can refer to the current element. conversionExpression instead receives a
 * picked-value symbol. getOrderedFields appends this element's child ordering after the ordering
 * inherited from the superclass. The pick type comes from the IteratorWidgetConfig captured in
 * setupEditingContext, so getPickType returns the error type until that method has run.
 */
package com.elnovio.pl.web.schema.v3;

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

public class RowIteratorNode extends WidgetBaseOptionalIDNode implements AbstractRowNode, AbstractIteratorNode, HasPickType {

  /**
   * The builder declares no default, so the attribute stays absent unless it is written.
   */
  public static final XMLAttributeDeclaration<Integer> NUM_DATA_ENTRIES_PER_ROW = new PCFXMLNodeMetadataBuilder().attribute( "numDataEntriesPerRow", Integer.class)
          .withDescription( "Number of data entries to render on the same row. Default to 1." ).build();
  /**
   * A plain Boolean rather than an expression, so it is fixed per element and declares "false" as
   * its default.
   */
  public static final XMLAttributeDeclaration<Boolean> TRANSPOSED = new PCFXMLNodeMetadataBuilder().attribute( "transposed", Boolean.class )
          .withDefault( "false" ).withDescription( "If true then the rows of the ListView are treated as columns and the columns as rows" ).build();

  /**
   * Required and basic. The expression must be Boolean.
   */
  public static final XMLAttributeDeclaration<String> EDITABLE = new PCFXMLNodeMetadataBuilder().attribute( "editable", String.class ).basic()
          .asSubType( "expression").withGosuExpressionType( Boolean.class.getName() ).required().withDescription( "Boolean expression which determines whether any of the columns can be editable.  It is an error to make any Cell editable if this attribute is false; conversely, it is an error to use this RowIterator over a IQueryBeanResult if the attribute is true" ).build();
  public static final XMLAttributeDeclaration<Integer> PAGE_SIZE = new PCFXMLNodeMetadataBuilder().attribute( "pageSize", Integer.class )
          .withDescription("The number of elements in a single page, or 0 to disable paging. The default value is specified in ListViewPageSizeDefault parameter in config.xml").build();
  public static final XMLAttributeDeclaration<Integer> NUM_ENTRIES_REQUIRED = new PCFXMLNodeMetadataBuilder().attribute( "numEntriesRequired", Integer.class )
          .withDescription( "Number of entries that must be filled out to pass validation on this page" ).build();
  public static final XMLAttributeDeclaration<String> VALIDATION_LABEL = new PCFXMLNodeMetadataBuilder().attribute( "validationLabel", String.class )
          .asSubType( "expression" ).withGosuExpressionType( String.class.getName() ).withDescription( "Validation label for errors associated with the RowIterator as a whole" ).build();

  /**
   * The special symbol lets this expression reference the element of the current row.
   */
  public static final XMLAttributeDeclaration<String> PICK_VALUE = new PCFXMLNodeMetadataBuilder().attribute( "pickValue", String.class )
          .asSubType( "expression").withGosuExpressionType( Object.class.getName() )
          .withDescription( "Gosu expression specifying what value a row will select. If specified, then adds a \"SELECT\" button to the left of each content row." )
          .withSpecialSymbol( new IteratedElementSymbolProvider() ).build();
  /**
   * Uses the same per-row symbol as pickValue, so the label can vary by element.
   */
  public static final XMLAttributeDeclaration<String> SELECT_LABEL = new PCFXMLNodeMetadataBuilder().attribute( "selectLabel", String.class )
    .asSubType( "expression" ).withGosuExpressionType( String.class.getName() )
    .withDescription( "Overrides the text on the \"SELECT\" button.  Only applies if pickValue is defined." )
    .withSpecialSymbol( new IteratedElementSymbolProvider() ).build();
  /**
   * Declares "true" as its default, so when pickValue is set every row can pick unless this
   * evaluates to false.
   */
  public static final XMLAttributeDeclaration<String> CAN_PICK = new PCFXMLNodeMetadataBuilder().attribute( "canPick", String.class )
          .asSubType( "expression").withGosuExpressionType( Boolean.class.getName() ).withDefault( "true" )
          .withDescription( "Boolean expression which, if it evaluates to false, hides the select button (but not the column). Only applies if pickValue is defined.")
          .withSpecialSymbol( new IteratedElementSymbolProvider() ).build();
  /**
   * No default is declared in the builder, so any default that depends on toRemove is not set
   * here.
   */
  public static final XMLAttributeDeclaration<Boolean> HAS_CHECK_BOXES = new PCFXMLNodeMetadataBuilder().attribute( "hasCheckBoxes", Boolean.class )
          .withDescription( "If true, generates a checkbox on the left of each content row. Default is false unless the \"toRemove\" attribute is specified. This attribute only applies to the content rows directly under this iterator, and not to rows embedded under a child iterator or RowSetRef." ).build();
  /**
   * A literal Boolean with builder default "false", unlike checkBoxVisible, which is a per-row
   * expression.
   */
  public static final XMLAttributeDeclaration<Boolean> HIDE_CHECK_BOXES_IF_READ_ONLY = new PCFXMLNodeMetadataBuilder().attribute( "hideCheckBoxesIfReadOnly", Boolean.class ).withDefault("false")
          .withDescription( "If true, then generated checkboxes will be invisible when the listview is read-only. Does nothing if hasCheckboxes=false. Defaults to false" ).build();
  /**
   * Evaluated per row through the iterated-element symbol, so each row's checkbox can start
   * differently.
   */
  public static final XMLAttributeDeclaration<String> START_CHECKED = new PCFXMLNodeMetadataBuilder().attribute( "startChecked", String.class )
          .asSubType("expression").withGosuExpressionType( Boolean.class.getName() ).withDescription("A Gosu expression which, if true, means the checkbox will start as checked")
          .withSpecialSymbol(new IteratedElementSymbolProvider()).build();
  /**
   * Also per row, so visibility can differ between rows.
   */
  public static final XMLAttributeDeclaration<String> CHECK_BOX_VISIBLE = new PCFXMLNodeMetadataBuilder().attribute( "checkBoxVisible", String.class ).asSubType("expression").withGosuExpressionType( Boolean.class.getName() ).withDescription("A Gosu expression (evaluates to a boolean) which designates whether or not the checkboxes are visible.  Does nothing if hasCheckBoxes is false.")
          .withSpecialSymbol(new IteratedElementSymbolProvider()).build();

  /**
   * Declares "true" as its builder default.
   */
  public static final XMLAttributeDeclaration<Boolean> ALTERNATE_ENTRY_STYLE = new PCFXMLNodeMetadataBuilder().attribute( "alternateEntryStyle", Boolean.class ).withDefault("true")
          .withDescription( "If true, alternate style (e.g., background color) when rendering each entry within this iterator. Defaults to true." ).build();
  /**
   * The "statement" subtype with expression type "void" means this is Gosu code run for its
   * effect, with no value expected. The element symbol supplies the value to add.
   */
  public static final XMLAttributeDeclaration<String> TO_ADD = new PCFXMLNodeMetadataBuilder().attribute( "toAdd", String.class ).basic()
          .asSubType( "statement" ).withGosuExpressionType( "void" )
          .withDescription( "The Gosu expression that is evaluated to add a new value to the list. The value is exposed using the name specified by \"elementName\". An example would be \"Foo.addToBars(bar)\".  Either toAdd or toCreateAndAdd must be defined for the user to add entries to the iterator; however you cannot define both.  If the entries are not entities, toCreateAndAdd must be used instead of toAdd." )
          .withSpecialSymbol( new IteratedElementSymbolProvider() ).build();
  /**
   * Unlike toAdd, its expression type is computed by IteratedElementReturnTypeProvider instead of
   * being a fixed class name, and it declares no special symbol.
   */
  public static final XMLAttributeDeclaration<String> TO_CREATE_AND_ADD = new PCFXMLNodeMetadataBuilder().attribute( "toCreateAndAdd", String.class ).basic()
          .asSubType( "expression" ).withGosuExpressionType( new IteratedElementReturnTypeProvider() )
          .withDescription( "The Gosu expression that is evaluated to create a new value and add it to the list. An example would be \"Foo.addToBars(Foo.createNewBar())\".  Either toAdd or toCreateAndAdd must be defined for the user to add entries to the iterator; however you cannot define both." ).build();
  /**
   * A void statement like toAdd, given the element to remove through the per-row symbol.
   */
  public static final XMLAttributeDeclaration<String> TO_REMOVE = new PCFXMLNodeMetadataBuilder().attribute( "toRemove", String.class ).basic()
          .asSubType( "statement" ).withGosuExpressionType( "void" )
          .withDescription( "The Gosu expression that is evaluated to remove a value from the Iterator. The value is exposed using the name specified by \"elementName\".  Must be defined for the user to be able to remove values from the iterator." )
          .withSpecialSymbol( new IteratedElementSymbolProvider() ).build();
  /**
   * A Boolean expression with no builder default.
   */
  public static final XMLAttributeDeclaration<String> AUTO_ADD = new PCFXMLNodeMetadataBuilder().attribute( "autoAdd", String.class )
          .asSubType( "expression" ).withGosuExpressionType( Boolean.class.getName() )
          .withDescription( "An optional Boolean Gosu expression, if evaluated to true, add numEntriesToAdd elements to this iterator when entering the page, if the page is in edit mode upon enter. Normally not set, unless the iterator has less entries than required; otherwise, the user may have to manually remove unwanted entries that are automatically added." ).build();
  /**
   * A plain Integer with no builder default.
   */
  public static final XMLAttributeDeclaration<Integer> NUM_ENTRIES_TO_ADD = new PCFXMLNodeMetadataBuilder().attribute( "numEntriesToAdd", Integer.class )
          .withDescription( "An optional attribute, if set, overrides number of entries to add when the add button is pushed. Default to 1. Normally not set. <p><b>If set to a value greater than 1, any entry that is not modified by the user after it's added will be removed before commit the page. It's a risk of potential data loss. USE WITH CAUTION.</b></p>" ).build();
  /**
   * The expression must produce the Gosu class named "pcf.api.Location", as resolved by
   * GosuClassReturnTypeProvider.
   */
  public static final XMLAttributeDeclaration<String> PICK_LOCATION = new PCFXMLNodeMetadataBuilder().attribute( "pickLocation", String.class )
          .asSubType( "expression" ).withGosuExpressionType( new GosuClassReturnTypeProvider( "pcf.api.Location" ) )
          .withDescription( "Where to go when adding a new element to this iterator, as a Gosu expression of the format \"[popup name].push()\"" ).build();
  /**
   * Sees the picked element through PickedValueSymbolProvider, and its required result type is
   * computed by ConversionExpressionReturnTypeProvider.
   */
  public static final XMLAttributeDeclaration<String> CONVERSION_EXPRESSION = new PCFXMLNodeMetadataBuilder().attribute( "conversionExpression", String.class )
          .asSubType( "expression" ).withGosuExpressionType( new ConversionExpressionReturnTypeProvider() )
          .withDescription( "An optional Gosu expression used to convert a picked element from this iterator to the expected return type from this page." )
          .withSpecialSymbol( new PickedValueSymbolProvider() ).build();
  public static final XMLAttributeDeclaration<Boolean> CELL_NAV_ON_ENTER = new PCFXMLNodeMetadataBuilder().attribute( "cellNavOnEnter", Boolean.class )
    .withDescription( "If true, ENTER key will navigate thru editable cells in this row iterator. Default to false, in which case the user can navigate thru the cells using ALT+SHIFT+<arrow-key>." ).build();

  /**
   * Child element lists. Each declares the XML tag and the node class it maps to.
   */
  public static final XMLChildListDeclaration<ToolbarFlagNode> TOOLBAR_FLAGS = new PCFXMLNodeMetadataBuilder().childList( "ToolbarFlag", ToolbarFlagNode.class ).build();
  public static final XMLChildListDeclaration<ToolbarFilterNode> TOOLBAR_FILTERS = new PCFXMLNodeMetadataBuilder().childList( "ToolbarFilter", ToolbarFilterNode.class ).build();
  public static final XMLChildListDeclaration<IteratorSortNode> ITERATOR_SORTS = new PCFXMLNodeMetadataBuilder().childList( "IteratorSort", IteratorSortNode.class ).build();
  public static final XMLChildListDeclaration<VariableNode> VARIABLES = new PCFXMLNodeMetadataBuilder().childList( "Variable", VariableNode.class ).build();
  /**
   * atLeastOne makes a RowIterator with no row children invalid.
   */
  public static final XMLChildListDeclaration<AbstractRowNode> ABSTRACT_ROWS = new PCFXMLNodeMetadataBuilder().childList( "AbstractRow", AbstractRowNode.class ).atLeastOne().build();

  /**
   * Required and basic. The expression type is Object, so the checker does not restrict what it
   * returns.
   */
  public static final XMLAttributeDeclaration<String> VALUE = new PCFXMLNodeMetadataBuilder().attribute( "value", String.class ).basic()
          .asSubType( "expression" ).withGosuExpressionType( Object.class.getName() ).required()
          .withDescription( "A Gosu expression that evaluates to the elements over which to iterate. Must evaluate to an Object array or a IQueryBeanResult." ).build();
  public static final XMLAttributeDeclaration<String> VISIBLE = new PCFXMLNodeMetadataBuilder().attribute( "visible", String.class )
          .asSubType( "expression" ).withGosuExpressionType( Boolean.class.getName() ).withDescription( "Boolean expression which, if false, completely hides the widget and all its children" ).build();
  /**
   * A type reference with no default. When it is absent, the element type is not overridden here.
   */
  public static final XMLAttributeDeclaration<String> TYPE = new PCFXMLNodeMetadataBuilder().attribute( "type", String.class )
          .asSubType( "typeRef" ).withDescription( "Lets you manually specify the type of element exposed as \"elementName\".  This is useful if you have special knowledge about the type of element returned by \"value\": for example, if the field referred to returns an array of Contacts but you happen to know that they are guaranteed to all be Persons" ).build();

  /**
   * Variables come first, then filters, flags and sorts share one XMLFieldChoiceGroup position,
   * and rows come last.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(
          VARIABLES,
          new XMLFieldChoiceGroup(TOOLBAR_FILTERS, TOOLBAR_FLAGS, ITERATOR_SORTS ),
          ABSTRACT_ROWS
  );

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Copies the inherited list before appending, so the superclass's list is left unchanged and
    // its fields keep their place ahead of FIELD_ORDER.
    List<XMLFieldOrderingElement> fields = new ArrayList<>( super.getOrderedFields() );
    fields.addAll( FIELD_ORDER );
    return fields;
  }

  public static String getClassDescription() {
    return "Creates as many copies of its Row content as there are components in the array referenced by \"value\".  Supplies the component value to the created content as \"elementName\". Used inside a ListViewPanel or another RowIterator.";
  }

  @Override
  public String getDefaultElementName() {
    return "RowIterator";
  }

  /**
   * Stays null until setupEditingContext runs, which getPickType checks for.
   */
  private IteratorWidgetConfig _config;

  @Override
  public void setupEditingContext( PCFElementConfig configForNode ) {
    // The inherited setup runs first, and only then is the config stored.
    super.setupEditingContext( configForNode );
    // Assumes the node's config is an IteratorWidgetConfig; any other config type fails this cast
    // with a ClassCastException.
    _config = (IteratorWidgetConfig) configForNode;
  }

  @Override
  public IType getPickType() {
    // Returns the error type before any config has been set; afterwards the config decides the
    // pick type.
    return _config == null ? TypeSystem.getErrorType() : _config.getPickType();
  }
}
