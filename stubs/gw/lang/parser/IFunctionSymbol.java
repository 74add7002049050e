// Stand-in for the scripting language's runtime (not the maker's code): a symbol that names a function.
package gw.lang.parser;

public interface IFunctionSymbol extends ISymbol {
  default Object invoke(Object[] args) {
    throw new UnsupportedOperationException("Function " + getName() + " cannot be called here");
  }

  default String getSignatureDescription() {
    return getName();
  }

  default boolean isStackSymbol() {
    return false;
  }

  default int getModifiers() {
    return java.lang.reflect.Modifier.PUBLIC;
  }
}
