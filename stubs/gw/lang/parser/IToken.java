// Stand-in for the scripting language's runtime (not the maker's code): a token of source text.
package gw.lang.parser;

public interface IToken {
  int TT_EOF = -1;
  int TT_WORD = -3;
  int TT_OPERATOR = -5;

  int getType();

  String getStringValue();

  int getLine();
}
