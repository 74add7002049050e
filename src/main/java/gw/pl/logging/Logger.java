package gw.pl.logging;

/**
 * A named logger of the platform's logger hierarchy.
 */
public interface Logger extends org.slf4j.Logger {
}
