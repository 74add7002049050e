// Stand-in for the scripting language's runtime (not the maker's code): the types of literal values.
package gw.lang.parser;

import gw.lang.reflect.IType;
import gw.lang.reflect.java.JavaTypes;

public class GosuParserTypes {
  private GosuParserTypes() {
  }

  public static IType NULL_TYPE() {
    return JavaTypes.pVOID();
  }

  public static IType STRING_TYPE() {
    return JavaTypes.STRING();
  }

  public static IType BOOLEAN_TYPE() {
    return JavaTypes.pBOOLEAN();
  }

  public static IType NUMBER_TYPE() {
    return JavaTypes.pDOUBLE();
  }
}
