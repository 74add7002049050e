package com.elnovio.pl.system.webservices;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.axis.transport.http.AxisServlet;

/**
 * The servlet of the SOAP web services, mapped to soap/ (see Globals.SOAP_PATH): the Axis servlet, whose engine gets
 * the platform's web services deployed when it starts, or at the latest before it answers a request.
 */
public class SOAPServlet extends AxisServlet {

  @Override
  public void init() throws ServletException {
    // The Axis engine exists only after super.init(), and deploy needs it.
    super.init();
    try {
      deploy();
    } catch (ServletException e) {
      // The server may not have set up its web services yet; a request deploys them
      PLLoggerCategory.SERVER_RUNLEVEL.error("Web services not published at start", e);
    }
  }

  @Override
  protected void service(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
    // Runs for every request, so services that could not be published at start get published by
    // the first request. Until the server sets up its web services, each request fails.
    deploy();
    super.service(request, response);
  }

  private void deploy() throws ServletException {
    WebServices webServices = PLDependencies.getWebServices();
    if (webServices == null) {
      throw new ServletException("The server has not set up its web services");
    }
    try {
      webServices.deploy(getEngine());
    } catch (Exception e) {
      // Any failure, runtime ones included, reaches the container as a ServletException.
      throw new ServletException("Could not publish the web services", e);
    }
  }
}
