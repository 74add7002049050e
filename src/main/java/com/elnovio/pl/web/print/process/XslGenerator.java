package com.elnovio.pl.web.print.process;

/**
 * Generator interface used when the print results are generated using XSL stylesheets.
 */
public interface XslGenerator extends PrintGenerator {
}
