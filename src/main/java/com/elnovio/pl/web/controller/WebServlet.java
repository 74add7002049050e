/*
 * Entry servlet for the web UI. init prepares the servlet environment and warns about leftover
 * image files, but never stops startup because of them. GET and POST both pass through service,
 * which holds the shared IdleLock's read side while the request runs, and then go to
 * handleRequest. handleRequest redirects to a static page while the server refuses UI requests.
 * Otherwise, under a per-session monitor, it restores or creates the session's ServiceToken and
 * installs it for the web controller. Afterwards it either saves the token back into the session
 * or drops it.
 */
package com.elnovio.pl.web.controller;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.server.InitTab;
import com.elnovio.pl.system.server.ServerMode;
import com.elnovio.pl.system.service.context.ServiceToken;
import com.elnovio.pl.system.servlet.ServletUtilities;
import com.elnovio.pl.web.auth.LoginHelper;

import gw.pl.community.entity.User;
import gw.pl.util.ServletProperties;
import gw.util.PromotableReadWriteLock;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Main servlet for the web application
 **/
public final class WebServlet extends HttpServlet {
  /**
   * Session attribute under which getSessionLock keeps the monitor object for that session.
   */
  private static final String SESSION_LOCK_ATTRIBUTE = "GW_SESSION_LOCK";

  /**
   * Carries the ServiceToken from one request to the next; handleRequest writes it only for an
   * authenticated token and sets it to null otherwise.
   */
  public static final String SERVICE_TOKEN_SESSION_ATTR = "SVC_TKN";

  /**
   * Static, so every request through service on every instance shares this one lock.
   */
  private static final IdleLock _idleLock = new IdleLock();


  public void init(ServletConfig servletConfig) throws ServletException {
    ServletUtilities.initServletEnvironment(servletConfig.getServletContext());
    PLLoggerCategory.SERVER_RUNLEVEL.debug("Servlet initializing...");
    try {
      super.init(servletConfig);
    }
    catch (ServletException e)
    {
      // The stack trace is rendered to text and logged through the runlevel category, then the
      // exception is rethrown so the container still sees init fail.
      PLLoggerCategory.SERVER_RUNLEVEL.error("Servlet not initialized:");
      StringWriter other = new StringWriter();
      e.printStackTrace(new PrintWriter(other));
      PLLoggerCategory.SERVER_RUNLEVEL.error(other.toString());
      throw e;
    }

    // Only logs a warning; a failure inside the check does not stop startup.
    checkForOldImageFiles();

    PLLoggerCategory.SERVER_RUNLEVEL.debug("Servlet initialized");
  }

