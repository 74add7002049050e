package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLNodeValueDeclaration;

/**
 This is the base class for all classes that have the capability to render readonly content. The content
 should be pulled from a Gosu block, using all the variables visible in the scope at this position, which
 means that HTML content will be escaped from the value of the variables. In other words, any HTML content
 that you want to show up on the page should be predefined in the static Gosu block. The content of this
 element is not upgraded automatically.
 */
public abstract class TemplateTypeNode extends AbstractPCFXMLNode {

  /**
   * The static block builds a metadata builder when the class loads. Its effect depends on that
   * class, so keep it ahead of the field declarations it may relate to.
   */
  static
  {
    new PCFXMLNodeMetadataBuilder();
  }

  public static String getClassDescription(){
    return "The base type that renders readonly content based on the Gosu block given as the body of the tag. All the variables in the current scope can be used in the Gosu block, and the value of the variables will be escaped for HTML before rendered to the page. (I.e. formatted HTML content is allowed in the static Gosu block but not in the value of the variables.) This element is typically used to display external content within Elnovio app, and the content of this element will not be upgraded automatically.";
  }

    /**
     * The value is required, so a TemplateType without a body value is not accepted by the schema.
     */
    public static final XMLNodeValueDeclaration VALUE
      = PCFXMLNodeMetadataBuilder.value("value", String.class)
      .required()
      .build();

    /**
     * This is the element name this node maps to. Renaming it changes which XML elements bind
     * here.
     */
    @Override
    public String getDefaultElementName()
    {
      return "TemplateType";
    }

}
