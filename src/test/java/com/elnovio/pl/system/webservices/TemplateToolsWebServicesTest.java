/*
 * Starts the server once for all tests and calls template tools operations as SOAP web services,
 * reading back the text of each answer's body. One test lists and validates the existing
 * templates. Two feed importFormFields a context object, a group and field lines, and check the
 * descriptor XML it returns. Two write temporary templates into the configuration's template
 * folders, validate them and delete them in finally blocks; the email case calls the tools
 * implementation directly rather than over SOAP.
 */
package com.elnovio.pl.system.webservices;

import com.elnovio.pl.system.webservices.templateTools.PLTemplateToolsImpl;

import gw.api.ServerOnH2;
import gw.api.webservice.templateTools.validation.NameTypePair;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The template tools, called as SOAP web services of a started server, on the templates of config/resources.
 */
public class TemplateToolsWebServicesTest {

  @BeforeClass
  public static void startServer() throws Exception {
    ServerOnH2.start();
  }

  @AfterClass
  public static void stopServer() throws Exception {
    ServerOnH2.stop();
  }

  @Test
  public void listsTheShippedTemplatesAndFindsTheDocumentTemplateValid() throws Exception {
    // Listings are matched as file name followed by display name in parentheses.
    assertTrue(call("listDocumentTemplates", "").contains("WelcomeLetter.txt (Welcome letter)"));
    assertTrue(call("listEmailTemplates", "").contains("Welcome.txt (Welcome)"));
    assertTrue(call("listNoteTemplates", "").contains("Welcome.txt (Welcome)"));
    String all = call("validateAllDocumentTemplates", "");
    assertTrue(all.contains("Found 1 templates to validate") && all.contains("Validating template: Welcome letter"));
    String one = call("validateDocumentTemplate", "<p0>WelcomeLetter.txt</p0>");
    assertTrue(one.contains("Validating permission settings..."));
    // Checked last, so the full text of both validation answers is scanned for any ERROR or
    // WARNING marker.
    assertFalse(all.contains("ERROR") || all.contains("WARNING") || one.contains("ERROR") || one.contains("WARNING"));
  }

  @Test
  public void importsFormFieldsIntoTheDescriptor() throws Exception {
    // p0 gives the context object as name, type and expression, and p1 names the group Main. p2
    // has three newline-separated lines: field names, their expressions and their groups. p3 is
    // the descriptor, XML-escaped because it travels inside the request's XML.
    String answer = call("importFormFields", "<p0>User,entity.User,User.util.CurrentUser</p0><p1>Main</p1>"
        + "<p2>UserName\nUser.DisplayName\nMain</p2><p3>&lt;DocumentTemplateDescriptor id=\"WelcomeLetter.txt\" name=\"Welcome letter\"/&gt;</p3>");
    assertTrue(answer.contains("Adding field UserName to group Main"));
    assertTrue(answer.contains("<FormField name=\"UserName\">User.DisplayName</FormField>"));
    assertTrue(answer.contains("<ContextObject name=\"User\" type=\"entity.User\">"));
  }

  @Test
  public void importsTheFieldsBeyondAShortGroupLineIntoTheDefaultGroup() throws Exception {
    // There are two fields and two expressions, but only one group on the third line, so Login has
    // no group entry.
    String answer = call("importFormFields", "<p0>User,entity.User,User.util.CurrentUser</p0><p1>Main</p1>"
        + "<p2>UserName,Login\nUser.DisplayName,User.Credential.UserName\nMain</p2><p3>&lt;DocumentTemplateDescriptor id=\"WelcomeLetter.txt\" name=\"Welcome letter\"/&gt;</p3>");
    // The missing group is reported, yet the field is still added with its expression, as the next
    // assertion checks.
    assertTrue(answer.contains("No group name found for field: Login; adding to the default group."));
    assertTrue(answer.contains("<FormField name=\"Login\">User.Credential.UserName</FormField>"));
  }

