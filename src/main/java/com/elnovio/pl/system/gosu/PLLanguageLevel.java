/*
 * Sets the Gosu language level for the platform. Non-literal Java annotation arguments, all
 * implicit coercions and historical annotation constructors are allowed, naked catch statements
 * are not, and the level reports itself as non-standard.
 */
package com.elnovio.pl.system.gosu;

import gw.lang.parser.ILanguageLevel;

public class PLLanguageLevel implements ILanguageLevel {

  public boolean allowNonLiteralArgsForJavaAnnotations() {
    return true;
  }

  public boolean allowAllImplicitCoercions() {
    return true;
  }

  public boolean isStandard() {
    return false;
  }

  public boolean supportsNakedCatchStatements() {
    return false;
  }

  public boolean supportHistoricalJavaAnnotationConstructors() {
    return true;
  }
}
