package com.elnovio.pl.system.typelist;

/**
 * Exception that signals that a mapping file has two aliases that are mapped [one]-[many] 
 * to a typecode.  This is the converse of NonUniqueTypecodeException: this is indicative
 * that an alias was misspelled or that the mapping file is messed up.     
 */
public class NonUniqueAliasException extends RuntimeException {
  
  
  public NonUniqueAliasException() {
    super();  
  }
  
  public NonUniqueAliasException(String msg) {
    super(msg);
  }
}
