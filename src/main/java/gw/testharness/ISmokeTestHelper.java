package gw.testharness;

import com.elnovio.commons.smoketest.cheatsheet.WebElementDescription;

import gw.lang.PublishInGosu;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;

/**
 * The basic functions of the smoke test harness
 */
@SuppressWarnings("UnusedDeclaration")  // Suppress "unused" warnings from IntelliJ
@PublishInGosu
public interface ISmokeTestHelper extends ISmokeTest{

  /**
   * Downloads a file.
   * @param fileName the name of the file to download
   * @return the InputStream representing the downloaded file; null if the file failed to download
   */
  InputStream download(String fileName) throws MalformedURLException, IOException;

  /**
   * Uploads a file.
   * @param fileElementId the id of the file element example: Contact.Edit.Documents.DocumentsDV:DocumentFileUpload-inputEl
   * @param uploadFileName file name to upload
   * @param file the file to upload
   * @return the InputStream of the uploaded file
   */
  InputStream upload(String fileElementId, String uploadFileName, File file) throws IOException;

  /**
   * Returns the element at or near the location specified by the given id.
   * @param id the full id of the desired element
   *             in production mode, the id formatter uiel<NN>
   *             in nonproduction mode, the id without the uiel prefix (i.e. can be greater than 2 digits)
   * @return a WebElementDescription object containing information about the element
   */
  WebElementDescription getElement(String id);

  /**
   * Logs in with the specified username and password.
   * @param username the username
   * @param password the password
   */
  void login(String username, String password);

  /**
   * Logs out.
   */
  void logout();

  /**
   * Gets the name of the current page.
   * @return The name of the current page.
   */
  String getCurrentPageName();

  /**
   * Gets the name of the current worksheet.
   * @return The name of the current worksheet.
   */
  String getCurrentWorksheetName();

  /**
   * Pauses execution until the user presses any key
   */
  void askToContinue();

  /**
   * Pauses execution until the user presses any key
   * @param prompt The prompt to be displayed to the user
   */
  void askToContinue(String prompt);

  void refresh();

  /**
   * Choose the "cancel" button on the next confirmation dialog
   */
  void chooseCancelOnNextConfirmation();

  /**
   * Saves the html content of the current page to the specified file name.
   * @param fileName the full path of the file to write
   */
  void saveCurrentPage(String fileName) throws IOException;

  /**
   * Writes the binary input stream into the specified file.
   * @param fileName, the full path of the file for output
   * @param binaryInput, the binary input stream.  The input stream is closed upon return.
   */
  void writeBinaryFile(String fileName, InputStream binaryInput) throws IOException;

  /**
   * Is the specified element visible? This value is only valid for elements visible on the current page.
   * @param id, the id of the element
   * @return boolean indiciating if the element is visible
   */
  boolean isVisible(String id);

  /**
   * Is the specified element present in the current page?
   * @param id, the id of the element
   * @return boolean indiciating if the element is present
   */
  boolean doesExist(String id);

  /**
   * Activates the specified menu.
   * @param id The id of the menu to open
   */
  void openMenu(String id);

  /**
   * Is the specified element disabled? This value is only valid for elements appearing on the current page.
   * @param id, the id of the element
   * @return boolean indicating if the element is disabled
   */
  boolean isDisabled(String id);

  /**
   * Is the specified element editable? This value is only valid for elements appearing on the current page.
   * @param id, the id of the element
   * @return boolean indicating if the element is editable
   */
  boolean isEditable(String id);

  /**
   * Is the specified element rendered with Japanese-Imperial style? This value is only valid for elements appearing on the current page.
   * @param id, the id of the element
   * @return boolean indicating if the element is Japanese-Imperial
   */
  boolean isUseJapaneseImperial(String id);

  /**
   * Sets the specified element in a Select display widget using index
   * @param id, the id of the element
   * @param index, the index of the option to select
   */
  void setElementInSelectByIndex(String id, int index);

  /**
   * Sets the specified element in a Select display widget using the label of the option to select
   * @param id, the id of the element
   * @param label, the label of the option to select
   */
  void setElementInSelectByLabel(String id, String label);

  /**
   * Gets the values of all the options in the given selector. -- NOTE: If the values do not have Primary Keys (PublicID)
   * this value will return the same as getOptionLabelsInSelect
   * @param id, the id of the element
   * @return the values of all the options in the given selector
   */
  String[] getOptionValuesInSelect(String id);

  /**
   * Gets the labels of all the options in the given selector.
   * @param id, the id of the element
   * @return  the labels of all the options in the given selector
   */
  String[] getOptionLabelsInSelect(String id);

  /**
   * Given a label inside a given select, tries to return its value of its corresponding option
   * If no corresponding option can be found, it returns null.
   * @param id, the id of the element
   * @return the value of the option with a given label in a given select.
   */
  String getOptionValueInSelectByLabel(String id, String label);
  /**
   * Sets the value of the element specified in id
   * @param id the full id of the desired element
   * @param value the desired value
   */
  void setValue(String id, String value);

