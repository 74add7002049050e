// Stand-in for the scripting language's runtime (not the maker's code): a block that can be called with an array of arguments.
package gw.lang.function;

public interface IBlock {
  Object invokeWithArgs(Object... args);

  /** The block expression this block was made from, when it came from parsed source. */
  default gw.lang.parser.expressions.IBlockExpression getParsedElement() {
    return null;
  }
}
