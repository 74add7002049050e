/*
 * Gosu expression for type-reference attributes whose expected result type is IType, so the
 * expression must evaluate to a type.
 */
package com.elnovio.pl.web.schema;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.xml.parser2.DynamicReturnTypeProvider;
import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.StaticReturnTypeProvider;
import gw.xml.parser2.XMLGosuExpression;

public class XMLTypeRefExpression extends XMLGosuExpression
{
  /**
   * A single static provider shared by all instances.
   */
  private static final StaticReturnTypeProvider RETURN_TYPE = new StaticReturnTypeProvider(TypeSystem.get(IType.class));

  public XMLTypeRefExpression( String expr, String attribute, PLXMLNode xmlContext )
  {
    super( expr, attribute, xmlContext );
  }

  public DynamicReturnTypeProvider getExpectedType()
  {
    return RETURN_TYPE;
  }
}
