package com.elnovio.pl.system.servlet;

import com.elnovio.pl.system.logging.PLLoggerCategory;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;

/**
 * A servlet whose initialization is logged when it fails. Subclasses put their initialization into reallyInit().
 */
public abstract class SafeHttpServlet extends HttpServlet {

  /**
   * Final, so no subclass can skip recording the servlet context or the failure log. Subclasses
   * extend reallyInit instead.
   */
  public final void init(ServletConfig config) throws ServletException {
    // Runs before reallyInit, so even a servlet whose initialization fails marks the container as
    // in use.
    ServletUtilities.initServletEnvironment(config.getServletContext());
    try {
      reallyInit(config);
    } catch (ServletException e) {
      PLLoggerCategory.SERVER.error("Cannot initialize servlet " + getClass().getName(), e);
      // Rethrown after logging so the container still sees the failure.
      throw e;
    } catch (RuntimeException e) {
      PLLoggerCategory.SERVER.error("Cannot initialize servlet " + getClass().getName(), e);
      throw e;
    }
  }

  /**
   * Initializes the servlet; overrides must call super.reallyInit(config) first.
   */
  protected void reallyInit(ServletConfig config) throws ServletException {
    super.init(config);
  }
}
