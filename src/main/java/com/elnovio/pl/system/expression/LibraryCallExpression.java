/*
 * Builds a Gosu call expression from a function path and argument values, and registers each value
 * in the given symbol set under a generated name. Example: path "lib.f" with two args yields
 * "lib.f(funcCallArg0, funcCallArg1)", and the set gains funcCallArg0 and funcCallArg1.
 */
package com.elnovio.pl.system.expression;

import gw.lang.reflect.TypeSystem;
import gw.pl.util.ArgCheck;

/**
 * Expression which calls a library function
 */
public class LibraryCallExpression extends GosuExpression {
  public LibraryCallExpression( SymbolSet symbolSetOut, String strLibraryFunctionPath, Object[] args ) {
    super( makeExpression( symbolSetOut, strLibraryFunctionPath, args ) );
  }

  private static String makeExpression( SymbolSet symbolSet, String strLibraryFunctionPath, Object[] args ) {
    // These checks run inside the super() argument, before the object exists. An empty args array
    // gives "path()".
    ArgCheck.nonNull( strLibraryFunctionPath, "strFunctionName" );
    ArgCheck.nonNull( args, "args" );
    StringBuilder exprStr = new StringBuilder();
    exprStr.append( strLibraryFunctionPath );
    exprStr.append( "(" );
    for( int i = 0; i < args.length; i++ ) {
      Object arg = args[i];
      String argName = "funcCallArg" + i;
      if( i > 0 ) {
        exprStr.append( ", " );
      }
      exprStr.append( argName );
      // Changes the caller's set as a side effect of construction. Each symbol's type comes from
      // the argument's runtime object through TypeSystem.getFromObject.
      symbolSet.add( argName, TypeSystem.getFromObject( arg ), args[i] );
    }
    exprStr.append( ")" );

    return exprStr.toString();
  }
}
