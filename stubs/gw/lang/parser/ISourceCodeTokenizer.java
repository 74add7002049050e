// Stand-in for the scripting language's runtime (not the maker's code): splits source text into tokens.
package gw.lang.parser;

public interface ISourceCodeTokenizer {
  int nextToken();

  IToken getCurrentToken();

  String getTokenAsString();

  void setCommentsSignificant(boolean significant);
}
