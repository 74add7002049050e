package com.elnovio.commons.system.smoketest;

/**
 * Exception thrown to stop the loading of a smoke test set file.
 */
public class PLSmokeTestHaltException extends PLSmokeTestException {

    /**
     * Unchecked subtype that callers can catch separately from the other smoke test exceptions.
     */
    public PLSmokeTestHaltException(){
      super();
    }
    public PLSmokeTestHaltException(String message){
      super(message);
    }
    public PLSmokeTestHaltException(String message, Throwable cause){
      super(message, cause);
    }
    public PLSmokeTestHaltException(Throwable cause){
      super(cause);
    }

}
