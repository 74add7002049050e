/*
 * Declares the ProgressInput element: an input taking all of its progress attributes and its
 * description from ProgressAttributes.
 */
package com.elnovio.pl.web.schema.v4;

public class ProgressInputNode extends InputTypeNode implements AbstractInputNode, ProgressAttributes  {

  public static String getClassDescription() {
    return CLASS_DESCRIPTION;
  }
    
  @Override
  public String getDefaultElementName() {
    return "ProgressInput";
  }  



}
