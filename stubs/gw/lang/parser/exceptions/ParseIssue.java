// Stand-in for the scripting language's runtime (not the maker's code): a problem found in script source, with its place and message.
package gw.lang.parser.exceptions;

import gw.lang.parser.IParseIssue;
import gw.lang.parser.IParsedElement;
import gw.lang.parser.ISymbolTable;
import gw.lang.parser.resources.Res;
import gw.lang.parser.resources.ResourceKey;

public abstract class ParseIssue extends Exception implements IParseIssue {
  private final int _lineNumber;
  private final int _lineOffset;
  private final int _column;
  private final int _tokenStart;
  private final int _tokenEnd;
  private final ResourceKey _messageKey;
  private final Object[] _messageArgs;
  private String _stateSource;
  private IParsedElement _source;
  private final ISymbolTable _symbolTable;

  protected ParseIssue(int lineNumber, int lineOffset, int column, int tokenStart, int tokenEnd, ISymbolTable symbolTable,
                       ResourceKey key, Object... args) {
    super(key == null ? null : Res.get(key, args));
    _lineNumber = lineNumber;
    _lineOffset = lineOffset;
    _column = column;
    _tokenStart = tokenStart;
    _tokenEnd = tokenEnd;
    _symbolTable = symbolTable;
    _messageKey = key;
    _messageArgs = args == null ? new Object[0] : args;
  }

  protected ParseIssue(ResourceKey key, Object... args) {
    this(0, 0, 0, 0, 0, null, key, args);
  }

  protected ParseIssue(ParseIssue other) {
    this(other._lineNumber, other._lineOffset, other._column, other._tokenStart, other._tokenEnd, other._symbolTable,
         other._messageKey, other._messageArgs);
    _stateSource = other._stateSource;
    _source = other._source;
  }

  public ResourceKey getMessageKey() {
    return _messageKey;
  }

  public Object[] getMessageArgs() {
    return _messageArgs;
  }

  public String getPlainMessage() {
    return _messageKey == null ? getMessage() : Res.get(_messageKey, _messageArgs);
  }

  /** The text of the key in the current localization, with the arguments filled in. */
  protected String formatError(ResourceKey key, Object... args) {
    return gw.config.CommonServices.getGosuLocalizationService().localize(key, args);
  }

  public String getConsoleMessage() {
    return getPlainMessage() + " [line " + _lineNumber + ", column " + _column + "]";
  }

  public String getUIMessage() {
    return getPlainMessage();
  }

  public String getStateSource() {
    return _stateSource;
  }

  public void setStateSource(String stateSource) {
    _stateSource = stateSource;
  }

  public IParsedElement getSource() {
    return _source;
  }

  public void setSource(IParsedElement source) {
    _source = source;
  }

  public ISymbolTable getSymbolTable() {
    return _symbolTable;
  }

  /** Lines to add to the reported line; subclasses that place the source inside a file override it. */
  public int getLineReportingOffset() {
    return 0;
  }

  public int getLine() {
    return _lineNumber;
  }

  public int getLineOffset() {
    return _lineOffset;
  }

  public int getColumn() {
    return _column;
  }

  public int getTokenStart() {
    return _tokenStart;
  }

  public int getTokenEnd() {
    return _tokenEnd;
  }
}
