/*
 * Supplies a context class name and a symbol table for a given name.
 */
package gw.lang.parser;

public interface IProvidesContextClass {
  String getContextClassName();
  ISymbolTable getContextSymbols(String name, boolean useReflection);
}
