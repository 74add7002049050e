package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

/**
 * An iterator for DetailView content.
 */
public class InputIteratorNode extends WidgetBaseOptionalIDNode implements AbstractInputNode
{
  /**
   * Initialises ahead of the many declarations below.
   */
  static
  {
    new XMLNodeMetadataBuilder();
  }

  /**
  * A Gosu expression to run before committing the record. If this expression returns null, the validation is considered successful; otherwise, the result of this expression will be displayed as an error and the record will not be committed.
  */
  public static final XMLAttributeDeclaration<String> VALIDATION_EXPRESSION = XMLNodeMetadataBuilder.attribute("validationExpression", String.class)
    .asSubType("expression")
    .withDescription("A Gosu expression to run before committing the record. If this expression returns null, the validation is considered successful; otherwise, the result of this expression will be displayed as an error and the record will not be committed.")
    .build();
  
  /**
  * The label of this iterator to be used when it has validation issues.
  */
  public static final XMLAttributeDeclaration<String> VALIDATION_LABEL = XMLNodeMetadataBuilder.attribute("validationLabel", String.class)
    .asSubType("expression")
    .withDescription("The label of this iterator to be used when it has validation issues.")
    .build();
  
  /**
  * The Gosu expression that is evaluated to add a new value to the list. The value is exposed using the name specified by "elementName". An example would be "Foo.addToBars(bar)".  Either toAdd or toCreateAndAdd must be defined for the user to add entries to the iterator; however you cannot define both.
  */
  public static final XMLAttributeDeclaration<String> TO_ADD = XMLNodeMetadataBuilder.attribute("toAdd", String.class)
    .asSubType("expression")
    .withDescription("The Gosu expression that is evaluated to add a new value to the list. The value is exposed using the name specified by \"elementName\". An example would be \"Foo.addToBars(bar)\".  Either toAdd or toCreateAndAdd must be defined for the user to add entries to the iterator; however you cannot define both.")
    .build();
  
  /**
  * The Gosu expression that is evaluated to create a new value and add it to the list. An example would be "Foo.addToBars(Foo.createNewBar())".  Either toAdd or toCreateAndAdd must be defined for the user to add entries to the iterator; however you cannot define both.
  */
  public static final XMLAttributeDeclaration<String> TO_CREATE_AND_ADD = XMLNodeMetadataBuilder.attribute("toCreateAndAdd", String.class)
    .asSubType("expression")
    .withDescription("The Gosu expression that is evaluated to create a new value and add it to the list. An example would be \"Foo.addToBars(Foo.createNewBar())\".  Either toAdd or toCreateAndAdd must be defined for the user to add entries to the iterator; however you cannot define both.")
    .build();
  
  /**
  * The Gosu expression that is evaluated to remove a value from the Iterator. The value is exposed using the name specified by "elementName".  Must be defined for the user to be able to remove values from the iterator.
  */
  public static final XMLAttributeDeclaration<String> TO_REMOVE = XMLNodeMetadataBuilder.attribute("toRemove", String.class)
    .asSubType("expression")
    .withDescription("The Gosu expression that is evaluated to remove a value from the Iterator. The value is exposed using the name specified by \"elementName\".  Must be defined for the user to be able to remove values from the iterator.")
    .build();
  
  /**
   * An optional Boolean Gosu expression, if evaluated to true, add numEntriesToAdd elements to this iterator when entering the page, if the page is in edit mode upon enter. Normally not set, unless the iterator has less entries than required; otherwise, the user may have to manually remove unwanted entries that are automatically added.
  */
  public static final XMLAttributeDeclaration<String> AUTO_ADD = XMLNodeMetadataBuilder.attribute("autoAdd", String.class)
    .withDescription("An optional Boolean Gosu expression, if evaluated to true, add numEntriesToAdd elements to this iterator when entering the page, if the page is in edit mode upon enter. Normally not set, unless the iterator has less entries than required; otherwise, the user may have to manually remove unwanted entries that are automatically added.")
    .build();
  
