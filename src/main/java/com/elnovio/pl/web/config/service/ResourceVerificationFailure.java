package com.elnovio.pl.web.config.service;

import com.elnovio.pl.system.locale.PLDisplayKeys;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Wraps an exception raised while verifying one type. The type name is replaced with a localized
 * placeholder when it is unknown.
 */
public class ResourceVerificationFailure extends RuntimeException {
  
  private String typeName;
  
  public ResourceVerificationFailure(@Nullable String typeName, Throwable error) {
    // This message is built before the null substitution, so it reads "type null" when no name was
    // given.
    super("Unable to complete verification for type " + typeName, error);
    
    if (typeName == null) {
      typeName = PLDisplayKeys.Java_Web_PCFVerification_Base_TypeNameIsNotAvailable.localize();
    }
    
    this.typeName = typeName;        
  }

  /** Typesafe overridden getter to make the contract explicit */
  @Override
  @Nonnull
  public Throwable getCause() {
    return super.getCause();
  }

  /**
   * Typesafe overridden getter to make the contract explicit
   */
  @Override
  @Nonnull  
  public String getMessage() {
    return super.getMessage();
  }

  @Nonnull
  public String getTypeName() {    
    return typeName;
  }
  
  /**
   * Gets the message representation from the cause of this failure. If this message is empty
   * or null, then a message to describe this failure wrapper will be returned instead. For example,
   * this might be the case if the exception thrown is an NPE with no message.
   * @return the message from the cause of this failure 
   */
  @Nonnull
  public String getCauseMessageIfExists() {
    // Throws NullPointerException if the failure was constructed with a null cause.
    String failureMessage = getCause().getMessage();
    if( failureMessage == null || failureMessage.trim().isEmpty() ) {
      // Use the default message we provided for this failure 
      failureMessage = this.getMessage();
    }
    return failureMessage;
  }
}
