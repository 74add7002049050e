// Stand-in for the scripting language's runtime (not the maker's code): the text of a source file.
package gw.lang.parser;

public interface ISource {
  String getSource();
}
