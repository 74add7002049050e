/*
 * Declares the schema for an ExitPointParameter child element, which turns a symbol supplied on a
 * link to an exit point into a URL parameter. A static initializer builds five attributes.
 * locationParam and type are required, while desc, urlParam and defaultValue are optional with no
 * default set.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class ExitPointParameterNode extends AbstractPCFXMLNode
{
  
  public static final XMLAttributeDeclaration<String>        DESC;
  public static final XMLAttributeDeclaration<String>        LOCATION_PARAM;
  public static final XMLAttributeDeclaration<String>        TYPE;
  public static final XMLAttributeDeclaration<String>        URL_PARAM;
  public static final XMLAttributeDeclaration<String>        DEFAULT_VALUE;
  
  static
  {
    PCFXMLNodeMetadataBuilder b = new PCFXMLNodeMetadataBuilder();
    DESC = b.attribute("desc",String.class).
             withDescription("Use this to add your own comments to the exit point param.  " +
                 "For now this attribute does nothing; later if we create a \"UI dictionary\" " +
                 "the description will show up there, much the way it does in the Data Dictionary.").
             build();

    // Required and basic(). This name is the symbol that any link to the exit point must supply.
    LOCATION_PARAM = b.attribute("locationParam",String.class).basic().required().
             withDescription("The name of the parameter.  " +
                             "Any link to the exit point must have a symbol defined with name equal to "+
                             "locationParam and of type \"type\" (unless required=\"false\")." ).
             build();

    // The typeRef subtype names the type the linked symbol must have, and the attribute is
    // required.
    TYPE = b.attribute("type",String.class).basic().asSubType("typeRef").required().
             withDescription("The type of symbol that must be passed as \"locationParam\"" ).
             build();

    // Optional and basic(), with no default declared.
    URL_PARAM = b.attribute("urlParam",String.class).basic().
             withDescription("Param name as appears in the url.  "+
                             "If not specified assumed to be the same as \"locationParam\"" ).
             build();

    // Neither required() nor a default is set, and the attribute text is stored as a String.
    DEFAULT_VALUE = b.attribute("defaultValue",String.class).
             withDescription("The default value to use if no symbol has been provided for this param "+
                             "(assuming required=false; otherwise an exception will be thrown).  A Gosu Expression").
             build();

  }
  static public String getClassDescription()
  {
    return "An parameter to the exit point that is mapped to a URL parameter.  The exact opposite of EntryPointParameter.";
  }
  
  @Override
  public String getDefaultElementName()
  {
    return "ExitPointParameter";
  }
}
