package com.elnovio.commons.system.smoketest;

/**
 * Exception thrown during idle state of a smoke test set file.
 */
public class PLSmokeTestIdleException extends PLSmokeTestException {

    /**
     * Unchecked subtype that callers can catch separately to handle the idle state.
     */
    public PLSmokeTestIdleException(){
      super();
    }
    public PLSmokeTestIdleException(String message){
      super(message);
    }
    public PLSmokeTestIdleException(String message, Throwable cause){
      super(message, cause);
    }
    public PLSmokeTestIdleException(Throwable cause){
      super(cause);
    }

}
