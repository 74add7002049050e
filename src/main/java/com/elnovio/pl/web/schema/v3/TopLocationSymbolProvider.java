/*
 * Supplies one inferred symbol named TopLocation, typed as pcf.api.Location, which is looked up by
 * full name. Both methods ignore their node and symbol-table arguments.
 */
package com.elnovio.pl.web.schema.v3;

import gw.lang.parser.ISymbolTable;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.xml.IXMLNode;
import gw.xml.parser2.SingleInferredSymbolProvider;

class TopLocationSymbolProvider extends SingleInferredSymbolProvider
{
  @Override
  protected String getName( IXMLNode node, ISymbolTable context )
  {
    return "TopLocation";
  }

  @Override
  protected IType getType( IXMLNode node, ISymbolTable context )
  {
    return TypeSystem.getByFullName( "pcf.api.Location" );
  }
}
