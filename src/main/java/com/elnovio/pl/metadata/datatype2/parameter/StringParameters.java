package com.elnovio.pl.metadata.datatype2.parameter;

/**
 * Defines standard parameters for String data type. These parameters can be initialized from DDL field validator
 * or from XML model using data type parameter key specified.
 * 
 */
public class StringParameters
{
  /** Name of parameter that stores string length. */
  public static final String LENGTH = "size";

  /** Name of parameter that stores logical string length. */
  public static final String LOGICAL_LENGTH = "logicalSize";
  
  /** Name of parameter that defines if string should be trimmed. */
  public static final String TRIM_WHITESPACE = "trimwhitespace";
  
  /** Name of parameter that defines if string is encrypted. */
  public static final String ENCRYPTED = "encryption";

  /** 
   * Non-instantiable class for static use only.
   */
  private StringParameters ()
  {

  }
}
