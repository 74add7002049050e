// Stand-in for the scripting language's runtime (not the maker's code): a template whose holes are symbol names or expressions: ${name} or <%= name %>.
package gw.lang.parser.template;

import gw.lang.parser.ExternalSymbolMapSymbolTableWrapper;
import gw.lang.parser.ISymbol;
import gw.lang.parser.ISymbolTable;
import gw.lang.parser.ScriptExpression;
import gw.lang.parser.exceptions.ParseResultsException;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Text with holes {@code ${name}} or {@code <%= name %>}, where {@code name} is a symbol, optionally
 * followed by property names ({@code a.b.c}, read through getters; where the symbol has no value, the
 * names are checked against its declared type). A hole holding any other expression is parsed by
 * {@link ScriptExpression} against the symbols and evaluated. Script code other than holes is rejected.
 */
public class SimpleTemplate implements ITemplateGenerator {
  private static final Pattern HOLE = Pattern.compile("\\$\\{\\s*([^}]*?)\\s*\\}|<%=\\s*(.*?)\\s*%>|<%(.*?)%>", Pattern.DOTALL);
  private static final Pattern PATH = Pattern.compile("[A-Za-z_$][\\w$]*(\\.[A-Za-z_$][\\w$]*)*");

  private final String _source;
  private List<Object> _parts;

  public SimpleTemplate(String source) {
    _source = source;
  }

  private synchronized List<Object> parts() throws TemplateParseException {
    if (_parts == null) {
      _parts = parse(_source);
    }
    return _parts;
  }

  private static List<Object> parse(String source) throws TemplateParseException {
    List<Object> _parts = new ArrayList<Object>();
    Matcher m = HOLE.matcher(source);
    int last = 0;
    while (m.find()) {
      _parts.add(source.substring(last, m.start()));
      String path = m.group(1) != null ? m.group(1) : m.group(2);
      if (path == null) {
        throw new TemplateParseException("Only expressions are filled into templates; script code is not compiled: " + m.group());
      }
      _parts.add(PATH.matcher(path).matches() ? path.split("\\.") : new Expression(path));
      last = m.end();
    }
    _parts.add(source.substring(last));
    return _parts;
  }

  public static SimpleTemplate read(Reader reader) {
    StringBuilder sb = new StringBuilder();
    char[] buf = new char[4096];
    try {
      int n;
      while ((n = reader.read(buf)) != -1) sb.append(buf, 0, n);
    }
    catch (IOException e) {
      throw new RuntimeException("Cannot read template", e);
    }
    return new SimpleTemplate(sb.toString());
  }

  public void compile(ISymbolTable symbolTable) throws TemplateParseException {
    parts();
  }

  public void execute(Writer writer, ISymbolTable symbolTable) throws TemplateParseException {
    execute(writer, null, symbolTable);
  }

  public void execute(Writer writer, StringEscaper escaper, ISymbolTable symbolTable) throws TemplateParseException {
    try {
      for (Object part : parts()) {
        if (part instanceof String) {
          writer.write((String) part);
        }
        else {
          Object value = part instanceof Expression ? ((Expression) part).evaluate(symbolTable) : resolve((String[]) part, symbolTable);
          String text = value == null ? "" : value.toString();
          writer.write(escaper == null ? text : escaper.escape(text));
        }
      }
      writer.flush();
    }
    catch (IOException e) {
      throw new RuntimeException(e);
    }
  }

  private static Object resolve(String[] path, ISymbolTable symbolTable) throws TemplateParseException {
    ISymbol symbol = symbolTable == null ? null : symbolTable.getSymbol(path[0]);
    if (symbol == null) {
      throw new TemplateParseException("No symbol named " + path[0]);
    }
    Object value = symbol.getValue();
    if (value == null && path.length > 1) {
      // no value to read from: the path is checked against the symbol's declared type
      try {
        ScriptExpression.parse(String.join(".", path), symbolTable, false);
      }
      catch (ParseResultsException e) {
        throw new TemplateParseException(e.getMessage().trim(), e);
      }
    }
    for (int i = 1; i < path.length && value != null; i++) {
      value = readProperty(value, path[i]);
    }
    return value;
  }

  /** A hole that is not a property path. */
  private static class Expression {
    private final String _source;

    Expression(String source) {
      _source = source;
    }

    Object evaluate(ISymbolTable symbolTable) throws TemplateParseException {
      try {
        return ScriptExpression.parse(_source, symbolTable, false).evaluate(new ExternalSymbolMapSymbolTableWrapper(symbolTable));
      }
      catch (ParseResultsException e) {
        throw new TemplateParseException(e.getMessage().trim(), e);
      }
    }
  }

  private static Object readProperty(Object bean, String name) throws TemplateParseException {
    String cap = Character.toUpperCase(name.charAt(0)) + name.substring(1);
    for (String prefix : new String[]{"get", "is", ""}) {
      try {
        return bean.getClass().getMethod(prefix.isEmpty() ? name : prefix + cap).invoke(bean);
      }
      catch (NoSuchMethodException e) {
        // try the next accessor form
      }
      catch (ReflectiveOperationException e) {
        throw new RuntimeException(e);
      }
    }
    throw new TemplateParseException("No property " + name + " on " + bean.getClass().getName());
  }
}
