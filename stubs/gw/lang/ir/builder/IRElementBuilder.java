// Stand-in for the scripting language's runtime (not the maker's code): a piece of a generated method body.
package gw.lang.ir.builder;

public abstract class IRElementBuilder {
  /** Writes the bytecode of this element; the value an expression leaves is dropped when it is used as a statement. */
  abstract void emit(IRMethodBuilder.Code code);
}
