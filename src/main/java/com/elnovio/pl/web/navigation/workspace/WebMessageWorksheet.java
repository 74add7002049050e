package com.elnovio.pl.web.navigation.workspace;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.navigation.FrameId;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.widget.WebMessageContext;

/**
 * This worksheet counts as in scope only while the parent location has web messages left to
 * render.
 */
public class WebMessageWorksheet extends Worksheet
{
  public WebMessageWorksheet(WorksheetConfig compiledElement)
  {
    super(compiledElement);
  }

  /**
   * We converted WEB messages to worksheet messages. To do so, we
   * need to both set the messages to display as well as opening the worksheet. We cannot atomically
   * do this because the code that sets the messages runs before the worksheet is created, and
   * render is immediate, so any changes to WEB messages are rendered.
   * <p/>
   * To avoid this issue, we only display the WebMessageWorksheet in the case where we have WEB message to
   * display. Prior to that (immediately after the controller renders), we display the title bar as is already
   * the case for the normal PopupConfig.
   * <p/>
   * This is implemented by having this inScope method return false if there are no messages, and we put hooks in
   * the navigation layer so that after these messages disappear, the WebMessageWorksheet closes.
   */
  public boolean inScope(Location location)
  {
    if (!super.inScope(location))
      return false;

    // No message context, or an empty message iterator, takes the worksheet out of scope even when
    // its scope entries match.
    WebMessageContext upperScopeMsgContext = location.getParentWebMessageContext();
    if (upperScopeMsgContext == null || !upperScopeMsgContext.getMessagesToRender().hasNext())
    {
      return false;
    }

    return true;
  }

  /**
   * Cancelling clears the messages of the main frame's top location, so the worksheet then leaves
   * scope.
   */
  protected void onPreCancel()
  {
    super.onPreCancel();
    // When a page is cancelled the context messages are removed.
    WebMessageContext parentWebMessageContext = PLDependencies.getNavigator().getFrame(FrameId.MAIN).getTopLocation().getParentWebMessageContext();
    parentWebMessageContext.clearMessages();
  }

}
