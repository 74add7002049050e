/*
 * Gathers symbols in one SymbolSet and evaluates expression strings against all symbols added so
 * far. Each evaluate call builds a new GosuExpression from the string.
 */
package com.elnovio.pl.system.velocity;

import com.elnovio.pl.system.expression.GosuExpression;
import com.elnovio.pl.system.expression.SymbolSet;

import gw.lang.GosuShop;
import gw.lang.reflect.java.JavaTypes;
import gw.pl.persistence.core.Bean;

public class LazyGosuWrapper implements GosuEvalTool
{
  SymbolSet _table = new SymbolSet();

  public LazyGosuWrapper()
  {
  }

  public LazyGosuWrapper( Bean bean )
  {
    addBean( bean );
  }

  public void addBean( Bean bean )
  {
    // The symbol is named after the bean type's relative name, so an expression refers to the bean
    // by that type name.
    _table.add( GosuShop.createSymbol( bean.getIntrinsicType().getRelativeName(), bean.getIntrinsicType(), bean ) );
  }

  public Object evaluate( String gosuExpr )
  {
    GosuExpression expression = new GosuExpression( gosuExpr );
    return expression.execute( _table.getSymbols() );
  }

  public void loadSymbol( String name, Object value )
  {
    // Every loaded value is declared as String, whatever its runtime class.
    _table.add( GosuShop.createSymbol( name, JavaTypes.STRING(), value ) );
  }

}
