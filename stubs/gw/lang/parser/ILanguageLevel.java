// Stand-in for the scripting language's runtime (not the maker's code): the dialect of the language the platform speaks.
package gw.lang.parser;

public interface ILanguageLevel {
  boolean allowNonLiteralArgsForJavaAnnotations();

  boolean allowAllImplicitCoercions();

  boolean isStandard();

  boolean supportsNakedCatchStatements();

  boolean supportHistoricalJavaAnnotationConstructors();

  /** Finds the language level named by the gw.language.level system property, once. */
  final class Util {
    private static ILanguageLevel _instance;

    private Util() {
    }

    public static synchronized ILanguageLevel get() {
      if (_instance == null) {
        String cls = System.getProperty("gw.language.level");
        if (cls != null) {
          try {
            _instance = (ILanguageLevel) Class.forName(cls).getDeclaredConstructor().newInstance();
          }
          catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot make language level " + cls, e);
          }
        }
      }
      return _instance;
    }

    public static synchronized void reset() {
      _instance = null;
    }
  }
}
