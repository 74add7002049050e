// Stand-in for the scripting language's runtime (not the maker's code): reads and runs templates against a symbol table.
package gw.lang.parser.template;

import gw.lang.parser.ISymbolTable;

import java.io.Reader;
import java.io.Writer;

public interface ITemplateHost {
  ITemplateGenerator getTemplate(Reader reader);

  ISymbolTable getSymbolTable();

  void executeTemplate(Reader reader, Writer writer, boolean flush);
}
