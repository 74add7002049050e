// Stand-in for the scripting language's runtime (not the maker's code): a template that writes its text with values filled in.
package gw.lang.parser.template;

import gw.lang.parser.ISymbolTable;

import java.io.Writer;

public interface ITemplateGenerator {
  void compile(ISymbolTable symbolTable) throws TemplateParseException;

  void execute(Writer writer, ISymbolTable symbolTable) throws TemplateParseException;

  void execute(Writer writer, StringEscaper escaper, ISymbolTable symbolTable) throws TemplateParseException;
}
