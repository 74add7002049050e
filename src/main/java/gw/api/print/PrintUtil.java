/*
 * Static flags that tell whether output is in progress. The CSV flag is kept here and set from
 * package code; the PDF flag is read from `PrintAction`'s own thread-local flag.
 */
package gw.api.print;

import gw.lang.PublishInGosu;
import gw.pl.util.ScopedThreadLocal;

@PublishInGosu
public class PrintUtil {

    private static ScopedThreadLocal _isPrintCSV = new ScopedThreadLocal(ScopedThreadLocal.STATIC_SCOPE);

    static void setPrintCSV(boolean print) {
        _isPrintCSV.set(print);
    }

    /**
     * Only a stored `Boolean.TRUE` counts; an unset flag reads as false.
     */
    public static boolean isPrintingCSV() {
        return Boolean.TRUE.equals(_isPrintCSV.get());
    }

    public static boolean isPrintingPDF() {
        return PrintAction.isPrinting();
    }

    private PrintUtil() {
        // hide the constructor
    }
}
