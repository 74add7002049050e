/*
 * Default factory: init registers an instance with PLDependencies, and every call returns a fresh
 * WebSession, ignoring the request.
 */
package com.elnovio.pl.web.controller;

import com.elnovio.pl.system.dependency.PLDependencies;

import javax.servlet.http.HttpServletRequest;

public class WebSessionFactoryImpl implements WebSessionFactory {
  public static void init() {
    PLDependencies.setWebSessionFactory(new WebSessionFactoryImpl());
  }

  public WebSession getOrCreateWebSession(HttpServletRequest request) {
    return new WebSession();
  }
}
