package zalvoza.remote;

import zalvoza.logic.User;

import java.util.Locale;

/**
 * Unlike AlgorithmServiceInterface, this is not a Remote interface and declares no
 * RemoteException.
 */
public interface AdministrationServiceInterface {

	void setLocale(Locale locale);

	Locale getCurrentLocale();

	/**
	 * Null when no user has this login.
	 */
	User getUserByLogin(Object login);

}
