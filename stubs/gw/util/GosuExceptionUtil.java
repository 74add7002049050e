// Stand-in for the scripting language's runtime (not the maker's code): rethrows any throwable unchecked.
package gw.util;

public class GosuExceptionUtil {
  private GosuExceptionUtil() {
  }

  public static RuntimeException forceThrow(Throwable t) {
    GosuExceptionUtil.<RuntimeException>throwUnchecked(t);
    return null;
  }

  public static RuntimeException forceThrow(Throwable t, String context) {
    if (context != null && t != null) {
      t.addSuppressed(new RuntimeException(context));
    }
    return forceThrow(t);
  }

  @SuppressWarnings("unchecked")
  private static <E extends Throwable> void throwUnchecked(Throwable t) throws E {
    throw (E) t;
  }
}
