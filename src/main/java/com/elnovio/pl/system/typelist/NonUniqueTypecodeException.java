package com.elnovio.pl.system.typelist;

/**
 * Exception that signals that a mapping file has two typekeys that are mapped [one]-[many] 
 * to a given alias.
 */
public class NonUniqueTypecodeException extends RuntimeException {
  
  public NonUniqueTypecodeException() {
    super();  
  }
  
  public NonUniqueTypecodeException(String msg) {
    super(msg);
  }
}
