package com.elnovio.pl.web.render;

import com.elnovio.pl.web.widget.WidgetEvent;

import org.apache.commons.fileupload.FileItem;

/**
 * Callback used by the Widget ({@link Widget}) hierarchy for use in update phase.
 */
public interface ValueUpdateContext
{
  /**
   * Returns the current HttpEvent from which this update cycle originated
   * @return the current HttpEvent from which this update cycle originated

   */
  public HttpEventInfo getHttpEventInfo();

  /**
   * Returns the value for the form parameter with the given name.
   *
   * @param param name of the parameter.
   * @exception IllegalArgumentException if the parameter was requested even though it is never rendered for
   *                        this request.
   */
  public String getParameterValue(String param) throws IllegalArgumentException;

  /**
   * Returns the list of values for the form parameters with the given name.
   *
   * @param param name of the parameter.
   * @exception IllegalArgumentException if the parameter was requested even though it is never rendered for
   *                        this request.
   */
  public String[] getAllParameterValues(String param);

    /**
     * Returns the list of values for the form parameters with a prefix.
     *
     * @param param name of the parameter.
     */
  public String[] getMatchingParameterValues(String param);

  /**
   * Returns the uploaded file sent under the given form parameter name.
   */
  public FileItem getFileItem(String param);

  /**
   * Queue up an event to be processed by the appropriate widget.
   * @param event the event to queue
   */
  public void queueEvent(WidgetEvent event);
}
