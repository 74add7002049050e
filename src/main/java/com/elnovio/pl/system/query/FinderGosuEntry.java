/*
 * Holds a Gosu finder expression whose {n} placeholders are filled by MessageFormat, either to
 * evaluate it or to check it. Evaluation substitutes caller values and runs the text through
 * GosuExpression with a fresh symbol set. Validation substitutes the stored default values and
 * parses the text. It then adds messages to a caller-supplied list instead of throwing.
 */
package com.elnovio.pl.system.query;

import com.elnovio.commons.entity.type2.IQueryType;
import com.elnovio.pl.system.expression.GosuExpression;
import com.elnovio.pl.system.expression.SymbolSet;

import gw.api.database.IQueryBeanResult;
import gw.lang.parser.GosuParserFactory;
import gw.lang.parser.IParseResult;
import gw.lang.parser.ParserOptions;
import gw.lang.parser.ScriptabilityModifiers;
import gw.lang.parser.StandardSymbolTable;
import gw.lang.parser.exceptions.ParseResultsException;
import gw.lang.reflect.ScriptabilityModifier;

import java.text.MessageFormat;
import java.util.List;

public class FinderGosuEntry {
  private String _finderExpression;
  private Object[] _defaultValues;

  private static final ScriptabilityModifier FINDER_SCRIPTING_CONSTRAINT = ScriptabilityModifiers.SCRIPTABLE_RULES;

  public FinderGosuEntry(String finderExpression, Object[] defaultValues) {
    _finderExpression = finderExpression;
    _defaultValues = defaultValues;
  }

  public  IQueryBeanResult evaluateExpression() {
    // Passes no arguments, so any {n} placeholder stays in the text literally.
    return evaluateExpression( new Object[]{} );
  }

  public  IQueryBeanResult evaluateExpression(Object[] values) {
    // MessageFormat treats single quotes as escapes, so a literal quote in the expression must be
    // doubled.
    String resolvedExpression = MessageFormat.format(_finderExpression, values);
    return (IQueryBeanResult) new GosuExpression( resolvedExpression ).getValue( new SymbolSet().getSymbols() );
  }

  public void validate(List errors) {
    String finderExpressionWithDefaults = MessageFormat.format(_finderExpression, _defaultValues);
    StandardSymbolTable table = new StandardSymbolTable();
    try {
      IParseResult res = GosuParserFactory.createProgramParser().
        parseExpressionOrProgram( finderExpressionWithDefaults, table, new ParserOptions().withDefaultTypeUsesMap() );
      // An expression that parses but yields a non-query type is still recorded as an error.
      if (!(res.getType() instanceof IQueryType)) {
        errors.add("Expression returns object of type ["+res.getType().getName() + "]" + " not a Query type");
      }
    } catch (ParseResultsException pe) {
      errors.add( "Finder Expression [" + finderExpressionWithDefaults + "] did not parse.  Error: [" + pe.getMessage() + "]");
    }
  }
}
