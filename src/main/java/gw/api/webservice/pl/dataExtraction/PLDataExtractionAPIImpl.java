package gw.api.webservice.pl.dataExtraction;

/**
 * The platform's data extraction, published as a web service.
 */
public class PLDataExtractionAPIImpl extends DataExtractionAPIImpl {
}
