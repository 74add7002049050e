/*
 * An `IOException` subtype, through `IOExceptionWithCause`, whose constructors pass the message
 * and/or cause straight to the superclass.
 */
package gw.api.print;

import gw.pl.util.IOExceptionWithCause;

public class PrintException extends IOExceptionWithCause {

    public PrintException() {
        super();
    }

    public PrintException(Throwable e) {
        super(e);
    }

    public PrintException(String strMessage) {
        super(strMessage);
    }

    public PrintException(String strMessage, Throwable e) {
        super(strMessage, e);
    }


}
