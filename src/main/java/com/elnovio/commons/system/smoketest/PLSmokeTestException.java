package com.elnovio.commons.system.smoketest;

/**
 * Exception thrown while loading a smoke test input file.
 */
public abstract class PLSmokeTestException extends RuntimeException {

    /**
     * Abstract, so only the halt, idle and disable subclasses are thrown; being unchecked, they
     * need no throws clause.
     */
    public PLSmokeTestException(){
      super();
    }
    public PLSmokeTestException(String message){
      super(message);
    }
    public PLSmokeTestException(String message, Throwable cause){
      super(message, cause);
    }
    public PLSmokeTestException(Throwable cause){
      super(cause);
    }

}
