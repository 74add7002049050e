package com.elnovio.pl.system.servlet;

import javax.servlet.ServletContext;

/**
 * Remembers whether the server runs inside a servlet container, and its servlet context.
 */
public class ServletUtilities {
  private static volatile ServletContext _servletContext;

  private ServletUtilities() {
  }

  /**
   * Called by each of the application's servlets when it is initialized.
   */
  public static void initServletEnvironment(ServletContext servletContext) {
    // A null context never clears a recorded one. The last non-null context given wins.
    if (servletContext != null) {
      _servletContext = servletContext;
    }
  }

  /**
   * @return true once a servlet of the application was initialized in a container
   */
  public static boolean isUsingServletContainer() {
    return _servletContext != null;
  }
}
