// Stand-in for the scripting language's runtime (not the maker's code): a problem found in script source.
package gw.lang.parser;

import gw.lang.parser.resources.ResourceKey;

public interface IParseIssue {
  ResourceKey getMessageKey();

  Object[] getMessageArgs();

  String getPlainMessage();

  String getConsoleMessage();

  String getUIMessage();

  String getStateSource();

  void setStateSource(String stateSource);

  IParsedElement getSource();

  int getLine();

  int getColumn();

  int getTokenStart();

  int getTokenEnd();

  String getMessage();
}
