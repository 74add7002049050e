package com.elnovio.pl.web.widget;

/**
 * Provides access to a scoped WebMessageContext.
 */
public interface WebMessageContextProvider
{
  /**
   * @return the scoped context this provider holds onto
   */
  WebMessageContext getWebMessageContext();

  /**
   * @return parent context: Messages added to this context's are potentially available to the parent context
   *
   * @see #getKeyToAccessParentMessageContext
   */
  WebMessageContext getParentWebMessageContext();

  /**
   * The key attached to messages that a context passes along to its parent context.
   * It is used as a filter key so that messages read back from the parent context
   * are only those that were passed along by this context.
   *
   * @return key to be associated with messages posted to this context
   * @see #getWebMessageContext
   */
  String getKeyToAccessParentMessageContext();
}
