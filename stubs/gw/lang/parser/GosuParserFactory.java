// Stand-in for the scripting language's runtime (not the maker's code): makes parsers.
package gw.lang.parser;

import gw.lang.reflect.IScriptabilityModifier;

public class GosuParserFactory {
  private GosuParserFactory() {
  }

  public static IGosuParser createParser(String source) {
    return new LiteralParser(source, null);
  }

  public static IGosuParser createParser(String source, ISymbolTable symbolTable) {
    return new LiteralParser(source, symbolTable);
  }

  /**
   * This stub ignores the scriptability modifier, while Gosu's factory passes it on to the parser
   * it makes.
   */
  public static IGosuParser createParser(String source, ISymbolTable symbolTable, IScriptabilityModifier modifier) {
    return new LiteralParser(source, symbolTable);
  }

  public static IGosuParser createParser(ISymbolTable symbolTable, IScriptabilityModifier modifier) {
    return new LiteralParser(null, symbolTable);
  }

  public static IGosuProgramParser createProgramParser() {
    return new LiteralParser();
  }

  public static IGosuFragmentParser createFragmentParser() {
    return LiteralParser.FRAGMENTS;
  }

  /** Script classes are not compiled by the runtime stand-in. */
  public static gw.lang.reflect.gs.IGosuClassParser createClassParser(IGosuParser parser) {
    throw new UnsupportedOperationException("Script classes are not compiled by this runtime");
  }
}
