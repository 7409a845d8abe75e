/*
 * Fetches one version's requirement lines in one locale through the remote algorithm service, at
 * construction time.
 */
package zalvoza.rest.adapter.algorithm.v1;

import zalvoza.logic.algorithms.AlgorithmVersionId;
import zalvoza.remote.ClientRemoteLocator;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Locale;

public class RequirementsBuilder {

	/**
	 * Null when the algorithm service cannot be reached.
	 */
	List<String> requirements;

	public RequirementsBuilder(Object algorithmId, AlgorithmVersionId versionId, Locale locale) {
		try {
			// The version lookup uses numeric id equality, and the locale must match a
			// requirements key exactly.
			requirements = ClientRemoteLocator.algorithmService.getInfo(algorithmId).getVersionInfo(versionId)
					.getRequirements(locale);
		} catch (RemoteException e) {
			// left null
		}
	}

}
