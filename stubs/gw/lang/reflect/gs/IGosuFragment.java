// Stand-in for the scripting language's runtime (not the maker's code): a compiled script expression fragment.
package gw.lang.reflect.gs;

import gw.lang.parser.IExpression;

public interface IGosuFragment extends ICompilableType
{
  Object evaluate( IExternalSymbolMap externalSymbols );

  Object evaluateRoot( IExternalSymbolMap externalSymbols );

  IExpression getExpression();
}
