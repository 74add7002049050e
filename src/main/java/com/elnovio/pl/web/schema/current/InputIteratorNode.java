/*
 * Declares the schema metadata for an iterator element in a detail view: attribute declarations
 * built once in a static initializer, the allowed child lists, and the order those children take.
 * getOrderedFields appends this element's child ordering after the superclass's. After
 * setupEditingContext stores the iterator widget config, getPickType answers from that config;
 * before that, it reports the type system's error type. The add and remove statements see the
 * current element under the name held in the node's elementName attribute, while toCreateAndAdd
 * must return the iterated element type.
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
import java.util.List;

public class InputIteratorNode extends WidgetBaseOptionalIDNode implements AbstractInputNode, AbstractIteratorNode, HasPickType
{
  //<editor-fold desc="Metadata">
  public static final XMLAttributeDeclaration<String> VALIDATION_EXPRESSION;
  public static final XMLAttributeDeclaration<String> VALIDATION_LABEL;
  public static final XMLAttributeDeclaration<String> TO_ADD;
  public static final XMLAttributeDeclaration<String> TO_CREATE_AND_ADD;
  public static final XMLAttributeDeclaration<String> TO_REMOVE;
  public static final XMLAttributeDeclaration<String> AUTO_ADD;
  public static final XMLAttributeDeclaration<Integer> NUM_ENTRIES_TO_ADD;
  public static final XMLAttributeDeclaration<String> PICK_LOCATION;
  public static final XMLAttributeDeclaration<String> CONVERSION_EXPRESSION;
  public static final XMLChildListDeclaration<AbstractInputNode> ABSTRACT_INPUTS;
  public static final XMLChildListDeclaration<InputSetNode> INPUT_SETS;
  public static final XMLChildListDeclaration<IteratorSortNode> ITERATOR_SORTS;

  public static final XMLAttributeDeclaration<String> VALUE;
  public static final XMLAttributeDeclaration<String> TYPE;

  public static final XMLAttributeDeclaration<Boolean> FORCE_REFRESH_DESPITE_CHANGED_ENTRIES;

  /**
   * Runs once at class initialization, in textual order with the field initializers below, so
   * every declaration assigned here is already set when FIELD_ORDER is built; moving FIELD_ORDER
   * above this block would put nulls into it.
   */
  static
  {
    PCFXMLNodeMetadataBuilder tmp = new PCFXMLNodeMetadataBuilder();
    // Typed as Object, so an expression of any result type is accepted here.
    VALIDATION_EXPRESSION = PCFXMLNodeMetadataBuilder.attribute( "validationExpression", String.class ).asSubType( "expression" )
      .withGosuExpressionType( Object.class.getName() )
      .withDescription( "A Gosu expression to run before committing the record. If this expression returns null, the validation is considered successful; " +
                       "otherwise, the result of this expression will be displayed as an error and the record will not be committed." )
      .build();

    VALIDATION_LABEL = PCFXMLNodeMetadataBuilder.attribute( "validationLabel", String.class ).asSubType( "expression" )
      .withGosuExpressionType( String.class.getName() )
      .withDescription( "The label of this iterator to be used when it has validation issues." ).build();
    // Declared as a void statement, so it is checked for its effect rather than a value; the
    // special symbol provider puts the current element in scope under the name from this node's
    // elementName attribute.
    TO_ADD = PCFXMLNodeMetadataBuilder.attribute( "toAdd", String.class ).asSubType( "statement" ).withGosuExpressionType( "void" )
      .withDescription( "The Gosu expression that is evaluated to add a new value to the list. The value is exposed using the name specified by \"elementName\". An example would be \"Foo.addToBars(bar)\".  Either toAdd or toCreateAndAdd must be defined for the user to add entries to the iterator; however you cannot define both.  If the entries are not entities, toCreateAndAdd must be used instead of toAdd." )
      .withSpecialSymbol( new IteratedElementSymbolProvider() ).build();
    // Unlike toAdd, this is an expression whose expected type comes from
    // IteratedElementReturnTypeProvider, so it must yield the iterated element type, and no
    // element symbol is added.
    TO_CREATE_AND_ADD = PCFXMLNodeMetadataBuilder.attribute( "toCreateAndAdd", String.class ).asSubType( "expression" ).withGosuExpressionType( new IteratedElementReturnTypeProvider() )
      .withDescription( "The Gosu expression that is evaluated to create a new value and add it to the list. An example would be \"Foo.addToBars(Foo.createNewBar())\".  Either toAdd or toCreateAndAdd must be defined for the user to add entries to the iterator; however you cannot define both." )
      .build();
    TO_REMOVE = PCFXMLNodeMetadataBuilder.attribute( "toRemove", String.class ).asSubType( "statement" ).withGosuExpressionType( "void" )
      .withDescription( "The Gosu expression that is evaluated to remove a value from the Iterator. The value is exposed using the name specified by \"elementName\".  Must be defined for the user to be able to remove values from the iterator." )
      .withSpecialSymbol( new IteratedElementSymbolProvider() ).build();
    AUTO_ADD = PCFXMLNodeMetadataBuilder.attribute( "autoAdd", String.class ).asSubType( "expression" ).withGosuExpressionType( Boolean.class.getName() )
      .withDescription( "An optional Boolean Gosu expression, if evaluated to true, add numEntriesToAdd elements to this iterator when entering the page, if the page is in edit mode upon enter. Normally not set, unless the iterator has less entries than required; otherwise, the user may have to manually remove unwanted entries that are automatically added." )
      .build();
    // A plain Integer attribute rather than a Gosu expression, so its value is fixed in the XML
    // instead of computed.
    NUM_ENTRIES_TO_ADD = PCFXMLNodeMetadataBuilder.attribute( "numEntriesToAdd", Integer.class )
      .withDescription( "An optional attribute, if set, overrides number of entries to add when the add button is pushed. Default to 1. Normally not set. <p><b>If set to a value greater than 1, any entry that is not modified by the user after it's added will be removed before commit the page. It's a risk of potential data loss. USE WITH CAUTION.</b></p>" )
      .build();
    // The expected type is resolved from the Gosu class named pcf.api.Location, so the expression
    // must produce that type.
    PICK_LOCATION = PCFXMLNodeMetadataBuilder.attribute( "pickLocation", String.class ).asSubType( "expression" ).withGosuExpressionType( new GosuClassReturnTypeProvider( "pcf.api.Location" ) )
      .withDescription( "Where to go when adding a new element to this iterator, as a Gosu expression of the format \"[popup name].push()\"" )
      .build();
    // The expected return type is computed by ConversionExpressionReturnTypeProvider, and
    // PickedValueSymbolProvider puts the picked value in scope for the conversion.
    CONVERSION_EXPRESSION = PCFXMLNodeMetadataBuilder.attribute( "conversionExpression", String.class ).asSubType( "expression" ).withGosuExpressionType( new ConversionExpressionReturnTypeProvider() )
      .withDescription( "An optional Gosu expression used to convert a picked element from this iterator to the expected return type from this page." )
      .withSpecialSymbol( new PickedValueSymbolProvider() ).build();

    ABSTRACT_INPUTS = PCFXMLNodeMetadataBuilder.childList( "AbstractInput", AbstractInputNode.class ).build();
    INPUT_SETS = PCFXMLNodeMetadataBuilder.childList( "InputSet", InputSetNode.class ).build();
    ITERATOR_SORTS = PCFXMLNodeMetadataBuilder.childList( "IteratorSort", IteratorSortNode.class ).build();

    // The only attribute in this class marked required; it supplies the elements that the other
    // iterator expressions work on.
    VALUE = PCFXMLNodeMetadataBuilder.attribute( "value", String.class ).basic().asSubType( "expression" )
      .withGosuExpressionType( Object.class.getName() ).required()
      .withDescription( "A Gosu expression that evaluates to the elements over which to iterate. Must evaluate to an Object array or a IQueryBeanResult." )
      .build();

    TYPE = PCFXMLNodeMetadataBuilder.attribute( "type", String.class )
      .withDescription( "Lets you manually specify the type of element exposed as \"elementName\".  This is useful if you have special knowledge about the type of element returned by \"value\": for example, if the field referred to returns an array of Contacts but you happen to know that they are guaranteed to all be Persons" ).build();

    // The default is given as the string "false" even though the attribute is Boolean-typed.
    FORCE_REFRESH_DESPITE_CHANGED_ENTRIES = PCFXMLNodeMetadataBuilder.attribute( "forceRefreshDespiteChangedEntries", Boolean.class )
      .withDefault( "false" )
      .withDescription( "If this flag is set to true, the iterator will allow its data to be refreshed even if child widgets have changed. The default " +
                       "behavior is to prevent refreshing the iterator data if any children have changed.<p>" +
                       "<b>Setting this flag to true can lead to the potential loss of a user's changes or commit unwanted changes or cause other unexpected errors. USE WITH EXTREME CAUTION.</b></p>" )
      .build();

  }

  /**
   * Iterator sorts come first, then a choice group of inputs and input sets; Arrays.asList makes
   * this list fixed-size, so it has to be copied before anything is added, as getOrderedFields
   * does.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(
    ITERATOR_SORTS,
    new XMLFieldChoiceGroup( ABSTRACT_INPUTS, INPUT_SETS ));
  //</editor-fold>

  @SuppressWarnings( {"UnusedDeclaration"} )
  public InputIteratorNode()
  {
  }

  public List<XMLFieldOrderingElement> getOrderedFields()
  {
    // Copying into a new ArrayList leaves both the superclass list and the fixed-size FIELD_ORDER
    // untouched; if the superclass returns two entries, the result has four: those two, then
    // ITERATOR_SORTS, then the choice group.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>( super.getOrderedFields() );
    fields.addAll( FIELD_ORDER );
    return fields;
  }

  public static String getClassDescription()
  {
    return "An iterator for DetailView content.";
  }

  public String getDefaultElementName()
  {
    return "InputIterator";
  }

  //<editor-fold desc="Editing Context">
  private IteratorWidgetConfig _config;
  /**
   * Must run before getPickType can give a real answer; the superclass is set up first, then the
   * config is kept for later lookups.
   */
  public void setupEditingContext( PCFElementConfig configForNode )
  {
    super.setupEditingContext( configForNode );
    // The cast assumes an IteratorWidgetConfig; any other config type throws ClassCastException,
    // and a null argument leaves _config null.
    _config = (IteratorWidgetConfig)configForNode;
  }

  @Override
  public IType getPickType()
  {
    // While no config is held, this returns the type system's error type instead of null, so
    // callers still receive a type.
    return _config == null ? TypeSystem.getErrorType() : _config.getPickType();
  }
  //</editor-fold>
}
