package gw.plugin.script;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import gw.lang.PublishInGosu;
import gw.lang.parser.exceptions.ParseResultsException;

import java.io.Reader;
import java.io.Writer;

/**
 * Evaluates Gosu statements and templates against a stack of symbol scopes.
 */
@PublishInGosu
public interface IScriptHost extends InternalPlugin {
  
  // evaluate a single Gosu statement
  Object evaluate(String statement) throws ParseResultsException;
  
  // evaluate a Gosu template
  void executeTemplate(Reader gosuTemplateReader, Writer output);
  
  // push new script scope for new set of symbols - this is used by the PL
  // during note script evaluation.  Symbols put on the script host after the
  // scope is pushed will effectively hide any symbols with the same name put
  // previously. 
  void pushScope();
  
  // pop previous scope 
  void popScope();
  
  // add symbol to the script host
  void putSymbol(String symbol, String type, Object value);
  
  // remove symbol from the script host
  void removeSymbol(String symbol);

}
