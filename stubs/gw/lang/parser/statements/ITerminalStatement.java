// Stand-in for the scripting language's runtime (not the maker's code): a statement that ends a block: return, throw, break or continue.
package gw.lang.parser.statements;

import gw.lang.parser.IStatement;
import gw.lang.reflect.IType;

public interface ITerminalStatement extends IStatement {
  IType getReturnType();
}
