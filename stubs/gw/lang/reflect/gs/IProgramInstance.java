// Stand-in for the scripting language's runtime (not the maker's code): an instance of a script program.
package gw.lang.reflect.gs;

public interface IProgramInstance extends IGosuObject
{
  Object evaluate( IExternalSymbolMap externalSymbols );
}