  private void checkForOldImageFiles() {
    File  rootDir = ServletProperties.getWebappContextRootDir();
    File oldOceanDir = new File(rootDir, "resources/Ocean/images");
    // A one-element array lets the anonymous visitor set the flag, because Java only lets it
    // capture effectively final locals.
    final boolean[] hasOldImageFiles = new boolean[1];
    if (oldOceanDir.exists()) {
      try {
        // Walks the tree recursively and stops at the first path ending in ".gif" or ".png"; the
        // test is case-sensitive, so "a.GIF" does not count.
        Files.walkFileTree(oldOceanDir.toPath(), new SimpleFileVisitor<Path>() {
          @Override
          public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) throws IOException {
            String fileName = file.toString();
            if(fileName.endsWith(".gif") || fileName.endsWith(".png")) {
              hasOldImageFiles[0] = true;
              return FileVisitResult.TERMINATE;
            }
            return FileVisitResult.CONTINUE;
          }
        });
      }
      catch (IOException e) {
        // ignoring here -- can't do anything about this at server startup
      }
    }
    // If the walk threw partway, a match found before the failure still triggers the warning.
    if (hasOldImageFiles[0]) {
      PLLoggerCategory.UI.warn(PLDisplayKeys.Java_Web_OldImageFilesWarning.localize());
    }
  }


  protected void doGet(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) {
    handleRequest(httpServletRequest, httpServletResponse);
  }

  protected void doPost(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) {
    handleRequest(httpServletRequest, httpServletResponse);
  }

  /**
   * The read side is held across the whole dispatch, including doGet and doPost, and the finally
   * releases it even when handling throws.
   */
  public void service(ServletRequest request, ServletResponse response) throws IOException, ServletException {
    getIdleLock().lockRead();
    try {
      super.service(request, response);
    } finally {
      getIdleLock().unlockRead();
    }
  }


  private void handleRequest(HttpServletRequest request, HttpServletResponse response)
  {
    // In this branch no session is created and no token is touched. The client gets a no-cache
    // redirect to one of two static pages relative to the resources dir; for example, a resources
    // dir of "/r/" gives "/r/../pages/ServerDown.html".
    if (!InitTab.getInstance().acceptWebUIRequests())
    {
      try {
        WebRequestInfo.Util.setNoCacheHeader(response);
        String staticPageLocation;
        if (InitTab.getInstance().hasServerStartupFailed())
        {
          staticPageLocation = PLDependencies.getWebController().getResourcesDir() + "../pages/ServerFailedToStart.html";
        }
        else
        {
          staticPageLocation = PLDependencies.getWebController().getResourcesDir() + "../pages/ServerDown.html";
        }
        // An IOException from the redirect is swallowed, and the method returns either way.
        response.sendRedirect(staticPageLocation);
      } catch (IOException e) {
      }
      return;
    }
    HttpSession session = request.getSession();
    // Called with the session before the lock is taken; the user-based setupLoggingContext call
    // follows once the token is installed.
    LoginHelper.settupLoggingContext(session);
    // Requests of the same session run this block one at a time, so the token read at the start
    // and the write-back in finally never interleave with another request of that session.
    synchronized(getSessionLock(session))
    {
      ServiceToken serviceToken = (ServiceToken) session.getAttribute(SERVICE_TOKEN_SESSION_ATTR);
      // Happens for a new session, or after an unauthenticated request has cleared the attribute.
      if (serviceToken == null)
      {
        serviceToken = PLDependencies.getServiceTokenManager().createUnauthenticatedToken();
      }
      // The seconds returned by touch become the session's inactivity limit, so the session's
      // lifetime follows the token's.
      int sessionTimeoutSecs = PLDependencies.getServiceTokenManager().touch(serviceToken);
      session.setMaxInactiveInterval(sessionTimeoutSecs);

      // Set before the current user is read and before the controller runs; the finally block
      // resets it to null, so it never stays set after the request.
      PLDependencies.getCommonDependencies().setServiceToken(serviceToken);
      User user = PLDependencies.getCommonDependencies().getCurrentUser();
      try
      {
        LoginHelper.setupLoggingContext(user);
        PLDependencies.getWebController().handleRequest(request, response);
      }
      finally
      {
        LoginHelper.removeLoggingContext();
        // The token is read back instead of reusing the local, because handling may install a
        // different one.
        ServiceToken newToken = PLDependencies.getCommonDependencies().getServiceToken();
        if (newToken.isAuthenticatedUser())
        {
          // Uses the existing session without creating one.
          request.getSession(false).setAttribute(SERVICE_TOKEN_SESSION_ATTR, newToken);
        }
        else
        {
          // The session may no longer exist after handling, so the attribute is cleared only when
          // one is still there.
          HttpSession sessionIfStillExists = request.getSession(false);
          if (sessionIfStillExists != null)
          {
            sessionIfStillExists.setAttribute(SERVICE_TOKEN_SESSION_ATTR, null);
          }
          // This removes the token that was restored or created at the start, not the one read
          // back.
          PLDependencies.getServiceTokenManager().removeToken(serviceToken);
        }
        PLDependencies.getCommonDependencies().setServiceToken(null);
      }
    }
  }


  /**
   * Creates the monitor lazily and keeps it as a session attribute, so later requests of the same
   * session synchronize on the same object.
   */
  private Object getSessionLock(HttpSession session) {
    Object lock = session.getAttribute(SESSION_LOCK_ATTRIBUTE);
    if (lock == null) {
      lock = new Object();
      session.setAttribute(SESSION_LOCK_ATTRIBUTE, lock);
    }
    return lock;
  }

  public static IdleLock getIdleLock() {
    return _idleLock;
  }

  /**
   * Each operation takes effect only when a server mode is set and isDev is true; otherwise it
   * does nothing. Lock and unlock check the mode separately, so they pair up only while the mode
   * stays the same between the two calls.
   */
  public static class IdleLock extends PromotableReadWriteLock {

    public void lockRead() {
      ServerMode serverMode = PLDependencies.getServerMode();
      if (serverMode != null && serverMode.isDev())
        super.lockRead();
    }

    public void unlockRead() {
      ServerMode serverMode = PLDependencies.getServerMode();
      if (serverMode != null && serverMode.isDev())
        super.unlockRead();
    }

    public void lockWrite() {
      ServerMode serverMode = PLDependencies.getServerMode();
      if (serverMode != null && serverMode.isDev())
        super.lockWrite();
    }

    public void unlockWrite() {
      ServerMode serverMode = PLDependencies.getServerMode();
      if (serverMode != null && serverMode.isDev())
        super.unlockWrite();
    }

    public void releaseReadLocks() {
      ServerMode serverMode = PLDependencies.getServerMode();
      if (serverMode != null && serverMode.isDev())
        super.releaseReadLocks();
    }

    public void reacquireReadLocks() {
      ServerMode serverMode = PLDependencies.getServerMode();
      if (serverMode != null && serverMode.isDev())
        super.reacquireReadLocks();
    }
  }
}
