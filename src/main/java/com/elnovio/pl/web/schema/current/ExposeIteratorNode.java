/*
 * Describes an exposed iterator through its widget name, a required value type and an optional
 * flags string. The two HasIterator methods turn those strings into runtime values.
 * getIteratorValueType resolves valueType to an IType through PebblesIntrinsicTypeReference, and
 * getFlags splits the flags string on commas into a set.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.system.expression.PebblesIntrinsicTypeReference;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.lang.reflect.IType;
import gw.lang.reflect.LazyType;
import gw.pl.util.StringUtil;
import gw.xml.parser2.XMLAttributeDeclaration;

import java.util.HashSet;

public class ExposeIteratorNode extends AbstractExposeNode implements HasIterator {
  
  public static String getClassDescription() {
    return "Specifies that an iterator of a given name and type is exposed by the parent widget.  This"
    + " iterator can be accessed by other widgets in other pcf pages.";
  }

  public String getDefaultElementName() {
    return "ExposeIterator";
  }
  
  public static final XMLAttributeDeclaration<String> VALUETYPE =
    PCFXMLNodeMetadataBuilder.attribute("valueType", String.class)
    .asSubType("typeRef")
    .required()
    .withDescription("The valueType of the widget symbol, such as \"String\" or \"Policy\"")
    .build();
  
 public static final XMLAttributeDeclaration<String> FLAGS =
   PCFXMLNodeMetadataBuilder.attribute("flags", String.class)
   .asSubType("exposedFlags")
   .withDescription("A comma separated list of the flags for the iterator")   
   .build();

  
  /**
   * Required, and typed as an iteratorDef so that it names an iterator definition.
   */
  public static final XMLAttributeDeclaration<String> WIDGET =
    PCFXMLNodeMetadataBuilder.attribute("widget", String.class)
    .required()
    .asSubType("iteratorDef")
    .withDescription("The name of the iterator")
    .build();

  /**
   * Returns null in two cases: when the attribute is absent, or when create yields no LazyType.
   * The first check stays even though VALUETYPE is declared required.
   */
  public IType getIteratorValueType(){
    String sValue = this.getAttributeValue(VALUETYPE);
    if (sValue == null)
    {
      return null;
    }
    LazyType retLazyType = PebblesIntrinsicTypeReference.create(sValue);

   if (retLazyType == null) 
   {
     return null;
   }
    
    return retLazyType.get();
  }  
 
  /**
   * Duplicate tokens collapse because the result is a HashSet, so "a,b,a" gives two entries. A
   * missing attribute gives null, not an empty set, so callers must check for null.
   */
  public HashSet<String> getFlags()
  {
    String as = this.getAttributeValue(FLAGS);
    
    if (as != null)    
    {
      return new HashSet(StringUtil.tokenizeToList(as, ','));
    }
    return null;

  }

}
