/*
 * Stores web messages for one scope and lets a child context push messages up to its parent. Each
 * context keeps two lists. _messageList lives with the object, and a second list is stored as a
 * request attribute named after this instance. Messages pushed to the parent are stamped with the
 * key from the provider. Reads, checks and clears made through the parent then filter the parent's
 * lists by that key, so a child sees its own entries there. Additions skip equivalent messages and
 * raise a per-request new-message flag.
 */
package com.elnovio.pl.web.widget;

import com.elnovio.pl.web.controller.RequestAttributeUtil;

import gw.internal.ext.org.apache.commons.collections.IteratorUtils;
import gw.internal.ext.org.apache.commons.collections.Predicate;
import gw.pl.util.ArgCheck;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WebMessageContextImpl implements WebMessageContext
{
  /**
   * Created lazily on the first non-request-scope add, and reset to null by clearMessages_impl
   * when nothing is left.
   */
  private List _messageList;
  private final String _requestAttributeName;
  private final String _requestAttributeName_NewMsg;
  private final WebMessageContextProvider _provider;

  public WebMessageContextImpl( WebMessageContextProvider provider )
  {
    // Built from this object's hashCode(), e.g. 12345 gives "WEB_MSGS12345" and the flag attribute
    // "WEB_MSGS12345_NEWMSG"; the same string is returned as the context id.
    _requestAttributeName = new StringBuffer("WEB_MSGS").append(hashCode()).toString();
    _requestAttributeName_NewMsg = new StringBuffer(_requestAttributeName).append("_NEWMSG").toString();
    _provider = provider;
  }

  public String getContextId()
  {
    return _requestAttributeName;
  }

  public void addMessage( WebMessage message )
  {
    addMessage_impl( message, false );
  }

  public void addMessageToParent( WebMessage message )
  {
    WebMessageContextImpl targetContext;
    if( isParentContextAvailable() )
    {
      targetContext = (WebMessageContextImpl) getParentContext();
      // The parent key replaces any id the message already has, so addMessage_impl keeps it
      // instead of stamping its own.
      message.setOriginalContextId( getOriginalContextId() );
    }
    else
    {
      targetContext = this;
    }

    targetContext.addMessage_impl( message, false );
  }

  public void addRequestScopeMessageToParent(WebMessage message)
  {
    if (isParentContextAvailable())
    {
      message.setOriginalContextId( getOriginalContextId() );
      // Goes through the interface here, while addMessageToParent calls the parent's private add
      // method directly.
      getParentContext().addRequestScopeMessage(message);
    }
    else
    {
      addRequestScopeMessage(message);
    }
  }


  public void clearMessages()
  {
    // Removes every local message regardless of origin, then this context's entries in the parent;
    // the request-attribute lists are left untouched by every clear method.
    clearMessages_impl(null, null, true, false);
    clearMessagesPassedToParentScope();
    clearHavingNewMessage();
  }
                                                                                           
  public void clearMessagesExcludingThoseFromChildren()
  {
    // Matches only messages stamped with this context's own key, so entries forwarded by children,
    // which carry their keys, survive.
    clearMessages_impl(getOriginalContextId(), null, false, false);
    clearMessagesPassedToParentScope();
  }

  public void clearMessages(Widget rootOfSectionToClear)
  {
    ArgCheck.nonNull(rootOfSectionToClear, "rootOfSectionToClear");
    // Only this context's own list is cleared; nothing is removed from the parent.
    clearMessages_impl(null, rootOfSectionToClear, false, false);
  }

  public void removeRetiredMessages()
  {
    // With the retirement flag true, every retired message is dropped locally, and in the parent
    // only retired ones carrying this context's key.
    clearMessages_impl(null, null, true, true);
    if( isParentContextAvailable() )
    {
      WebMessageContextImpl parentMsgContext = (WebMessageContextImpl) getParentContext();
      parentMsgContext.clearMessages_impl(getOriginalContextId(), null, false, true);
    }
  }

  public void addRequestScopeMessage(WebMessage message)
  {
    addMessage_impl(message, true);
  }

  public Iterator getMessages()
  {
    return getMessages_impl( null, null, true, false );
  }

  public Iterator getMessages( WebMessage.Severity severity )
  {
    ArgCheck.nonNull( severity, "severity" );
    return getMessages_impl( null, severity, true, false );
  }

  public Iterator getMessages( Widget source, WebMessage.Severity severity )
  {
    ArgCheck.nonNull( source, "source" );
    ArgCheck.nonNull( severity, "severity" );
    return getMessages_impl( source, severity, false, false );
  }

  public Iterator getMessagesToRender()
  {
    // Display reads skip the parent's lists, so messages this context pushed upward are not
    // returned here.
    return getMessages_impl(null, null, true, true);
  }
                                                                                           
  private WebMessageContext getParentContext()
  {
    return _provider.getParentWebMessageContext();
  }

  private String getOriginalContextId()
  {
    return _provider.getKeyToAccessParentMessageContext();
  }

  /***
   * If messages coming from the child should be filtered with
   * its original context-id, there should be
   * a parent context and that parent context should know
   * the id of the original context. If either is missing,
   * then messages from child is posted into this context and
   * hence it should be retrieved without filtering.
   */
  private boolean isParentContextAvailable()
  {
    // Both are needed: without a key the parent's lists cannot be filtered, so messages stay
    // local.
    return getParentContext() != null  &&  getOriginalContextId() != null;
  }

  private void clearMessagesPassedToParentScope()
  {
    if( isParentContextAvailable() )
    {
      WebMessageContextImpl parentMsgContext = (WebMessageContextImpl) getParentContext();
      parentMsgContext.clearMessages_impl(getOriginalContextId(), null, false, false);
    }
  }

  private void addMessage_impl( WebMessage message, boolean requestScope )
  {
    ArgCheck.nonNull( message, "message" );
    if( message.getOriginalContextId() == null )
    {
      // An existing id is kept, so a message forwarded from a child keeps that child's key.
      message.setOriginalContextId( getOriginalContextId() );
    }

    if (message.hasActionListener())
    {
      // A message with an action listener never goes to the request list just because request
      // scope was asked for.
      requestScope = false;
    }

    // REQUEST_VALIDATION_ERROR messages always go to the request list, even with an action
    // listener.
    if (requestScope || (message.getSeverity() == WebMessage.Severity.REQUEST_VALIDATION_ERROR))
    {
      List reqMsgList = (List) RequestAttributeUtil.getRequestAttribute(_requestAttributeName);
      if (reqMsgList == null)
      {
        reqMsgList = new ArrayList();
        RequestAttributeUtil.setRequestAttribute(_requestAttributeName, reqMsgList);
      }
      else
      {
        // A duplicate returns before setHavingNewMessage, so it never raises the new-message flag.
        if (checkForEquivalent(reqMsgList, message))  return;
      }
      reqMsgList.add(message);
      setHavingNewMessage();
    }
    else
    {
      if(_messageList == null)
      {
        _messageList = new ArrayList();
      }
      else
      {
        if(checkForEquivalent(_messageList, message))  return;
      }
      _messageList.add( message );
      setHavingNewMessage();
    }
  }

  
  private void setHavingNewMessage()
  {
    // Stored as a request attribute, so the flag lasts only for the current request unless cleared
    // earlier.
    RequestAttributeUtil.setRequestAttribute(_requestAttributeName_NewMsg, Boolean.TRUE);
  }
  
  public void clearHavingNewMessage()
  {
    RequestAttributeUtil.setRequestAttribute(_requestAttributeName_NewMsg, null);
  }

  public boolean hasNewMessageToRender()
  {
    return RequestAttributeUtil.getRequestAttribute(_requestAttributeName_NewMsg) != null;
  }
                                                                                           
  /**
   * Returns true when an equivalent exists, and the new message is then not appended. If both
   * retire after use, the old one is marked retired. If only the new one does, it takes the old
   * one's slot. If the new one doesn't retire, nothing changes.
   */
  private boolean checkForEquivalent(List messageList, WebMessage message)
  {
    for(int i=0; i<messageList.size(); i++)
    {
      WebMessage messageInList = (WebMessage) messageList.get(i);
      if( messageInList.isEquivalent( message ) )
      {
        if(message.isRetiringAfterUse())
        {
          // maintain "retiring after use" property
          if( messageInList.isRetiringAfterUse() )
          {
            // both retire after use: retire the existing one
            messageInList.setRetired( true );
          }
          else
          {
            // only the new message retires upon its use,
            // so it replaces the old one
            messageList.set( i, message );
          }
        }
        return true;
      }
    }
    return false;
  }

  public boolean hasMessages( WebMessage.Severity severity )
  {
    return hasMessages(null, severity, true);
  }

  public boolean hasMessages( Widget source, WebMessage.Severity severity )
  {
    return hasMessages( source, severity, false );
  }

  /**
   * Checks the same four lists in the same order as getMessages_impl and stops at the first match.
   * The parent's lists are read through its fields and filtered by this context's key.
   */
  private boolean hasMessages( Widget source, WebMessage.Severity severity, boolean anyWidget )
  {
    // Check request attribute messages
    List reqMsgList = (List) RequestAttributeUtil.getRequestAttribute( _requestAttributeName );
    if(reqMsgList != null
       && WebMessagePredicate.doesAnyObjectMatchPredicate( reqMsgList, source, severity, anyWidget, null )  )
    {
      return true;
    }

    // check this context messages
    if(_messageList != null
       && WebMessagePredicate.doesAnyObjectMatchPredicate( _messageList, source, severity, anyWidget, null)  )
    {
      return true;
    }

    // Check parent request attribute messages
    if( isParentContextAvailable() )
    {
      WebMessageContextImpl parentMsgContext = (WebMessageContextImpl) getParentContext();
      String keyToAccessParentContext = getOriginalContextId();
      List parentReqMsgList = (List) RequestAttributeUtil.getRequestAttribute( parentMsgContext._requestAttributeName );
      if(parentReqMsgList != null
        && WebMessagePredicate.doesAnyObjectMatchPredicate( parentReqMsgList, source, severity, anyWidget, keyToAccessParentContext) )
      {
        return true;
      }

      // Check parent context messages
      List parentMsgList = parentMsgContext._messageList;
      if(parentMsgList != null
         && WebMessagePredicate.doesAnyObjectMatchPredicate( parentMsgList, source, severity, anyWidget, keyToAccessParentContext)  )
      {
        return true;
      }
    }
     return false;
  }
  
  private Iterator getMessages_impl( Widget source, WebMessage.Severity severity, boolean anyWidget, boolean forDisplayOnly )
  {
    List iterators = new ArrayList(3);
    WebMessagePredicate webMessagePredicate = new WebMessagePredicate( source, severity, anyWidget, null );
    // Filter request attribute messages
    @SuppressWarnings({"unchecked"})
    List reqMsgList = (List) RequestAttributeUtil.getRequestAttribute( _requestAttributeName );
    if(reqMsgList != null)
    {
      // The filtered iterator wraps the live list, so messages are tested lazily as the caller
      // iterates.
      iterators.add( IteratorUtils.filteredIterator( reqMsgList.iterator(), webMessagePredicate ) );
    }
    // Filter this context messages
    if(_messageList != null)
    {
      iterators.add( IteratorUtils.filteredIterator( _messageList.iterator(), webMessagePredicate ) );
    }

    if( !forDisplayOnly && isParentContextAvailable() )
    {
      WebMessageContextImpl parentMsgContext = (WebMessageContextImpl) getParentContext();
      String keyToAccessParentContext = getOriginalContextId();
      WebMessagePredicate webMsgPredicateForParent = new WebMessagePredicate( source, severity, anyWidget, keyToAccessParentContext );

      // Filter parent request attribute messages
      @SuppressWarnings({"unchecked"})
      List parentReqMsgList = (List) RequestAttributeUtil.getRequestAttribute( parentMsgContext._requestAttributeName );
      if(parentReqMsgList != null)
      {
        iterators.add( IteratorUtils.filteredIterator( parentReqMsgList.iterator(), webMsgPredicateForParent ) );
      }

      // Filter parent context messages
      List parentMsgList = parentMsgContext._messageList;
      if(parentMsgList != null)
      {
        iterators.add( IteratorUtils.filteredIterator( parentMsgList.iterator(), webMsgPredicateForParent ) );
      }
    }
    // The chain yields own request-scope messages, own messages, then the parent's request-scope
    // and held messages stamped with this key.
    return IteratorUtils.chainedIterator( iterators );
  }


  /**
   * A message matches when its retired flag equals retirementPredicate and it is selected by
   * anyMessage, by source id or by widget subtree. A matched live message that retires after use
   * is kept but marked retired; other matches are dropped. For example, clearMessages leaves such
   * a message retired, and a later removeRetiredMessages removes it.
   */
  private void clearMessages_impl(String sourceContextId, Widget rootOfSectionToClear, boolean anyMessage, boolean retirementPredicate)
  {
    if(_messageList == null)  return;

    List filtered = new ArrayList();
    for( Iterator it = _messageList.iterator(); it.hasNext(); )
    {
      WebMessage message = (WebMessage) it.next();
      if(message.isRetired() == retirementPredicate
         && (anyMessage
                || (sourceContextId != null && sourceContextId.equals(message.getOriginalContextId()))
                || (rootOfSectionToClear != null && message.isSourceOrAncestor(rootOfSectionToClear))))
      {
        if(!retirementPredicate && message.isRetiringAfterUse())
        {
          message.setRetired( true );
        }
        else
        {
          continue;
        }
      }
      filtered.add(message);
    }
    // Resets to null rather than an empty list, which the null checks elsewhere rely on.
    _messageList = filtered.isEmpty() ? null  :  filtered;
  }

  private static class WebMessagePredicate implements Predicate
  {
    private final Widget       _sourceWidget;
    private final boolean      _allowAnySourceWidget;
    private final String       _originalContextId;
    private final WebMessage.Severity _severity;

    public WebMessagePredicate( Widget sourceWidget, WebMessage.Severity severity, boolean allowAnySourceWidget, String originalContextId )
    {
      _sourceWidget = sourceWidget;
      _severity = severity;
      _allowAnySourceWidget = allowAnySourceWidget;
      _originalContextId = originalContextId;
    }

    public boolean evaluate( Object object )
    {
      return WebMessagePredicate.doesEvaluate( object, _sourceWidget, _severity, _allowAnySourceWidget, _originalContextId );
    }

    public static boolean doesEvaluate( Object object, Widget sourceWidget, WebMessage.Severity severity, boolean allowAnySourceWidget, String originalContextId )
    {
      WebMessage message = (WebMessage) object;
      // A message passes when its severity compares at or below the given one, its source matches
      // unless any widget is allowed, and its id matches when a key is given. Retired messages
      // never pass.
      return (severity == null || message.getSeverity().compareTo( severity ) <= 0)
             && (allowAnySourceWidget || message.isSource( sourceWidget ))
             && (originalContextId == null || originalContextId.equals( message.getOriginalContextId() ))
             && !message.isRetired();
    }

    /**
     * Scans in list order and returns on the first match; an empty list gives false.
     */
    public static boolean doesAnyObjectMatchPredicate(List values, Widget sourceWidget, WebMessage.Severity severity, boolean allowAnySourceWidget, String originalContextId)
    {
      for (int i = 0; i < values.size(); i++)
      {
        Object value = values.get(i);
        if(WebMessagePredicate.doesEvaluate(value, sourceWidget, severity, allowAnySourceWidget, originalContextId))
        {
          return true;
        }
      }
      return false;
    }
  }
  
  public void enableWidgetSourceCaching()
  {
    // Only _messageList is touched; request-scope messages keep their caching state.
    if (_messageList !=  null)
    {
      for (int i = 0; i < _messageList.size(); i++)
      {
        ((WebMessage)_messageList.get( i )).enableSourceCaching();
      }
    }
  }
  
  public void disableWidgetSourceCaching()
  {
    if (_messageList !=  null)
    {
      for (int i = 0; i < _messageList.size(); i++)
      {
        ((WebMessage)_messageList.get( i )).disableSourceCaching();
      }
    }
  }
}
