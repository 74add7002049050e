/*
 * Declares the schema for the InputIterator PCF element. Static attribute and child-list
 * declarations, built through PCFXMLNodeMetadataBuilder, describe what the element may contain.
 * getOrderedFields appends this element's child order to the order inherited from the superclass.
 * Several Gosu attributes get their expected type or their exposed symbol from provider objects,
 * which work out the iterated element's type from the node and symbol table. The pick type comes
 * from the IteratorWidgetConfig passed to setupEditingContext, so getPickType only gives a real
 * type after that call.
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

import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.attribute;
import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.childList;

/**
 * An iterator for DetailView content.
 */
public class InputIteratorNode extends WidgetBaseOptionalIDNode implements AbstractInputNode, AbstractIteratorNode, HasPickType
{
  static
  {
    // Java runs static initializers and static field initializers in textual order, so
    // constructing the builder in this first block runs its constructor before any field
    // declaration below is built.
    new PCFXMLNodeMetadataBuilder();
  }
  public final static XMLAttributeDeclaration<String> VALIDATION_EXPRESSION = attribute( "validationExpression", String.class ).asSubType( "expression" ).withGosuExpressionType( Object.class.getName() ).withDescription( "A Gosu expression to run before committing the record. If this expression returns null, the validation is considered successful; otherwise, the result of this expression will be displayed as an error and the record will not be committed." ).build();
  public final static XMLAttributeDeclaration<String> VALIDATION_LABEL = attribute( "validationLabel", String.class ).asSubType( "expression" ).withGosuExpressionType( String.class.getName() ).withDescription( "The label of this iterator to be used when it has validation issues." ).build();
  /**
   * Declared as a void statement. IteratedElementSymbolProvider adds one extra symbol to it, named
   * by this node's elementName attribute and typed as the iterated element, which is how the
   * statement can refer to the new value.
   */
  public final static XMLAttributeDeclaration<String> TO_ADD = attribute( "toAdd", String.class ).asSubType( "statement" ).withGosuExpressionType( "void" ).withDescription( "The Gosu expression that is evaluated to add a new value to the list. The value is exposed using the name specified by \"elementName\". An example would be \"Foo.addToBars(bar)\".  Either toAdd or toCreateAndAdd must be defined for the user to add entries to the iterator; however you cannot define both.  If the entries are not entities, toCreateAndAdd must be used instead of toAdd." ).withSpecialSymbol( new IteratedElementSymbolProvider() ).build();
  /**
   * Its expected Gosu type is not a fixed class. IteratedElementReturnTypeProvider resolves it per
   * node to the iterated element type, so the expression must produce one element of that type.
   */
  public final static XMLAttributeDeclaration<String> TO_CREATE_AND_ADD = attribute( "toCreateAndAdd", String.class ).asSubType( "expression" ).withGosuExpressionType( new IteratedElementReturnTypeProvider() ).withDescription( "The Gosu expression that is evaluated to create a new value and add it to the list. An example would be \"Foo.addToBars(Foo.createNewBar())\".  Either toAdd or toCreateAndAdd must be defined for the user to add entries to the iterator; however you cannot define both." ).build();
  /**
   * Uses the same elementName symbol mechanism as TO_ADD, through its own
   * IteratedElementSymbolProvider instance.
   */
  public final static XMLAttributeDeclaration<String> TO_REMOVE = attribute( "toRemove", String.class ).asSubType( "statement" ).withGosuExpressionType( "void" ).withDescription( "The Gosu expression that is evaluated to remove a value from the Iterator. The value is exposed using the name specified by \"elementName\".  Must be defined for the user to be able to remove values from the iterator." ).withSpecialSymbol( new IteratedElementSymbolProvider() ).build();
  /**
   * A Boolean expression that works together with NUM_ENTRIES_TO_ADD below; unlike the flag
   * attributes, it is declared without a default.
   */
  public final static XMLAttributeDeclaration<String> AUTO_ADD = attribute( "autoAdd", String.class ).asSubType( "expression" ).withGosuExpressionType( Boolean.class.getName() ).withDescription( "An optional Boolean Gosu expression, if evaluated to true, add numEntriesToAdd elements to this iterator when entering the page, if the page is in edit mode upon enter. "
                                                                                                                                                                                                                                                                                              + "Normally not set, unless the iterator has less entries than required; otherwise, the user may have to manually remove unwanted entries "
                                                                                                                                                                                                                                                                                              + "that are automatically added." ).build();
  /**
   * A plain Integer attribute rather than a Gosu expression. No withDefault is declared here, so
   * the default mentioned in the text is not set by this declaration.
   */
  public final static XMLAttributeDeclaration<Integer> NUM_ENTRIES_TO_ADD = attribute( "numEntriesToAdd", Integer.class ).withDescription( "An optional attribute, if set, overrides number of entries to add when the add button is pushed. Default to 1. Normally not set. "
                                                                                                                                           + "<p><b>If set to a value greater than 1, any entry that is not modified by the user after it's added will be removed before commit the page. It's a risk of potential data loss. USE WITH CAUTION.</b></p>" ).build();
  /**
   * The return type is named as the Gosu class pcf.api.Location and resolved through
   * GosuClassReturnTypeProvider rather than through a Java Class object.
   */
  public final static XMLAttributeDeclaration<String> PICK_LOCATION = attribute( "pickLocation", String.class ).asSubType( "expression" ).withGosuExpressionType( new GosuClassReturnTypeProvider( "pcf.api.Location" ) ).withDescription( "Where to go when picking (creating or modifying) a new element in this iterator, as a Gosu expression of the format \"[popup name].push()\"" ).build();
  /**
   * Both the expected return type and the picked-value symbol come from per-node providers rather
   * than from a fixed class.
   */
  public final static XMLAttributeDeclaration<String> CONVERSION_EXPRESSION = attribute( "conversionExpression", String.class ).asSubType( "expression" ).withGosuExpressionType( new ConversionExpressionReturnTypeProvider() ).withDescription( "An optional Gosu expression used to convert a picked element from this iterator to the expected return type from this page." )
    .withSpecialSymbol( new PickedValueSymbolProvider() ).build();
  /**
   * These child lists are ordered by FIELD_ORDER below. AbstractInput is declared with the
   * AbstractInputNode interface, which this class, InputNode and InputSetRefNode all implement.
   */
  public final static XMLChildListDeclaration<AbstractInputNode> ABSTRACT_INPUTS = childList( "AbstractInput", AbstractInputNode.class ).build();
  public final static XMLChildListDeclaration<InputSetNode> INPUT_SETS = childList( "InputSet", InputSetNode.class ).build();
  public final static XMLChildListDeclaration<IteratorSortNode> ITERATOR_SORTS = childList( "IteratorSort", IteratorSortNode.class ).build();
  /**
   * The only attribute in this class marked required(); it is also the only one marked basic().
   */
  public final static XMLAttributeDeclaration<String> VALUE = attribute( "value", String.class ).basic().asSubType( "expression" ).withGosuExpressionType( Object.class.getName() ).required().withDescription( "A Gosu expression that evaluates to the elements over which to iterate. Must evaluate to an Object array or a IQueryBeanResult." ).build();
  public final static XMLAttributeDeclaration<String> TYPE = attribute( "type", String.class ).withDescription( "Lets you manually specify the type of element exposed as \"elementName\".  This is useful if you have special knowledge about the type of element "
                                                                                                               + "returned by \"value\": for example, if the field referred to returns an array of Contacts but you happen to know that they are guaranteed to all be Persons" ).build();

