package com.elnovio.pl.web.controller;

import gw.api.web.WebFile;

/**
 * ResponseWebFile extends from WebFile to add more capabilities and features
 * This is used to return file to the user for download within an http response
 */
public interface ResponseWebFile extends WebFile {
  /***
   * HTTP Content-Disposition, (e.g. attachment; filename="fname.ext")
   * @return HTTP Content-Disposition
   */
  public String getContentDisposition();
}
