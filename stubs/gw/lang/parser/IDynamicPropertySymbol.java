// Stand-in for the scripting language's runtime (not the maker's code): a property declared in script source, with its getter and setter.
package gw.lang.parser;

public interface IDynamicPropertySymbol extends IDynamicSymbol {
  IDynamicFunctionSymbol getGetterDfs();

  void setGetterDfs(IDynamicFunctionSymbol getter);

  IDynamicFunctionSymbol getSetterDfs();

  void setSetterDfs(IDynamicFunctionSymbol setter);
}