  /**
   * Defaults to false through withDefault, so omitting the attribute keeps the behaviour that
   * blocks a refresh when children have changed.
   */
  public final static XMLAttributeDeclaration<Boolean> FORCE_REFRESH_DESPITE_CHANGED_ENTRIES = attribute( "forceRefreshDespiteChangedEntries", Boolean.class ).withDefault( "false" ).withDescription( "If this flag is set to true, the iterator will allow its data to be refreshed even if child widgets have changed. " +
                                                                                                                                                                                                   "The default behavior is to prevent refreshing the iterator data if any children have changed." +
                                                                                                                                                                                                   "<p><b>" +
                                                                                                                                                                                                   "Setting this flag to true can lead to the potential loss of a user's changes or commit unwanted changes or cause other unexpected errors. " +
                                                                                                                                                                                                   "USE WITH EXTREME CAUTION." +
                                                                                                                                                                                                   "</b></p>" ).build();


  /**
   * Inherited fields come first (see getOrderedFields), then IteratorSort children, then the
   * AbstractInput and InputSet lists grouped in one XMLFieldChoiceGroup. Arrays.asList makes this
   * shared list fixed-size, so appending to it directly would throw UnsupportedOperationException.
   */
  public final static List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList( ITERATOR_SORTS,
    new XMLFieldChoiceGroup( ABSTRACT_INPUTS, INPUT_SETS ) );

  /**
   * Copies the superclass's fields into a new ArrayList and appends FIELD_ORDER, leaving both
   * source lists unchanged. For example, if the superclass yields [A, B], the result is [A, B,
   * ITERATOR_SORTS, choice group].
   */
  public List<XMLFieldOrderingElement> getOrderedFields()
  {
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>( super.getOrderedFields() );
    fields.addAll( FIELD_ORDER );
    return fields;
  }

  /**
   * Static, so it is reached through the class rather than an instance; returns the same text as
   * the class Javadoc.
   */
  public static String getClassDescription()
  {
    return "An iterator for DetailView content.";
  }

  public String getDefaultElementName()
  {
    return "InputIterator";
  }

  /**
   * Calls the superclass first, then keeps the config for getPickType. The cast throws
   * ClassCastException if a config of any other type is passed.
   */
  @Override
  public void setupEditingContext( PCFElementConfig configForNode )
  {
    super.setupEditingContext( configForNode );
    _config = (IteratorWidgetConfig) configForNode;
  }

  /**
   * Null until setupEditingContext runs; that method is the only place in this class that assigns
   * it.
   */
  private IteratorWidgetConfig _config;
  /**
   * When no config has been set, returns TypeSystem's error type instead of null, so callers
   * always receive a type object. After setup, it delegates to the config.
   */
  public IType getPickType()
  {
    return (_config == null ? TypeSystem.getErrorType() : _config.getPickType());
  }

}
