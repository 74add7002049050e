// Stand-in for the scripting language's runtime (not the maker's code): reads and runs simple templates against its symbol table.
package gw.lang.parser.template;

import gw.lang.parser.ISymbolTable;
import gw.lang.parser.StandardSymbolTable;

import java.io.Reader;
import java.io.Writer;

public class SimpleTemplateHost implements ITemplateHost {
  private final ISymbolTable _symbolTable;

  public SimpleTemplateHost() {
    this(new StandardSymbolTable(true));
  }

  public SimpleTemplateHost(ISymbolTable symbolTable) {
    _symbolTable = symbolTable;
  }

  public ITemplateGenerator getTemplate(Reader reader) {
    return SimpleTemplate.read(reader);
  }

  public ISymbolTable getSymbolTable() {
    return _symbolTable;
  }

  public void executeTemplate(Reader reader, Writer writer, boolean flush) {
    try {
      SimpleTemplate.read(reader).execute(writer, _symbolTable);
    }
    catch (TemplateParseException e) {
      throw new RuntimeException(e);
    }
    if (flush) {
      try {
        writer.flush();
      }
      catch (java.io.IOException e) {
        throw new RuntimeException(e);
      }
    }
  }
}
