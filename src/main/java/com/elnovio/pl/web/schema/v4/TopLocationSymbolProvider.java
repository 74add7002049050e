/*
 * Supplies one inferred symbol named TopLocation with the Gosu type pcf.api.Location. Both methods
 * ignore their node and context arguments, so the symbol is the same everywhere.
 */
package com.elnovio.pl.web.schema.v4;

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
    // Looks the type up by its full name on every call instead of caching it.
    return TypeSystem.getByFullName( "pcf.api.Location" );
  }
}
