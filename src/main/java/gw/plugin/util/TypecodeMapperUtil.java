package gw.plugin.util;

import gw.pl.external.typelist.TypeKey;

/**
 * Gives plugins the typekeys of typelists and maps typecodes to and from the aliases of other
 * systems; the server installs the implementation.
 */
public abstract class TypecodeMapperUtil {
  private static TypecodeMapperUtil _instance;

  /**
   * Null until setTypecodeMapperUtil is called; each call replaces the instance before it.
   */
  public static TypecodeMapperUtil getInstance() {
    return _instance;
  }

  protected static void setTypecodeMapperUtil(TypecodeMapperUtil util) {
    _instance = util;
  }

  public abstract TypeKey[] getTypelistValues(String typelistName);

  /**
   * The array forms give every match, as one alias may map to several codes; the single forms give
   * one.
   */
  public abstract TypeKey[] getInternalCodesByAlias(String typelist, String namespace, String alias);

  public abstract TypeKey getInternalCodeByAlias(String typelist, String namespace, String alias);

  public abstract String[] getAliasesByInternalCode(String typelist, String namespace, String code);

  public abstract String getAliasByInternalCode(String typelist, String namespace, String code);
}
