// Stands in for the REST module: the context of the request that the adapter serves.
package ibase.common;

public class ServiceAdapter {

	public static String currentUser;
	public static String uri;
	public static String authenticationHeader;

	public static String getCurrenUser() {
		return currentUser;
	}

	public static String getURI() {
		return uri;
	}

	public static String getAutheticationHeader() {
		return authenticationHeader;
	}

}
