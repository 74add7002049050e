// Stand-in for the scripting language's runtime (not the maker's code): splits text into words, numbers, quoted strings and operators.
package gw.lang.parser;

import java.io.IOException;
import java.io.StreamTokenizer;
import java.io.StringReader;

public class SimpleTokenizer implements ISourceCodeTokenizer {
  private final StreamTokenizer _st;
  private boolean _commentsSignificant;
  private Token _current;

  public SimpleTokenizer(CharSequence source) {
    _st = new StreamTokenizer(new StringReader(source.toString()));
    _st.resetSyntax();
    _st.wordChars('a', 'z');
    _st.wordChars('A', 'Z');
    _st.wordChars('0', '9');
    _st.wordChars('_', '_');
    _st.wordChars('-', '-');
    _st.wordChars('.', '.');
    _st.whitespaceChars(0, ' ');
    _st.quoteChar('"');
    _st.quoteChar('\'');
    _st.slashSlashComments(true);
    _st.slashStarComments(true);
    _current = new Token(TT_EOF_TYPE, null, 1);
  }

  private static final int TT_EOF_TYPE = IToken.TT_EOF;

  public int nextToken() {
    try {
      int type = _st.nextToken();
      switch (type) {
        case StreamTokenizer.TT_EOF:
          _current = new Token(IToken.TT_EOF, null, _st.lineno());
          break;
        case StreamTokenizer.TT_WORD:
          _current = new Token(IToken.TT_WORD, _st.sval, _st.lineno());
          break;
        case '"':
        case '\'':
          _current = new Token(type, _st.sval, _st.lineno());
          break;
        default:
          _current = new Token(IToken.TT_OPERATOR, String.valueOf((char) type), _st.lineno());
      }
      return _current.getType();
    }
    catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }

  public IToken getCurrentToken() {
    return _current;
  }

  public String getTokenAsString() {
    return _current.getStringValue();
  }

  public void setCommentsSignificant(boolean significant) {
    _commentsSignificant = significant;
  }

  public boolean isCommentsSignificant() {
    return _commentsSignificant;
  }

  private static final class Token implements IToken {
    private final int _type;
    private final String _value;
    private final int _line;

    Token(int type, String value, int line) {
      _type = type;
      _value = value;
      _line = line;
    }

    public int getType() {
      return _type;
    }

    public String getStringValue() {
      return _value;
    }

    public int getLine() {
      return _line;
    }

    @Override
    public String toString() {
      return _value;
    }
  }
}
