package com.elnovio.pl.perfdownload.platform.analyzer.html2;

/**
 * A block of a page: text, a table, a chart or a set of panels.
 */
public interface HtmlPanel extends HtmlPrintableChunk {
}
