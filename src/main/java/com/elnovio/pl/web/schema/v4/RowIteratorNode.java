/*
 * Declares the XML schema metadata for an iterator element that repeats its row children once per
 * element of a Gosu "value" expression, and links that schema to edit-time type information. A
 * static initializer builds every attribute and child-list declaration through
 * PCFXMLNodeMetadataBuilder and fixes the child order. getOrderedFields appends that order after
 * the inherited ordering. At edit time, setupEditingContext stores the node's
 * IteratorWidgetConfig, and the pick type, entry type and flag getters read from it. Until that
 * config is set, the getters fall back to an error type or null.
 */
package com.elnovio.pl.web.schema.v4;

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
import java.util.HashSet;
import java.util.List;

/**
 * Through AbstractRowNode this node can appear in any AbstractRow child list, including the
 * ABSTRACT_ROWS list of another RowIterator, so iterators can nest.
 */
public class RowIteratorNode extends WidgetBaseOptionalIDNode implements AbstractRowNode, AbstractIteratorNode, HasPickType, HasIterator, SizedPanel {

  /**
   * These constants are blank static finals, so the Java rules require the static block below to
   * assign each of them exactly once before the class finishes initializing.
   */
  public static final XMLAttributeDeclaration<Integer> NUM_DATA_ENTRIES_PER_ROW;
  public static final XMLAttributeDeclaration<Boolean> TRANSPOSED;
  public static final XMLAttributeDeclaration<String> EDITABLE;
  public static final XMLAttributeDeclaration<Integer> PAGE_SIZE;
  public static final XMLAttributeDeclaration<Integer> NUM_ENTRIES_REQUIRED;
  public static final XMLAttributeDeclaration<String> VALIDATION_LABEL;
  public static final XMLAttributeDeclaration<String> PICK_VALUE;
  public static final XMLAttributeDeclaration<String> SELECT_LABEL;
  public static final XMLAttributeDeclaration<String> CAN_PICK;
  public static final XMLAttributeDeclaration<Boolean> HAS_CHECK_BOXES;
  public static final XMLAttributeDeclaration<Boolean> HIDE_CHECK_BOXES_IF_READ_ONLY;
  public static final XMLAttributeDeclaration<String> START_CHECKED;
  public static final XMLAttributeDeclaration<String> CHECK_BOX_VISIBLE;
  public static final XMLAttributeDeclaration<Boolean> ALTERNATE_ENTRY_STYLE;
  public static final XMLAttributeDeclaration<String> TO_ADD;
  public static final XMLAttributeDeclaration<String> TO_CREATE_AND_ADD;
  public static final XMLAttributeDeclaration<String> TO_REMOVE;
  public static final XMLAttributeDeclaration<String> AUTO_ADD;
  public static final XMLAttributeDeclaration<Integer> NUM_ENTRIES_TO_ADD;
  public static final XMLAttributeDeclaration<String> PICK_LOCATION;
  public static final XMLAttributeDeclaration<String> CONVERSION_EXPRESSION;
  public static final XMLChildListDeclaration<ToolbarFlagNode> TOOLBAR_FLAGS;
  public static final XMLChildListDeclaration<ToolbarFilterNode> TOOLBAR_FILTERS;
  public static final XMLChildListDeclaration<IteratorSortNode> ITERATOR_SORTS;
  public static final XMLChildListDeclaration<VariableNode> VARIABLES;
  public static final XMLChildListDeclaration<AbstractRowNode> ABSTRACT_ROWS;
  public static final XMLAttributeDeclaration<String> VALUE;
  public static final XMLAttributeDeclaration<String> VISIBLE;
  public static final XMLAttributeDeclaration<String> TYPE;
  public static final XMLAttributeDeclaration<Boolean> CELL_NAV_ON_ENTER;
  public static final XMLAttributeDeclaration<Boolean> QUICK_ADD_ON_ENTER;

