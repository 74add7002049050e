/*
 * Writes CSV output to the inherited writer: print CSV-escapes non-empty text before writing it,
 * write passes text through unchanged, and printSeperator emits the comma that callers place
 * between fields.
 */
package com.elnovio.pl.web.print.render;

import com.elnovio.pl.web.print.context.PrintContext;

import gw.pl.util.StringUtil;

import java.io.IOException;
import java.io.Writer;

import org.apache.commons.lang.StringUtils;

/**
 * Renders a printable file in CSV format using comma (,) seperator.
 */
public abstract class CSVRenderer extends AbstractPrintRenderer {

    public static final String CSV_MIME_TYPE = "application/excel";

    public static final String SEPERATOR = ",";

    public CSVRenderer(PrintContext context, Writer writerIn) {
        super(context, writerIn);
    }

    @Override
    public void write(String line) throws IOException {
        getWriter().write(line);
    }

    @Override
    public void print(String line) throws IOException {
        // StringUtils.isEmpty is true for both null and "", so either produces no output at all,
        // not even an empty quoted field.
        if (!StringUtils.isEmpty(line)) {
            write(StringUtil.escapeForCSV(line));
        }
    }

    /**
     * We use comma as seperator in our renderer
     */
    public void printSeperator() throws IOException {
        write(SEPERATOR);
    }

}
