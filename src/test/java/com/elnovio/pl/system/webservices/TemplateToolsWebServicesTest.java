package com.elnovio.pl.system.webservices;

import gw.api.ServerOnH2;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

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
    assertTrue(call("listDocumentTemplates", "").contains("WelcomeLetter.txt (Welcome letter)"));
    assertTrue(call("listEmailTemplates", "").contains("Welcome.txt (Welcome)"));
    assertTrue(call("listNoteTemplates", "").contains("Welcome.txt (Welcome)"));
    String all = call("validateAllDocumentTemplates", "");
    assertTrue(all.contains("Found 1 templates to validate") && all.contains("Validating template: Welcome letter"));
    String one = call("validateDocumentTemplate", "<p0>WelcomeLetter.txt</p0>");
    assertTrue(one.contains("Validating permission settings..."));
    assertFalse(all.contains("ERROR") || all.contains("WARNING") || one.contains("ERROR") || one.contains("WARNING"));
  }

  @Test
  public void importsFormFieldsIntoTheDescriptor() throws Exception {
    String answer = call("importFormFields", "<p0>User,entity.User,User.util.CurrentUser</p0><p1>Main</p1>"
        + "<p2>UserName\nUser.DisplayName\nMain</p2><p3>&lt;DocumentTemplateDescriptor id=\"WelcomeLetter.txt\" name=\"Welcome letter\"/&gt;</p3>");
    assertTrue(answer.contains("Adding field UserName to group Main"));
    assertTrue(answer.contains("<FormField name=\"UserName\">User.DisplayName</FormField>"));
    assertTrue(answer.contains("<ContextObject name=\"User\" type=\"entity.User\">"));
  }

  /** The text of the answer's body. */
  private static String call(String operation, String parameters) throws Exception {
    return PlatformToolsWebServicesTest.call("ITemplateToolsBaseAPI", operation, parameters).getDocumentElement().getTextContent();
  }
}
