/*
 * Serves the PCF XML definition picked by the request parameters "id" and "mode" as a text/xml
 * response. The handler starts from the single node registered for the id. When a mode is given,
 * it instead takes the first node with that id whose "mode" attribute matches. The chosen node is
 * serialized in diff-friendly format and written to the render context.
 */
package com.elnovio.pl.web.internaltools;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.template.AbstractTemplateValueProvider;
import com.elnovio.pl.web.render.template.RenderTemplateValueProvider;
import com.elnovio.pl.web.render.template.TemplateValueHandler;

import gw.lang.reflect.IType;
import gw.lang.reflect.java.JavaTypes;
import gw.xml.IXMLNodeFormat;
import gw.xml.XMLNodeWriter;
import gw.xml.parser2.PLXMLNode;

import java.io.IOException;
import java.io.StringWriter;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

public class PCFFileInspectorValueProvider extends AbstractTemplateValueProvider {

  private static PCFFileInspectorValueProvider _instance;

  private PCFFileInspectorValueProvider() {
    registerTag( "content", new TemplateValueHandler() {
      public Object handleValue( RenderContext renderContext, RenderTemplateValueProvider valueProvider ) {
        HttpServletRequest request = PLDependencies.getWebController().getRequest().getRequest();
        String mode = request.getParameter("mode");
        String id = request.getParameter("id");
        // Default choice; it is kept in the mode branch when no node with that id has a matching
        // "mode" attribute.
        PLXMLNode node = PLDependencies.getPCFService().getPCFNodeMap().getSingleNodeById(id);
        if (mode != null && !mode.isEmpty()) {
          List<PLXMLNode> nodes = PLDependencies.getPCFService().getPCFNodeMap().getNodesByID(id);
          for (PLXMLNode nodeWithId : nodes) {
            // First match wins when several nodes share the id and mode.
            if (mode.equals(nodeWithId.getAttributeValue("mode"))) {
              node = nodeWithId;
              break;
            }
          }
        } else {
          // Looks up the same id again, so in this branch node gets the same value as the default
          // above.
          node = PLDependencies.getPCFService().getPCFNodeMap().getSingleNodeById(request.getParameter("id"));
        }
        StringWriter writer = new StringWriter();
        try {
          node.writeTo(new XMLNodeWriter(writer, IXMLNodeFormat.DIFF_FRIENDLY, false));
        }
        catch (IOException e) {
          throw new RuntimeException(e);
        }
        // The content type is set before the body is written, so the response is served as XML and
        // not as HTML.
        PLDependencies.getWebController().getResponse().setContentType("text/xml");
        renderContext.write(writer.toString());
        return "";
      }
      public IType getReturnType() { return JavaTypes.OBJECT(); }
    } );

  }

  public static RenderTemplateValueProvider getInstance() {
    if( _instance == null )
      _instance = new PCFFileInspectorValueProvider();
    return _instance;
  }
}
