/*
 * Copies an uploaded FileItem into a WebFile that no longer depends on the item. The constructor
 * picks the name, chooses a MIME type, rejects content over the configured size, and then copies
 * the bytes. Small items are copied to a byte buffer and others to a deletable temp file, and the
 * FileItem is then deleted. Reads open a fresh stream over whichever copy exists, and
 * releaseResources removes the temp file.
 */
package com.elnovio.pl.web.controller.request;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.controller.fileupload.FileUploadHandler;

import gw.api.system.PLConfigParameters;
import gw.api.web.WebFile;
import gw.pl.util.FileUtil;
import gw.util.StreamUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.lang.StringUtils;

public class DocumentUploadWebFile implements WebFile {
  String _fileName;
  String _filePath;
  String _mimeType;
  long _contentSize;
  ByteArrayOutputStream _contentInMemory = null;
  File _contentOnDisk;
  private boolean _inMemory;

  private static final long BYTES_PER_MB = 1024L * 1024L;

  public DocumentUploadWebFile(String filePath, FileItem file) {
    _filePath = filePath;
    // A non-empty filePath serves as the name; otherwise the FileItem's own name is used.
    if (!StringUtils.isEmpty(filePath)) {
      _fileName = filePath;
    } else {
      _fileName = file.getName();
    }

    String contentType = file.getContentType();
    // For generic content types, default to the mime type of the file extension
    if ("application/octet-stream".equals(contentType) ||
            FileUploadHandler._UPLOAD_MIME_TYPE.equals(contentType)) {
      int fileExtIndex = _fileName.lastIndexOf(".");
      // The index must be above 0, so a name with no dot or a leading dot such as ".cfg" keeps the
      // sent type. "report.pdf" looks up ".pdf", dot included.
      if(fileExtIndex > 0) {
        final String fileExt = _fileName.substring(fileExtIndex);
        String fileExtMimeType = PLDependencies.getMimeTypeManager().getMimeType(fileExt);
        if (fileExtMimeType != null) {
          contentType = fileExtMimeType;
        }
      }
    }
    _mimeType = contentType;
    _contentSize = file.getSize();

    final long maxSize = maxFileUploadSizeBytes();
    // Checked before any copy, so an oversized upload stores nothing.
    if (_contentSize > maxSize) {
      throw new RuntimeException("Document size exceeds configured maximum! Maximum size: " + maxSize + ", document size: " + _contentSize);
    }
    try {
      // Keep the content in RAM if the uploaded item is held in memory
      _inMemory = file.isInMemory();
      if (_inMemory) {
        _contentInMemory = new ByteArrayOutputStream();
        StreamUtil.copy(file.getInputStream(), _contentInMemory);
      } else {
        _contentOnDisk = FileUtil.createDeletableTempFile("UploadedAttachment", null);
        file.write(_contentOnDisk);
      }
      // Runs only after a successful copy; from here on this object owns the content.
      file.delete();
    } catch (Exception e) {
      throw new RuntimeException("Document content could not be stored", e);
    }
  }

  public static long maxFileUploadSizeBytes() {
    // A setting of 10 gives 10 × 1048576 = 10485760 bytes; the long factor makes the product a
    // long.
    return PLConfigParameters.MaximumFileUploadSize.getValue().intValue() * BYTES_PER_MB;
  }

  /**
   * Each call returns a new stream from the start of the content.
   */
  public InputStream getInputStream() throws IOException {
    if (_inMemory) {
      return new ByteArrayInputStream(_contentInMemory.toByteArray());
    } else {
      return new FileInputStream(_contentOnDisk);
    }
  }

  public long getSize() {
    return _contentSize;
  }

  /**
   * Only the disk copy is removed; in-memory content stays readable.
   */
  public void releaseResources() {
    if (_contentOnDisk != null) {
      _contentOnDisk.delete();
      _contentOnDisk = null;
    }
  }

  public String getName() {
    return _fileName;
  }

  public String getPath() {
    return _filePath;
  }

  public String getMIMEType() {
    return _mimeType;
  }
}
