/*
 * Declares the XML schema for the RowIterator element. A static initializer builds one attribute
 * or child-list declaration per constant through PCFXMLNodeMetadataBuilder. FIELD_ORDER fixes the
 * order of child elements, and getOrderedFields appends that order after whatever the parent class
 * orders. At edit time, setupEditingContext stores the node's configuration, and the pick-type,
 * value-type and flag getters read from it. Before that call, getPickType returns the type
 * system's error type and the other two getters return null.
 */
package com.elnovio.pl.web.schema.current;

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
 * Because this node is itself an AbstractRowNode, it can appear in another RowIterator's
 * ABSTRACT_ROWS list, which is how iterators nest inside one another.
 */
public class RowIteratorNode extends WidgetBaseOptionalIDNode
  implements AbstractRowNode, AbstractIteratorNode, HasPickType, HasIterator, SizedPanel
{
  public final static  XMLAttributeDeclaration<String  > EDITABLE;
  public final static  XMLAttributeDeclaration<Integer > PAGE_SIZE;
  public final static  XMLAttributeDeclaration<Integer> NUM_ENTRIES_REQUIRED;
  public final static  XMLAttributeDeclaration<String> VALIDATION_LABEL;
  public final static  XMLAttributeDeclaration<String  > PICK_VALUE;
  public final static  XMLAttributeDeclaration<String  > SELECT_LABEL;
  public final static  XMLAttributeDeclaration<String  > CAN_PICK;
  public final static  XMLAttributeDeclaration<Boolean > HAS_CHECK_BOXES;
  public final static  XMLAttributeDeclaration<Boolean > HIDE_CHECK_BOXES_IF_READ_ONLY;
  public final static  XMLAttributeDeclaration<String  > START_CHECKED;
  public final static  XMLAttributeDeclaration<String  > CHECK_BOX_VISIBLE;
  public final static  XMLAttributeDeclaration<String  > TO_ADD;
  public final static  XMLAttributeDeclaration<String  > TO_CREATE_AND_ADD;
  public final static  XMLAttributeDeclaration<String  > TO_REMOVE;
  public final static  XMLAttributeDeclaration<String  > AUTO_ADD;
  public final static  XMLAttributeDeclaration<Integer > NUM_ENTRIES_TO_ADD;
  public final static  XMLAttributeDeclaration<String  > PICK_LOCATION;
  public final static  XMLAttributeDeclaration<String  > CONVERSION_EXPRESSION;
  public final static  XMLChildListDeclaration<ToolbarFlagNode> TOOLBAR_FLAGS;
  public final static  XMLChildListDeclaration<ToolbarFilterNode> TOOLBAR_FILTERS;
  public final static  XMLChildListDeclaration<IteratorSortNode> ITERATOR_SORTS;
  public final static  XMLChildListDeclaration<VariableNode   > VARIABLES;
  public final static  XMLChildListDeclaration<AbstractRowNode > ABSTRACT_ROWS;
  public final static  XMLAttributeDeclaration<String  > VALUE;
  public final static  XMLAttributeDeclaration<String  > VISIBLE;
  public final static  XMLAttributeDeclaration<String  > TYPE;
  public final static  XMLAttributeDeclaration<Boolean > CELL_NAV_ON_ENTER;
  public final static  XMLAttributeDeclaration<Boolean > QUICK_ADD_ON_ENTER;
  public final static  List<XMLFieldOrderingElement> FIELD_ORDER;

  static {
    new PCFXMLNodeMetadataBuilder();
    // Marked basic and required, so every RowIterator element must carry it. As with the other
    // String attributes given the "expression" subtype, the XML value is Gosu source declared with
    // an expected result type, here Boolean.
    EDITABLE = PCFXMLNodeMetadataBuilder.attribute("editable", String.class)
                                .basic().asSubType("expression").withGosuExpressionType(Boolean.class.getName()).required()
                                .withDescription(( "Boolean expression which determines whether any of the columns can be editable.  It is an error to make any Cell editable if this attribute is false; conversely, it is an error to use this RowIterator over a IQueryBeanResult if the attribute is true" ))
                                .build();
    // Integer attributes such as this one get no subtype and no Gosu type. Their value is a plain
    // number rather than an expression, and no default is declared for it here.
    PAGE_SIZE = PCFXMLNodeMetadataBuilder.attribute("pageSize", Integer.class)
                                .withDescription(( "The number of elements in a single page, or 0 to disable paging. The default value is specified in ListViewPageSizeDefault parameter in config.xml" ))
                                .build();
    // A plain Integer with no default declared, unlike the expression attributes that follow.
    NUM_ENTRIES_REQUIRED  = PCFXMLNodeMetadataBuilder.attribute("numEntriesRequired", Integer.class)
                                    .withDescription(( "Number of entries that must be filled out to pass validation on this page" ))
                                    .build();
    VALIDATION_LABEL = PCFXMLNodeMetadataBuilder.attribute("validationLabel", String.class)
                                .asSubType( "expression" ).withGosuExpressionType(String.class.getName())
                                .withDescription( "Validation label for errors associated with the RowIterator as a whole" )
                                .build();
    // Object is the declared result type, so a picked row value may be of any type. A new
    // IteratedElementSymbolProvider is attached. selectLabel, canPick, startChecked,
    // checkBoxVisible, toAdd and toRemove each get their own instance of the same provider class.
    PICK_VALUE    = PCFXMLNodeMetadataBuilder.attribute("pickValue", String.class)
                                .asSubType("expression").withGosuExpressionType(Object.class.getName())
                                .withDescription(( "Gosu expression specifying what value a row will select. If specified, then adds a \"SELECT\" button to the left of " +
                                              "each content row." ))
                                .withSpecialSymbol( new IteratedElementSymbolProvider() )
                                .build();
    SELECT_LABEL = PCFXMLNodeMetadataBuilder.attribute("selectLabel", String.class)
                                .asSubType("expression").withGosuExpressionType(String.class.getName())
                                .withDescription(( "Overrides the text on the \"SELECT\" button.  Only applies if pickValue is defined." ))
                                .withSpecialSymbol( new IteratedElementSymbolProvider() )
                                .build();
    // The default is the expression text "true" rather than a Boolean value, because the attribute
    // is an expression string; leaving it out therefore behaves like writing canPick="true".
    CAN_PICK = PCFXMLNodeMetadataBuilder.attribute("canPick", String.class)
                                .asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDefault("true")
                                .withDescription(( "Boolean expression which, if it evaluates to false, hides the select button (but not the column). Only applies if pickValue is defined." ))
                                .withSpecialSymbol( new IteratedElementSymbolProvider() )
                                .build();
    // No default is declared, unlike hideCheckBoxesIfReadOnly below, which defaults to the string
    // "false".
    HAS_CHECK_BOXES        = PCFXMLNodeMetadataBuilder.attribute("hasCheckBoxes", Boolean.class)
                                     .withDescription(( "If true, generates a checkbox on the left of each content row. Default is false unless the \"toRemove\" attribute is specified. " +
                                                   "This attribute only applies to the content rows directly under this iterator, and not to rows embedded under a child iterator or RowSetRef."))
                                     .build();
    HIDE_CHECK_BOXES_IF_READ_ONLY = PCFXMLNodeMetadataBuilder.attribute("hideCheckBoxesIfReadOnly", Boolean.class)
                                                     .withDefault("false")
                                                     .withDescription(( "If true, then generated checkboxes will be invisible when the listview is read-only. Does nothing " +
                                                                   "if hasCheckboxes=false. Defaults to false" ))
                                                     .build();
    // Declared with a Boolean result type and the iterated-element symbol provider, so it shares
    // the per-row setup of the pick attributes above.
    START_CHECKED         = PCFXMLNodeMetadataBuilder.attribute("startChecked", String.class)
                                     .asSubType("expression").withGosuExpressionType(Boolean.class.getName())
                                     .withDescription(( "A Gosu expression which, if true, means the checkbox will start as checked" ))
                                     .withSpecialSymbol( new IteratedElementSymbolProvider() )
                                     .build();
    CHECK_BOX_VISIBLE         = PCFXMLNodeMetadataBuilder.attribute("checkBoxVisible", String.class)
                                     .asSubType("expression").withGosuExpressionType(Boolean.class.getName())
                                     .withDescription(( "A Gosu expression (evaluates to a boolean) which designates whether or not the checkboxes are visible.  Does nothing if " +
                                                   "hasCheckBoxes is false." ))
                                     .withSpecialSymbol( new IteratedElementSymbolProvider() )
                                     .build();
    // Uses the "statement" subtype with the type name "void", unlike the expression attributes, so
    // no result type is expected from the Gosu code. It is one of the few attributes marked basic.
    TO_ADD         = PCFXMLNodeMetadataBuilder.attribute("toAdd", String.class)
                                     .basic().asSubType("statement").withGosuExpressionType("void")
                                     .withDescription(( "The Gosu expression that is evaluated to add a new value to the list. The value is exposed " +
                                                   "using the name specified by \"elementName\". An example would be \"Foo.addToBars(bar)\".  " +
                                                   "Either toAdd or toCreateAndAdd must be defined for the user to add entries to the iterator; " +
                                                   "however you cannot define both.  If the entries are not entities, toCreateAndAdd must be used " +
                                                   "instead of toAdd." ))
                                     .withSpecialSymbol( new IteratedElementSymbolProvider() )
                                     .build();
    // The expected result type comes from an IteratedElementReturnTypeProvider instead of a fixed
    // class name. Unlike toAdd and toRemove, it declares no special symbol.
    TO_CREATE_AND_ADD         = PCFXMLNodeMetadataBuilder.attribute("toCreateAndAdd", String.class)
                                     .basic().asSubType("expression").withGosuExpressionType( new IteratedElementReturnTypeProvider() )
                                     .withDescription(( "The Gosu expression that is evaluated to create a new value and add it to the list. An example would be " +
                                                   "\"Foo.addToBars(Foo.createNewBar())\".  Either toAdd or toCreateAndAdd must be defined for the user to add " +
                                                   "entries to the iterator; however you cannot define both." ))
                                     .build();
    // Built the same way as toAdd: basic, "statement" subtype, "void" type, and its own
    // iterated-element symbol provider.
    TO_REMOVE         = PCFXMLNodeMetadataBuilder.attribute("toRemove", String.class)
                                     .basic().asSubType("statement" ).withGosuExpressionType("void")
                                     .withDescription( "The Gosu expression that is evaluated to remove a value from the Iterator. The value is exposed " +
                                                   "using the name specified by \"elementName\".  Must be defined for the user to be able " +
                                                   "to remove values from the iterator." )
                                     .withSpecialSymbol( new IteratedElementSymbolProvider() )
                                     .build();
    // A Boolean expression with no default and no special symbol, so it is not tied to a single
    // row the way startChecked is.
    AUTO_ADD      = PCFXMLNodeMetadataBuilder.attribute("autoAdd", String.class)
                                .asSubType("expression").withGosuExpressionType(Boolean.class.getName())
                                .withDescription(( "An optional Boolean Gosu expression, if evaluated to true, add numEntriesToAdd elements to this iterator when entering the page, if the " +
                                              "page is in edit mode upon enter. Normally not set, unless the iterator has less entries than required; otherwise, the user may have to " +
                                              "manually remove unwanted entries that are automatically added." ))
                                .build();
    // A plain Integer with no declared default; the value 1 named in the description is not set
    // through withDefault here.
    NUM_ENTRIES_TO_ADD             = PCFXMLNodeMetadataBuilder.attribute("numEntriesToAdd", Integer.class)
                                                       .withDescription(( "An optional attribute, if set, overrides number of entries to add " +
                                                                     "when the add button is pushed. Default to 1. Normally not set. <p><b>If set to a value greater than 1, any " +
                                                                     "entry that is not modified by the user after it's added will be removed before commit the page. It's a risk " +
                                                                     "of potential data loss. USE WITH CAUTION.</b></p>" ))
                                                       .build();
    // The result type is supplied by a GosuClassReturnTypeProvider given the class name
    // "pcf.api.Location" as a string, rather than by a Java class name as in the other attributes.
    PICK_LOCATION        = PCFXMLNodeMetadataBuilder.attribute("pickLocation", String.class)
                                     .asSubType("expression").withGosuExpressionType( new GosuClassReturnTypeProvider("pcf.api.Location" ) )
                                     .withDescription(( "Where to go when adding a new element to this iterator, as a Gosu expression of the format \"[popup name].push()\"" ))
                                     .build();
    // This is the only attribute here that pairs a PickedValueSymbolProvider with a
    // ConversionExpressionReturnTypeProvider, instead of the iterated-element provider used by the
    // per-row attributes.
    CONVERSION_EXPRESSION     = PCFXMLNodeMetadataBuilder.attribute("conversionExpression", String.class)
                                     .asSubType("expression").withGosuExpressionType( new ConversionExpressionReturnTypeProvider() )
                                     .withDescription( "An optional Gosu expression used to convert a picked element from this iterator " +
                                                   "to the expected return type from this page." )
                                     .withSpecialSymbol( new PickedValueSymbolProvider() )
                                     .build();
    // Both keyboard attributes are plain Booleans with no declared default.
    CELL_NAV_ON_ENTER = PCFXMLNodeMetadataBuilder.attribute("cellNavOnEnter", Boolean.class)
                                                                .withDescription( "If true, ENTER key will navigate thru editable cells in this row iterator. " +
                                                                    "Default to false, in which case the user can navigate thru the cells using ALT+SHIFT+&lt;arrow-key&gt;." )
                                                                .build();
    QUICK_ADD_ON_ENTER = PCFXMLNodeMetadataBuilder.attribute("quickAddOnEnter", Boolean.class)
                                     .withDescription(( "If true, ENTER key will navigate you thru editable cells, and add a new entry when you are at the last editable cell of this row iterator. " +
                                                   "Adding a new entry via ENTER key does not submit or validate previously entered data. Default to false. <b>This is an experimental attribute only applicable to " +
                                                   "very basic ListView configuration and for users who do not have full keyboard access. Do not set this property in other cases.</b>" ))
                                     .build();
    // Each child list is named by the XML element it holds. Of the five lists, only ABSTRACT_ROWS
    // adds atLeastOne, so toolbar, sort and variable children may be absent.
    TOOLBAR_FLAGS          = PCFXMLNodeMetadataBuilder.childList("ToolbarFlag", ToolbarFlagNode.class).build();
    TOOLBAR_FILTERS          = PCFXMLNodeMetadataBuilder.childList("ToolbarFilter", ToolbarFilterNode.class).build();
    ITERATOR_SORTS        = PCFXMLNodeMetadataBuilder.childList("IteratorSort", IteratorSortNode.class).build();
    VARIABLES             = PCFXMLNodeMetadataBuilder.childList("Variable", VariableNode.class).build();
    // atLeastOne makes at least one row-type child required. Because the element type is the
    // AbstractRowNode interface, Row, RowSetRef and nested RowIterator nodes all qualify.
    ABSTRACT_ROWS          = PCFXMLNodeMetadataBuilder.childList("AbstractRow", AbstractRowNode.class).atLeastOne().build();
    // The second attribute besides editable that is both basic and required. Its result type is
    // Object, so the array-or-query-result rule in its description is not expressed in the
    // declared type.
    VALUE          = PCFXMLNodeMetadataBuilder.attribute("value", String.class)
                                .basic().asSubType("expression").withGosuExpressionType(Object.class.getName()).required()
                                .withDescription(( "A Gosu expression that evaluates to the elements over which to iterate. Must evaluate to an Object array or a IQueryBeanResult." ))
                                .build();
    VISIBLE      = PCFXMLNodeMetadataBuilder.attribute("visible", String.class)
                                .asSubType("expression").withGosuExpressionType(Boolean.class.getName())
                                .withDescription(( "Boolean expression which, if false, completely hides the widget and all its children" ))
                                .build();
    // The "typeRef" subtype is used with no Gosu expression type, so the value names a type rather
    // than being evaluated.
    TYPE = PCFXMLNodeMetadataBuilder.attribute("type", String.class)
                                .asSubType("typeRef")
                                .withDescription(( "Lets you manually specify the type of element exposed as \"elementName\".  This is useful if you have special knowledge about the type of " +
                                              "element returned by \"value\": for example, if the field referred to returns an array of Contacts but you happen to know that they are " +
                                              "guaranteed to all be Persons" ))
                                .build();

    // Lists Variable children first, then one XMLFieldChoiceGroup that holds the filter, flag and
    // sort lists, then the rows. Attribute declarations are not part of this ordering.
    // Arrays.asList returns a fixed-size list, which is why getOrderedFields copies it instead of
    // adding to it.
    FIELD_ORDER = Arrays.asList( VARIABLES, new XMLFieldChoiceGroup( TOOLBAR_FILTERS , TOOLBAR_FLAGS , ITERATOR_SORTS ), ABSTRACT_ROWS );
  }

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    List<XMLFieldOrderingElement> fields = new ArrayList<>( super.getOrderedFields() );
    fields.addAll( FIELD_ORDER );
    return fields;
  }

  /**
   * A static method, so the text is fixed per class and no instance is needed to read it.
   */
  public static String getClassDescription() {
    return "Creates as many copies of its Row content as there are " +
           "components in the array referenced by \"value\".  Supplies the component value to the created content " +
           "as \"elementName\". Used inside a ListViewPanel or another RowIterator.";
  }

  @Override
  public String getDefaultElementName() {
    return "RowIterator";
  }

  /**
   * Remains null until setupEditingContext runs, and the three getters below check for that null
   * before reading from it.
   */
  private IteratorWidgetConfig _config;

  @Override
  public void setupEditingContext(PCFElementConfig configForNode) {
    super.setupEditingContext(configForNode);
    _config = (IteratorWidgetConfig) configForNode;
  }

  @Override
  public IType getPickType() {
    return _config == null? TypeSystem.getErrorType() : _config.getPickType();
  }

  @Override
  public IType getIteratorValueType() {
    return _config == null? null : _config.getEntryType();
  }

  @Override
  public HashSet<String> getFlags() {
    return _config == null? null : _config.getFlags();
  }
}
