// Stand-in for the scripting language's runtime (not the maker's code): parses script source against a symbol table.
package gw.lang.parser;

import gw.lang.parser.exceptions.ParseResultsException;
import gw.lang.parser.expressions.IProgram;

import java.util.List;

public interface IGosuParser {
  java.math.BigDecimal BIGD_ZERO = java.math.BigDecimal.ZERO;

  Double ZERO = 0d;

  void setScript(CharSequence source);

  ISymbolTable getSymbolTable();

  void setSymbolTable(ISymbolTable symbolTable);

  ITypeUsesMap getTypeUsesMap();

  void setTypeUsesMap(ITypeUsesMap typeUsesMap);

  IExpression parseExp(IScriptPartId partId) throws ParseResultsException;

  IExpression parseExpOrProgram(IScriptPartId partId) throws ParseResultsException;

  IExpression parseExpOrProgram(IScriptPartId partId, boolean isolatedScope, boolean reallyOkToUseGlobalScope) throws ParseResultsException;

  IProgram parseProgram(IScriptPartId partId, boolean isolatedScope, gw.lang.reflect.IType expectedReturnType) throws ParseResultsException;

  ISymbol[] parseProgramFunctionsOrPropertyDecls(IScriptPartId partId, boolean bParseProperties, boolean bParseVars) throws ParseResultsException;

  void putDfsDeclsInTable(ISymbolTable table);

  List<ISymbol> parseParameterDeclarationList(IParsedElement element, boolean bStatic, List<gw.lang.reflect.IType> inferredArgumentTypes);

  ISourceCodeTokenizer getTokenizer();

  List<IParseTree> getLocations();

  void setCaptureSymbolsForEval(boolean captureSymbolsForEval);

  void setThrowParseExceptionForWarnings(boolean throwParseResultsExceptionForWarnings);

  void setDontOptimizeStatementLists(boolean dontOptimizeStatementLists);

  void setWarnOnCaseIssue(boolean warnOnCaseIssue);

  void setEditorParser(boolean editorParser);
}
