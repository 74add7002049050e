package com.elnovio.pl.web.widget;

import com.elnovio.pl.system.bundle.validation.EntityValidationException;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.navigation.FrameId;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.navigation.Navigator;

import gw.api.validation.ValidationExecutionResult;
import gw.api.validation.ValidationIssue;
import gw.lang.parser.exceptions.IEvaluationException;
import gw.pl.util.ExceptionUtil;

import java.util.Iterator;

/**
 * A context for holding onto web-messages
 */
public interface WebMessageContext
{
  /**
   * @param message the message to be added.
   */
  void addMessage( WebMessage message );

  /***
   * the messages added to this context are passed to its parent context
   * under certain conditions. Calling addMessageToParent implies message
   * role in its original context is to be transferred to the parent.
   * @param message the message to be added.
   * @see #addMessage
   */
  void addMessageToParent( WebMessage message );

  /**
   * important messages, i.e. validation error, are always added as request scope messages
   *
   * this method is equivalent to addRequestScopeMessage, but pushes the message off
   * to the parent context
   * @param message the message to be added.
   * @see #addRequestScopeMessage
   */
  void addRequestScopeMessageToParent(WebMessage message);

  /***
   * The current list of messages is discarded, including those passed to it from its children.
   * Messages this context has passed to its parent context are removed as well.
   * @see #addMessageToParent
   */
   void clearMessages();

  /***
   * The current list of messages is discarded.
   * Also, this context removes messages it has passed to its parent context
   * but it does NOT remove messages passed to it from its children.
   */
  void clearMessagesExcludingThoseFromChildren();

  /**
   * Clear all messages associated with the widget subtree rooted at a given root
   *
   */
  void clearMessages( Widget rootOfSectionToClear );

  /**
   * Removes retired messages.
   * Also removes retired messages this context has passed to its parent context.
   */
  void removeRetiredMessages();

  /***
   * message added via this method is request scope. It behaves differently than
   * the message added via addMessage method when it's added to a context,
   * i.e. child or parent is nested in. But its behavior when it is added to current context is
   * same to addMessage. 
   */
  void addRequestScopeMessage( WebMessage message );

  /**
   * return all the messages held in this context (that is passed to this context from its children less the
   * ones that it has floated to its parent.
   */
  Iterator getMessages();

  /**
   * Return all the messages held by this context (that is passed to this context from its children, less the
   * ones that it has floated to its parent) filtered to their severity.
   *
   * @param severity if non-null - pick only messages that are not strictly higher than specified
   * @see WebMessage#getSeverity()
   */
  Iterator getMessages( WebMessage.Severity severity );

  /**
   * Return all the messages that are,
   * - held by this context
   * - AND have a matching source widget
   * - AND are NOT strictly higher than matching the specified severity
   * - AND are NOT retired  
   * @see #getMessages
   */
  Iterator getMessages( Widget source, WebMessage.Severity severity );

  /**
   * Unlike getMessages, this leaves out messages this context has passed to its parent.
   */
  Iterator getMessagesToRender();
  
  /**
   * True once any message has been added during the current request, until the flag is cleared.
   */
  boolean hasNewMessageToRender();

  /**
   * This method returns a unique identifier per context.
   */
  String getContextId();

  /**
   * is there a message here matching criteria ??
   * @see #getMessages(Widget, com.elnovio.pl.web.widget.WebMessage.Severity)
   */
  boolean hasMessages( Widget source, WebMessage.Severity severity );

  /**
   * is there a message here matching criteria ??
   * @see #getMessages(com.elnovio.pl.web.widget.WebMessage.Severity)
   */
  boolean hasMessages( WebMessage.Severity severity );

  /**
   * Enables Widget source caching on the messages held by this context.
   */
  void enableWidgetSourceCaching();

  /**
   * Disables Widget source caching on the messages held by this context.
   * It pairs with {@link #enableWidgetSourceCaching()}.
   * The messages themselves are kept.
   */
  void disableWidgetSourceCaching();
  
  /**
   * Helpers that route validation results and lookups through the main frame's message contexts.
   */
  class Util
  {
    /**
     * Add any messages corresponding to entity validation exceptions.
     */
    public static boolean addMessagesFromEntityException( WebMessageContext webMessageContext, RuntimeException e)
    {
      Throwable cause;
      // These types are not searched for a root cause; an evaluation exception is checked by its
      // direct cause, and one wrapping no validation failure is rethrown.
      if( e instanceof EntityValidationException || e instanceof IEvaluationException )
      {
        cause = (e instanceof IEvaluationException) ? e.getCause() : e;
      }
      else
      {
        cause = ExceptionUtil.findExceptionCause(e);
      }
      // Any exception not caused by entity validation is rethrown unchanged.
      if( !(cause instanceof EntityValidationException) ) throw e;
      EntityValidationException evEx = (EntityValidationException)cause;
      ValidationExecutionResult[] results = evEx.getResults();
      for( int i=0; i<results.length; i++ )
      {
        ValidationIssue[] issues = results[i].getIssues();
        for( int j=0; j<issues.length; j++ )
        {
          // Issues go to the parent so the enclosing location shows them.
          webMessageContext.addMessageToParent( new WebMessage(issues[j]) );
        }
      }
      // Returns true if this context now holds something at WARNING or stricter, counting messages
      // already present.
      return webMessageContext.hasMessages( WebMessage.Severity.WARNING );
    }

    public static void addNoIssueMessage(WebMessageContext msgContext)
    {
      // A null source widget makes this an INFO message not tied to any widget.
      final WebMessage noMsgMsg = new WebMessage( null, WebMessage.Severity.INFO,
                                                  PLDisplayKeys.Java_Web_Validation_NoIssues.localize() );
      msgContext.addRequestScopeMessageToParent(noMsgMsg);
    }

    /**
     * This method returns the parent message context of the top location in the 'MAIN'
     * Navigator frame.
     */
    public static WebMessageContext getGroupMessageContext()
    {
      final Location mainTopLocation = getMainTopLocation();
      return (mainTopLocation == null)
             ? null
             : mainTopLocation.getParentWebMessageContext();
    }

    public static Location getMainTopLocation()
    {
      final Navigator navigator = PLDependencies.getNavigator();
      // Returns null without a navigator; a MAIN frame is assumed whenever a navigator exists.
      return (navigator == null)
             ? null
             : navigator.getFrame(FrameId.MAIN).getTopLocation();
    }
  }
}
