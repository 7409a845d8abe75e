/*
 * Global holder of the two services; both fields stay null until assigned.
 */
package zalvoza.remote;

public class ClientRemoteLocator {

	public static AlgorithmServiceInterface algorithmService;
	public static AdministrationServiceInterface administrationService;

}
