/*
 * Declares the schema for an iterator that repeats input content over a collection. It covers
 * attributes for the iterated value, the add, create and remove code, validation, picking and
 * refresh behaviour, plus child lists for sorts, inputs and nested input sets. All declarations
 * are built during class initialization, after the static block at the top has run. At editing
 * time setupEditingContext stores the node's iterator config, and getPickType reads it. Until a
 * config is stored, getPickType falls back to the type system's error type.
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

public class InputIteratorNode extends WidgetBaseOptionalIDNode implements AbstractInputNode, AbstractIteratorNode, HasPickType
{
  /**
   * Static initializers run in textual order, so creating a builder instance here initializes
   * PCFXMLNodeMetadataBuilder's class before any declaration below is built. The instance itself
   * is discarded.
   */
  static
  {
    new PCFXMLNodeMetadataBuilder();
  }

  public static final XMLAttributeDeclaration<String> VALIDATION_EXPRESSION
    = PCFXMLNodeMetadataBuilder.attribute( "validationExpression", String.class )
    .asSubType( "expression" )
    .withGosuExpressionType( Object.class.getName() )
    .withDescription( "A Gosu expression to run before committing the record. If this expression returns null, the "
                      + "validation is considered successful; otherwise, the result of this expression will be "
                      + "displayed as an error and the record will not be committed." )
    .build();
  public static final XMLAttributeDeclaration<String> VALIDATION_LABEL
    = PCFXMLNodeMetadataBuilder.attribute( "validationLabel", String.class )
    .asSubType( "expression" )
    .withGosuExpressionType( String.class.getName() )
    .withDescription( "The label of this iterator to be used when it has validation issues." )
    .build();
  /**
   * A statement subtype typed void, not an expression. IteratedElementSymbolProvider supplies the
   * symbol named by elementName, so the statement can refer to the element being added.
   */
  public static final XMLAttributeDeclaration<String> TO_ADD
    = PCFXMLNodeMetadataBuilder.attribute( "toAdd", String.class )
    .asSubType( "statement" )
    .withGosuExpressionType( "void" )
    .withDescription( "The Gosu expression that is evaluated to add a new value to the list. The value is exposed using the name specified by \"elementName\". An example would be \"Foo.addToBars(bar)\".  Either toAdd or toCreateAndAdd must be defined for the user to add entries to the iterator; however you cannot define both.  If the entries are not entities, toCreateAndAdd must be used instead of toAdd." )
    .withSpecialSymbol( new IteratedElementSymbolProvider() )
    .build();
  /**
   * The expected result type comes from a provider rather than a fixed class name, so it follows
   * the iterated element's type instead of being hard-coded.
   */
  public static final XMLAttributeDeclaration<String> TO_CREATE_AND_ADD
    = PCFXMLNodeMetadataBuilder.attribute( "toCreateAndAdd", String.class )
    .asSubType( "expression" )
    .withGosuExpressionType( new IteratedElementReturnTypeProvider() )
    .withDescription( "The Gosu expression that is evaluated to create a new value and add it to the list. An example would be \"Foo.addToBars(Foo.createNewBar())\".  Either toAdd or toCreateAndAdd must be defined for the user to add entries to the iterator; however you cannot define both." )
    .build();
  /**
   * Same shape as toAdd: a void statement with the iterated element exposed as a symbol.
   */
  public static final XMLAttributeDeclaration<String> TO_REMOVE
    = PCFXMLNodeMetadataBuilder.attribute( "toRemove", String.class )
    .asSubType( "statement" )
    .withGosuExpressionType( "void" )
    .withDescription( "The Gosu expression that is evaluated to remove a value from the Iterator. The value is exposed using the name specified by \"elementName\".  Must be defined for the user to be able to remove values from the iterator." )
    .withSpecialSymbol( new IteratedElementSymbolProvider() )
    .build();
  public static final XMLAttributeDeclaration<String> AUTO_ADD
    = PCFXMLNodeMetadataBuilder.attribute( "autoAdd", String.class )
    .asSubType( "expression" )
    .withGosuExpressionType( Boolean.class.getName() )
    .withDescription( "An optional Boolean Gosu expression, if evaluated to true, add numEntriesToAdd elements to this "
                      + "iterator when entering the page, if the page is in edit mode upon enter. Normally not set,"
                      + " unless the iterator has less entries than required; otherwise, the user may have to"
                      + " manually remove unwanted entries that are automatically added." )
    .build();
  /**
   * Integer literal, not an expression. This declaration sets no default, so the default of 1 in
   * the description is not supplied here.
   */
  public static final XMLAttributeDeclaration<Integer> NUM_ENTRIES_TO_ADD
    = PCFXMLNodeMetadataBuilder.attribute( "numEntriesToAdd", Integer.class )
    .withDescription( "An optional attribute, if set, overrides number of entries to add when the add button is pushed."
                      + " Default to 1. Normally not set."
                      + " <p><b>If set to a value greater than 1, any entry that is not modified by the user after "
                      + "it's added will be removed before commit the page. It's a risk of potential data loss. "
                      + "USE WITH CAUTION.</b></p>" )
    .build();
  /**
   * The expected type is resolved by a provider from the Gosu class name pcf.api.Location, so the
   * expression must evaluate to a location.
   */
  public static final XMLAttributeDeclaration<String> PICK_LOCATION
    = PCFXMLNodeMetadataBuilder.attribute( "pickLocation", String.class )
    .asSubType( "expression" )
    .withGosuExpressionType( new GosuClassReturnTypeProvider( "pcf.api.Location" ) )
    .withDescription( "Where to go when adding a new element to this iterator, as a Gosu expression of the format \"[popup name].push()\"" )
    .build();
  /**
   * Reads the picked element through the symbol from PickedValueSymbolProvider. Its expected
   * result type is computed by ConversionExpressionReturnTypeProvider rather than named directly.
   */
  public static final XMLAttributeDeclaration<String> CONVERSION_EXPRESSION
    = PCFXMLNodeMetadataBuilder.attribute( "conversionExpression", String.class )
    .asSubType( "expression" )
    .withGosuExpressionType( new ConversionExpressionReturnTypeProvider() )
    .withDescription( "An optional Gosu expression used to convert a picked element from this iterator to the expected "
                      + "return type from this page." )
    .withSpecialSymbol( new PickedValueSymbolProvider() )
    .build();

  public static final XMLChildListDeclaration<AbstractInputNode> ABSTRACT_INPUTS
    = PCFXMLNodeMetadataBuilder.childList( "AbstractInput", AbstractInputNode.class ).build();
  public static final XMLChildListDeclaration<InputSetNode> INPUT_SETS
    = PCFXMLNodeMetadataBuilder.childList( "InputSet", InputSetNode.class ).build();
  public static final XMLChildListDeclaration<IteratorSortNode> ITERATOR_SORTS
    = PCFXMLNodeMetadataBuilder.childList( "IteratorSort", IteratorSortNode.class ).build();

  /**
   * Required expression typed Object, so any result type-checks at this level. The
   * array-or-query-result rule in the description is not enforced by this declaration.
   */
  public static final XMLAttributeDeclaration<String> VALUE
    = PCFXMLNodeMetadataBuilder.attribute( "value", String.class )
    .basic()
    .asSubType( "expression" )
    .withGosuExpressionType( Object.class.getName() )
    .required()
    .withDescription( "A Gosu expression that evaluates to the elements over which to iterate."
                      + " Must evaluate to an Object array or a IQueryBeanResult." )
    .build();
  /**
   * Plain string naming a type, not an expression, so no Gosu expression type is attached.
   */
  public static final XMLAttributeDeclaration<String> TYPE
    = PCFXMLNodeMetadataBuilder.attribute( "type", String.class )
    .withDescription( "Lets you manually specify the type of element exposed as \"elementName\".  This is "
                      + "useful if you have special knowledge about the type of element returned by \"value\": for "
                      + "example, if the field referred to returns an array of Contacts but you happen to know that "
                      + "they are guaranteed to all be Persons" )
    .build();
  /**
   * Declared with default "false", so the attribute counts as false unless set explicitly.
   */
  public static final XMLAttributeDeclaration<Boolean> FORCE_REFRESH_DESPITE_CHANGED_ENTRIES
    = PCFXMLNodeMetadataBuilder.attribute( "forceRefreshDespiteChangedEntries", Boolean.class )
    .withDefault( "false" )
    .withDescription( "If this flag is set to true, the iterator will allow its data to be refreshed even if "
                      + "child widgets have changed. The default behavior is to prevent refreshing the iterator "
                      + "data if any children have changed."
                      + "<p><b>Setting this flag to true can lead to the potential loss of a user's changes or "
                      + "commit unwanted changes or cause other unexpected errors. USE WITH EXTREME CAUTION.</b></p>" )
    .build();

  /**
   * Sort children are placed before the choice group, so any IteratorSort entries come ahead of
   * inputs and input sets among this element's own children.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(
    ITERATOR_SORTS,
    new XMLFieldChoiceGroup( ABSTRACT_INPUTS, INPUT_SETS )
  );

  /**
   * Fresh list on each call: superclass fields first, then ITERATOR_SORTS, then the
   * inputs/input-sets group. The copy leaves super's list unchanged.
   */
  public List<XMLFieldOrderingElement> getOrderedFields()
  {
    List<XMLFieldOrderingElement> orderedFields = new ArrayList<>( super.getOrderedFields() );
    orderedFields.addAll( FIELD_ORDER );
    return orderedFields;
  }

  public static String getClassDescription()
  {
    return "An iterator for DetailView content.";
  }

  public String getDefaultElementName()
  {
    return "InputIterator";
  }

  /**
   * Null until setupEditingContext runs; afterwards it holds the config passed in, viewed as an
   * IteratorWidgetConfig.
   */
  private IteratorWidgetConfig _config;

  /**
   * Runs the superclass setup first and then keeps the config. The cast throws ClassCastException
   * if the config is not an IteratorWidgetConfig, and by then the superclass setup has already
   * taken effect.
   */
  @Override
  public void setupEditingContext( PCFElementConfig configForNode )
  {
    super.setupEditingContext( configForNode );
    _config = (IteratorWidgetConfig) configForNode;
  }
  
  /**
   * Returns the type system's error type, rather than null, before setupEditingContext has stored
   * a config. After that it delegates to the config's pick type.
   */
  public IType getPickType()
  {
    return _config == null ? TypeSystem.getErrorType() : _config.getPickType();
  }
}
