/*
 * Keeps a file uploaded in the current request as a pending WebFile, which the model update copies
 * into the model value. The displayed string comes from the pending file's name first, then the
 * model file's name, and falls back to "-". commitLocationChanges updates the model and commits
 * the location. A UserDisplayableException becomes a message on the location and a false result.
 */
package com.elnovio.pl.web.value;

import com.elnovio.pl.web.controller.UserDisplayableException;
import com.elnovio.pl.web.controller.request.DocumentUploadWebFile;
import com.elnovio.pl.web.widget.WebMessage;

import gw.api.web.WebFile;

import org.apache.commons.fileupload.FileItem;

public class FileValueWidget extends ValueWidget
{
  private static final String NO_FILE_STR = "-";
  WebFile _fileItemFromRequest;
  String _filePathFromRequest;

  public FileValueWidget(FileValueWidgetConfig config)
  {
    super(config);
  }

  public void setFileFromRequest(FileItem fileItem)
  {
    setFileFromRequest(null, fileItem );
  }

  /**
   * The given path goes into the WebFile only; _filePathFromRequest is left unchanged.
   */
  public void setFileFromRequest(String filePath, FileItem fileItem)
  {
    // Ignore uploaded content, as well as the WebFile, if the FileValueWidget is not
    // editable or is not available.
    if (isEditable(null) && isAvailable())
    {
      _fileItemFromRequest = new DocumentUploadWebFile(  filePath, fileItem );
    }
  }

  public String getFilePathFromRequest() {
    return _filePathFromRequest;
  }

  public void setFilePathFromRequest(String filePathFromRequest) {
    _filePathFromRequest = filePathFromRequest;
  }

  protected void onUpdateModel_internal()
  {
    setModelValue(_fileItemFromRequest);
    markChanged();
  }

  public String getCurrentValueAsString()
  {
    String retVal = null;
    if (isValueFromRequestSet())
    {
      retVal = _fileItemFromRequest.getName();
    }
    else
    {
      WebFile file = (WebFile) getModelValue();
      if( file != null )
      {
        retVal = file.getName();
      }
    }

    // A file with no name also shows as "-".
    if (retVal == null)
      retVal = NO_FILE_STR;

    return retVal;
  }

  public void clearValueFromRequest()
  {
    _fileItemFromRequest = null;
  }

  public boolean isValueFromRequestSet()
  {
    return _fileItemFromRequest != null;
  }

  /**
   * The file action is enabled only while the widget is read-only and the model holds a file.
   */
  public boolean isActionEnabled() {
    return !isEditable(null) && getModelValue() != null;
  }

  public boolean commitLocationChanges() 
  {
    // Runs the model update first, so the pending file is in the model before the location
    // commits.
    onUpdateModel();
    try
    {
      this.getLocation().commitChanges();
      return true;
    }
    catch(UserDisplayableException ude)
    {
      this.getLocation().getWebMessageContext().addMessage(new WebMessage(null, ude));
    }
    return false;  
  }

}
