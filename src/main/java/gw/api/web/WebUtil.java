package gw.api.web;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.action.AbstractActionListener;
import com.elnovio.pl.web.action.ActionEvent;
import com.elnovio.pl.web.controller.WebController;
import com.elnovio.pl.web.util.WebFileUtil;
import com.elnovio.pl.web.widget.WidgetEvent;

import gw.api.system.PLConfigParameters;
import gw.lang.PublishInGosu;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

@PublishInGosu
public class WebUtil {
  /**
   * Returns the value of the current ActionEvent parameter
   */
  public static String getActionEventParameter() {
    // Returns null when no event is current or the event is not an ActionEvent, because instanceof
    // is false for null.
    final WidgetEvent event = AbstractActionListener.getCurrentEvent();
    if (event instanceof ActionEvent)
      return ((ActionEvent) event).getParameter();

    return null;
  }

  /**
   * Returns the name of the skin currently being used for the application
   *
   * @return name of the skin
   */
  public static String getSkin() {
    return PLConfigParameters.UISkin.getValue();
  }

  /**
   * Returns the path for the base resources
   *
   * @return the base URL followed by the resources directory
   */
  public static String getResourcesPath() {
    final WebController wc = PLDependencies.getWebController();
    // The resources directory comes from the controller with its trailing separator kept, unlike
    // getResourcesDir.
    return wc.getBaseURL() + '/' + wc.getResourcesDir();
  }

  /**
   * Returns the directory containing the resources
   *
   * @return resources directory without its trailing separator
   */
  public static String getResourcesDir() {
    final String resourcesDir = PLDependencies.getWebController().getResourcesDir();
    // Drops the last character, which expects a trailing separator: "resources/" becomes
    // "resources". An empty value throws StringIndexOutOfBoundsException.
    return resourcesDir.substring(0, resourcesDir.length() - 1);
  }


  public static void copyFileToClient(String fileMimeType, File file) throws IOException {
    // The file's name and length are passed on, and the stream opened here is handed to
    // WebFileUtil.
    WebFileUtil.copyStreamToClient(fileMimeType, file.getName(), new BufferedInputStream(new FileInputStream(file)), (int) file.length());
  }

  public static void copyStreamToClient(String fileMimeType, String fileName, InputStream stream, int streamLength) throws IOException {
    WebFileUtil.copyStreamToClient(fileMimeType, fileName, stream, streamLength);
  }

}
