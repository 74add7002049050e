/*
 * HTTP servlet that refuses to initialize outside dev server mode. Once running, it forwards each
 * GET by reflection to a static doGet on PerfDataGenServletHelper, passing the request and
 * response.
 */
package com.elnovio.pl.system.performance.servlet;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.servlet.SafeHttpServlet;

import gw.lang.reflect.ReflectUtil;

import java.io.IOException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 *  Servlet for generating performance test data; requests are delegated to PerfDataGenServletHelper.
 *  <p>
 *  Only usable when the server runs in dev mode.
 */

public class PerfDataGenServlet extends SafeHttpServlet {

  @Override
  protected void reallyInit(ServletConfig servletContext) throws ServletException {
    // Parent initialization runs first, so the mode check happens only after the base servlet is
    // set up.
    super.reallyInit(servletContext);

    if (!PLDependencies.getServerMode().isDev()) {
      // Throwing here fails initialization, so the servlet never serves requests in a non-dev
      // mode.
      throw new RuntimeException("The PerfDataGenServlet cannot be used in production.");
    }
  }

  public void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
    // The helper is resolved by class name at call time, so this class has no compile-time
    // reference to it.
    ReflectUtil.invokeStaticMethod("com.elnovio.pl.system.performance.servlet.PerfDataGenServletHelper", "doGet", new Object[]{request, response});
  }

}
