/*
 * Holds a file's name, MIME type, size and content fully in memory, and serves it as both an
 * uploaded file and a response file. Content comes either from a byte array or from a stream read
 * to its end. Each read returns a fresh stream over the same bytes, and releasing does nothing.
 */
package com.elnovio.pl.web.controller.request;

import com.elnovio.pl.web.controller.ResponseWebFile;

import gw.api.web.WebFile;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * WebFile that keeps its content in an in-memory byte array.
 */
public class WebFileMock implements WebFile, ResponseWebFile {

  private String _name;
  private String _mimeType;
  private String _contentDisposition;
  private long _size;
  private byte[] _fileData;

  public WebFileMock(String name, String mimeType, byte[] data) {
    _name = name;
    _mimeType = mimeType;
    _fileData = data;
    // The size is taken from the array length here. The stream constructor instead keeps the size
    // it is given, which need not match the bytes read.
    _size = data.length;
  }

  public WebFileMock(String name, String mimeType, long size, InputStream dataStream) throws IOException {
    _name = name;
    _mimeType = mimeType;
    _size = size;
    _fileData = readEntireFile(dataStream);
  }

  public InputStream getInputStream() throws IOException {
    return new ByteArrayInputStream(_fileData);
  }

  /**
   * Reads 8192 bytes at a time until read returns -1; the stream is not closed here.
   */
  private byte[] readEntireFile(InputStream dataStream) throws IOException {
    ByteArrayOutputStream fileData = new ByteArrayOutputStream();
    byte[] buffer = new byte[8192];
    int count;
    while ((count = dataStream.read(buffer)) != -1) {
      fileData.write(buffer, 0, count);
    }
    return fileData.toByteArray();
  }

  public String getName() {
    return _name;
  }

  public String getMIMEType() {
    return _mimeType;
  }

  public long getSize() {
    return _size;
  }

  /**
   * Null until setContentDisposition is called.
   */
  public String getContentDisposition() {
    return _contentDisposition;
  }

  public void setContentDisposition(String contentDisposition) {
    _contentDisposition = contentDisposition;
  }

  public void releaseResources() {
    // Nothing to do here
  }
}
