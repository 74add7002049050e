package com.elnovio.pl.web.value;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.web.action.AbstractActionListener;
import com.elnovio.pl.web.action.WebFileRenderUtil;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.render.DataType;
import com.elnovio.pl.web.symbol.SymbolProviderElement;
import com.elnovio.pl.web.widget.WidgetEvent;

import gw.api.web.WebFile;

import java.io.IOException;

import javax.servlet.http.HttpServletResponse;

/**
 * A value widget for uploading files and storing them in the model. Files must be stored
 * as WebFile objects in the field bound by the ValueWidget.
 */
public class FileValueWidgetConfig extends ValueWidgetConfig
{

  /**
   * One stateless listener is shared by all instances.
   */
  private static final FileActionListener ACTION_LISTENER = new FileActionListener();
  
  public FileValueWidgetConfig(  )
  {
    setAction(ACTION_LISTENER);
  }

  /**
   * The copy may leave no action, so the default download listener is restored.
   */
  public void initFromOtherElement(PCFElementConfig otherConfig)
  {
    super.initFromOtherElement(otherConfig);

    // If the action wasn't overridden, set it to the default.
    if (getActionListener() == null)
    {
      setAction(ACTION_LISTENER);
    }
  }

  private static class FileActionListener extends AbstractActionListener
  {
    /**
     * Streams the model's file into the current HTTP response.
     */
    public void onAction(SymbolProviderElement eventSource, WidgetEvent event)
    {
      FileValueWidget widget = ((FileValueWidget)eventSource);
      HttpServletResponse httpResponse =  PLDependencies.getWebController().getResponse();
      WebFile webFile = (WebFile)widget.getModelValue();

      try {
        WebFileRenderUtil.renderWebFile(webFile, httpResponse);
      } catch (IOException ioe) {
        // Ignore the exception that will be thrown if the client has hung up, matched by class name.
        if (ioe.getClass().getName().endsWith(".ClientAbortException")) {
          return;
        }
        PLLoggerCategory.UI.warn("Could not render web file \"" + webFile.getName() + "\"", ioe);
      }
    }
  }

  public DataType getWidgetDataType()
  {
    return DataType.text;
  }

}
