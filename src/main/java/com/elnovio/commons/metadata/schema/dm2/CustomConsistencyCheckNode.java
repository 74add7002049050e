/*
 * Describes a custom consistency check element. The required className and staticMethodName
 * attributes identify the method to invoke, desc is required, and an optional boolean flag says
 * whether to run the check after source tables are populated. Each getter reads one attribute
 * straight from the parsed element.
 */
package com.elnovio.commons.metadata.schema.dm2;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class CustomConsistencyCheckNode extends PLXMLNode {
  /**
   * Names the class that holds the check; staticMethodName below names the method on it.
   */
  public static final XMLAttributeDeclaration<String> CLASS_NAME =
      XMLNodeMetadataBuilder.attribute("className", String.class).required().build();
  
  public static final XMLAttributeDeclaration<String> STATIC_METHOD_NAME =
      XMLNodeMetadataBuilder.attribute("staticMethodName", String.class).required().build();
  
  public static final XMLAttributeDeclaration<String> DESC =
      XMLNodeMetadataBuilder.attribute("desc", String.class).required()
      .withDescription(
          "desc (required) " +
          "The desc should give an informative description of what is being tested as it will be printed out if the consistency check fails."
  ).build();
  
  /**
   * Defaults to true, so an element that omits the attribute is still run after populating the
   * source tables.
   */
  public static final XMLAttributeDeclaration<Boolean> RUNAFTERPOPULATINGSOURCETABLES =
      XMLNodeMetadataBuilder.attribute("runafterpopulatingsourcetables", Boolean.class)
      .withDefault("true")
      .withDescription(
          "runafterpopulatingsourcetables (optional, default=\"true\") " +
          "Value determines whether or not the consistency check gets run by the loader after populating the source tables. " +
          "Hand-coded consistency checks are too complex to programatically transform into loader validations, so we end up " +
          "running almost all of them after populating the source tables.  However, some checks do not need to be run then, so " +
          "this attribute can be used to notify the loader of that."
  ).build();
 
  public static String getClassDescription() {
    return "A custom consistency check.  " +
      "Implementer specifies a public static method on a class that returns a DBConsistencyCheckResult.";
  }

  @Override
  public String getDefaultElementName() {
    return "customconsistencycheck";
  }
  
  public String getClassName() {
    return getAttributeValue(CLASS_NAME);
  }
  
  public String getStaticMethodName() {
    return getAttributeValue(STATIC_METHOD_NAME);
  }
  
  public String getDesc() {
    return getAttributeValue(DESC);
  }
  
  public boolean isRunafterpopulatingsourcetables() {
    // Converts the attribute value to a primitive boolean. The declared default for a missing
    // attribute is "true".
    return Boolean.valueOf(getAttributeValue(RUNAFTERPOPULATINGSOURCETABLES)).booleanValue();
  }
}
