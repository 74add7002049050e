package gw.pl.util;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Helpers for finding causes in exception chains and rethrowing checked exceptions.
 */
public final class ExceptionUtil {

  private ExceptionUtil() {
  }

  /**
   * Throws the given throwable unchanged, even when it is a checked exception.
   */
  public static void throwUnchecked(Throwable t) {
    // Checked exceptions pass through undeclared, so code after this call is never reached even
    // though the compiler cannot tell.
    ExceptionUtil.<RuntimeException>sneakyThrow(t);
  }

  @SuppressWarnings("unchecked")
  private static <E extends Throwable> void sneakyThrow(Throwable t) throws E {
    // The cast is erased and never checked at run time, which is what lets a checked exception
    // escape.
    throw (E) t;
  }

  /**
   * Strips the reflection and wrapper exceptions that only carry another exception.
   */
  public static Throwable unwrapException(Throwable t) {
    Throwable current = t;
    while (current != null) {
      Throwable next = null;
      if (current instanceof InvocationTargetException) {
        next = ((InvocationTargetException) current).getTargetException();
      } else if (current instanceof UndeclaredThrowableException) {
        next = ((UndeclaredThrowableException) current).getUndeclaredThrowable();
      } else if (current.getClass() == RuntimeException.class && current.getCause() != null
          && (current.getMessage() == null || current.getMessage().equals(current.getCause().toString()))) {
        next = current.getCause();
      }
      // Stops on a missing target as well as on an exception that names itself.
      if (next == null || next == current) {
        break;
      }
      current = next;
    }
    return current;
  }

  /**
   * Returns the innermost cause of the chain.
   */
  public static Throwable findExceptionCause(Throwable t) {
    if (t == null) {
      return null;
    }
    Throwable current = t;
    // The self-reference test keeps a cause that points to itself from looping forever.
    while (current.getCause() != null && current.getCause() != current) {
      current = current.getCause();
    }
    return current;
  }

  /**
   * Returns the first exception of the chain (t included) that is an instance of one of the given
   * types, or the innermost cause if there is none.
   */
  public static Throwable findExceptionCause(Throwable t, Class... types) {
    Throwable current = t;
    while (current != null) {
      for (Class type : types) {
        if (type.isInstance(current)) {
          return current;
        }
      }
      // With no types given, the loop runs to the innermost cause; a null t returns null.
      if (current.getCause() == null || current.getCause() == current) {
        break;
      }
      current = current.getCause();
    }
    return current;
  }

  public static RuntimeException convertToRuntimeException(Throwable t) {
    Throwable cause = unwrapException(t);
    if (cause instanceof RuntimeException) {
      return (RuntimeException) cause;
    }
    // Errors are thrown rather than returned; only checked exceptions get wrapped.
    if (cause instanceof Error) {
      throw (Error) cause;
    }
    return new RuntimeException(cause);
  }

  /**
   * Returns the first exception in the causal chain of t (t included) that is an instance of type,
   * or null.
   */
  public static <T extends Throwable> T findExceptionOfTypeInCausalityChain(Class<T> type, Throwable t) {
    Throwable current = t;
    while (current != null) {
      if (type.isInstance(current)) {
        return type.cast(current);
      }
      if (current.getCause() == current) {
        break;
      }
      current = current.getCause();
    }
    return null;
  }

  /**
   * Returns the first exception of the given type in the chain, or the innermost cause if there is
   * none.
   */
  public static Throwable findExceptionTypeOrCause(Class<? extends Throwable> type, Throwable t) {
    Throwable found = findExceptionOfTypeInCausalityChain(type, t);
    return found != null ? found : findExceptionCause(t);
  }

  public static String getStackTrace(Throwable t) {
    StringWriter writer = new StringWriter();
    PrintWriter printWriter = new PrintWriter(writer);
    t.printStackTrace(printWriter);
    // Flushed before reading so buffered text reaches the StringWriter.
    printWriter.flush();
    return writer.toString();
  }

  /**
   * Returns one string per exception of the chain, outermost first.
   */
  public static List<String> getCausesStrings(Throwable t) {
    List<String> result = new ArrayList<String>();
    Throwable current = t;
    while (current != null) {
      result.add(current.toString());
      if (current.getCause() == current) {
        break;
      }
      current = current.getCause();
    }
    return result;
  }

  /**
   * Writes the stack of every live thread, at most maxDepth frames each.
   */
  public static void writeAllStackDump(Writer writer, int maxDepth) {
    PrintWriter out = new PrintWriter(writer);
    for (Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet()) {
      Thread thread = entry.getKey();
      out.println("\"" + thread.getName() + "\" state=" + thread.getState());
      StackTraceElement[] frames = entry.getValue();
      // maxDepth 0 writes just the thread headers.
      for (int i = 0; i < frames.length && i < maxDepth; i++) {
        out.println("\tat " + frames[i]);
      }
      out.println();
    }
    // Flushed but not closed; the writer stays owned by the caller.
    out.flush();
  }
}
