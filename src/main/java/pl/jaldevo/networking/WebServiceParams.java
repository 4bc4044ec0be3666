/*
 * What a request supplies to WebServiceClient.doPost: a string payload and a web method name.
 */
package pl.jaldevo.networking;

public interface WebServiceParams {
    String getStringData();

    String getWebMethodName();
}