  @Test
  public void checksTheExpressionsOfADocumentDescriptorAgainstTheContextObjectsType() throws Exception {
    // The path is relative, so the test must run from the directory that holds server/. The
    // running server is expected to find the files written here.
    Path dir = Paths.get("server/modules/configuration/config/resources/doctemplates");
    String descriptor = "<DocumentTemplateDescriptor id=\"Letter2.txt\" name=\"Letter 2\" mimetype=\"text/plain\">"
        + "<ContextObject name=\"User\" type=\"entity.User\"><DefaultObjectValue>"
        + "gw.plugin.util.CurrentUserUtil.getCurrentUser().User</DefaultObjectValue></ContextObject>"
        + "<FormFieldGroup name=\"Main\"><FormField name=\"UserName\">User.DisplayName</FormField></FormFieldGroup>"
        + "</DocumentTemplateDescriptor>";
    Files.writeString(dir.resolve("Letter2.txt"), "Dear user,");
    try {
      Files.writeString(dir.resolve("Letter2.txt.descriptor"), descriptor);
      // In the first pass the descriptor is valid: its form field expression and default value
      // both fit entity.User, so no ERROR may appear.
      assertFalse(call("validateDocumentTemplate", "<p0>Letter2.txt</p0>").contains("ERROR"));

      // In the second pass an unknown property in the form field must be reported with the field's
      // name and value.
      Files.writeString(dir.resolve("Letter2.txt.descriptor"), descriptor.replace("User.DisplayName", "User.NoSuchProperty"));
      assertTrue(call("validateDocumentTemplate", "<p0>Letter2.txt</p0>").contains(
          "ERROR: Validation failed for a form field: UserName, value: User.NoSuchProperty; Error details: Error: entity.User has no property NoSuchProperty"));

      // In the third pass dropping .User from the default value leaves an expression typed
      // CurrentUser. That is reported as a mismatch with the declared entity.User.
      Files.writeString(dir.resolve("Letter2.txt.descriptor"), descriptor.replace("getCurrentUser().User", "getCurrentUser()"));
      assertTrue(call("validateDocumentTemplate", "<p0>Letter2.txt</p0>").contains(
          "ERROR: Type mismatch found for context object User; expected entity.User, but found gw.plugin.util.CurrentUser"));
    } finally {
      // deleteIfExists is used for the descriptor, which is absent if its first write failed.
      // Plain delete is used for the template, which was written before the try.
      Files.deleteIfExists(dir.resolve("Letter2.txt.descriptor"));
      Files.delete(dir.resolve("Letter2.txt"));
    }
  }

  @Test
  public void checksTheHolesOfAnEmailTemplateAgainstTheParametersType() throws Exception {
    // Each email template here is a text file paired with a descriptor file of the same name plus
    // .descriptor.
    Path dir = Paths.get("server/modules/configuration/config/resources/emailtemplates");
    // The single parameter User of type entity.User is what holes such as <%= User.DisplayName %>
    // are checked against.
    List<NameTypePair> params = Collections.singletonList(new NameTypePair("User", "entity.User"));
    try {
      for (String name : new String[]{"Good", "Bad"}) {
        Files.writeString(dir.resolve(name + ".txt.descriptor"), "<emailtemplate-descriptor name=\"" + name + "\" subject=\"Hello\"/>");
      }
      Files.writeString(dir.resolve("Good.txt"), "Dear <%= User.DisplayName %>,");
      Files.writeString(dir.resolve("Bad.txt"), "Dear <%= User.NoSuchProperty %>,");
      // An empty string is the answer for a template whose holes all resolve.
      assertEquals("", new PLTemplateToolsImpl().validateEmailTemplate("Good.txt", params));
      assertTrue(new PLTemplateToolsImpl().validateEmailTemplate("Bad.txt", params).contains("entity.User has no property NoSuchProperty"));
    } finally {
      // Every file uses deleteIfExists, since any of the writes may have failed before its file
      // was made.
      for (String file : new String[]{"Good.txt", "Good.txt.descriptor", "Bad.txt", "Bad.txt.descriptor"}) {
        Files.deleteIfExists(dir.resolve(file));
      }
    }
  }

  /** The text of the answer's body. */
  private static String call(String operation, String parameters) throws Exception {
    // The helper's answer is a DOM document, and getTextContent joins all text beneath its root
    // element into one string.
    return PlatformToolsWebServicesTest.call("ITemplateToolsBaseAPI", operation, parameters).getDocumentElement().getTextContent();
  }
}