  /**
   * Child order: the Variable list comes first, then ToolbarFilter, ToolbarFlag and IteratorSort
   * wrapped together in one XMLFieldChoiceGroup, then the row children last. It is a fixed-size
   * Arrays.asList list that getOrderedFields only reads.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER;

  static {
    // Builds a builder instance and discards it; every declaration below goes through the
    // builder's static attribute and childList methods.
    new PCFXMLNodeMetadataBuilder();
    //Attributes
    NUM_DATA_ENTRIES_PER_ROW = PCFXMLNodeMetadataBuilder.attribute( "numDataEntriesPerRow", Integer.class )
      .withDescription( "Number of data entries to render on the same row. Default to 1." )
      .build();
    // The default is given as the string "false", not as a Boolean, even though the attribute is
    // typed Boolean.
    TRANSPOSED = PCFXMLNodeMetadataBuilder.attribute( "transposed", Boolean.class )
      .withDefault( "false" )
      .withDescription( "If true then the rows of the ListView are treated as columns and the columns as rows" )
      .build();
    // editable is required, so every RowIterator must declare it. Its value is Gosu text checked
    // against a Boolean result type, not a literal boolean.
    EDITABLE = PCFXMLNodeMetadataBuilder.attribute( "editable", String.class ).basic().asSubType( "expression" )
      .withGosuExpressionType( Boolean.class.getName() ).required()
      .withDescription( "Boolean expression which determines whether any of the columns can be editable.  It is an error to make any Cell editable if this attribute is false; conversely, it is an error to use this RowIterator over a IQueryBeanResult if the attribute is true" )
      .build();
    // No withDefault is declared for pageSize. Per its description, 0 turns paging off and the
    // fallback value comes from configuration, not from this declaration.
    PAGE_SIZE = PCFXMLNodeMetadataBuilder.attribute( "pageSize", Integer.class )
      .withDescription( "The number of elements in a single page, or 0 to disable paging. The default value is specified in ListViewPageSizeDefault parameter in config.xml" )
      .build();
    NUM_ENTRIES_REQUIRED = PCFXMLNodeMetadataBuilder.attribute( "numEntriesRequired", Integer.class )
      .withDescription( "Number of entries that must be filled out to pass validation on this page" )
      .build();
    // validationLabel is a String-typed expression with no special symbol, unlike most of the
    // per-row expressions that follow.
    VALIDATION_LABEL = PCFXMLNodeMetadataBuilder.attribute( "validationLabel", String.class )
      .asSubType( "expression" ).withGosuExpressionType( String.class.getName() )
      .withDescription( "Validation label for errors associated with the RowIterator as a whole" )
      .build();
    // pickValue, selectLabel, canPick, startChecked, checkBoxVisible, toAdd and toRemove each
    // attach an IteratedElementSymbolProvider, because their descriptions tie them to a single row
    // or element rather than to the iterator as a whole.
    PICK_VALUE = PCFXMLNodeMetadataBuilder.attribute( "pickValue", String.class )
      .asSubType( "expression" ).withGosuExpressionType( Object.class.getName() )
      .withDescription(
        "Gosu expression specifying what value a row will select. If specified, " +
        "then adds a \"SELECT\" button to the left of each content row." )
      .withSpecialSymbol( new IteratedElementSymbolProvider() )
      .build();
    SELECT_LABEL = PCFXMLNodeMetadataBuilder.attribute( "selectLabel", String.class )
      .asSubType( "expression" ).withGosuExpressionType( String.class.getName() )
      .withDescription(
        "Overrides the text on the \"SELECT\" button.  Only applies if pickValue is defined." )
      .withSpecialSymbol( new IteratedElementSymbolProvider() )
      .build();
    // canPick defaults to the text "true", so when pickValue is set the select button shows unless
    // this expression yields false.
    CAN_PICK = PCFXMLNodeMetadataBuilder.attribute( "canPick", String.class )
      .asSubType( "expression" ).withGosuExpressionType( Boolean.class.getName() )
      .withDefault( "true" )
      .withDescription(
        "Boolean expression which, if it evaluates to false, hides the select button " +
        "(but not the column). Only applies if pickValue is defined." )
      .withSpecialSymbol( new IteratedElementSymbolProvider() )
      .build();
    // hasCheckBoxes has no withDefault. Its description ties the effective default to whether
    // toRemove is set, but this declaration does not express that link itself.
    HAS_CHECK_BOXES = PCFXMLNodeMetadataBuilder.attribute( "hasCheckBoxes", Boolean.class )
      .withDescription( "If true, generates a checkbox on the left of " +
                        "each content row. Default is false unless the \"toRemove\" attribute is specified. " +
                        "This attribute only applies to the content rows directly under this iterator, " +
                        "and not to rows embedded under a child iterator or RowSetRef." )
      .build();
    // This attribute only matters together with hasCheckBoxes, yet the declaration itself does not
    // connect the two.
    HIDE_CHECK_BOXES_IF_READ_ONLY = PCFXMLNodeMetadataBuilder.attribute( "hideCheckBoxesIfReadOnly", Boolean.class )
      .withDefault( "false" )
      .withDescription( "If true, then generated checkboxes will be invisible when the listview is read-only. " +
                        "Does nothing if hasCheckboxes=false. Defaults to false" )
      .build();
    START_CHECKED = PCFXMLNodeMetadataBuilder.attribute( "startChecked", String.class )
      .asSubType( "expression" ).withGosuExpressionType( Boolean.class.getName() )
      .withDescription( "A Gosu expression which, if true, means the checkbox will start as checked" )
      .withSpecialSymbol( new IteratedElementSymbolProvider() )
      .build();
    CHECK_BOX_VISIBLE = PCFXMLNodeMetadataBuilder.attribute( "checkBoxVisible", String.class )
      .asSubType( "expression" ).withGosuExpressionType( Boolean.class.getName() )
      .withDescription( "A Gosu expression (evaluates to a boolean) which designates whether or not the checkboxes are visible.  Does nothing if hasCheckBoxes is false." )
      .withSpecialSymbol( new IteratedElementSymbolProvider() )
      .build();
    // With the default "true", entries alternate styles unless this attribute is set to false.
    ALTERNATE_ENTRY_STYLE = PCFXMLNodeMetadataBuilder.attribute( "alternateEntryStyle", Boolean.class )
      .withDefault( "true" )
      .withDescription( "If true, alternate style (e.g., background color) when rendering each entry within this iterator. Defaults to true." )
      .build();
    // toAdd is a statement of type "void" rather than an expression, so it runs for its effect;
    // toCreateAndAdd below is the expression form. The rule that at most one of the two is defined
    // appears only in the description text, not as a builder constraint.
    TO_ADD = PCFXMLNodeMetadataBuilder.attribute( "toAdd", String.class ).basic()
      .asSubType( "statement" ).withGosuExpressionType( "void" )
      .withDescription(
        "The Gosu expression that is evaluated to add a new value to the list. " +
        "The value is exposed using the name specified by \"elementName\". " +
        "An example would be \"Foo.addToBars(bar)\".  Either toAdd or toCreateAndAdd must be defined for " +
        "the user to add entries to the iterator; however you cannot define both.  If the entries are not entities, toCreateAndAdd must be used " +
        "instead of toAdd." )
      .withSpecialSymbol( new IteratedElementSymbolProvider() )
      .build();
    // The result type comes from IteratedElementReturnTypeProvider instead of a fixed type name,
    // and unlike toAdd no special symbol is attached.
    TO_CREATE_AND_ADD = PCFXMLNodeMetadataBuilder.attribute( "toCreateAndAdd", String.class ).basic()
      .asSubType( "expression" ).withGosuExpressionType( new IteratedElementReturnTypeProvider() )
      .withDescription(
        "The Gosu expression that is evaluated to create a new value and add it to the list. " +
        "An example would be \"Foo.addToBars(Foo.createNewBar())\".  Either toAdd or toCreateAndAdd must be defined for " +
        "the user to add entries to the iterator; however you cannot define both." )
      .build();
    // Like toAdd, this is a void statement with the iterated element exposed to it.
    TO_REMOVE = PCFXMLNodeMetadataBuilder.attribute( "toRemove", String.class ).basic()
      .asSubType( "statement" ).withGosuExpressionType( "void" )
      .withDescription(
        "The Gosu expression that is evaluated to remove a value from the Iterator. " +
        "The value is exposed using the name specified by \"elementName\".  Must be defined for " +
        "the user to be able to remove values from the iterator." )
      .withSpecialSymbol( new IteratedElementSymbolProvider() )
      .build();
    // A Boolean expression that works with numEntriesToAdd to decide how many entries are added on
    // entering the page in edit mode.
    AUTO_ADD = PCFXMLNodeMetadataBuilder.attribute( "autoAdd", String.class )
      .asSubType( "expression" ).withGosuExpressionType( Boolean.class.getName() )
      .withDescription(
        "An optional Boolean Gosu expression, if evaluated to true, add numEntriesToAdd elements to this iterator when entering " +
        "the page, if the page is in edit mode upon enter. Normally not set, unless the iterator has less entries " +
        "than required; otherwise, the user may have to manually remove unwanted entries that are automatically added." )
      .build();
    // A plain Integer with no default declared; the default of 1 appears only in the description.
    NUM_ENTRIES_TO_ADD = PCFXMLNodeMetadataBuilder.attribute( "numEntriesToAdd", Integer.class )
      .withDescription(
        "An optional attribute, if set, overrides number of entries to add when the add " +
        "button is pushed. Default to 1. Normally not set. " +
        "<p><b>If set to a value greater than 1, any entry that is not modified by the user " +
        "after it's added will be removed before commit the page. It's a risk of potential data loss. USE WITH CAUTION.</b></p>" )
      .build();
    // Typed through a GosuClassReturnTypeProvider built for the name "pcf.api.Location", so the
    // expression is checked against that Gosu class rather than a Java class name.
    PICK_LOCATION = PCFXMLNodeMetadataBuilder.attribute( "pickLocation", String.class )
      .asSubType( "expression" ).withGosuExpressionType( new GosuClassReturnTypeProvider( "pcf.api.Location" ) )
      .withDescription(
        "Where to go when adding a new element to this iterator, as a Gosu expression of the " +
        "format \"[popup name].push()\"" )
      .build();
    // Uses PickedValueSymbolProvider instead of the iterated-element provider, and
    // ConversionExpressionReturnTypeProvider for its result type.
    CONVERSION_EXPRESSION = PCFXMLNodeMetadataBuilder.attribute( "conversionExpression", String.class )
      .asSubType( "expression" ).withGosuExpressionType( new ConversionExpressionReturnTypeProvider() )
      .withDescription(
        "An optional Gosu expression used to convert a picked element from this " +
        "iterator to the expected return type from this page.")
      .withSpecialSymbol( new PickedValueSymbolProvider() )
      .build();
    // cellNavOnEnter and quickAddOnEnter are plain Booleans with no withDefault; their "false"
    // defaults exist only in the descriptions.
    CELL_NAV_ON_ENTER = PCFXMLNodeMetadataBuilder.attribute( "cellNavOnEnter", Boolean.class )
      .withDescription( "If true, ENTER key will navigate thru editable cells in this row iterator. " +
                        "Default to false, in which case the user can navigate thru the cells using ALT+SHIFT+&lt;arrow-key&gt;." )
      .build();
    QUICK_ADD_ON_ENTER = PCFXMLNodeMetadataBuilder.attribute( "quickAddOnEnter", Boolean.class )
      .withDescription( "If true, ENTER key will navigate you thru editable cells, and add a new entry when you " +
                        "are at the last editable cell of this row iterator. Adding a new entry via ENTER key does not submit or " +
                        "validate previously entered data. Default to false. <b>This is an experimental" +
                        " attribute only applicable to very basic ListView configuration and for users who do not " +
                        "have full keyboard access. Do not set this property in other cases.</b>" )
       .build();
    //Child Lists
    TOOLBAR_FLAGS = PCFXMLNodeMetadataBuilder.childList( "ToolbarFlag", ToolbarFlagNode.class ).build();
    // The toolbar, sort and variable lists carry no count constraint, so each may be empty.
    TOOLBAR_FILTERS = PCFXMLNodeMetadataBuilder.childList( "ToolbarFilter", ToolbarFilterNode.class ).build();
    ITERATOR_SORTS = PCFXMLNodeMetadataBuilder.childList( "IteratorSort", IteratorSortNode.class ).build();
    VARIABLES = PCFXMLNodeMetadataBuilder.childList( "Variable", VariableNode.class ).build();
    // ABSTRACT_ROWS is the only child list here marked atLeastOne, so a RowIterator without any
    // row child fails this declaration.
    ABSTRACT_ROWS = PCFXMLNodeMetadataBuilder.childList( "AbstractRow", AbstractRowNode.class ).atLeastOne().build();
    //Basic Fields
    VALUE = PCFXMLNodeMetadataBuilder.attribute( "value", String.class ).basic()
      .asSubType( "expression" ).withGosuExpressionType( Object.class.getName() ).required()
      .withDescription( "A Gosu expression that evaluates to the elements over which to iterate. " +
                        "Must evaluate to an Object array or a IQueryBeanResult." )
      .build();
    // The description matches RowNode's visible attribute, but this class declares its own copy.
    VISIBLE = PCFXMLNodeMetadataBuilder.attribute( "visible", String.class )
      .asSubType( "expression" ).withGosuExpressionType( Boolean.class.getName() )
      .withDescription( "Boolean expression which, if false, completely hides the widget and all its children" )
      .build();
    // type is a typeRef rather than an expression, so it names a type for the exposed element
    // instead of computing a value.
    TYPE = PCFXMLNodeMetadataBuilder.attribute( "type", String.class ).asSubType( "typeRef" )
      .withDescription( "Lets you manually specify the type of element exposed as " +
                        "\"elementName\".  This is useful if you have special knowledge about " +
                        "the type of element returned by \"value\": for example, if the field " +
                        "referred to returns an array of Contacts but you happen to know that " +
                        "they are guaranteed to all be Persons" )
      .build();
    //Field order
    FIELD_ORDER = Arrays.asList( VARIABLES, new XMLFieldChoiceGroup(
      TOOLBAR_FILTERS, TOOLBAR_FLAGS, ITERATOR_SORTS
    ), ABSTRACT_ROWS );
  }

  /**
   * Copies the inherited ordering into a new ArrayList and appends FIELD_ORDER, so parent fields
   * come first and neither the parent's list nor the fixed-size FIELD_ORDER is changed. For
   * example, if the parent returns [A], the result is [A, VARIABLES, choice group, ABSTRACT_ROWS].
   */
  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  /**
   * Static, so it is read through the class rather than an instance, and returns fixed help text.
   */
  public static String getClassDescription() {
    return "Creates as many copies of its Row content as there are components in the array referenced by \"value\". " +
           " Supplies the component value to the created content as \"elementName\". " +
           "Used inside a ListViewPanel or another RowIterator.";
  }

  public String getDefaultElementName() {
    return "RowIterator";
  }

  /**
   * Null until setupEditingContext runs; each of the three getters below checks it before reading.
   */
  private IteratorWidgetConfig _config;

  /**
   * Call this before the getters to get real types. super runs first, so the parent's context
   * setup happens before the config is cached.
   */
  public void setupEditingContext( PCFElementConfig configForNode ) {
    super.setupEditingContext( configForNode );

    // The cast throws ClassCastException for a config that is not an IteratorWidgetConfig, after
    // super has already run. A null config passes the cast and leaves _config null.
    _config = ( IteratorWidgetConfig ) configForNode;
  }

  public IType getPickType() {
    // Without a config this returns TypeSystem's error type instead of null, so callers always get
    // an IType here, while getIteratorValueType and getFlags return null in the same state.
    return _config == null ? TypeSystem.getErrorType() : _config.getPickType();
  }

  public IType getIteratorValueType() {
    return _config == null ? null : _config.getEntryType();
  }

  /**
   * Returns the set the config supplies, or null before setup.
   */
  public HashSet<String> getFlags() {
    return _config == null ? null : _config.getFlags();
  }
}
