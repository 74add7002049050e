package com.elnovio.pl.web.print.process;

/**
 * PrintProcessor that only handles CSV documents. There is no extra functionality here but this interface is used for
 * Type casting of processors in order to enable casting to a specific type of processor without casting to a class.
 */
public interface CsvPrintProcessor extends PrintProcessor {
}
