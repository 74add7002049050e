/*
 * Ways a rule can abort execution, carried by AbortExecutionException.
 */
package gw.rules;

public enum ExitCode {
  EXIT, EXIT_AFTER, EXIT_TO_NEXT, EXIT_TO_NEXT_PARENT, EXIT_TO_NEXT_ROOT
}
