/*
 * Renders a messages widget's web messages either as ExtJS config or as HTML, and turns posted
 * requests back into action events. renderWebMessages groups the messages from the widget's
 * message context by a label derived from where each message's source sits: the current page, a
 * path of non-current cards, a lookup destination or an unknown location. It drops messages that
 * are equivalent for rendering within a group, orders the groups, then writes a header per group
 * followed by each message through ExceptionRenderUtil. In HTML mode a hidden input named by the
 * render id carries the clicked destination id back to updateValue.
 */
package com.elnovio.pl.web.widget;

import com.elnovio.commons.smoketest.cheatsheet.WebInputDescription;
import com.elnovio.commons.smoketest.cheatsheet.WebMessageDescription;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.action.ActionEvent;
import com.elnovio.pl.web.action.ActionRenderer;
import com.elnovio.pl.web.action.EventRenderUtil;
import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.controller.ExceptionRenderUtil;
import com.elnovio.pl.web.panel.card.CardWidget;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.ValueUpdateContext;
import com.elnovio.pl.web.render.WidgetRenderer;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.render.ext.ExtXType;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;
import com.elnovio.pl.web.render.html.JavaScriptRenderUtil;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class MessagesRenderer extends WidgetRenderer
{
   /**
    * Appended to the render id so the span wrapping the messages gets an id distinct from the
    * hidden input that already uses the bare id.
    */
   private static final String MSGS_SPAN_SUFFIX = "_msgs";

   @Override
   protected void renderExtBegin( RenderContext c, Widget w )
   {

      String id = w.getRenderId( c );
      // Opens a scope that renderExtEnd closes; message data is embedded in a "store" child only
      // for group-scope widgets.
      c.startExtScope();
      ExtRenderUtil.writeId( c, id );
      ExtRenderUtil.xType( c, ExtXType.webmsgs );
      if( ((MessagesWidget)w).isGroupScope() )
      {
        c.startNamedExtScope( "store" );
        renderWebMessages( c, (MessagesWidget)w, "data" );
        c.endExtScope();
      }
   }

   @Override
   protected void renderExtEnd( RenderContext c, Widget w )
   {
      // Closes the scope opened in renderExtBegin; the two must stay paired.
      c.endExtScope();
   }

   @Override
   protected void renderBegin( RenderContext c, Widget w )
   {
    String id = w.getRenderId( c );

    Writer writingContext = c.getOut();
    // The input's name is the render id, so a value set on it by getInvokeMessageActionHref's
    // script is posted under that name and read in updateValue.
    HTMLRenderUtil.printStartTag( writingContext, "input",
        new String[][]{
            { "type", "hidden" },
            { "name", id },
            { "id", id } } );
    WebInputDescription wid = new WebInputDescription( id );
    c.addElementDescription( wid );

    HTMLRenderUtil.printStartTag( writingContext, "span", "id", id + MSGS_SPAN_SUFFIX );

    // render the web messages
    renderWebMessages(c, (MessagesWidget) w, null );

    HTMLRenderUtil.printEndTag( writingContext, "span" );
   }

   @Override
   public void updateValue( ValueUpdateContext context, Widget w, Boolean disabledFromParent )
   {
     // Ext mode reads the event parameter of an "act" event; HTML mode reads the hidden input, and
     // a missing or empty value queues no event.
     if (ExtRenderUtil.isUseExt())
     {
       if( EventRenderUtil.checkForEvent( context, w, "act" ) )
       {
         ActionEvent oEvent = new ActionEvent( w, false, context.getHttpEventInfo().getEventParam() );
         context.queueEvent( oEvent );
       }
     }
     else
     {
       // Must equal the name written on the hidden input in renderBegin, or the posted value is
       // never found.
       final String sRenderId = w.getRenderId( null );
       final String sInvokeActionParameter = context.getParameterValue( sRenderId );
       if( !StringUtils.isEmpty( sInvokeActionParameter ) )
       {
         // construct event
         ActionEvent oEvent = new ActionEvent( w, false, sInvokeActionParameter );
         context.queueEvent( oEvent );
       }
     }
   }


   /**
    * Renders any WebMessages bound to <code>messagesWidget</code>.
    *
    * @param renderContext         a RenderContext
    * @param messagesWidget        a MessagesWidget
    * @param keyForArrayScope     for use when rendering ExtJS data, the array key for the scope that can hold the messages
    */
   public static void renderWebMessages( RenderContext renderContext, MessagesWidget messagesWidget, String keyForArrayScope)
   {
     // Under Ext the key is required because emptyArray and overrideExtKeyForChildArray use it; in
     // HTML mode it is ignored.
     assert !ExtRenderUtil.isUseExt() || keyForArrayScope != null;

     // Becomes true once any group has non-empty label text (a non-current card path or a lookup
     // destination), which forces headers even when there is only one group.
     boolean bHasErrsOnHiddenPages = false;
     List<MessageGroupLabel> msgGroupLabels = new ArrayList<MessageGroupLabel>();
     // Keyed by MessageGroupLabel, whose equality uses text and href but not widgetId;
     // msgGroupLabels keeps the display order.
     Map msgGroups = new HashMap();

     WebMessageContext messageContext = messagesWidget.getMessageContext();
     // The finally block turns caching off again, including on the early return for no messages
     // and on exceptions.
     messageContext.enableWidgetSourceCaching();

       try
     {

       // group the web messages by their group label
       Iterator itMessages = messagesWidget.getMessageContext().getMessagesToRender();
       while( itMessages.hasNext() )
       {
         WebMessage message = (WebMessage) itMessages.next();
         MessageGroupLabel groupLabel = MessagesRenderer.calcGroupLabel( message, messagesWidget, renderContext );

         List msgGroup = (List) msgGroups.get( groupLabel );
         // The first message of a group creates it: a current-page label (null text) goes to the
         // front, all others are appended in first-seen order.
         if( msgGroup == null )
         {
           msgGroup = new ArrayList();
           String lableText = groupLabel.getText();
           if( lableText == null )
           {
             msgGroupLabels.add( 0, groupLabel );
           }
           else
           {
             msgGroupLabels.add( groupLabel );
             if( lableText.length() > 0 )
             {
               bHasErrsOnHiddenPages = true;
             }
           }
           msgGroups.put( groupLabel, msgGroup );
         }
         // A message equivalent for rendering to one already in this group is skipped, so
         // duplicates show once.
         if( !MessagesRenderer.isRenderedByOtherMessage( msgGroup, message ) )
         {
           msgGroup.add( message );
         }
       }

       // if there is a messsage group with no label, render it last...
       int numMsgGrpLbls = msgGroupLabels.size();
       // Moves the first empty-text (unknown location) group to the end by swapping it with the
       // last one, e.g. [null, "", "Tab A"] becomes [null, "Tab A", ""].
       for (int i = 0; i < numMsgGrpLbls; i++)
       {
         MessageGroupLabel msgGrpLbl = msgGroupLabels.get( i );
         String lableText = msgGrpLbl.getText();
         if( lableText != null && lableText.length() == 0 )
         {
           if( i < numMsgGrpLbls - 1 )
           {
             msgGroupLabels.set( i, msgGroupLabels.get( numMsgGrpLbls - 1 ));
             msgGroupLabels.set( numMsgGrpLbls - 1, msgGrpLbl );
           }
           break;
         }
       }

       String renderId = messagesWidget.getRenderId(renderContext);

       // With no messages, Ext still writes an empty array under the key so the data entry exists;
       // HTML writes nothing.
       if (msgGroupLabels.isEmpty())
       {
         if (ExtRenderUtil.isUseExt())
         {
           ExtRenderUtil.emptyArray(renderContext, keyForArrayScope);
         }
         return;
       }

       if (ExtRenderUtil.isUseExt())
       {
         // Makes the message entries written below land in an array under keyForArrayScope.
         renderContext.overrideExtKeyForChildArray(keyForArrayScope);
       }

       // render each message group
       Iterator itMsgGroupLabels = msgGroupLabels.iterator();
       while( itMsgGroupLabels.hasNext() )
       {
         MessageGroupLabel groupLabel = (MessageGroupLabel) itMsgGroupLabels.next();
         String groupLabelText = groupLabel.getText();
         // A lone group for the current page or an unknown location gets no header. Otherwise null
         // text reads as the current page, "" as an unknown location, and other text is inserted
         // into the on-some-page message. For example, messages on the current page plus one under
         // card "Details" give two headers.
         String label =
             !bHasErrsOnHiddenPages && msgGroupLabels.size() <= 1
             ? null
             : groupLabelText ==  null
               ? PLDisplayKeys.Java_Validation_Messages_OnCurrentPage.localize()
               : groupLabelText.length() == 0
                 ? PLDisplayKeys.Java_Validation_Messages_UnknownLocation.localize()
                 : PLDisplayKeys.Java_Validation_Messages_OnSomePage
                 .localize( new String[]{groupLabelText} );

         // Skips both a null label and a localized text that is empty.
         if( !StringUtils.isEmpty( label ) )
         {
           if (ExtRenderUtil.isUseExt())
           {
             // The Ext header can also target a card tab by widget id; the HTML header only takes
             // an href.
             renderExtMsgGroupHeader( renderContext, renderId, label, groupLabel );
           }
           else
           {
             renderMsgGroupHeader( renderContext, renderId, label, groupLabel.getHref() );
           }
         }

         Iterator itMessage = ((List) msgGroups.get( groupLabel )).iterator();
         while( itMessage.hasNext() )
         {
           WebMessage message = (WebMessage) itMessage.next();

           ExceptionRenderUtil.renderWebError( messagesWidget, renderContext, message, renderId );
         }

       }
     }
     finally
     {
       messageContext.disableWidgetSourceCaching();
     }
   }

  /**
   * Writes one Ext entry styled as a subheader. An href wins over a widget id as the link target,
   * and a label with neither renders as plain text.
   */
  private static void renderExtMsgGroupHeader( RenderContext c, String id, String label, MessageGroupLabel grpLabel )
  {
    c.startExtScope();
    ExtRenderUtil.cls( c, "messageSubheader" );
    ExtRenderUtil.writeText( c, label );
    String href = grpLabel.getHref();
    String widgetId = grpLabel.getWidgetId();
    if( href != null )
    {
      ExtRenderUtil.entryKey( c, href );
    }
    else if (widgetId != null)
    {
      ExtRenderUtil.refId( c, widgetId );
    }
    c.endExtScope();
  }

  /**
   * Writes a subheader div that links when href is non-empty and plain text otherwise, and records
   * the label as a WebMessageDescription under the widget's render id.
   */
  private static void renderMsgGroupHeader(
      RenderContext renderContext, String renderId,
      String label, String href )
  {
    Writer out = renderContext.getOut();
    HTMLRenderUtil.openDiv( out, null, "messageSubheader" );

    if( !StringUtils.isEmpty( href ) )
    {
      HTMLRenderUtil.printTag( out, "a", "href", href, label );
    }
    else
    {
      renderContext.write( label );
    }

    // describe the label for the simplistic cheat-sheet tool
    WebMessageDescription wmd = new WebMessageDescription( renderId );
    wmd.setValue( label );
    renderContext.addElementDescription( wmd );

    HTMLRenderUtil.closeDiv( out );
  }

  /**
   * Walks card ancestors outward from the source and prepends each title, so an outer card
   * "Policy" holding an inner "Details" yields "Policy / Details". Each non-current card
   * overwrites href or widgetId, so the outermost non-current card becomes the link target.
   */
  private static MessageGroupLabel calcGroupLabel(
      WebMessage message, MessagesWidget messagesWidget, RenderContext context)
  {
    String text;
    String href = null;
    String widgetId = null;

    Widget source = message.getSource();
    if( source != null )
    {
      // determine if the source is nested on a non-current card
      boolean isCurrent = true;
      StringBuffer sb = null;
      PCFElement parentTab = source;
      while( (parentTab = PCFElementFindUtil.findAncestor( parentTab, CardWidget.class )) != null )
      {
        CardWidget card = (CardWidget) parentTab;
        if( !card.isCurrent() )
        {
          isCurrent = false;
          if (ExtRenderUtil.isUseExt())
          {
            widgetId = card.getCardTabWidget().getRenderId( context );
          }
          else
          {
            href = "javascript:" + ActionRenderer.getClickJS( card.getCardTabWidget(), context );
          }
        }
        String tabLabel = card.getTitle();
        if( sb == null )
        {
          sb = new StringBuffer( tabLabel );
        }
        else
        {
          sb.insert( 0, tabLabel + " / " );
        }
      }

      // Null text means every card ancestor is current, or there are none; sb is only read when
      // some card was not current.
      text = isCurrent ? null : sb.toString();
    }
    else if( message.hasSourceLookupDestination() )
    {
      // Messages without a source but with a lookup destination are grouped by that destination's
      // text and link to its action.
      text = message.getSourceLookupDestinationText();
      href = getInvokeMessageActionHref(messagesWidget, context, message);
    }
    else
    {
      // Empty text with no link groups every message of this kind under the unknown-location
      // header.
      text = ""; // "unknown location" displays for this...
    }
    return new MessageGroupLabel(text, href,  widgetId);
  }

  /**
   * Ext returns the raw destination id. HTML builds a javascript: link that sets this widget's
   * input to the destination id and refreshes, and MessagesWidgetConfig's listener later resolves
   * that id back to the message.
   */
  public static String getInvokeMessageActionHref(MessagesWidget messagesWidget, RenderContext context, WebMessage message)
  {
    if (ExtRenderUtil.isUseExt())
    {
      return message.getDestinationId();
    }
    return "javascript:" +
           JavaScriptRenderUtil.getSetAndRefreshJavaScript( messagesWidget.getRenderId( context ), JavaScriptRenderUtil.stringLiteral( message.getDestinationId() ) );
  }

  /**
   * Linear scan, so building a group costs time quadratic in its size.
   */
  private static boolean isRenderedByOtherMessage( List msgList, WebMessage message )
  {
    Iterator iterator = msgList.iterator();
    while( iterator.hasNext() )
    {
      WebMessage webMessage = ((WebMessage) iterator.next());
      if( webMessage.isEquivalentForRendering( message ) )
      {
        return true;
      }
    }
    return false;
  }

  /**
   * Grouping key. Labels with equal text and href merge even when their widget ids differ, and the
   * map keeps the first label's widgetId.
   */
  private static class MessageGroupLabel {
    private final String _text;
    private final String _href;
    private final String _widgetId;

    public MessageGroupLabel( String text, String href, String widgetId )
    {
      _text = text;
      _href = href;
      _widgetId = widgetId;
    }

    public String getText()
    {
      return _text;
    }

    public String getHref()
    {
      return _href;
    }

    public String getWidgetId()
    {
      return _widgetId;
    }

    public boolean equals( Object o )
    {
      if( this == o ) return true;
      if( o == null || getClass() != o.getClass() ) return false;

      MessageGroupLabel that = (MessageGroupLabel) o;

      if( _href != null ? !_href.equals( that._href ) : that._href != null ) return false;
      if( _text != null ? !_text.equals( that._text ) : that._text != null ) return false;

      return true;
    }

    public int hashCode()
    {
      int result = ( _text != null ? _text.hashCode() : 0 );
      result = 29 * result + ( _href != null ? _href.hashCode() : 0 );
      return result;
    }
  }
}
