package com.elnovio.pl.web.controller.lifecycle;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.auth.LoginHelper;
import com.elnovio.pl.web.controller.WebRequestInfo;
import com.elnovio.pl.web.navigation.EntryPoint;
import com.elnovio.pl.web.navigation.FrameId;
import com.elnovio.pl.web.navigation.Navigator;
import com.elnovio.pl.web.navigation.NavigatorImpl;

/**
 * Determines whether a current request handler needs to do the first entry or is in a middle of a stack
 */
public class LoginStep extends WebLifecycleStep {
  /**
   * A request whose URI is not an entry point leaves the navigator untouched; otherwise an empty
   * main frame means a first entry and a non-empty one means the user came back into an existing
   * session.
   */
  public void execute(WebRequestInfo requestInfo) {
    Navigator navigator = requestInfo.getSession().getNavigator(requestInfo);

    String uri = NavigatorImpl.getSimpleURI(requestInfo.getRequestWrapper().getRequest());
    EntryPoint entry = EntryPoint.createEntryPoint(uri, false);
    if (entry != null)
      if (navigator.getFrame(FrameId.MAIN).getTopLocation() == null) {
        enterNew(navigator, entry);
      } else {
        reenter(requestInfo, navigator, entry); // e.g., Back button
      }
  }

  private void enterNew(Navigator navigator, EntryPoint entry) {
    navigator.goStartLocation(entry);
  }

  private void reenter(WebRequestInfo requestInfo, Navigator navigator, EntryPoint entry) {
    if (entry.isClearSession()) {
      //NOTE: Calling loginmanager methods at this point causes session to be created;
      // The session cookie may be broken at this point due to session invalidation by logoutSession()
      LoginHelper.logoutSession(requestInfo, PLDependencies.getLoginManager());
      // The navigator must be fetched again because logoutSession can leave the one passed in
      // belonging to the discarded session.
      navigator = requestInfo.getSession().getNavigator(requestInfo);
    }
    navigator.goStartLocation(entry);
  }
}
