/*
 * Parses a multipart/form-data request once, in the constructor, through a FileUpload shared by
 * all instances. Form fields go into a name-to-string map, and file parts with a name and content
 * go into a name-to-FileItem map. All parameter lookups read these maps rather than the servlet
 * request. freeTemporaryResources deletes the stored file items, so it belongs after their content
 * is no longer needed.
 */
package com.elnovio.pl.web.controller.request;

import com.elnovio.pl.system.logging.PLLoggerCategory;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.fileupload.DefaultFileItemFactory;
import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.FileItemFactory;
import org.apache.commons.fileupload.FileUpload;
import org.apache.commons.fileupload.FileUploadException;

public class MultiPartWebRequestWrapper extends AbstractWebRequestWrapper {

  private static FileItemFactory fileItemFactory = new DefaultFileItemFactory();
  private static FileUpload fileUpload = new FileUpload(fileItemFactory);

  protected HttpServletRequest _request;
  protected Map _paramValues = new HashMap();
  protected Map _fileItems = new HashMap();

  /**
   * The body is parsed here, so the maps are filled before any getter runs.
   */
  public MultiPartWebRequestWrapper(HttpServletRequest request) {
    this._request = request;
    readRequestHeaders();
  }

  public HttpServletRequest getRequest() {
    return _request;
  }

  public String getParameterValue(String name) throws IllegalArgumentException {
    return (String) _paramValues.get(name);
  }

  public String[] getAllParameterValues(String key) throws IllegalArgumentException {
    // Always a one-element array, possibly holding null. Repeated fields arrive as one
    // comma-joined string rather than as separate elements.
    return new String[] {getParameterValue(key)};
  }

  /**
   * With key "row" and fields "row_3" and "row_7", this returns {"3","7"}, in the map's key order.
   */
  public String[] getMatchingParameterValues(String key) throws IllegalArgumentException {
    // Like SimpleWebRequestWrapper: the suffixes of the names that start with key plus "_".
    String searchStr = key + "_";
    List matches = new ArrayList();
    Iterator i = _paramValues.keySet().iterator();
    while(i.hasNext()) {
      String name = (String)i.next();
      if(name.startsWith(searchStr)) {
        matches.add(name.substring(searchStr.length()));
      }
    }
    return (String[]) matches.toArray(new String[matches.size()]);
  }

  public FileItem getFileItem(String name) {
    return (FileItem) _fileItems.get(name);
  }

  /**
   * Deletes each FileItem kept by the parse; items skipped during parsing are not in the map.
   */
  public void freeTemporaryResources() {
    Iterator i = _fileItems.values().iterator();
    while(i.hasNext()) {
      FileItem fileItem = (FileItem)i.next();
      fileItem.delete();
    }
  }

  private void readRequestHeaders() {
    List fileItemList = null;
    try {
      // Part headers, such as file names, are decoded with the request's character encoding.
      fileUpload.setHeaderEncoding(_request.getCharacterEncoding());
      fileItemList = fileUpload.parseRequest(_request);
    } catch (FileUploadException fex) {
      PLLoggerCategory.UI.error("Error occurred while uploading file from HTTP request", fex);
      // On a parse error, both maps stay empty and no exception reaches the caller.
      return;
    }
    for(int i = 0; i < fileItemList.size(); i++) {
      FileItem fileItem = (FileItem)fileItemList.get(i);
      if (fileItem.isFormField()) {
        String fieldName = fileItem.getFieldName();
        Object oldValue = _paramValues.get(fieldName);
        // For a field sent as a=x and then a=y, the stored value becomes "x,y".
        if(oldValue != null) {
          // The field occurs more than once, so the values are joined into one comma-separated string
          _paramValues.put(fieldName, new StringBuffer((String)oldValue).append(',').append(getFileItemString(fileItem)).toString());
        } else {
          _paramValues.put(fieldName, getFileItemString(fileItem));
        }

      } else {
        // Only keep file items with a non-empty file name and content
        if(!(fileItem.getName().length() > 0) || !(fileItem.getSize() > 0)) {
          continue;
        }
        // A later file part with the same field name replaces the earlier one.
        _fileItems.put(fileItem.getFieldName(), fileItem);
      }
    }
  }

  private String getFileItemString(FileItem fileItem) {
    try {
      // The field is decoded with the request's encoding. A missing or unsupported encoding falls
      // back to the FileItem default.
      String encoding = _request.getCharacterEncoding();
      if (encoding == null) {
        return fileItem.getString();
      }
      return fileItem.getString(encoding);
    } catch (UnsupportedEncodingException uee) {
      return fileItem.getString();
    }
  }
}
