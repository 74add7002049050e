/*
 * Describes an exposed row tree in the same way ExposeIteratorNode describes an iterator. It has a
 * widget name, an optional value type and optional comma-separated flags. The HasIterator methods
 * resolve valueType to an IType and split the flags into a set.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.system.expression.PebblesIntrinsicTypeReference;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.lang.reflect.IType;
import gw.lang.reflect.LazyType;
import gw.pl.util.StringUtil;
import gw.xml.parser2.XMLAttributeDeclaration;

import java.util.HashSet;

public class ExposeRowTreeNode extends AbstractExposeNode implements HasIterator {
  
  public static String getClassDescription() {
    return "Specifies that a row tree of a given name and type is exposed by the parent widget.  This"
    + " rowTree can be accessed by other widgets in other pcf pages.";
  }

  public String getDefaultElementName() {
    return "ExposeRowTree";
  }
  
    /**
     * Unlike ExposeIteratorNode, this attribute is optional here; its description requires it only
     * for row trees with checkboxes.
     */
    public static final XMLAttributeDeclaration<String> VALUETYPE =
    PCFXMLNodeMetadataBuilder.attribute("valueType", String.class)
    .asSubType("typeRef")
    .withDescription("The content type of the row tree, such as \"String\" or \"Policy\".  This value is required if the rowtree has checkboxes.")
    .build();
  
 public static final XMLAttributeDeclaration<String> FLAGS =
   PCFXMLNodeMetadataBuilder.attribute("flags", String.class)
   .asSubType("exposedFlags")
   .withDescription("A comma separated list of the flags for the row tree")   
   .build();

  
  /**
   * Reuses the iteratorDef subtype, so a row tree is referenced the same way as an iterator.
   */
  public static final XMLAttributeDeclaration<String> WIDGET =
    PCFXMLNodeMetadataBuilder.attribute("widget", String.class)
    .required()
    .asSubType("iteratorDef")  
    .withDescription("The name of the row tree")
    .build();


  /**
   * Because valueType is optional, the null return for an absent attribute is a normal outcome
   * here, not only a guard. A second null comes back when create returns no LazyType.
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
   * Returns null when the flags attribute is absent. Otherwise it returns a HashSet of the
   * comma-separated tokens, so repeated flags appear only once.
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
