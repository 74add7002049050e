/*
 * Checks that the multipart request wrapper reads a plain form field from a POST whose request
 * reports no character encoding. The request is a dynamic proxy of HttpServletRequest that answers
 * only the method, content type, length, Content-Length header and input stream, all taken from
 * one body string. Every other call, getCharacterEncoding included, returns null.
 */
package com.elnovio.pl.web.controller.request;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.servlet.ServletInputStream;
import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

public class MultiPartWebRequestWrapperTest {

  @Test
  public void readsFormFieldsOfAPostWithoutCharacterEncoding() {
    // The body has one part bounded by XyZ, matching the boundary in the content type, and the
    // closing boundary line ends with two dashes.
    String body = "--XyZ\r\n"
        + "Content-Disposition: form-data; name=\"comment\"\r\n\r\n"
        + "hello\r\n"
        + "--XyZ--\r\n";
    MultiPartWebRequestWrapper wrapper = new MultiPartWebRequestWrapper(multipartRequest(body));
    assertEquals("hello", wrapper.getParameterValue("comment"));
  }

  private static HttpServletRequest multipartRequest(String body) {
    // The body is plain ASCII, so the byte count is the same under any ASCII-compatible default
    // charset.
    final byte[] bytes = body.getBytes();
    final ByteArrayInputStream in = new ByteArrayInputStream(bytes);
    // The stream overrides only read() and draws on the single ByteArrayInputStream, so the body
    // can be read through it just once.
    final ServletInputStream stream = new ServletInputStream() {
      public int read() throws IOException {
        return in.read();
      }
    };
    // The proxy dispatches on method name alone, ignoring parameter types.
    return (HttpServletRequest) Proxy.newProxyInstance(MultiPartWebRequestWrapperTest.class.getClassLoader(),
        new Class[]{HttpServletRequest.class}, new InvocationHandler() {
          public Object invoke(Object proxy, Method method, Object[] args) {
            String name = method.getName();
            if (name.equals("getMethod")) {
              return "POST";
            }
            if (name.equals("getContentType")) {
              return "multipart/form-data; boundary=XyZ";
            }
            if (name.equals("getContentLength")) {
              return bytes.length;
            }
            // getHeader answers only for Content-Length, matched case-insensitively, with the same
            // byte count that getContentLength returns.
            if (name.equals("getHeader")) {
              return "Content-Length".equalsIgnoreCase((String) args[0]) ? String.valueOf(bytes.length) : null;
            }
            if (name.equals("getInputStream")) {
              return stream;
            }
            return null; // no character encoding, as browsers send it
          }
        });
  }
}
