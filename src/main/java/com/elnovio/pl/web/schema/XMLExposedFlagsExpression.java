/*
 * Wraps raw exposedFlags attribute text under a type of its own.
 */
package com.elnovio.pl.web.schema;

public class XMLExposedFlagsExpression extends XMLStringExpression
  {
  public XMLExposedFlagsExpression( String expr )
    {
    super( expr );
    }
  }
