// Stand-in for the scripting language's runtime (not the maker's code): reads the tokens of a project file.
package gw.lang.gosuc;

import gw.lang.parser.ISourceCodeTokenizer;
import gw.lang.parser.IToken;
import gw.lang.parser.SimpleTokenizer;

public class GosucProjectParser {
  private final SimpleTokenizer _tokenizer;

  public GosucProjectParser(String source) {
    _tokenizer = new SimpleTokenizer(source);
    _tokenizer.nextToken();
  }

  public ISourceCodeTokenizer getTokenizer() {
    return _tokenizer;
  }

  /** Consumes the current token if it is the given word (or, with {@code peek}, only looks at it). */
  public boolean matchWord(String word, boolean peek) {
    IToken t = _tokenizer.getCurrentToken();
    if (t.getType() == IToken.TT_WORD && word.equals(t.getStringValue())) {
      if (!peek) _tokenizer.nextToken();
      return true;
    }
    return false;
  }

  public boolean matchOperator(String op, boolean peek) {
    IToken t = _tokenizer.getCurrentToken();
    if (t.getType() == IToken.TT_OPERATOR && op.equals(t.getStringValue())) {
      if (!peek) _tokenizer.nextToken();
      return true;
    }
    return false;
  }

  /** Matches a token of the given type, and of the given text unless that is null. */
  public boolean match(String value, int type, boolean peek) {
    IToken t = _tokenizer.getCurrentToken();
    if (t.getType() == type && (value == null || value.equals(t.getStringValue()))) {
      if (!peek) _tokenizer.nextToken();
      return true;
    }
    return false;
  }

  public void verify(boolean condition, String message) {
    if (!condition) {
      IToken t = _tokenizer.getCurrentToken();
      throw new IllegalStateException(message + " (line " + t.getLine() + ", found '" + t.getStringValue() + "')");
    }
  }
}