  /**
   * Sets the values of the element specified in id. This call is valid only for Select widgets with multi = true.
   * @param id the full id of the desired element
   * @param values the desired values
   */
  void setValues(String id, String[] values);

  /**
   * Returns the value of the element specified in id
   * @param id the full id of the desired element
   * @return the value of the element
   */
  String getValue(String id);

  /**
   * Returns the values of the element specified in id. This call is valid only for Select widgets with multi = true.
   * @param id the full id of the desired element
   * @return the values of the element
   */
  String[] getValues(String id);

  /**
   * Returns the alt value of the element specified in id
   * @param id the id of the desired element
   * @return the alt value of the element
   */

  String getAltValue(String id);

  /**
   * Returns the icon file name of the element specified in id
   * @param id the full id of the desired element
   * @return the icon file name of the element
   */

  String getIcon(String id);

  /**
   * Returns the label of the element specified in id
   * @param id the id of the desired element
   * @return the label of the element
   */
  String getLabel(String id);

  /**
   * Returns the text as displayed in the specified element.
   * @param id, the id of the element
   * @return the text as displayed in the element
   */
  String getDisplayText(String id);

  /**
   * Clicks the element specified in id
   * @param id the full id of the desired element
   * @return the page after the click event (which should happen on the current page)
   */
  Object click(String id);

  /**
   * Clicks the element specified in id but does not wait for a reply
   * @param id the full id of the desired element
   */
  void clickNoWait(String id);

  /**
   * Returns the number of elements defining the element specified in id. For any list element, the two internal
   * elements are not counted in this number.
   * @param id the full id of the desired element
   * @return the number of elements defining the element
   */
  int getElementCount(String id);

  /**
   * Returns the number of entries in the current list.
   * @param id the full id of the list view widget element
   *             in production mode, the id formatter uiel<NN>, e.g. uiel21
   *             in nonproduction mode, the id without the uiel prefix (i.e. can be greater than 2 digits) e.g. SelectAddressDV:SelectAddressIteratorId
   * @return the number of entries in the current list.
   */
  int getNumEntries(String id);

  /**
   * Returns the short name of the current application.
   * @return The short name of the current application.
   */
  String getShortAppName();

  /**
   * Returns the long name of the current application.
   * This property is commonly used for determining which application is being run.
   * @return The long name of the current application.
   */
  String getFullAppName();

  /**
   * Pauses the execution for the given number of milliseconds.
   * @param millis, number of milliseconds to pause execution
   */
  void pauseForGivenMillis(long millis);

  /**
   * Logs the given parameter to the testharness log.
   * @param message parameter to be logged.
   */
  void log(String message);


  /**
   *Returns the messages collected so far by smokeTestHelper
   */
  String[] getMessages();
  /**
   * Returns the messages from messageQueue.
   * @param id, a unique identifier to determine whether to delete the element.
   * if id is null, it is set deleted after returning messages
   */
  String[] getMessages(String id);

  /**
   * Asserts that the given condition is true
   * @param condition the variable to check
   * @param message the string to print out if the assertion is false
   */
 void assertTrue(boolean condition, String message);

  /**
   * Checks if a given text appears on the page.
   * @param text The text to be verified
   */
  void assertOnPage(String text);

  /**
   * Checks if a given text appears on the page.
   * @param text The text to be verified
   * @return The result of checking that the text appears on the page
   */

  boolean checkIfOnPage(String text);

  boolean textExistsInPage(String text);


  /**
   * Checks whether the given text exists on the current page. An execption will be thrown if the given text does not appear on the page.
   * @param text the text to be verified
   */
  void verifyTextInPage(String text);

  /**
   * Verifys that the given text does not exist on the curernt web page.
   * An exception will be thrown if the text exists on the page
   * @param text the text to be verified
   */
  void verifyTextNotInPage(String text);

  /**
   * Returns the index of the option with the given value in the given select
   * @param id -  the full id of the given select drop down menu
   * @param value - the value of the option looked for
   */
  int getSelectOptionIndex(String id, String value);

  /**
   * Returns the option index for the given select element given the specified label name.
   * If the given label is not found, -1 is returned.
   * @param id, the id of the element
   * @param label, the label name of a specific option in the select elemetn.
   */

  int getSelectOptionIndexByLabel(String id, String label);

  /**
   * Returns the number of selectable options for the given select element
   * If the arrays or lists that define these elements are empty, 0 is returned.
   * @param id, the id of the element
   */

  int getOptionCountInSelect(String id);

  /**
   * Returns the number of child tree nodes in the tree walker or tree view specified in id
   * @param id the full id of the desired element
   * @return the number of child tree nodes in the tree widget
   */

  int getNumChildTreeNodes(String id);

  /**
   * Returns whether the tree folder specified in id is open
   * @param id the full id of the desired element
   * @return whether the tree folder is open
   */

  boolean isTreeFolderOpen(String id);

  /**
   * Clicks on a particular hyperlink, given its text
   * @param linkText the text of the link to click
   */
  void clickLinkWithText(String linkText);
}
