// Stand-in for the scripting language's runtime (not the maker's code): the class declaration of a program.
package gw.lang.parser.statements;

import gw.lang.parser.IStatement;

public interface IClassStatement extends IStatement {
  /** The statement of the whole class file this class is declared in. */
  default gw.lang.parser.IParsedElement getClassFileStatement() {
    return this;
  }
}
