/*
 * Reports the same fixed type for every expression: the class named at construction, looked up by
 * full name through the Gosu type system on each call, whatever node, symbol table or expression
 * text is passed.
 */
package com.elnovio.pl.web.schema.v3;

import gw.lang.parser.ISymbolTable;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.xml.IXMLNode;
import gw.xml.parser2.DynamicReturnTypeProvider;

public class GosuClassReturnTypeProvider extends DynamicReturnTypeProvider
{
	private String _className;

	public GosuClassReturnTypeProvider( String className )
	{
		_className = className;
	}

	@Override
	public IType getReturnType( IXMLNode node, ISymbolTable context, String expression )
	{
		return TypeSystem.getByFullName( _className );
	}

}
