package com.elnovio.pl.web.config.codegen;

import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.PCFSymbolScope;
import com.elnovio.pl.web.navigation.LocationConfig;

import gw.lang.reflect.LazyType;

/**
 * An object can implement this interface if it has generated class code.
 */
public interface GeneratesClassCode {

  /**
   * The name of the class that is generated for this object.
   */
  public CharSequence getClassName();

  /**
   * The class generator to use for this object.
   */
  public PCFClassCodeGeneratorDelegate getCodeGenerator();

  public void setScope(PCFSymbolScope scope);

  public PCFSymbolScope getScope();

  /**
   * IType that is generated for this object.
   *
   * @return the type of this object that will be generated with the Code Generator
   */
  public LazyType getTypeReference();

  public static class Util {
    /**
     * Does this configuration have custom code to go along with it?
     *
     * @return true if the configuration has custom code, false otherwise
     * @param config The configuration to be checked
     */
    public static boolean hasCode(PCFElementConfig config) {
      // A LocationConfig always counts as having code; any other config needs a non-null code
      // generator.
      return config instanceof LocationConfig || (config instanceof GeneratesClassCode &&
              ((GeneratesClassCode) config).getCodeGenerator() != null);
    }
  }
}
