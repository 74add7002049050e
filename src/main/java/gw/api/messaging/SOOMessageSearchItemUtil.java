package gw.api.messaging;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.navigation.PLConstructors;

import gw.api.admin.EventMessage;
import gw.pl.persistence.core.entity.KeyableBean;

import java.io.Serializable;

/**
 * Helpers for searching messages by Safe Ordered Object, for determining if a
 * query matches any results, and for navigating to the result.
 */
public class SOOMessageSearchItemUtil {

  /**
   * Navigates to the top level location and clears any warning/error messages
   * @param searchText  search criteria from search box
   * @return Location to navigate to
   */
  public Location navigateToSearchPage( String searchText ) {
    PLDependencies.getNavigator().getTopLocation().getWebMessageContext().clearMessages();
    return PLDependencies.getNavigator().getTopLocation();
  }

  /**
   * Hook for modifying search criteria; does nothing here.
   * @param searchCriteria  the search criteria object.
   * @param searchText      search criteria from text box.
   */
  protected void modifySearchPageCriteria( Serializable searchCriteria, String searchText ) {
    // nothing doing
  }

  /**
   * Performs quick query to find all messages for the Safe Ordered Object.
   * @param safeOrderObjectName String representation of the SOO.
   * @return An array of the SOO, the destination ID and the destination name, or null if nothing was found.
   */
  public static Object runSearchQuery( String safeOrderObjectName, int destId, String destinationName ) {
    KeyableBean soo = null ;
    safeOrderObjectName = safeOrderObjectName.trim( );
    if( safeOrderObjectName.length( ) > 0 )
    {
      soo = PLDependencies.getMessagingHelper( ).findPrimaryObjectByName( destId,
                                                                          safeOrderObjectName );
    }
    if( soo == null )
    {
      return null ;
    }
    else
    {
      EventMessage[ ] eventMessages = PLDependencies.getMessagingHelper( ).
        getMessagesForSafeOrderedObject( destId, soo.getID( ).getValue( ) ) ;
      // An object with no messages still counts as found, but only when the top location is the
      // destination message list.
      if( eventMessages.length == 0 )
      {
        //Make sure we were coming from the search results...
        if( !PLDependencies.getNavigator( ).getTopLocation( ).getId( ).
          equalsIgnoreCase( "MessageControlForDestinationList" ) )   // NOTE: This is strange but it is the literal location name
        {
          return null;
        }
      }
    }
    // The array layout is what navigateToSearchResult unpacks: object, boxed destination id, name.
    return new Object[] { soo, new Integer (destId), destinationName } ;
  }

  /**
   * Navigates to the location displaying the messages associated with the Safe Ordered Object.
   * @param searchResult  searchResult provided by runSearchQuery()
   */
  public void navigateToSearchResult( Object searchResult ) {
    // Expects exactly the three-element array from runSearchQuery; anything else fails with
    // ClassCastException.
    Object[ ] array = ( Object[ ] ) searchResult ;
    KeyableBean safeOrderObject = ( KeyableBean ) array[ 0 ] ;
    Integer destinationId = ( Integer ) array[ 1 ] ;
    String destinationName = ( String ) array[ 2 ] ;
    long sooKeyValue = safeOrderObject.getID( ).getValue( ) ;
    String sooName = PLDependencies.getMessagingHelper( ).getSafeOrderObjectName( safeOrderObject ) ;
    PLConstructors.MessageControlForSOOList.
      getDestination( destinationId, destinationName, sooKeyValue, sooName ).go( ) ;
  }

  /**
   * Returns the Safe Ordered Object name for display.
   * @return String representation of a Safe Ordered Object.
   */
  public static String getSOOName( KeyableBean safeOrderObject )
  {
    return PLDependencies.getMessagingHelper( ).getSafeOrderObjectName( safeOrderObject ) ;
  }

  /**
   * Returns the validation error message for the given search text.
   * @return String Indicating the error.
   */
  public String getValidationError( String searchText ) {
    return PLDisplayKeys.Java_Messaging_SOOMessageSearch_Error.localize( new String[ ] { searchText }  );
  }

  /**
   * Indicates whether search is available for the default primary object type.
   * @return True if available for the default primary object type, false otherwise.
   */
  public static boolean isSearchAvailable( ) {
    return PLDependencies.getMessagingHelper( ).canFindPrimaryObjectByName(
      PLDependencies.getMessagingHelper( ).getDefaultPrimaryObjectType( ) ) ;

  }

  /**
   * Indicates whether search is available for the specified destination.
   * @return True if available for the specified destination, false otherwise.
   */
  public static boolean isSearchAvailable( int destId ) {
    return PLDependencies.getMessagingHelper( ).canFindPrimaryObjectByName( destId ) ;
  }
}
