package gw.xml;

/**
 * Marks a node factory whose documents repeat the same names and values a lot: the parser interns
 * attribute names and values for it, so that equal strings are shared.
 */
public interface XMLInternData {
}
