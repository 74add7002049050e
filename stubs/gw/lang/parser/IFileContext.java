// Stand-in for the scripting language's runtime (not the maker's code): tells which file a script comes from.
package gw.lang.parser;

public interface IFileContext {
  String getContextString();

  String getClassName();

  String getFilePath();
}
