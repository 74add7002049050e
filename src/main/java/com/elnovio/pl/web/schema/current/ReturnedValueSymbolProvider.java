/*
 * Provides one symbol, "pickedValue", whose type is the value of the node's "returnType"
 * expression. Any failure, including the IType cast, yields the error type.
 */
package com.elnovio.pl.web.schema.current;

import gw.lang.parser.ISymbolTable;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.xml.IXMLNode;
import gw.xml.parser2.SingleInferredSymbolProvider;

public class ReturnedValueSymbolProvider extends SingleInferredSymbolProvider {  

  @Override
  protected String getName(IXMLNode node, ISymbolTable context)
  {
    return "pickedValue";
  }

  @Override
  protected IType getType(IXMLNode node, ISymbolTable context)
  {
    try{
      return (IType)getExpressionValue(node.getAttributeValue("returnType"), context);
    } catch(Throwable t){
      return TypeSystem.getErrorType();
    }
  }

}
