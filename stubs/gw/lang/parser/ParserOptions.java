// Stand-in for the scripting language's runtime (not the maker's code): the settings a script parse is made with.
package gw.lang.parser;

import gw.lang.parser.resources.ResourceKey;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ParserOptions {
  private ITypeUsesMap _typeUsesMap;
  private gw.lang.reflect.IType _expectedType;
  private IGosuParser _parser;
  private boolean _throwawayProgram;
  private boolean _captureSymbolsForEval;
  private boolean _genRootExprAccess;
  private boolean _shouldOptimize = true;
  private boolean _allowUsesInBody;
  private Map _declSymbols;
  private IFileContext _fileContext;
  private final List<ResourceKey> _ignoredWarnings = new ArrayList<ResourceKey>();

  public ParserOptions withExpectedType(gw.lang.reflect.IType expectedType) {
    _expectedType = expectedType;
    return this;
  }

  public gw.lang.reflect.IType getExpectedType() {
    return _expectedType;
  }

  public ParserOptions withTypeUsesMap(ITypeUsesMap typeUsesMap) {
    _typeUsesMap = typeUsesMap;
    return this;
  }

  public ParserOptions withDefaultTypeUsesMap() {
    _typeUsesMap = new TypeUsesMap();
    return this;
  }

  public ParserOptions withParser(IGosuParser parser) {
    _parser = parser;
    return this;
  }

  public ParserOptions asThrowawayProgram() {
    _throwawayProgram = true;
    return this;
  }

  public ParserOptions withCaptureSymbolsForEval(boolean capture) {
    _captureSymbolsForEval = capture;
    return this;
  }

  public ParserOptions withGenRootExprAccess(boolean genRootExprAccess) {
    _genRootExprAccess = genRootExprAccess;
    return this;
  }

  public ParserOptions withShouldOptimize(boolean shouldOptimize) {
    _shouldOptimize = shouldOptimize;
    return this;
  }

  public ParserOptions withDeclSymbols(Map declSymbols) {
    _declSymbols = declSymbols;
    return this;
  }

  public ParserOptions withFileContext(IFileContext fileContext) {
    _fileContext = fileContext;
    return this;
  }

  public ParserOptions withIgnoreWarning(ResourceKey warning) {
    _ignoredWarnings.add(warning);
    return this;
  }

  public ParserOptions allowUsesInBody() {
    _allowUsesInBody = true;
    return this;
  }

  public ITypeUsesMap getTypeUsesMap() {
    return _typeUsesMap;
  }

  public IGosuParser getParser() {
    return _parser;
  }

  public boolean isThrowawayProgram() {
    return _throwawayProgram;
  }

  public boolean isCaptureSymbolsForEval() {
    return _captureSymbolsForEval;
  }

  public boolean isGenRootExprAccess() {
    return _genRootExprAccess;
  }

  public boolean isShouldOptimize() {
    return _shouldOptimize;
  }

  public boolean isAllowUsesInBody() {
    return _allowUsesInBody;
  }

  public Map getDeclSymbols() {
    return _declSymbols;
  }

  public IFileContext getFileContext() {
    return _fileContext;
  }

  public List<ResourceKey> getIgnoredWarnings() {
    return _ignoredWarnings;
  }
}