  /**
   * An optional attribute, if set, overrides number of entries to add when the add button is pushed. Default to 1. Normally not set. <p><b>If set to a value greater than 1, any entry that is not modified by the user after it's added will be removed before commit the page. It's a risk of potential data loss. USE WITH CAUTION.</b></p>
  */
  public static final XMLAttributeDeclaration<Integer> NUM_ENTRIES_TO_ADD = XMLNodeMetadataBuilder.attribute("numEntriesToAdd", Integer.class)
    .withDescription("An optional attribute, if set, overrides number of entries to add when the add button is pushed. Default to 1. Normally not set. <p><b>If set to a value greater than 1, any entry that is not modified by the user after it's added will be removed before commit the page. It's a risk of potential data loss. USE WITH CAUTION.</b></p>")
    .build();
  
  /**
  * Where to go when picking (creating or modifying) a new element in this iterator, as a Gosu expression of the format "[popup name].push()"
  */
  public static final XMLAttributeDeclaration<String> PICK_LOCATION = XMLNodeMetadataBuilder.attribute("pickLocation", String.class)
    .withDescription("Where to go when picking (creating or modifying) a new element in this iterator, as a Gosu expression of the format \"[popup name].push()\"")
    .build();
  
  /**
  * An optional Gosu expression used to convert a picked element from this iterator to the expected return type from this page.
  */
  public static final XMLAttributeDeclaration<String> CONVERSION_EXPRESSION = XMLNodeMetadataBuilder.attribute("conversionExpression", String.class)
    .withDescription("An optional Gosu expression used to convert a picked element from this iterator to the expected return type from this page.")
    .build();
  
  /**
  * A list of <AbstractInput> elements
  */
  public static final XMLChildListDeclaration<AbstractInputNode> ABSTRACT_INPUTS = XMLNodeMetadataBuilder.childList("AbstractInput", AbstractInputNode.class).build();
  
  /**
  * A list of <InputSet> elements
  */
  public static final XMLChildListDeclaration<InputSetNode> INPUT_SETS = XMLNodeMetadataBuilder.childList("InputSet", InputSetNode.class).build();
  
  /**
  * Optional child elements to customize the sorting of elements in this iterator.
  */
  public static final XMLChildListDeclaration<IteratorSortNode> ITERATOR_SORTS = XMLNodeMetadataBuilder.childList("IteratorSort", IteratorSortNode.class).build();
  
  /**
  * A Gosu expression that evaluates to the elements over which to iterate. Must evaluate to null, a List, an Object array, or a IQueryBeanResult.
  */
  public static final XMLAttributeDeclaration<String> VALUE = XMLNodeMetadataBuilder.attribute("value", String.class)
    .required()
    .withDescription("A Gosu expression that evaluates to the elements over which to iterate. Must evaluate to null, a List, an Object array, or a IQueryBeanResult.")
    .build();
  
  /**
  * As each element in the array result of "value" is displayed, it is exposed as a symbol with the name "elementName", which the contents of this iterator can refer to
  */
  public static final XMLAttributeDeclaration<String> ELEMENT_NAME = XMLNodeMetadataBuilder.attribute("elementName", String.class)
    .required()
    .withDescription("As each element in the array result of \"value\" is displayed, it is exposed as a symbol with the name \"elementName\", which the contents of this iterator can refer to")
    .build();
  
  /**
  * Lets you manually specify the type of element exposed as "elementName".  This is useful if you have special knowledge about the type of element returned by "value": for example, if the field referred to returns an array of Contacts but you happen to know that they are guaranteed to all be Persons
  */
  public static final XMLAttributeDeclaration<String> TYPE = XMLNodeMetadataBuilder.attribute("type", String.class)
    .withDescription("Lets you manually specify the type of element exposed as \"elementName\".  This is useful if you have special knowledge about the type of element returned by \"value\": for example, if the field referred to returns an array of Contacts but you happen to know that they are guaranteed to all be Persons")
    .build();
  
  /**
   * value and elementName are the only attributes this class marks as required. toAdd and
   * toCreateAndAdd are described as mutually exclusive, but nothing in this class enforces that.
   * Only the NUM_ENTRIES_TO_ADD declaration is typed Integer; the other attributes are strings,
   * and most of them are expressions.
   */
  public static String getClassDescription()
  {
    return "An iterator for DetailView content.";
  }

  /**
   * This is the tag written for this node in page files.
   */
  @Override
  public String getDefaultElementName()
  {
    return "InputIterator";
  }
}
